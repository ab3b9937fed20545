/*
 * Exposes four id-bearing views of user_new_fragment_layout as typed final fields: a loading
 * image, a swipe-menu RecyclerView, a SmartRefreshLayout and a CommonTabLayout. It declares no
 * bindable variables, so it serves only as typed access to these views. The static inflate
 * overloads create the tree from that layout, and bind wraps an existing tree. Any overload
 * without a component argument passes DataBindingUtil.getDefaultComponent().
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torsanix.mainLib.R;

/**
 * Instances come from inflate or bind. The subclass fills in the fields through the protected
 * constructor.
 */
public abstract class UserNewFragmentLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView newFgmtRecycleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout newFgmtSmartrefreshLayout;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tabLayout;
    /**
     * The parameter order is fixed: loadingIv, the recycler, the refresh layout, then the tab
     * layout. A subclass must pass matching casts in that order.
     */
    protected UserNewFragmentLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView loadingIv, com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView newFgmtRecycleView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout newFgmtSmartrefreshLayout, com.flyco.tablayout.CommonTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIv = loadingIv;
        this.newFgmtRecycleView = newFgmtRecycleView;
        this.newFgmtSmartrefreshLayout = newFgmtSmartrefreshLayout;
        this.tabLayout = tabLayout;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the new tree is
     * also added to root.
     */
    @NonNull
    public static UserNewFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserNewFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (UserNewFragmentLayoutBinding)DataBindingUtil.<UserNewFragmentLayoutBinding>inflate(inflater, R.layout.user_new_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static UserNewFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, so the caller must place getRoot() itself.
     */
    @NonNull
    public static UserNewFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (UserNewFragmentLayoutBinding)DataBindingUtil.<UserNewFragmentLayoutBinding>inflate(inflater, R.layout.user_new_fragment_layout, null, false, bindingComponent);
    }
    @NonNull
    public static UserNewFragmentLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view tree already built from user_new_fragment_layout instead of inflating a new
     * one.
     */
    @NonNull
    public static UserNewFragmentLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (UserNewFragmentLayoutBinding)bind(bindingComponent, view, R.layout.user_new_fragment_layout);
    }
}
