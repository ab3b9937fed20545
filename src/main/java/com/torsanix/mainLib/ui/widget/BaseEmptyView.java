/*
 * An EmptyWrapper whose empty view is inflated from layout_base_empty_view; its loading text is
 * visible only in state 4. Subclasses add more views through initOtherStatus. The view keeps
 * touches to itself: it asks parents not to intercept and consumes every touch it receives.
 */
package com.torsanix.mainLib.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torsanix.mainLib.R;

import leicher.lrecyclerview.EmptyWrapper;

public class BaseEmptyView extends EmptyWrapper {
    private TextView loading;

    public BaseEmptyView(Context context) {
        super(context);
    }

    public BaseEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final View initEmpty(Context context) {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_base_empty_view, this, false);
        loading = (TextView) frameLayout.findViewById(R.id.tv_loading);
        // The hook runs after loading is found and before the container is returned and attached.
        initOtherStatus(frameLayout);
        return frameLayout;
    }

    @Override
    protected void onStateChanged(View emptyView, int oldState, int newState) {
        // state 4: loading
        loading.setVisibility(newState == 4?View.VISIBLE:GONE);
    }

    protected void initOtherStatus(FrameLayout container){}

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Repeated on every event so a scrolling parent cannot take over a gesture that started
        // here.
        requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming all touches keeps them from reaching views underneath.
        return true;
    }
}
