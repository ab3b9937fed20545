/*
 * Home screen fragment that shows three list fragments in a ViewPager with a matching TabLayout
 * and offers a search entry. getViewDatabinding stores the inflated binding, and initial then
 * wires the pages, tab styling, page-change logging and off-screen caching. Because initial
 * dereferences the binding, getViewDatabinding must have run before it.
 */
package com.torsanix.mainLib.ui.home;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.corepart.serach.view.SearchActivity;
import com.torsanix.mainLib.databinding.FragmentHomeBinding;
import com.torsanix.mainLib.ui.adapter.WithTitlePagerAdapter;
import com.torsanix.mainLib.ui.fragment.IBaseFragment;
import com.torsanix.mainLib.ui.tablayout.TabLayoutUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 *     description : 首页
 * </pre>
 */

public class HomeFragment extends IBaseFragment implements HomeFragmentView {
    FragmentHomeBinding binding;
    private final List<IBaseFragment> fragments = new ArrayList<>();
    private WithTitlePagerAdapter adapter;

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        this.binding = (FragmentHomeBinding) binding;
    }

    @Override
    protected void initial() {
        binding.setView(this);
        // Titles pair with pages by index: the first string labels PopularFragment, the second
        // NewAnchorFragment and the third ActiveAnchorFragment.
        String[] titles = getResources().getStringArray(R.array.home_tab);
        fragments.add(new PopularFragment());
        fragments.add(new NewAnchorFragment());
        fragments.add(new ActiveAnchorFragment());
        adapter = new WithTitlePagerAdapter(getChildFragmentManager(), fragments, Arrays.asList(titles));
        binding.viewpager.setAdapter(adapter);
        TabLayoutUtils.setSelectedTextSize(binding.tabLayout, 20, 23, getResources().getColor(R.color.more_color),
                getResources().getColor(R.color.home_bar_selected));
        // Runs after the adapter is set, so the tabs are built from the adapter's pages and
        // titles.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is ActiveAnchorFragment, the third page added, so only switching to it
                // is logged.
                if (position == 2) {
                    EventStatistics.onEvent("swichtoActiveInHome");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With three pages, a limit of 3 keeps every page alive whichever one is shown, since at
        // most two other pages exist.
        binding.viewpager.setOffscreenPageLimit(3);
    }



    @Override
    public void search() {
        startActivity(new Intent(getContext(), SearchActivity.class));
    }
}
