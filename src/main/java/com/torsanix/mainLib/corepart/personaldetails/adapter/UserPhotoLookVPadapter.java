/*
 * Pages through a list of image URLs, one zoomable PhotoView per page loaded with Glide, with all
 * pages sharing one click listener. Each page view is its own key: instantiateItem adds and
 * returns it, isViewFromObject compares by identity, and destroyItem removes it.
 */
package com.torsanix.mainLib.corepart.personaldetails.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.List;

public class UserPhotoLookVPadapter extends PagerAdapter {
    private List<String> data;
    private Context context;
    private View.OnClickListener onClickListener;

    public UserPhotoLookVPadapter(List<String> data, Context context, View.OnClickListener onClickListener) {
        this.data = data;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        // The page count follows the list passed to the constructor. Changes to that list show
        // only after notifyDataSetChanged.
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView childView = new PhotoView(context);
        childView.setOnClickListener(onClickListener);
        childView.enable();
        // CENTER_INSIDE shows the whole image, scaled down if it is larger than the page but never
        // enlarged.
        childView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Glide.with(context).load(data.get(position)).into(childView);
        container.addView(childView);
        return childView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((PhotoView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
