/*
 * Declares the typed binding for fragment_my_follower, holding the SmartRefreshLayout and
 * RecyclerView found by id and offering static factories. Each factory passes
 * R.layout.fragment_my_follower to DataBindingUtil.inflate or ViewDataBinding.bind, which return
 * the concrete subclass with the fields filled. The constructor stores the two views and hands the
 * root and observable count to ViewDataBinding.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;

/**
 * Holds the refresh layout and the list of fragment_my_follower. It declares no variables. The
 * empty view comes from an included layout and is found with findViewById(R.id.empty).
 */
public abstract class FragmentMyFollowerBinding extends ViewDataBinding {
    /**
     * Both view fields are final and assigned once, in the constructor.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;

    protected FragmentMyFollowerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycler
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh
    ) {
        // _localFieldCount sizes ViewDataBinding's table of watched observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.smartRefresh = smartRefresh;
    }

    @NonNull
    public static FragmentMyFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil.setDefaultComponent and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the tree is added to root; when false, a non-null root only
        // provides layout parameters.
        return DataBindingUtil.<FragmentMyFollowerBinding>inflate(inflater, R.layout.fragment_my_follower, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentMyFollowerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<FragmentMyFollowerBinding>inflate(inflater, R.layout.fragment_my_follower, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMyFollowerBinding bind(@NonNull View view) {
        // Looks up the default component, then defers to the layout-checked bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyFollowerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_my_follower layout, or the cast fails.
        return (FragmentMyFollowerBinding)bind(bindingComponent, view, R.layout.fragment_my_follower);
    }
}
