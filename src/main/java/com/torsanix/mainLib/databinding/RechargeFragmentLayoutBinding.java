/*
 * Abstract binding for the recharge fragment layout: it exposes the recharge Button and the
 * RecyclerView found in the inflated view. Its static factories inflate recharge_fragment_layout
 * or bind an existing view through DataBindingUtil; overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public abstract class RechargeFragmentLayoutBinding extends ViewDataBinding {
 // views
    @NonNull
    public final Button btnRecharge;
    @NonNull
    public final RecyclerView rechargeRecyclerview;

    /**
     * The concrete binding calls this after collecting the views; localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected RechargeFragmentLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnRecharge
        , RecyclerView rechargeRecyclerview
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnRecharge = btnRecharge;
        this.rechargeRecyclerview = rechargeRecyclerview;
    }

    @NonNull
    public static RechargeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RechargeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RechargeFragmentLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.recharge_fragment_layout, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static RechargeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RechargeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the returned root view is detached and must be added by
        // the caller.
        return android.databinding.DataBindingUtil.<RechargeFragmentLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.recharge_fragment_layout, null, false, bindingComponent);
    }

    @NonNull
    public static RechargeFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RechargeFragmentLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The bound view must have been inflated from recharge_fragment_layout, since the result
        // is cast to this type.
        return (RechargeFragmentLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.recharge_fragment_layout);
    }

}
