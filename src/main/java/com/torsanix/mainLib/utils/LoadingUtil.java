/*
 * Drives one shared loading spinner. initial binds a view and builds an endless linear rotation
 * from 0 to 360 degrees every 800 ms; start shows the view and runs the rotation, stop hides it
 * and cancels, and clear drops both. Because the state is static, only one view can spin at a
 * time.
 */
package com.torsanix.mainLib.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class LoadingUtil {
    private static ObjectAnimator animator;
    private static View target;

    public static ObjectAnimator initial(View target){
        // Cancels any earlier spinner so a replaced view does not keep rotating.
        clear();
        LoadingUtil.target = target;
        animator = ObjectAnimator.ofFloat(LoadingUtil.target, "rotation", 0, 360);
        animator.setDuration(800);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }

    public static void stop(){
        if (target != null && animator != null) {
            target.setVisibility(View.GONE);
            animator.cancel();
        }
    }

    public static void start(){
        if (target != null){
            target.setVisibility(View.VISIBLE);
            animator.start();
        }
    }

    public static void clear(){
        if (animator != null){
            animator.cancel();
        }
        target = null;
        animator = null;
    }

    public static boolean isRunning(){
        if (animator == null){
            return false;
        }
        return animator.isRunning();
    }
}
