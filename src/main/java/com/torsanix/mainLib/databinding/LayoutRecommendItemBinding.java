/*
 * Declares the binding for the layout_recommend_item card: imgFollow and imgHeader are public for
 * the caller to set up, and one bindable Anchor is kept in mData. Each static inflate or bind
 * overload reaches DataBindingUtil with R.layout.layout_recommend_item, which returns the card's
 * LayoutRecommendItemBindingImpl. Overloads called without a component pass the default one.
 * setData is abstract so the subclass can flag the card dirty and schedule a rebind, while getData
 * simply hands back mData.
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
 * Holds the views of one recommended-anchor card and the Account.Anchor it shows.
 */
public abstract class LayoutRecommendItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgFollow;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgHeader;
    // variables
    @Bindable
    protected Protoco.Account.Anchor mData;

    /**
     * The subclass passes views it has already cast out of its slot array, in the declared order
     * imgFollow then imgHeader.
     */
    protected LayoutRecommendItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgFollow
        , de.hdodenhof.circleimageview.CircleImageView imgHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFollow = imgFollow;
        this.imgHeader = imgHeader;
    }

    /**
     * Implementations must keep the value in mData, since getData returns that field; null is
     * accepted.
     */
    public abstract void setData(@Nullable Protoco.Account.Anchor data);

    @Nullable
    public Protoco.Account.Anchor getData() {
        return mData;
    }

    @NonNull
    public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null only when attachToRoot is false; with true, the inflated card is added to
     * root.
     */
    @NonNull
    public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutRecommendItemBinding>inflate(inflater, R.layout.layout_recommend_item, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<LayoutRecommendItemBinding>inflate(inflater, R.layout.layout_recommend_item, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutRecommendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRecommendItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated layout_recommend_item layout, or the cast fails.
        return (LayoutRecommendItemBinding)bind(bindingComponent, view, R.layout.layout_recommend_item);
    }
}
