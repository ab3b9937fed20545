/*
 * Types the binding of withdraw_apply_success_activity, whose only bound value is a
 * WithdrawApplySuccessV that receives the screen's clicks. Every static factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id. The setter is abstract: the
 * concrete binding both stores the value in mWithdrawApplySuccessV and wires the clicks, while
 * this class only reads it back.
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
 * Holds the WithdrawApplySuccessV that the close image and the OK button of
 * withdraw_apply_success_activity report to.
 */
public abstract class WithdrawApplySuccessActivityBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.torsanix.mainLib.corepart.livehost.view.WithdrawApplySuccessV mWithdrawApplySuccessV;

    /**
     * The layout exposes no view with an id, so only the root and the local field count are passed
     * up.
     */
    protected WithdrawApplySuccessActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A null value is allowed; clicks then do nothing until a view is set again.
     */
    public abstract void setWithdrawApplySuccessV(@Nullable com.torsanix.mainLib.corepart.livehost.view.WithdrawApplySuccessV withdrawApplySuccessV);

    @Nullable
    public com.torsanix.mainLib.corepart.livehost.view.WithdrawApplySuccessV getWithdrawApplySuccessV() {
        // Returns the last view set, or null before any.
        return mWithdrawApplySuccessV;
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root, adding the new tree to it only when attachToRoot is true.
        return DataBindingUtil.<WithdrawApplySuccessActivityBinding>inflate(inflater, R.layout.withdraw_apply_success_activity, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static WithdrawApplySuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<WithdrawApplySuccessActivityBinding>inflate(inflater, R.layout.withdraw_apply_success_activity, null, false, bindingComponent);
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawApplySuccessActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated withdraw_apply_success_activity layout, or the cast fails.
        return (WithdrawApplySuccessActivityBinding)bind(bindingComponent, view, R.layout.withdraw_apply_success_activity);
    }
}
