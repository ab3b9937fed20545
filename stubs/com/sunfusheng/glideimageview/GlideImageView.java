// Stand-in for glideimageview 1.1.0 (com.sunfusheng.glideimageview, not served on Maven Central):
// an image view that loads through the real Glide 4.7.1, with the placeholder also used on error.
package com.sunfusheng.glideimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.request.RequestOptions;

public class GlideImageView extends ShapeImageView {

    private final GlideImageLoader imageLoader;

    public GlideImageView(Context context) {
        this(context, null);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageLoader = GlideImageLoader.create(this);
    }

    public GlideImageView load(String url, RequestOptions options) {
        imageLoader.load(url, options);
        return this;
    }

    public GlideImageView loadImage(String url, int placeholderResId) {
        imageLoader.loadImage(url, placeholderResId);
        return this;
    }

    public GlideImageView loadLocalImage(int resId, int placeholderResId) {
        imageLoader.loadLocalImage(resId, placeholderResId);
        return this;
    }
}
