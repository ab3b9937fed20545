/*
 * Pages through image URLs as cropped GlideImageView pages with a placeholder drawable, all
 * sharing one click listener. Each returned view is its own page key and is removed again in
 * destroyItem.
 */
package com.torsanix.mainLib.corepart.personaldetails.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torsanix.mainLib.R;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.List;

public class UserPhotoVPadapter extends PagerAdapter {
    private List<String> data;
    private Context context;
    private View.OnClickListener onClickListener;


    public UserPhotoVPadapter(List<String> data, Context context, View.OnClickListener onClickListener) {
        this.data = data;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GlideImageView childView = new GlideImageView(context);
        // CENTER_CROP fills the page and trims the edges that overflow.
        childView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        childView.setOnClickListener(onClickListener);
        // The view id is set to the page position so the shared click listener can tell from getId
        // which image was tapped. For example, id 2 is the third URL.
        childView.setId(position);
        childView.loadImage(data.get(position), R.drawable.ic_default_img);
        container.addView(childView);
        return childView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((GlideImageView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public int getDataSize() {
        return data.size();
    }
}
