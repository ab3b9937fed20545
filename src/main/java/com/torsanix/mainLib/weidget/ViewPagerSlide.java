/*
 * Both touch hooks return false. The pager never steals a drag from its children and never
 * consumes a touch itself, so events pass to the page content or up to the parents.
 */
package com.torsanix.mainLib.weidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that the finger cannot swipe: its pages change only through its tabs
 * (setCurrentItem), so horizontal gestures stay with the page content.
 */
public class ViewPagerSlide extends ViewPager {

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A touch on the pager's own empty area is therefore passed up to the parent.
        return false;
    }
}
