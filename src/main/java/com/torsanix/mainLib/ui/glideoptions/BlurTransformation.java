package com.torsanix.mainLib.ui.glideoptions;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.torsanix.mainLib.ui.UIUtils;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    /**
     * Radius used when the no-argument constructor is called.
     */
    private float blurRadius = 5f; //default 5f

    public BlurTransformation() {
    }

    public BlurTransformation(float blurRadius) {
        this.blurRadius = blurRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return UIUtils.blurBitmap(toTransform, blurRadius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Glide folds these bytes into the disk cache key for the transformed result. A fixed
        // string followed by the blur radius is written.
        messageDigest.update(("blur transformation" + blurRadius).getBytes());
    }
}
