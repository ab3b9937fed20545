/*
 * Declares the typed binding for fragment_message: the tab strip and pager found by id, the
 * MessageV variable, and static factories that inflate or bind the layout. The factories hand
 * R.layout.fragment_message to DataBindingUtil or ViewDataBinding, which return the concrete
 * subclass with its view fields filled. setView is implemented there, storing the variable and
 * scheduling a rebind, while getView just returns the protected field.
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
 * Holds the tab strip and pager of fragment_message and the MessageV that the more image reports
 * to.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    @Bindable
    protected com.torsanix.mainLib.corepart.homepage.view.MessageV mView;

    protected FragmentMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v4.view.ViewPager viewpager
    ) {
        // The base constructor keeps the root and sizes its table of watched observables from
        // _localFieldCount, which the concrete binding sets to 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    public abstract void setView(@Nullable com.torsanix.mainLib.corepart.homepage.view.MessageV view);

    @Nullable
    public com.torsanix.mainLib.corepart.homepage.view.MessageV getView() {
        return mView;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component last given to DataBindingUtil.setDefaultComponent, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new tree to root; false with a non-null root uses root only
        // for layout parameters.
        return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_message layout, or the cast fails.
        return (FragmentMessageBinding)bind(bindingComponent, view, R.layout.fragment_message);
    }
}
