/*
 * Gives typed access to activity_svipupgrade: inflate and bind create or attach the binding
 * through DataBindingUtil, backBtn and upgradeBtn expose two views, and the freeCoins and price
 * variables hold the values the subclass writes into the layout's text. Callers set the two values
 * after inflating; each setter is implemented by the subclass, which schedules the text update.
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
 * Holds the views of activity_svipupgrade with the SVIP coin reward and the product price they
 * show. The back and upgrade buttons reach SVIPUpgradeActivity.onClick through the layout's
 * android:onClick attribute.
 */
public abstract class ActivitySvipupgradeBinding extends ViewDataBinding {
    /**
     * Both view fields are final and assigned only in the constructor.
     */
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.Button upgradeBtn;
    // variables
    @Bindable
    protected int mFreeCoins;
    /**
     * Both variables are primitives, so freeCoins starts at 0 and price at 0.0 until their setters
     * run; neither can be null.
     */
    @Bindable
    protected float mPrice;

    protected ActivitySvipupgradeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backBtn
        , android.widget.Button upgradeBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.upgradeBtn = upgradeBtn;
    }

    /**
     * Implemented by the subclass, which stores the value and requests a rebind of the reward
     * text.
     */
    public abstract void setFreeCoins(int freeCoins);

    public int getFreeCoins() {
        return mFreeCoins;
    }

    /**
     * Implemented by the subclass, which stores the value and requests a rebind of the upgrade
     * button's text.
     */
    public abstract void setPrice(float price);

    public float getPrice() {
        return mPrice;
    }

    @NonNull
    public static ActivitySvipupgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload takes a custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySvipupgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.<ActivitySvipupgradeBinding>inflate(inflater, R.layout.activity_svipupgrade, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivitySvipupgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySvipupgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<ActivitySvipupgradeBinding>inflate(inflater, R.layout.activity_svipupgrade, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySvipupgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySvipupgradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_svipupgrade layout, or the cast fails.
        return (ActivitySvipupgradeBinding)bind(bindingComponent, view, R.layout.activity_svipupgrade);
    }
}
