/*
 * Declares the typed binding for fragment_messages, exposing the SmartRefreshLayout, RecyclerView
 * and empty LinearLayout found by id, together with static factories. Every factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_messages, which produce
 * the concrete subclass with its fields set. The constructor only stores the three views and
 * forwards the root and observable count to ViewDataBinding.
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
 * Holds the refresh layout, the list and the empty layout of fragment_messages, the conversation
 * page. It declares no variables.
 */
public abstract class FragmentMessagesBinding extends ViewDataBinding {
    /**
     * All three view fields are final and assigned once, in the constructor, from views the
     * concrete subclass found by id.
     */
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;

    protected FragmentMessagesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutEmpty
        , android.support.v7.widget.RecyclerView recycler
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.recycler = recycler;
        this.smartRefresh = smartRefresh;
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component last passed to DataBindingUtil.setDefaultComponent, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false lets a non-null root supply only
        // layout parameters.
        return DataBindingUtil.<FragmentMessagesBinding>inflate(inflater, R.layout.fragment_messages, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, so the result has no parent either.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<FragmentMessagesBinding>inflate(inflater, R.layout.fragment_messages, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMessagesBinding bind(@NonNull View view) {
        // Looks up the default component the same way as inflate, then uses the layout-checked
        // bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessagesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_messages layout, or the cast fails.
        return (FragmentMessagesBinding)bind(bindingComponent, view, R.layout.fragment_messages);
    }
}
