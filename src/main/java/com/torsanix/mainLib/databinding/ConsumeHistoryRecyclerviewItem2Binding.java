/*
 * Declares the typed binding for the item2 row layout. It exposes tvTitle and the bound
 * CusumeHistoryPojo and offers static inflate and bind overloads that all resolve through
 * DataBindingUtil on R.layout.consume_history_recyclerview_item2.
 * ConsumeHistoryRecyclerviewItem2BindingImpl supplies setCusumeHistoryPojo and keeps the views in
 * step with the pojo.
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
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo;

public abstract class ConsumeHistoryRecyclerviewItem2Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected CusumeHistoryPojo mCusumeHistoryPojo;

    protected ConsumeHistoryRecyclerviewItem2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes tvTitle already cast from slot 3 of its mapped array.
        this.tvTitle = tvTitle;
    }
    public abstract void setCusumeHistoryPojo(@Nullable CusumeHistoryPojo CusumeHistoryPojo);
    @Nullable
    public CusumeHistoryPojo getCusumeHistoryPojo() {
        return mCusumeHistoryPojo;
    }

    @NonNull
    public static ConsumeHistoryRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so every path
        // ends in a component-taking variant.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsumeHistoryRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (ConsumeHistoryRecyclerviewItem2Binding)DataBindingUtil.<ConsumeHistoryRecyclerviewItem2Binding>inflate(inflater, R.layout.consume_history_recyclerview_item2, root, attachToRoot, component);
    }
    @Nullable
    public static ConsumeHistoryRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsumeHistoryRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // view tree itself.
        return (ConsumeHistoryRecyclerviewItem2Binding)DataBindingUtil.<ConsumeHistoryRecyclerviewItem2Binding>inflate(inflater, R.layout.consume_history_recyclerview_item2, null, false, component);
    }
    @NonNull
    public static ConsumeHistoryRecyclerviewItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsumeHistoryRecyclerviewItem2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Attaches a binding to an already inflated view, looked up with the item2 layout id.
        return (ConsumeHistoryRecyclerviewItem2Binding)bind(component, view, R.layout.consume_history_recyclerview_item2);
    }
}
