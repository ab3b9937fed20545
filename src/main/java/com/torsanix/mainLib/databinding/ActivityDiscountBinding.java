/*
 * Abstract binding for activity_discount that only keeps references to four mapped views, with no
 * expressions to evaluate. Its static inflate and bind methods forward to DataBindingUtil with the
 * layout id, and fall back to the default DataBindingComponent when the caller passes none.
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
 * Holds the views of activity_discount: the close and recharge buttons that DiscountActivity
 * handles in onClick, the countdown text and the loading image. It declares no variables.
 */
public abstract class ActivityDiscountBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null, assigned once from the constructor arguments.
     */
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final android.widget.Button btnRecharge;
    @NonNull
    public final android.widget.ImageView loadingImg;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The subclass must pass the views in this order; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityDiscountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , android.widget.Button btnRecharge
        , android.widget.ImageView loadingImg
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnRecharge = btnRecharge;
        this.loadingImg = loadingImg;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the layout is only measured against root and left for the caller
        // to add.
        return DataBindingUtil.<ActivityDiscountBinding>inflate(inflater, R.layout.activity_discount, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<ActivityDiscountBinding>inflate(inflater, R.layout.activity_discount, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityDiscountBinding bind(@NonNull View view) {
        // Binds an already inflated view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_discount layout, or the cast fails.
        return (ActivityDiscountBinding)bind(bindingComponent, view, R.layout.activity_discount);
    }
}
