/*
 * Gives typed access to the three avatar views of layout_ranking_header and holds three bindable
 * RankInfo variables, dataOne, dataTwo and dataThree. The inflate and bind overloads all go
 * through DataBindingUtil with that layout, using the default component when none is given. The
 * subclass implements the three setters, which store the values in the protected fields. The
 * getters read those fields back, so each returns null until its setter has run.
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
 * Holds the header row of the ranking list, which shows the first three entries, each with an
 * avatar and a bound name.
 */
public abstract class LayoutRankingHeaderBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgAvatarOne;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgAvatarThree;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgAvatarTwo;
    // variables
    @Bindable
    protected Protoco.Account.RankInfo mDataOne;
    /**
     * Each of the three data fields is filled only by its own setter in the subclass.
     */
    @Bindable
    protected Protoco.Account.RankInfo mDataThree;
    @Bindable
    protected Protoco.Account.RankInfo mDataTwo;

    /**
     * Sorted by field name, so the order is One, Three, Two; the subclass must pass its slots 4, 6
     * and 5 in that order.
     */
    protected LayoutRankingHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView imgAvatarOne
        , de.hdodenhof.circleimageview.CircleImageView imgAvatarThree
        , de.hdodenhof.circleimageview.CircleImageView imgAvatarTwo
    ) {
        // Passes _localFieldCount to ViewDataBinding; LayoutRankingHeaderBindingImpl passes 0
        // because RankInfo is not watched for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatarOne = imgAvatarOne;
        this.imgAvatarThree = imgAvatarThree;
        this.imgAvatarTwo = imgAvatarTwo;
    }

    /**
     * The three setters are independent, and a null value is allowed by the annotation.
     */
    public abstract void setDataOne(@Nullable Protoco.Account.RankInfo dataOne);

    @Nullable
    public Protoco.Account.RankInfo getDataOne() {
        // Returns the last value set, or null if none has been set yet.
        return mDataOne;
    }

    public abstract void setDataThree(@Nullable Protoco.Account.RankInfo dataThree);

    @Nullable
    public Protoco.Account.RankInfo getDataThree() {
        return mDataThree;
    }

    public abstract void setDataTwo(@Nullable Protoco.Account.RankInfo dataTwo);

    @Nullable
    public Protoco.Account.RankInfo getDataTwo() {
        return mDataTwo;
    }

    @NonNull
    public static LayoutRankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutRankingHeaderBinding>inflate(inflater, R.layout.layout_ranking_header, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static LayoutRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRankingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<LayoutRankingHeaderBinding>inflate(inflater, R.layout.layout_ranking_header, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutRankingHeaderBinding bind(@NonNull View view) {
        // Uses the default component; the view must already carry this layout's binding tags.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRankingHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated layout_ranking_header layout, or the cast fails.
        return (LayoutRankingHeaderBinding)bind(bindingComponent, view, R.layout.layout_ranking_header);
    }
}
