/*
 * Plays a short pop on a view by scaling it to 1.3 and back over 300 ms with an overshoot, cutting
 * off any animation this instance started before.
 */
package com.torsanix.mainLib.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class NumAnimUtil {

    private Animator lastAnimator = null;

    public void start(View view){
        // Listeners are removed before end() so nothing reacts to the forced finish, and end()
        // snaps the old view back to scale 1.
        if (lastAnimator != null){
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f,1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f,1f);
        AnimatorSet animSet = new AnimatorSet();
        lastAnimator = animSet;
        animSet.setDuration(300);
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.playTogether(scaleX,scaleY);
        animSet.start();

    }
}
