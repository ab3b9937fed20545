/*
 * Declares the two buttons and the freeCoins value of fragment_svipupgrade_dialog, and the static
 * inflate and bind entry points. Every entry point resolves through DataBindingUtil with
 * R.layout.fragment_svipupgrade_dialog, so the layout and this class must stay paired. freeCoins
 * is a primitive int, 0 until it is set, and the subclass's setter feeds it into the reward text.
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
 * Holds the close and upgrade buttons of fragment_svipupgrade_dialog and the SVIP coin reward its
 * text shows.
 */
public abstract class FragmentSvipupgradeDialogBinding extends ViewDataBinding {
    /**
     * Found by id only; the binding sets no listener on it.
     */
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final android.widget.Button upgradeBtn;
    // variables
    @Bindable
    protected int mFreeCoins;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding; the subclass passes 0.
     */
    protected FragmentSvipupgradeDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeBtn
        , android.widget.Button upgradeBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.upgradeBtn = upgradeBtn;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so the text changes on
     * a later frame, not at once.
     */
    public abstract void setFreeCoins(int freeCoins);

    /**
     * Returns 0 before the first call to setFreeCoins.
     */
    public int getFreeCoins() {
        return mFreeCoins;
    }

    /**
     * root may be null; in that case attachToRoot has no parent to attach to.
     */
    @NonNull
    public static FragmentSvipupgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSvipupgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSvipupgradeDialogBinding>inflate(inflater, R.layout.fragment_svipupgrade_dialog, root, attachToRoot, bindingComponent);
    }

    /**
     * Builds a detached tree with the default component; the caller places the root view.
     */
    @Nullable
    public static FragmentSvipupgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSvipupgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<FragmentSvipupgradeDialogBinding>inflate(inflater, R.layout.fragment_svipupgrade_dialog, null, false, bindingComponent);
    }

    /**
     * Shortcut that adds the default DataBindingComponent.
     */
    @NonNull
    public static FragmentSvipupgradeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSvipupgradeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_svipupgrade_dialog layout, or the cast fails.
        return (FragmentSvipupgradeDialogBinding)bind(bindingComponent, view, R.layout.fragment_svipupgrade_dialog);
    }
}
