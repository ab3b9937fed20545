/*
 * Runs a discover screen with three tabs (new, online and active) plus follow and search
 * shortcuts. The data-binding layout receives this fragment as its HostDiscoverV. Each tab method
 * disables its own label, enables the other two so exactly one label is inactive, and then hands
 * the switch to HostDiscoverVM. onAttach caches the context, which getC and both navigation
 * intents use.
 */
package com.torsanix.mainLib.corepart.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseFragment;
import com.torsanix.mainLib.corepart.follow.view.FollowActivity;
import com.torsanix.mainLib.corepart.homepage.viewmodel.HostDiscoverVM;
import com.torsanix.mainLib.corepart.serach.view.SearchActivity;
import com.torsanix.mainLib.databinding.HomepageHostDiscoverfragmentLayoutBinding;

public class HostDiscoverFragment extends BaseFragment implements HostDiscoverV {
    private Context c;
    private HostDiscoverVM hostDiscoverVM;


    @Override
    protected int setLayoutID() {
        return R.layout.homepage_host_discoverfragment_layout;
    }

    /**
     * Set by getViewDatabinding. otherOperate and every tab method read it, so they depend on the
     * binding having been delivered first.
     */
    private HomepageHostDiscoverfragmentLayoutBinding layout_2;

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        layout_2 = (HomepageHostDiscoverfragmentLayoutBinding) binding;
    }

    @Override
    protected void initial() {
    }

    @Override
    protected void otherOperate() {
        layout_2.setHostDiscoverV(this);
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        this.c = c;
    }

    /**
     * Disabling the chosen label marks it as the current tab. The other two tab methods make the
     * same three setEnabled calls with the roles rotated.
     */
    @Override
    public void showNewFragment() {
        layout_2.newTv.setEnabled(false);
        layout_2.activeTv.setEnabled(true);
        layout_2.onlineTv.setEnabled(true);
        hostDiscoverVM.showNewFragment();
    }


    @Override
    public void showOnLineFragment() {
        layout_2.onlineTv.setEnabled(false);
        layout_2.activeTv.setEnabled(true);
        layout_2.newTv.setEnabled(true);
        hostDiscoverVM.showOnLineFragment();
    }

    @Override
    public void showActiveFragment() {
        layout_2.activeTv.setEnabled(false);
        layout_2.onlineTv.setEnabled(true);
        layout_2.newTv.setEnabled(true);
        hostDiscoverVM.showActiveFragment();
    }

    @Override
    public AppCompatActivity getA() {
        return (AppCompatActivity) getActivity();
    }

    @Override
    public Context getC() {
        return c;
    }

    /**
     * Both shortcuts build their intent from the context cached in onAttach, so they need the
     * fragment to be attached.
     */
    @Override
    public void heart() {
        startActivity(new Intent(c, FollowActivity.class));
    }

    @Override
    public void search() {
        startActivity(new Intent(c, SearchActivity.class));
    }

}
