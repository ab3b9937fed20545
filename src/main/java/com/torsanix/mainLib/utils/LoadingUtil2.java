/*
 * Per-instance form of the same spinner, so several views can each spin on their own: the
 * constructor builds the endless 800 ms rotation, start shows and runs it, and stop hides and
 * cancels it.
 */
package com.torsanix.mainLib.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class LoadingUtil2 {
    private View target;
    private ObjectAnimator animator;

    public static LoadingUtil2 newInstance(View view){
        LoadingUtil2 loadingUtil = new LoadingUtil2(view);
        return loadingUtil;
    }

    public LoadingUtil2(View target) {
        this.target = target;
        // Built at construction, so start works right away without an initial step.
        animator = ObjectAnimator.ofFloat(LoadingUtil2.this.target, "rotation", 0, 360);
        animator.setDuration(800);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void stop(){
        if (target != null && animator != null) {
            target.setVisibility(View.GONE);
            animator.cancel();
        }
    }

    public void start(){
        if (target != null){
            target.setVisibility(View.VISIBLE);
            animator.start();
        }
    }

    /**
     * After clear, start and stop do nothing and isRunning returns false; the instance cannot be
     * reused.
     */
    public void clear(){
        if (animator != null){
            animator.cancel();
        }
        target = null;
        animator = null;
    }

    public boolean isRunning(){
        if (animator == null){
            return false;
        }
        return animator.isRunning();
    }
}
