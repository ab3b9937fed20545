/*
 * Supplies ViewPager pages from a list of image URLs. Each page is a GlideImageView created on
 * demand, loaded from its URL with a default placeholder, and removed from the container when the
 * pager destroys it. One click listener is shared by every page.
 */
package com.torsanix.mainLib.adpter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.List;

public class UserDetailsVPadapter extends PagerAdapter {
    private Context context;
    private List<String> data;
    private View.OnClickListener onClickListener;

    public UserDetailsVPadapter(List<String> data, Context context, View.OnClickListener onClickListener) {
        this.data = data;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GlideImageView img_view = new GlideImageView(context);
        img_view.setOnClickListener(onClickListener);
        // The page index becomes the view id, so the shared click listener can tell which page was
        // tapped from v.getId().
        img_view.setId(position);
        img_view.loadImage(data.get(position), R.drawable.ic_default_img);
        container.addView(img_view);
        return img_view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((GlideImageView) object);
    }
}
