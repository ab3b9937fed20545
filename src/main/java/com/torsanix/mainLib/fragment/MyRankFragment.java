/*
 * Builds a three-page ranking screen. Each page is a child ranking fragment told its category
 * through the "RankBelong" argument (1, 2 or 3), and the pages sit in a RollViewPager mirrored by
 * a scrollable TabLayout. initView wires things in a fixed order: pages and adapter first, then
 * tabs bound to the pager, then titles and custom tab views. A tab listener restyles the titles as
 * the selection moves, and getTabView reads the shared title list, so the titles must exist before
 * the tab views are built.
 */
package com.torsanix.mainLib.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TabLayout.Tab;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.HomeFragmentPagerAdapter;
import com.torsanix.mainLib.weidget.RollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyRankFragment extends MyBaseFragment {

    private RollViewPager viewPager;
    private TabLayout tabLayout;
    private List<Fragment> fragmentList;
    private HomeFragmentPagerAdapter pagerAdapter;
    /**
     * Tab titles by page index; it needs one entry per adapter page, because getTabView looks
     * titles up by tab position.
     */
    List<String>tabTitellist=new ArrayList<>();
    @Override
    public int SetLayout() {
        return R.layout.fragment_my_rank;
    }

    @Override
    public void initView() {
        viewPager = (RollViewPager) findViewById(R.id.vp);
        fragmentList = new ArrayList<>();
        MyRankChildFragment myRankChildFragmentForBeauties = new MyRankChildFragment();
        MyRankChildFragment myRankChildFragmentForBeauties2 = new MyRankChildFragment();
        MyRankChildFragment myRankChildFragmentForBeauties3 = new MyRankChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("RankBelong",1);
        myRankChildFragmentForBeauties.setArguments(bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("RankBelong",2);
        myRankChildFragmentForBeauties2.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("RankBelong",3);
        myRankChildFragmentForBeauties3.setArguments(bundle3);
        // List order is page order, so page 0 gets RankBelong 1, page 1 gets 2 and page 2 gets 3.
        fragmentList.add(myRankChildFragmentForBeauties);
        fragmentList.add(myRankChildFragmentForBeauties2);
        fragmentList.add(myRankChildFragmentForBeauties3);
        // Passing the child fragment manager nests the page fragments under this fragment.
        pagerAdapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        // Scrollable mode keeps each tab at its natural width and lets the strip scroll when the
        // tabs overflow.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //绑定
        tabLayout.setupWithViewPager(viewPager);
        // The tab count comes from the adapter (three pages), so a fourth page without a fourth
        // title here would make getTabView throw IndexOutOfBoundsException.
        tabTitellist.add(getString(R.string.Hottest));
        tabTitellist.add(getString(R.string.Deluxe));
        tabTitellist.add(getString(R.string.Intimate));
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views are attached only
        // after binding; any views set earlier would be discarded with the old tabs.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The listener is registered after tab 0 is already selected, so it does not fire for that
        // first selection; getTabView styles position 0 as selected to cover it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                final View customView = tab.getCustomView();
                if (customView != null) {
                    // Restyling happens only when the custom view is itself a TextView, that is,
                    // when the root of layout_tab is the TextView; otherwise the title keeps its
                    // initial look.
                    if (customView instanceof TextView) {
                        TextView textView =(TextView)customView;
                        // 24 (in sp, TextView's default unit) with white marks the selected tab,
                        // and onTabUnselected reverts it to 18 with rangTitle.
                        textView.setTextSize(24);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }

                }
                Log.i("qiuTEST1", tab.getPosition() + "");
            }

            @Override
            public void onTabUnselected(Tab tab) {
                Log.i("qiuTEST2", tab.getPosition() + "");
                final View customView = tab.getCustomView();
                if (customView != null) {
                    if (customView instanceof TextView) {
                        TextView textView =(TextView)customView;
                        textView.setTextSize(18);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.rangTitle));
                    }

                }

            }

            @Override
            public void onTabReselected(Tab tab) {
                // Reselecting the current tab changes nothing and is only logged.
                Log.i("qiuTEST3", tab.getPosition() + "");
            }
        });
    }

    /**
     * 设置TabLayout的内容，默认以Title填充
     */
    private View getTabView(int position){
        // Inflated without a parent, because TabLayout takes ownership of the returned view as the
        // tab's custom view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tab, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_item_textview);
        textView.setText(tabTitellist.get(position));
        // This matches the listener's styling; for example, position 0 gets 24 and white, while
        // positions 1 and 2 get 18 and rangTitle.
        if(position==0){
            textView.setTextSize(24);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        }else {
            textView.setTextSize(18);
            textView.setTextColor(ContextCompat.getColor(context, R.color.rangTitle));
        }
        return view;
    }

    @Override
    public void Operate() {

    }
}
