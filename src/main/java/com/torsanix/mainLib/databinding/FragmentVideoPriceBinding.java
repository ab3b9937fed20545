/*
 * Declares the two buttons of fragment_video_price and the static inflate and bind entry points
 * for that layout. The constructor only stores views that the subclass has found. Every factory
 * resolves through DataBindingUtil with R.layout.fragment_video_price, so the returned object is
 * the binding registered for that layout. With no variables, it sets no text or listeners on the
 * buttons.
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
 * Holds the two buttons of fragment_video_price, the price dialog of a locked video. It declares
 * no variables.
 */
public abstract class FragmentVideoPriceBinding extends ViewDataBinding {
    /**
     * Held by id only; the binding sets no listener on it.
     */
    @NonNull
    public final android.widget.Button btnUpgradeSvip;
    /**
     * Held the same way as btnUpgradeSvip.
     */
    @NonNull
    public final android.widget.Button btnUseCoins;

    /**
     * The arguments follow field-name order: btnUpgradeSvip, then btnUseCoins.
     */
    protected FragmentVideoPriceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnUpgradeSvip
        , android.widget.Button btnUseCoins
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpgradeSvip = btnUpgradeSvip;
        this.btnUseCoins = btnUseCoins;
    }

    /**
     * root may be null; in that case attachToRoot has no parent to attach to.
     */
    @NonNull
    public static FragmentVideoPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentVideoPriceBinding>inflate(inflater, R.layout.fragment_video_price, root, attachToRoot, bindingComponent);
    }

    /**
     * Forwards with the default component and no parent.
     */
    @Nullable
    public static FragmentVideoPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<FragmentVideoPriceBinding>inflate(inflater, R.layout.fragment_video_price, null, false, bindingComponent);
    }

    /**
     * Binds an existing view with the default DataBindingComponent.
     */
    @NonNull
    public static FragmentVideoPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_video_price layout, or the cast fails.
        return (FragmentVideoPriceBinding)bind(bindingComponent, view, R.layout.fragment_video_price);
    }
}
