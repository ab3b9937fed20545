/*
 * Types the binding of withdraw_record_recylcerview_item1_layout, one list row whose only bound
 * value is a WithdrawRecordPojo. Every static factory ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with that layout id. The concrete binding implements the setter and turns
 * the pojo's cash and time into the row's two texts, so a reused row is refilled by calling
 * setWithdrawRecordPojo again.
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
 * Holds one row of the withdrawal record list for a completed withdrawal and the
 * WithdrawRecordPojo it shows.
 */
public abstract class WithdrawRecordRecylcerviewItem1LayoutBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.torsanix.mainLib.corepart.livehost.pojo.WithdrawRecordPojo mWithdrawRecordPojo;

    /**
     * No view has an id, so only the root and the field count are passed up.
     */
    protected WithdrawRecordRecylcerviewItem1LayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is allowed and empties both texts.
     */
    public abstract void setWithdrawRecordPojo(@Nullable com.torsanix.mainLib.corepart.livehost.pojo.WithdrawRecordPojo withdrawRecordPojo);

    @Nullable
    public com.torsanix.mainLib.corepart.livehost.pojo.WithdrawRecordPojo getWithdrawRecordPojo() {
        // Null until a pojo is set; nothing in this class writes it.
        return mWithdrawRecordPojo;
    }

    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the row is not added to
        // it.
        return DataBindingUtil.<WithdrawRecordRecylcerviewItem1LayoutBinding>inflate(inflater, R.layout.withdraw_record_recylcerview_item1_layout, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static WithdrawRecordRecylcerviewItem1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<WithdrawRecordRecylcerviewItem1LayoutBinding>inflate(inflater, R.layout.withdraw_record_recylcerview_item1_layout, null, false, bindingComponent);
    }

    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding bind(@NonNull View view) {
        // Uses the same default component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRecordRecylcerviewItem1LayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated withdraw_record_recylcerview_item1_layout layout, or the cast fails.
        return (WithdrawRecordRecylcerviewItem1LayoutBinding)bind(bindingComponent, view, R.layout.withdraw_record_recylcerview_item1_layout);
    }
}
