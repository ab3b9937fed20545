/*
 * Declares the binding for the layout_ranking_item row: it exposes imgAvatar and imgFollow for the
 * caller to fill and keeps one bindable RankInfo in mRangking. Every static inflate and bind
 * overload ends in DataBindingUtil with R.layout.layout_ranking_item, which inflates or looks up
 * the layout and returns its LayoutRankingItemBindingImpl. Overloads given no component pass
 * DataBindingUtil.getDefaultComponent(). setRangking is abstract so the subclass can mark its
 * state dirty and schedule a rebind, while getRangking only returns the stored field.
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
 * Holds the views of one ranking row after the top three, and the Account.RankInfo it shows.
 */
public abstract class LayoutRankingItemBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgAvatar;
    @NonNull
    public final android.widget.ImageView imgFollow;
    // variables
    @Bindable
    protected Protoco.Account.RankInfo mRangking;

    /**
     * The subclass calls this with views it has already pulled out of its slot array;
     * _localFieldCount is the number of observable fields it watches.
     */
    protected LayoutRankingItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView imgAvatar
        , android.widget.ImageView imgFollow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgFollow = imgFollow;
    }

    /**
     * Implementations must store the value in mRangking, because getRangking reads it back from
     * there; null is accepted.
     */
    public abstract void setRangking(@Nullable Protoco.Account.RankInfo rangking);

    @Nullable
    public Protoco.Account.RankInfo getRangking() {
        return mRangking;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static LayoutRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutRankingItemBinding>inflate(inflater, R.layout.layout_ranking_item, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static LayoutRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<LayoutRankingItemBinding>inflate(inflater, R.layout.layout_ranking_item, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutRankingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRankingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated layout_ranking_item layout, or the cast fails.
        return (LayoutRankingItemBinding)bind(bindingComponent, view, R.layout.layout_ranking_item);
    }
}
