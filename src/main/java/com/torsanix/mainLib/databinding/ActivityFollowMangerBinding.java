/*
 * Declares the typed view fields of activity_follow_manger and the static ways to get a binding
 * for it. The overloads without a component pass DataBindingUtil's default one. Every path goes
 * through DataBindingUtil with R.layout.activity_follow_manger, which builds the concrete binding.
 * That binding fills the final fields once, through the protected constructor.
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
 * Holds the back image, the tab strip and the pager of activity_follow_manger, where
 * FollowMangerActivity shows its followers and followings pages. It declares no variables.
 */
public abstract class ActivityFollowMangerBinding extends ViewDataBinding {
    /**
     * imgBack, tabLayout and viewpager are assigned only in the constructor and are non-null after
     * inflate or bind.
     */
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;

    /**
     * The concrete binding calls this with views already found by id. _localFieldCount tells the
     * parent class how many observables it may watch.
     */
    protected ActivityFollowMangerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v4.view.ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root. When it is not added, root
     * still supplies the layout parameters.
     */
    @NonNull
    public static ActivityFollowMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFollowMangerBinding>inflate(inflater, R.layout.activity_follow_manger, root, attachToRoot, bindingComponent);
    }

    /**
     * Annotated nullable, although it returns whatever the two-argument overload returns.
     */
    @Nullable
    public static ActivityFollowMangerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowMangerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<ActivityFollowMangerBinding>inflate(inflater, R.layout.activity_follow_manger, null, false, bindingComponent);
    }

    /**
     * Uses the default component. The view must already carry this layout's tree.
     */
    @NonNull
    public static ActivityFollowMangerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowMangerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_follow_manger layout, or the cast fails.
        return (ActivityFollowMangerBinding)bind(bindingComponent, view, R.layout.activity_follow_manger);
    }
}
