/*
 * Loops a shake animation on one view. initAnimition builds an 800 ms animator that swings the
 * rotation between -6 and 6 degrees while scaling up to 1.08 and back. The animator's end listener
 * posts the restart runnable to the main-thread handler 2000 ms later, and that runnable starts
 * the animator again. The destroyed flag, checked by both the listener and the runnable, ends the
 * loop.
 */
package com.torsanix.mainLib.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Draws attention to a view: a short shake (a wiggle with a slight zoom) repeated every few
 * seconds until destroy().
 */
public class JitterUtils {

    private static final long SHAKE_DURATION = 800;
    private static final long SHAKE_PAUSE = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ObjectAnimator animator;
    private boolean destroyed;

    private final Runnable restart = new Runnable() {
        @Override
        public void run() {
            if (!destroyed && animator != null) {
                animator.start();
            }
        }
    };

    /**
     * Starts shaking view now and again after each pause.
     */
    public void initAnimition(View view) {
        // Ends any earlier loop and resets its view first, so a second call does not leave two
        // animators running. destroyed is cleared afterwards because destroy() sets it.
        destroy();
        destroyed = false;
        PropertyValuesHolder rotation = PropertyValuesHolder.ofFloat(View.ROTATION,
                0f, -6f, 6f, -6f, 6f, -3f, 3f, 0f);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f, 1.08f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f, 1.08f, 1f);
        animator = ObjectAnimator.ofPropertyValuesHolder(view, rotation, scaleX, scaleY);
        animator.setDuration(SHAKE_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // cancel() in destroy() also raises onAnimationEnd. destroyed is already true by
                // then, so this check stops another restart from being posted.
                if (!destroyed) {
                    handler.postDelayed(restart, SHAKE_PAUSE);
                }
            }
        });
        animator.start();
    }

    /**
     * Stops the shaking and leaves the view in its normal state.
     */
    public void destroy() {
        destroyed = true;
        handler.removeCallbacks(restart);
        if (animator != null) {
            animator.cancel();
            // cancel() leaves the view at whatever rotation and scale the shake had reached. The
            // target is read before the field is nulled so the view can be put back to rotation 0
            // and scale 1.
            Object target = animator.getTarget();
            if (target instanceof View) {
                View view = (View) target;
                view.setRotation(0f);
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
            animator = null;
        }
    }
}
