/*
 * Glide bitmap target that blurs each loaded bitmap and shows the result in the image view passed
 * to its constructor.
 */
package com.torsanix.mainLib.ui.glideoptions;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torsanix.mainLib.ui.UIUtils;

public class BlurTarget extends SimpleTarget<Bitmap> {

    private final ImageView target;

    public BlurTarget(final ImageView target) {
        this.target = target;
    }

    @Override
    public void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> glideAnimation) {
        // Blurs with a fixed value of 5 and displays whatever the blur returns, not the loaded
        // bitmap itself.
        Bitmap bitmap = UIUtils.blurBitmap(resource,5);
        target.setImageBitmap(bitmap);
    }

    public ImageView getTarget() {
        return target;
    }
}
