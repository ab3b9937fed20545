/*
 * Declares the typed handle for the activity_other_self layout. It exposes six views, including a
 * pager, an indicator and a list, for direct use, and four bindable variables: an isHost flag, an
 * anchor, a user and an OtherSelfView. Each variable has a getter here and an abstract setter,
 * which the implementing class fills in to store the value and schedule a redraw. The static
 * inflate and bind methods create or attach the view tree and return it as this type, using
 * DataBindingUtil's default component when none is given.
 */
package com.torsanix.mainLib.databinding;

import Protoco.Account;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.viewmodel.otherself.OtherSelfView;
import com.torsanix.mainLib.weidget.ImageTextView;

import leicher.lrecyclerview.LRecyclerView;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityOtherSelfBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager avatarViewpager;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgReport;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final LRecyclerView recycler;

    @NonNull
    public final ImageTextView tvAge;

    /**
     * False until setIsHost is called. The implementing class uses it to choose whether the anchor
     * or the user supplies the displayed name and age.
     */
    @Bindable
    protected boolean mIsHost;
    @Bindable
    protected Account.Anchor mAnchor;
    /**
     * Receives the back and report clicks in the implementing class; while it is null, those
     * clicks do nothing.
     */
    @Bindable
    protected OtherSelfView mView;
    @Bindable
    protected Account.User mUser;

    /**
     * The views arrive already cast from the implementing class's lookup array, so the parameter
     * order must match what it passes.
     */
    protected ActivityOtherSelfBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ViewPager avatarViewpager, ImageView imgBack, ImageView imgReport
        , CircleIndicator indicator, LRecyclerView recycler, ImageTextView tvAge
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarViewpager = avatarViewpager;
        this.imgBack = imgBack;
        this.imgReport = imgReport;
        this.indicator = indicator;
        this.recycler = recycler;
        this.tvAge = tvAge;
    }
    /**
     * Takes a primitive boolean, so unlike the other setters it cannot receive null; passing a
     * null Object through setVariable throws NullPointerException on unboxing.
     */
    public abstract void setIsHost(boolean isHost);

    public boolean getIsHost() {
        return mIsHost;
    }
    public abstract void setAnchor(@Nullable Account.Anchor anchor);

    @Nullable
    public Account.Anchor getAnchor() {
        return mAnchor;
    }
    public abstract void setView(@Nullable OtherSelfView view);

    @Nullable
    public OtherSelfView getView() {
        return mView;
    }
    public abstract void setUser(@Nullable Account.User user);

    @Nullable
    public Account.User getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityOtherSelfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Only supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtherSelfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOtherSelfBinding>inflate(inflater, R.layout.activity_other_self, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityOtherSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtherSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is left unattached.
        return DataBindingUtil.<ActivityOtherSelfBinding>inflate(inflater, R.layout.activity_other_self,
            null, false, bindingComponent);
    }
    @NonNull
    public static ActivityOtherSelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOtherSelfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the base bind result for activity_other_self to this type.
        return (ActivityOtherSelfBinding)bind(bindingComponent, view, R.layout.activity_other_self);
    }
}
