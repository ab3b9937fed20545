package com.torsanix.mainLib.ui.glideoptions;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.torsanix.mainLib.ui.UIUtils;

public class BottomBlurTransformation extends CenterCrop {

    private final float ratio;

    public BottomBlurTransformation(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Center-crop first, so the bottom blur always gets a bitmap of exactly outWidth by
        // outHeight.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return UIUtils.blurBitmapBottom(bitmap, 20, ratio, outWidth, outHeight);
    }
}
