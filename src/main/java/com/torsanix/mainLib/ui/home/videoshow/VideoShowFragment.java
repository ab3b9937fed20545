/*
 * Home's video tab, which pages between three video lists through a titled tab layout. The page
 * fragments are created once per fragment instance in onCreate, while the adapter and tabs are
 * rebuilt in initial. Switching to the second or third page logs a statistics event.
 */
package com.torsanix.mainLib.ui.home.videoshow;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.databinding.FragmentVideoShowBinding;
import com.torsanix.mainLib.ui.adapter.WithTitlePagerAdapter;
import com.torsanix.mainLib.ui.fragment.IBaseFragment;
import com.torsanix.mainLib.ui.tablayout.TabLayoutUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoShowFragment extends IBaseFragment {

    private FragmentVideoShowBinding binding;

    private final List<IBaseFragment> fragments = new ArrayList<>();
    private WithTitlePagerAdapter adapter;

    /**
     * Type values that the list fragments set on their view model and that VideoListFragment
     * passes to the detail screen.
     */
    public static int POPULAR = 1;
    public static int NEW = 2;
    public static int FOLLOWING = 3;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This order fixes the page indexes: popular 0, new 1 and following 2. The titles in
        // video_show_tab must follow it.
        fragments.add(new PopularFragment());
        fragments.add(new VideoListFragment());
        fragments.add(new FollowListFragment());
    }

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_video_show;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        this.binding = (FragmentVideoShowBinding) binding;
    }

    @Override
    protected void initial() {
        String[] titles = getResources().getStringArray(R.array.video_show_tab);
        adapter = new WithTitlePagerAdapter(getChildFragmentManager(), fragments, Arrays.asList(titles));
        binding.viewpager.setAdapter(adapter);
        TabLayoutUtils.setSelectedTextSize(binding.tabLayout,
                20, 23,
                getResources().getColor(R.color.more_color), getResources().getColor(R.color.home_bar_selected));
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 logs no event.
                if (i == 1) {
                    EventStatistics.onEvent("swichtoNewInVideoShow");
                } else if (i == 2) {
                    EventStatistics.onEvent("swichtoFollowingInVideoShow");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A limit of 3 covers both of the other two pages, so no page is dropped while switching.
        binding.viewpager.setOffscreenPageLimit(3);
    }
}
