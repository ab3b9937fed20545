/*
 * Pages a list of image paths as zoomable PhotoViews loaded by Glide, with every page forwarding
 * clicks to one shared listener. The list is held by reference, so changes made through setData,
 * or by its owner followed by notifyDataSetChanged, show on the pages.
 */
package com.torsanix.mainLib.corepart.edit.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.List;

public class UserCoverLookVPadapter extends PagerAdapter {
    private List<String> data;
    private Context context;
    private View.OnClickListener onClickListener;

    public UserCoverLookVPadapter(List<String> data, Context context, View.OnClickListener onClickListener) {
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
        PhotoView photoView = new PhotoView(context);
        photoView.setOnClickListener(onClickListener);
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Glide.with(context).load(data.get(position)).into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((PhotoView) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as changed makes notifyDataSetChanged rebuild all pages instead of
        // keeping old views.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setData(List<String> data) {
        // The held list is cleared before copying, so passing that same list would leave it empty.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
}
