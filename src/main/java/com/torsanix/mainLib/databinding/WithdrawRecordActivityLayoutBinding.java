/*
 * Types the binding of withdraw_record_activity_layout, exposing its SmartRefreshLayout and
 * RecyclerView and holding the WithdrawRecordV that the close image reports to. Every static
 * factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with that layout id. The
 * concrete binding runs this constructor with the two views it found and implements the abstract
 * setter.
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
 * Holds the refresh layout and the list of withdraw_record_activity_layout, and the
 * WithdrawRecordV that the close image reports to.
 */
public abstract class WithdrawRecordActivityLayoutBinding extends ViewDataBinding {
    /**
     * Filled from slot 3 of the mapped views and never reassigned.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView withdrawRecordRecycleView;
    /**
     * Filled from slot 2 of the mapped views.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout withdrawRecordSmartrefreshLayout;
    // variables
    @Bindable
    protected com.torsanix.mainLib.corepart.livehost.view.WithdrawRecordV mWithdrawRecordV;

    /**
     * The list comes before the refresh layout in the arguments, the reverse of their slot order,
     * so a caller must pass them in this order.
     */
    protected WithdrawRecordActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView withdrawRecordRecycleView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout withdrawRecordSmartrefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.withdrawRecordRecycleView = withdrawRecordRecycleView;
        this.withdrawRecordSmartrefreshLayout = withdrawRecordSmartrefreshLayout;
    }

    /**
     * A null value is allowed; the close click then does nothing.
     */
    public abstract void setWithdrawRecordV(@Nullable com.torsanix.mainLib.corepart.livehost.view.WithdrawRecordV withdrawRecordV);

    @Nullable
    public com.torsanix.mainLib.corepart.livehost.view.WithdrawRecordV getWithdrawRecordV() {
        // Null until a view is set; nothing in this class writes it.
        return mWithdrawRecordV;
    }

    @NonNull
    public static WithdrawRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Adds the inflated tree to root only when attachToRoot is true.
        return DataBindingUtil.<WithdrawRecordActivityLayoutBinding>inflate(inflater, R.layout.withdraw_record_activity_layout, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static WithdrawRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRecordActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<WithdrawRecordActivityLayoutBinding>inflate(inflater, R.layout.withdraw_record_activity_layout, null, false, bindingComponent);
    }

    @NonNull
    public static WithdrawRecordActivityLayoutBinding bind(@NonNull View view) {
        // Uses the same default component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRecordActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated withdraw_record_activity_layout layout, or the cast fails.
        return (WithdrawRecordActivityLayoutBinding)bind(bindingComponent, view, R.layout.withdraw_record_activity_layout);
    }
}
