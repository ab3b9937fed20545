/*
 * Gives typed access to the four views of one layout_message_calls_item row. Every inflate
 * overload ends in DataBindingUtil.inflate with that layout, and bind wraps a row that has already
 * been inflated; overloads without a component use the default one. The concrete subclass passes
 * the views to the constructor, which stores each one once in a final field.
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
 * Holds the views of one call-record row: the avatar, the name, the call result and the time. It
 * declares no variables; the adapter fills the views.
 */
public abstract class LayoutMessageCallsItemBinding extends ViewDataBinding {
    /**
     * Like the other view fields, it is final and never reassigned after construction.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgAvatar;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvResult;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The parameters are sorted by field name, and LayoutMessageCallsItemBindingImpl passes slots
     * 1 to 4 in that same order.
     */
    protected LayoutMessageCallsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView imgAvatar
        , android.widget.TextView tvName
        , android.widget.TextView tvResult
        , android.widget.TextView tvTime
    ) {
        // Passes _localFieldCount to ViewDataBinding; this layout's subclass passes 0 because it
        // watches no observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.tvName = tvName;
        this.tvResult = tvResult;
        this.tvTime = tvTime;
    }

    @NonNull
    public static LayoutMessageCallsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMessageCallsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutMessageCallsItemBinding>inflate(inflater, R.layout.layout_message_calls_item, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static LayoutMessageCallsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMessageCallsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<LayoutMessageCallsItemBinding>inflate(inflater, R.layout.layout_message_calls_item, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutMessageCallsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMessageCallsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated layout_message_calls_item layout, or the cast fails.
        return (LayoutMessageCallsItemBinding)bind(bindingComponent, view, R.layout.layout_message_calls_item);
    }
}
