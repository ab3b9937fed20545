/*
 * Shows a bottom popup holding a wheel of ages and dims the host activity while the popup is open.
 * The caller's click listener is shared by the cancel and done buttons, and the caller's select
 * listener receives wheel choices. The returned window lets the caller dismiss it. Dismissing it
 * by any route sets the window alpha back to full.
 */
package com.torsanix.mainLib.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.selfdefine.view.WheelView;

import java.util.ArrayList;

/**
 * Title:
 * <p>
 * Description:
 * <p> 选择Age 的弹出框
 **/
public class AgeChooseUtil {

    /**
     * 弹出选择Age 的消息提示框
     *
     * @param ctx
     * @param listener
     * @param onSelectListener
     * @return
     */
    public static PopupWindow showPopupWindow(final Activity ctx, View.OnClickListener listener, WheelView.OnSelectListener onSelectListener) {
        // 获得View
        int layoutId = R.layout.register_age_choose_popupwindow_layout;
        View view = View.inflate(ctx, layoutId, null);
        WheelView numberPicker = (WheelView) view.findViewById(R.id.number_picker);
        TextView cancelTv = (TextView) view.findViewById(R.id.cancel_tv);
        TextView doneTv = (TextView) view.findViewById(R.id.done_tv);
        ArrayList<String> list = new ArrayList<>();
        // Gives ages 18 to 55 inclusive, because the bound 56 is exclusive, which makes 38
        // entries.
        for (int i = 18; i < 56; i++) {
            list.add(i + "");
        }
        numberPicker.setData(list);
        numberPicker.setOnSelectListener(onSelectListener);
        cancelTv.setOnClickListener(listener);
        doneTv.setOnClickListener(listener);
        // Scales a 600-of-1334 ratio to the stored screen height. For a height of 1920 this gives
        // 1920*600/1334, which integer division makes 863.
        int popupHeight = DataConst.PHONEHEIGHT * 600 / 1334;
        int popupWidth = DataConst.PHONEWIDTH;
        final PopupWindow pw = new PopupWindow(view, popupWidth, popupHeight);
        pw.setAnimationStyle(android.R.style.Animation_InputMethod);
        // 设置SelectPicPopupWindow弹出窗体可点击
        pw.setFocusable(true);
        // With focusable and outside-touchable both set, a tap outside closes the popup, and that
        // fires the dismiss listener below.
        pw.setOutsideTouchable(true);
        pw.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = ctx.getWindow().getAttributes();
            lp.alpha = 1.0f;
            ctx.getWindow().setAttributes(lp);
        });
        // Dims the activity to half opacity. The dismiss listener above sets the opacity back to
        // 1.0.
        WindowManager.LayoutParams lp = ctx.getWindow().getAttributes();
        lp.alpha = 0.5f;
        ctx.getWindow().setAttributes(lp);
        pw.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        return pw;
    }

}
