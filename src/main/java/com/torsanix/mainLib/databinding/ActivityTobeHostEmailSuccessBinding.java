/*
 * Gives typed access to the views of the activity_tobe_host_email_success layout and to the view
 * model variable attached to it. Every static inflate and bind overload ends in DataBindingUtil
 * with that one layout id, using the default binding component when none is passed. The concrete
 * subclass does the view lookup and supplies setViewModel. Callers get back this abstract type and
 * never need the subclass.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityTobeHostEmailSuccessBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout titleLayout;
    @NonNull
    public final android.widget.ImageView waitingImg;
    // variables
    @Bindable
    protected com.torsanix.mainLib.corepart.behost.viewmodel.BeHostViewModel mViewModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
     * this binding can register; the views come from the subclass's lookup array.
     */
    protected ActivityTobeHostEmailSuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.zhy.autolayout.AutoFrameLayout titleLayout
        , android.widget.ImageView waitingImg
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = titleLayout;
        this.waitingImg = waitingImg;
    }
    /**
     * Implemented by the subclass. What it does beyond storing mViewModel, such as flagging a
     * rebind, is decided there.
     */
    public abstract void setViewModel(@Nullable com.torsanix.mainLib.corepart.behost.viewmodel.BeHostViewModel ViewModel);
    @Nullable
    public com.torsanix.mainLib.corepart.behost.viewmodel.BeHostViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityTobeHostEmailSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so any custom component set through
        // DataBindingUtil applies here too.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTobeHostEmailSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil returns its generic type; the layout id fixes
        // which binding class is created.
        return (ActivityTobeHostEmailSuccessBinding)android.databinding.DataBindingUtil.<ActivityTobeHostEmailSuccessBinding>inflate(inflater, com.torsanix.mainLib.R.layout.activity_tobe_host_email_success, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityTobeHostEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent view.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTobeHostEmailSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated root is not attached anywhere and its
        // layout params are not resolved against a parent.
        return (ActivityTobeHostEmailSuccessBinding)android.databinding.DataBindingUtil.<ActivityTobeHostEmailSuccessBinding>inflate(inflater, com.torsanix.mainLib.R.layout.activity_tobe_host_email_success, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTobeHostEmailSuccessBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTobeHostEmailSuccessBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to a view that is already inflated, identified by the same layout id. The view
        // should be the root of that layout.
        return (ActivityTobeHostEmailSuccessBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.activity_tobe_host_email_success);
    }
}
