/*
 * Declares the binding type for the featuredgirl_activity_layout screen. It exposes the
 * RecyclerView and the SmartRefreshLayout wrapping it, and keeps a FeaturedV as its one bound
 * variable. Static inflate and bind factories pass that layout id to DataBindingUtil, which builds
 * the concrete binding. The setter is abstract so the subclass decides how a new FeaturedV
 * triggers a rebind.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torsanix.mainLib.corepart.livehost.view.FeaturedV;

public abstract class FeaturedgirlActivityLayoutBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected FeaturedV mFeaturedV;

    /**
     * Stores the two view references passed in by the subclass after it has mapped the layout's
     * views.
     */
    protected FeaturedgirlActivityLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView featuredGirlRecycleView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout featuredGirlSmartrefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featuredGirlRecycleView = featuredGirlRecycleView;
        this.featuredGirlSmartrefreshLayout = featuredGirlSmartrefreshLayout;
    }
    /**
     * Implementations store the FeaturedV for the layout's expressions to use.
     */
    public abstract void setFeaturedV(@Nullable FeaturedV featuredV);
    @Nullable
    public FeaturedV getFeaturedV() {
        return mFeaturedV;
    }

    /**
     * Final, public and non-null, so callers can configure the list and the refresh layout
     * directly.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView featuredGirlRecycleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout featuredGirlSmartrefreshLayout;
    /**
     * Uses the default DataBindingComponent and lets the caller choose the parent and whether to
     * attach.
     */
    @NonNull
    public static FeaturedgirlActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeaturedgirlActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FeaturedgirlActivityLayoutBinding)android.databinding.DataBindingUtil.<FeaturedgirlActivityLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.featuredgirl_activity_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the view is detached and no parent layout params are applied.
     */
    @Nullable
    public static FeaturedgirlActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeaturedgirlActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FeaturedgirlActivityLayoutBinding)android.databinding.DataBindingUtil.<FeaturedgirlActivityLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.featuredgirl_activity_layout, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view inflated from featuredgirl_activity_layout instead of inflating a new
     * one.
     */
    @NonNull
    public static FeaturedgirlActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeaturedgirlActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FeaturedgirlActivityLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.featuredgirl_activity_layout);
    }
}
