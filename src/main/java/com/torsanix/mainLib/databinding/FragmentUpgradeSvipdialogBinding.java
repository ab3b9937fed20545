/*
 * Declares the single upgrade button of fragment_upgrade_svipdialog and the static inflate and
 * bind entry points for that layout. Every overload ends in DataBindingUtil with
 * R.layout.fragment_upgrade_svipdialog, and the shorter ones only fill in the default
 * DataBindingComponent or a null parent. With no variables, the class only holds a typed handle to
 * the view.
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
 * Holds the upgrade button of fragment_upgrade_svipdialog. It declares no variables.
 */
public abstract class FragmentUpgradeSvipdialogBinding extends ViewDataBinding {
    /**
     * Found by its id; the binding sets no text or listener on it.
     */
    @NonNull
    public final android.widget.Button upgradeBtn;

    /**
     * The subclass has already found the button; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected FragmentUpgradeSvipdialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button upgradeBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upgradeBtn = upgradeBtn;
    }

    /**
     * root may be null; in that case attachToRoot has no parent to attach to.
     */
    @NonNull
    public static FragmentUpgradeSvipdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpgradeSvipdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUpgradeSvipdialogBinding>inflate(inflater, R.layout.fragment_upgrade_svipdialog, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the two-argument form with the default component.
     */
    @Nullable
    public static FragmentUpgradeSvipdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpgradeSvipdialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<FragmentUpgradeSvipdialogBinding>inflate(inflater, R.layout.fragment_upgrade_svipdialog, null, false, bindingComponent);
    }

    /**
     * Binds an existing view with the default DataBindingComponent.
     */
    @NonNull
    public static FragmentUpgradeSvipdialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpgradeSvipdialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_upgrade_svipdialog layout, or the cast fails.
        return (FragmentUpgradeSvipdialogBinding)bind(bindingComponent, view, R.layout.fragment_upgrade_svipdialog);
    }
}
