package com.torsanix.mainLib.base.bindingadapters;

import android.databinding.BindingAdapter;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.torsanix.mainLib.selfdefine.other.MTabEntity;

import java.util.ArrayList;

public class TabLayoutBindingAdapter {

    /**
     * A null or empty list leaves the current tabs untouched, as the tab layout takes no empty tab
     * data. Each title becomes one tab, in list order.
     */
    @BindingAdapter("titles")
    public static void setTitles(CommonTabLayout tabLayout,ArrayList<String> titles) {
        if (titles != null && !titles.isEmpty()) {
            ArrayList<CustomTabEntity> list = new ArrayList<CustomTabEntity>();
            for (String title : titles) {
                list.add(new MTabEntity(title));
            }
            tabLayout.setTabData(list);
            // Redraws the tabs so the new data shows.
            tabLayout.notifyDataSetChanged();
        }
    }


    @BindingAdapter("tabSelectListener")
    public static void setTabSelectListener(CommonTabLayout tabLayout, OnTabSelectListener listener) {
        tabLayout.setOnTabSelectListener(listener);
    }

}
