/*
 * Serves a fixed list of fragments to a ViewPager by index, with the page count taken from the
 * list size.
 */
package com.torsanix.mainLib.adpter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> homeFragments;

    public HomeFragmentPagerAdapter(FragmentManager fm,List<Fragment> listFargment) {
        super(fm);
        this.homeFragments=listFargment;
    }

    //得到position位置的fragment
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a fragment only when none is attached yet for that
        // position, so the list's instance at that index is the one shown.
        return homeFragments.get(position);
    }
    //得到item的总数
    @Override
    public int getCount() {
        return homeFragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup ctainer, int positon, Object object) {

        super.setPrimaryItem(ctainer,positon,object);

    }

    @Override
    public int getItemPosition(Object object) {

        // The inherited answer keeps pages where they are, so replacing fragments in the list does
        // not swap pages already created.
        return super.getItemPosition(object);
    }

    //销毁position位置的界面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        super.destroyItem(container, position, object);
    }

}
