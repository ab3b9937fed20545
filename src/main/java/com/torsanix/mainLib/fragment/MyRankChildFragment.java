/*
 * Hosts the day and week tabs for one ranking kind, taken from the "RankBelong" argument. initView
 * puts two DayOrWeekFragment pages into a RollViewPager through the child fragment manager: page 0
 * gets RankType 3 and page 1 gets RankType 1, and both carry the same RankBelong. Tab clicks move
 * the pager and page changes restyle the tabs, so both ways of switching end with the same
 * highlight. The pages fetch their own data, which is why Operate does nothing here.
 */
package com.torsanix.mainLib.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.HomeFragmentPagerAdapter;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.utils.CommonUtil;
import com.torsanix.mainLib.weidget.RollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyRankChildFragment extends MyBaseFragment {
    private TextView weekTv;
    private TextView dayTv;
    /**
     * The order matters: each tab's index equals the pager page it selects, and initSelect relies
     * on this.
     */
    private List<TextView> tvlist;
    private RollViewPager viewPager;
    private RelativeLayout TopLayout;
    private HomeFragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragmentList;
    private int dataType = -1;//对应不同的榜单，是主播，富豪，还是贴贴，

    @Override
    public int SetLayout() {
        return R.layout.fragment_my_child_rank;
    }

    @Override
    public void initView() {
        dataType = getArguments().getInt("RankBelong");
        dayTv = (TextView) findViewById(R.id.dayTv);
        weekTv = (TextView) findViewById(R.id.weekTv);
        tvlist = new ArrayList<>();
        tvlist.add(dayTv);
        tvlist.add(weekTv);
        dayTv.setOnClickListener(this);
        weekTv.setOnClickListener(this);
        viewPager = (RollViewPager) findViewById(R.id.childvp);
        fragmentList = new ArrayList<>();
        DayOrWeekFragment myHomeFragment = new DayOrWeekFragment();
        DayOrWeekFragment myHomeFragment1 = new DayOrWeekFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("RankType", 3);
        bundle.putInt("RankBelong", dataType);
        myHomeFragment.setArguments(bundle);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("RankType", 1);
        bundle1.putInt("RankBelong", dataType);
        myHomeFragment1.setArguments(bundle1);
        fragmentList.add(myHomeFragment);
        fragmentList.add(myHomeFragment1);
        // The child fragment manager ties the pages to this fragment's lifecycle.
        pagerAdapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                initSelect(position);
            }
        });
    }

    @Override
    public void Operate() {

    }

    @Override
    public void onClick(View v) {
        // The base debounce runs first but cannot stop this method; the separate repeat-click
        // check is what drops rapid taps here.
        super.onClick(v);
        if (CommonUtil.isRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.dayTv) {//日榜
            viewPager.setCurrentItem(0);
        } else if (id == R.id.weekTv) {//周榜
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Gives the tab at the given position the white background and purple text, and resets the
     * other tab to no background and white text; for example, position 1 marks weekTv.
     */
    private void initSelect(int position) {
        for (int index = 0; index < tvlist.size(); index++) {
            if (index == position) {
                tvlist.get(index).setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_white_16));
                tvlist.get(index).setTextColor(ContextCompat.getColor(activity, R.color.Purple));
            } else {
                tvlist.get(index).setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_null));
                tvlist.get(index).setTextColor(ContextCompat.getColor(activity, R.color.white));
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            if (dataType == 2)
                EventStatistics.onEvent("change_to_deluxe");
            if (dataType == 3)
                EventStatistics.onEvent("change_to_intimata");
        }
    }
}
