/*
 * Restyles the text field of a standard NumberPicker with a fixed text color, size and background.
 * Each addView overload calls the parent first and then passes the child to setNumberPickerView,
 * so the field is styled whichever overload adds it, including when the picker builds its own
 * child views.
 */
package com.torsanix.mainLib.weidget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.torsanix.mainLib.R;

public class MyNumberPicker extends NumberPicker
{

    public MyNumberPicker(Context context) {
        super(context);
    }

    public MyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        setNumberPickerView(child);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        setNumberPickerView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        setNumberPickerView(child);
    }

    @Override
    public void addView(View child, int width, int height) {
        super.addView(child, width, height);
        setNumberPickerView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        setNumberPickerView(child);
    }

    /**
     * Only EditText children are changed; any other child passes through untouched. The size 20 is
     * in scaled pixels, the TextView default unit.
     */
    public void setNumberPickerView(View child){
        if(child instanceof EditText){//判断child是不是EditText
            ((EditText)child).setTextColor(ContextCompat.getColor(getContext(),R.color.black));//设置EditText的文字颜色
            ((EditText)child).setTextSize(20);//设置EditText的文字大小
            ((EditText) child).setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));//设置EditText的背景色
        }
    }
}
