/*
 * Loads a URL into a Glide image view from layout attributes, with a default header drawable as
 * placeholder and crop or blur chosen by flags.
 */
package com.torsanix.mainLib.base.bindingadapters;

import android.databinding.BindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.ui.glideoptions.BlurTransformation;
import com.sunfusheng.glideimageview.GlideImageView;

public class ImageBindingAdapters {

    /**
     * Omitted attributes arrive as false, so the default is fit-center scaling with no blur.
     */
    @BindingAdapter(value = {"loadUrl", "isCrop", "isBlur"}, requireAll = false)
    public static void loadImageUrl(GlideImageView img, String url, boolean isCrop, boolean isBlur) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_default_header);
        if (isCrop) {
            requestOptions.centerCrop();
        } else {
            requestOptions.fitCenter();
        }
        if (isBlur) {
            requestOptions.transform(new BlurTransformation());
        }
        img.load(url, requestOptions);
    }


}
