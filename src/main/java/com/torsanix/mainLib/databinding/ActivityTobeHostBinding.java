/*
 * Gives typed access to activity_tobe_host: inflate and bind create or attach the binding through
 * DataBindingUtil, the final fields expose five views found in that layout, and mViewModel holds
 * the BeHostViewModel the layout reads. A caller inflates or binds first, then calls setViewModel,
 * which the concrete subclass implements.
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
 * Holds the views of activity_tobe_host and the BeHostViewModel whose email the email box edits.
 * The back and send buttons reach TobeHostActivity.onClick through the layout's android:onClick
 * attribute.
 */
public abstract class ActivityTobeHostBinding extends ViewDataBinding {
    /**
     * All five view fields are final and assigned only in the constructor, so they stay fixed for
     * the life of the binding.
     */
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.EditText emailEdit;
    @NonNull
    public final android.widget.TextView messageTv;
    @NonNull
    public final android.widget.Button sendBtn;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout titleLayout;
    // variables
    @Bindable
    protected com.torsanix.mainLib.corepart.behost.viewmodel.BeHostViewModel mViewModel;

    protected ActivityTobeHostBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backBtn
        , android.widget.EditText emailEdit
        , android.widget.TextView messageTv
        , android.widget.Button sendBtn
        , com.zhy.autolayout.AutoFrameLayout titleLayout
    ) {
        // The local field count goes straight to ViewDataBinding, which sizes its table of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.emailEdit = emailEdit;
        this.messageTv = messageTv;
        this.sendBtn = sendBtn;
        this.titleLayout = titleLayout;
    }

    /**
     * Abstract here: storing the value and refreshing the layout are left to the subclass.
     */
    public abstract void setViewModel(@Nullable com.torsanix.mainLib.corepart.behost.viewmodel.BeHostViewModel viewModel);

    @Nullable
    public com.torsanix.mainLib.corepart.behost.viewmodel.BeHostViewModel getViewModel() {
        // Returns the field as stored; it is null by default.
        return mViewModel;
    }

    @NonNull
    public static ActivityTobeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload takes a custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTobeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout is added to root; with false root only supplies layout
        // parameters.
        return DataBindingUtil.<ActivityTobeHostBinding>inflate(inflater, R.layout.activity_tobe_host, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityTobeHostBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument inflate, which builds a detached root with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTobeHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<ActivityTobeHostBinding>inflate(inflater, R.layout.activity_tobe_host, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityTobeHostBinding bind(@NonNull View view) {
        // Attaches to an existing layout root instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTobeHostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_tobe_host layout, or the cast fails.
        return (ActivityTobeHostBinding)bind(bindingComponent, view, R.layout.activity_tobe_host);
    }
}
