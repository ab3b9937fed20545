// Stand-in for glideimageview 1.1.0 (com.sunfusheng.glideimageview, not served on Maven Central):
// loads into one ImageView through the real Glide 4.7.1; the placeholder is also shown on error.
package com.sunfusheng.glideimageview;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader {

    private final ImageView imageView;

    private GlideImageLoader(ImageView imageView) {
        this.imageView = imageView;
    }

    public static GlideImageLoader create(ImageView imageView) {
        return new GlideImageLoader(imageView);
    }

    private RequestOptions placeholderOptions(int placeholderResId) {
        return new RequestOptions().placeholder(placeholderResId).error(placeholderResId);
    }

    public void load(String url, RequestOptions options) {
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public void loadImage(String url, int placeholderResId) {
        Glide.with(imageView.getContext()).load(url).apply(placeholderOptions(placeholderResId)).into(imageView);
    }

    public void loadLocalImage(int resId, int placeholderResId) {
        Glide.with(imageView.getContext()).load(resId).apply(placeholderOptions(placeholderResId)).into(imageView);
    }
}
