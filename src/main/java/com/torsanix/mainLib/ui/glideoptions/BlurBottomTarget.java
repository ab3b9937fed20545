/*
 * Glide bitmap target that stores a ratio given at construction and replaces the parent's
 * blur-and-display callback with an empty one, so a loaded bitmap does not reach the image view.
 */
package com.torsanix.mainLib.ui.glideoptions;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

public class BlurBottomTarget extends BlurTarget {
    private final float ratio;
    public BlurBottomTarget(final ImageView imageView, float ratio) {
        super(imageView);
        this.ratio = ratio;
    }

    @Override
    public void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> glideAnimation) {
    }
}
