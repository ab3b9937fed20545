/*
 * An EmptyWrapper that switches between a spinning loading image in state 4, the empty view in
 * STATE_EMPTY (16), and neither in any other state. A single infinite rotation animator is started
 * for loading. It is cancelled on every other state and when the view leaves the window. Each
 * constructor calls init after the superclass constructor.
 */
package com.torsanix.mainLib.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.torsanix.mainLib.R;

import leicher.lrecyclerview.EmptyWrapper;

public class DefaultEmptyView extends EmptyWrapper {
    /**
     * State value passed to onStateChanged that shows the empty view.
     */
    public static final int STATE_EMPTY = 16;
    private ImageView loading;
    private ObjectAnimator animator;
    private ImageView empty;

    public DefaultEmptyView(Context context) {
        super(context);
        init();
    }

    public DefaultEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DefaultEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // One full turn, 0 to 360 degrees, every 800 ms at constant speed, repeating until
        // cancelled.
        animator = ObjectAnimator.ofFloat(loading, "rotation",0f,360f);
        animator.setDuration(800);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    @Override
    protected View initEmpty(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_default_empty_view, this, false);
        loading = (ImageView) view.findViewById(R.id.img_loading);
        empty = (ImageView) view.findViewById(R.id.img_empty);
        return view;
    }

    @Override
    protected void onStateChanged(View emptyView, int oldState, int newState) {
        switch (newState) {
            // state 4: loading
            case 4:
                emptyView.setVisibility(GONE);
                loading.setVisibility(VISIBLE);
                animator.start();
                break;
            // Cancelling first stops the spin before the loading image is hidden.
            case STATE_EMPTY:
                animator.cancel();
                emptyView.setVisibility(VISIBLE);
                loading.setVisibility(GONE);
                break;
            // Every other state hides both views and stops the animation.
            default:
                animator.cancel();
                emptyView.setVisibility(GONE);
                loading.setVisibility(GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the infinite animation so it does not keep running once the view is off screen.
        animator.cancel();
    }
}
