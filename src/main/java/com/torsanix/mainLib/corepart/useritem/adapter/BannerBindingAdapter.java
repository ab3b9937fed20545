/*
 * Data binding adapters that feed a FlyBanner its image list and its item click listener from
 * layout attributes.
 */
package com.torsanix.mainLib.corepart.useritem.adapter;

import android.databinding.BindingAdapter;
import android.view.View;

import com.torsanix.mainLib.ui.widget.FlyBanner;

import java.util.List;

public class BannerBindingAdapter {

    /**
     * A null or empty list hides the banner with GONE so it takes no layout space; otherwise the
     * banner is made visible before it receives the images.
     */
    @BindingAdapter(value = "images")
    public static void setBannerData(FlyBanner banner, List<Integer> list) {
        if (list != null && list.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            banner.setImages(list);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = "onItemClickListener")
    public static void setBannerListener(FlyBanner banner, FlyBanner.OnItemClickListener listener) {
        banner.setOnItemClickListener(listener);
    }

}
