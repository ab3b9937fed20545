/*
 * Glide transformation that center-crops a bitmap to the requested size, then blurs it through
 * UIUtils.blurBitmapBottom with the stored ratio. Equality, hash and disk cache key all depend
 * only on the ratio.
 */
package com.torsanix.mainLib.ui.glideoptions;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.torsanix.mainLib.ui.UIUtils;

public class BottomBlurTransformation extends CenterCrop {

    private static final String ID = "com.torsanix.mainLib.ui.glideoptions.BottomBlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final float ratio;

    public BottomBlurTransformation(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop runs first, so the blur step receives a bitmap already sized to outWidth by
        // outHeight.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return UIUtils.blurBitmapBottom(bitmap, 20, ratio, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BottomBlurTransformation
                && Float.compare(((BottomBlurTransformation) o).ratio, ratio) == 0;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(ratio);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // ByteBuffer writes big-endian, so a ratio of 0.5f adds the bytes 3F 00 00 00 after the
        // id.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(ratio).array());
    }
}
