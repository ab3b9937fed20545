/*
 * Builds the banner images as drawable ids, with a parallel list of action strings. In the default
 * constructor, onclicktoDo holds the action for the image at the same index. Clicks from FlyBanner
 * go through onItemClickListener, which forwards the position to whatever OnBannerClickListener
 * was set.
 */
package com.torsanix.mainLib.corepart.useritem.viewmodel;

import android.databinding.ObservableArrayList;
import android.text.TextUtils;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.ui.widget.FlyBanner;

import java.util.ArrayList;
import java.util.List;

public class BannerViewModel {

    public final ObservableArrayList<Integer> images = new ObservableArrayList<>();
    private OnBannerClickListener listener;
    /**
     * This list is filled only by the default constructor, so the list-based constructor leaves it
     * empty.
     */
    public List<String> onclicktoDo = new ArrayList<>();
    public boolean isInittoFyber;

    public BannerViewModel() {
        // The anchor banner comes first, and only when AccountConst.EMAIL is non-empty and GENDER
        // equals "female".
        if(!TextUtils.isEmpty(AccountConst.EMAIL) && AccountConst.GENDER.equals("female")){
            images.add(R.drawable.ic_banner_anchor);
            onclicktoDo.add("toberAnchor");
        }
        // When banner ads are on, three ad images are added, each tagged "toDb".
        if (GlobalConfig.GetInstance().isBannerAdOn()) {
            images.add(R.drawable.ic_banner_ad1);
            onclicktoDo.add("toDb");
            images.add(R.drawable.ic_banner_ad2);
            onclicktoDo.add("toDb");
            images.add(R.drawable.ic_banner_ad3);
            onclicktoDo.add("toDb");
        }
    }

    public BannerViewModel(List<Integer> images) {
        this.images.addAll(images);
    }

    public FlyBanner.OnItemClickListener onItemClickListener = new FlyBanner.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // If no listener has been set, a click is ignored.
            if (listener != null) {
                listener.onBannerClicked(position);
            }
        }
    };

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public interface OnBannerClickListener {
        void onBannerClicked(int position);
    }

}
