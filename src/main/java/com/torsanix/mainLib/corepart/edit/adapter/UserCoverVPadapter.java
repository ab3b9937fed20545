/*
 * Pages a list of image URLs as center-cropped GlideImageViews with a default-header placeholder,
 * sharing one click listener across pages. Each view's id is set to its page position so the
 * listener can tell which page was tapped.
 */
package com.torsanix.mainLib.corepart.edit.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torsanix.mainLib.R;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.List;

public class UserCoverVPadapter extends PagerAdapter {
    private List<String> data;
    private Context context;
    private View.OnClickListener onClickListener;

    public UserCoverVPadapter(List<String> data,Context context,View.OnClickListener onClickListener){
        this.data=data;
        this.context=context;
        this.onClickListener=onClickListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GlideImageView iv=new GlideImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setOnClickListener(onClickListener);
        // A click listener reads this id back as the page index, as EditActivity's cover listener
        // does.
        iv.setId(position);
        iv.loadImage(data.get(position), R.drawable.ic_default_header);
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((GlideImageView) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes every page be recreated on notifyDataSetChanged, reloading
        // its image.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
    public int getDataSize(){
        return data.size();
    }

    public void setData(List<String> data) {
        // Clears the held list before copying, so the argument must be a different list.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
}
