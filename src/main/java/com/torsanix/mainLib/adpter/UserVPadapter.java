/*
 * Feeds a ViewPager with center-cropped GlideImageView pages, one per image URL in the list. Pages
 * are created on demand with a default placeholder, share one click listener, and are removed from
 * the container when destroyed.
 */
package com.torsanix.mainLib.adpter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torsanix.mainLib.R;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.List;

public class UserVPadapter extends PagerAdapter {
    private Context context;
    private List<String> data;
    private View.OnClickListener onClickListener;

    public UserVPadapter(Context context, View.OnClickListener onClickListener, List<String> data) {
        this.context = context;
        this.onClickListener = onClickListener;
        this.data = data;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GlideImageView img_view = new GlideImageView(context);
        img_view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img_view.setOnClickListener(onClickListener);
        // Using the position as the id lets the shared listener recover the page index from the
        // clicked view.
        img_view.setId(position);
        img_view.loadImage(data.get(position), R.drawable.ic_default_img);
        container.addView(img_view);
        return img_view;
    }

    @Override
    public int getCount() {
        return data.size();
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((GlideImageView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * Returns the same value as getCount: the number of URLs in the list.
     */
    public int getDataSize() {
        return data.size();
    }
}
