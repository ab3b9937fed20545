/*
 * Declares the typed binding for fragment_home: the tab strip and pager found by id, the
 * HomeFragmentView variable, and static factories that inflate or bind the layout. Every factory
 * ends in DataBindingUtil or ViewDataBinding with R.layout.fragment_home, which builds the
 * concrete subclass with the fields already filled. setView is left to that subclass, which stores
 * the variable and schedules a rebind; getView only reads the protected field.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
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
 * Holds the tab strip and pager of fragment_home and the HomeFragmentView that the search image
 * reports to.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    @Bindable
    protected com.torsanix.mainLib.ui.home.HomeFragmentView mView;

    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v4.view.ViewPager viewpager
    ) {
        // _localFieldCount sizes the base class's table of watched observables; the concrete
        // binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    public abstract void setView(@Nullable com.torsanix.mainLib.ui.home.HomeFragmentView view);

    @Nullable
    public com.torsanix.mainLib.ui.home.HomeFragmentView getView() {
        return mView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and
        // it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, a non-null root
        // only supplies layout parameters.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_home layout, or the cast fails.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
