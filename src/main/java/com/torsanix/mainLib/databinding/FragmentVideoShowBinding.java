/*
 * Gives typed access to the TabLayout and ViewPager of the fragment_video_show layout. Every
 * inflate overload ends in DataBindingUtil.inflate with that layout, and bind attaches to a view
 * that has already been inflated. Overloads that take no DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass builds the instance and passes both
 * views to the constructor, which stores each one once.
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
 * Holds the tab strip and the pager of fragment_video_show. It declares no variables.
 */
public abstract class FragmentVideoShowBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so it always refers to the view found when the
     * binding was made.
     */
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable registration slots the
     * subclass can use; FragmentVideoShowBindingImpl passes 0.
     */
    protected FragmentVideoShowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v4.view.ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentVideoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentVideoShowBinding>inflate(inflater, R.layout.fragment_video_show, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<FragmentVideoShowBinding>inflate(inflater, R.layout.fragment_video_show, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentVideoShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_video_show layout, or the cast fails.
        return (FragmentVideoShowBinding)bind(bindingComponent, view, R.layout.fragment_video_show);
    }
}
