/*
 * Exposes the shareactivity_layout view tree through one typed field, shareCoinsLayout, and one
 * bindable ShareV that the layout's click handlers call into. The inflate overloads build the tree
 * from that layout, and bind wraps an existing tree. Each overload falls back to
 * DataBindingUtil.getDefaultComponent() when no component is passed. setShareV is abstract so the
 * subclass can record the change and schedule a rebind.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.share.view.ShareV;

public abstract class ShareactivityLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout shareCoinsLayout;
    /**
     * Returned by getShareV and written by the subclass's setShareV.
     */
    @Bindable
    protected ShareV mShareV;
    /**
     * shareCoinsLayout is the only view handed up to this class; the subclass keeps the other
     * views privately.
     */
    protected ShareactivityLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.zhy.autolayout.AutoLinearLayout shareCoinsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareCoinsLayout = shareCoinsLayout;
    }
    public abstract void setShareV(@Nullable ShareV ShareV);
    @Nullable
    public ShareV getShareV() {
        return mShareV;
    }
    @NonNull
    public static ShareactivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareactivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ShareactivityLayoutBinding)DataBindingUtil.<ShareactivityLayoutBinding>inflate(inflater, R.layout.shareactivity_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ShareactivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ShareactivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ShareactivityLayoutBinding)DataBindingUtil.<ShareactivityLayoutBinding>inflate(inflater, R.layout.shareactivity_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ShareactivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view tree already laid out from shareactivity_layout instead of inflating a new one.
     */
    @NonNull
    public static ShareactivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ShareactivityLayoutBinding)bind(bindingComponent, view, R.layout.shareactivity_layout);
    }
}
