/*
 * Shows an age wheel from 18 to 55 in a bottom popup and hands the picked value to a ChoseAge
 * callback when Done is tapped; Cancel just closes it. The constructor inflates the layout, builds
 * the inner popupWindow that every show and dismiss goes through, and sets up the picker before
 * any listener can read it.
 */
package com.torsanix.mainLib.weidget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.torsanix.mainLib.R;

import java.lang.reflect.Field;

public class AgeChosePopupwindow extends PopupWindow implements PopupWindow.OnDismissListener {

    public PopupWindow popupWindow;

    private LayoutInflater mInflater;
    private View contentView;
    private Activity activity;
    private MyNumberPicker numberPicker;
    private ChoseAge choseAge;


    @Override
    public void onDismiss() {

    }
    public interface ChoseAge{
        void sureAge(int age);
    }
    public AgeChosePopupwindow(Activity activity1, final ChoseAge choseAge1) {
        activity = activity1;

        mInflater = LayoutInflater.from(activity);
        contentView = mInflater.inflate(R.layout.popupwindow_agechose, null);
        // Focusable is true so the popup takes key events while shown.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // This later call overrides the true set above.
        popupWindow.setOutsideTouchable(false);

        initNumberPicker();

        contentView.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissPopwindow();
            }
        });
        contentView.findViewById(R.id.done_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the wheel at tap time, then closes; the age goes to the callback passed to
                // the constructor.
                choseAge1.sureAge(numberPicker.getValue());
                dissmissPopwindow();
            }
        });
    }

    public void showPopWindow(int age) {
        // Sets the wheel before showing so it opens on the given age; the popup sits on the bottom
        // edge with no offset.
        numberPicker.setValue(age);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    public void dissmissPopwindow() {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }


    private void initNumberPicker() {
        numberPicker = (MyNumberPicker) contentView.findViewById(R.id.numPic);
        numberPicker.setMaxValue(55);
        numberPicker.setMinValue(18);
        numberPicker.setValue(22);

        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // value changes only by scrolling.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        //修改数字选择器的分割线颜色
        setNumberPickerDividerColor(numberPicker);

        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            }

        });
    }

    /**
     * Reflection swaps NumberPicker's private mSelectionDivider for a transparent drawable; if no
     * field has that name the loop ends with no change, and a failed set is only printed.
     */
    private void setNumberPickerDividerColor(NumberPicker picker) {
        NumberPicker np = picker;
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(np, new ColorDrawable(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
