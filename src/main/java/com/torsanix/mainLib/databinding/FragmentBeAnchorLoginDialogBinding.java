/*
 * Gives typed fields for the login button and the cancel text of fragment_be_anchor_login_dialog,
 * along with static inflate and bind factories. All the inflate overloads reach
 * DataBindingUtil.inflate with this layout's id. The bind overloads reach ViewDataBinding.bind,
 * and the default component is used when none is given. The generated subclass passes the two
 * found views to the protected constructor, which keeps them in final fields.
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
 * Holds the login button and the cancel text of fragment_be_anchor_login_dialog, the dialog that
 * asks a visitor to log in before applying as host. It declares no variables.
 */
public abstract class FragmentBeAnchorLoginDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Only subclasses call this; btnLogin and tvCancel must be passed in this order.
     */
    protected FragmentBeAnchorLoginDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , android.widget.TextView tvCancel
    ) {
        // The local field count sets how many observable slots the base class reserves before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static FragmentBeAnchorLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBeAnchorLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the returned root is not yet in root and must be added by the
        // caller.
        return DataBindingUtil.<FragmentBeAnchorLoginDialogBinding>inflate(inflater, R.layout.fragment_be_anchor_login_dialog, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentBeAnchorLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBeAnchorLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<FragmentBeAnchorLoginDialogBinding>inflate(inflater, R.layout.fragment_be_anchor_login_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBeAnchorLoginDialogBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBeAnchorLoginDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_be_anchor_login_dialog layout, or the cast fails.
        return (FragmentBeAnchorLoginDialogBinding)bind(bindingComponent, view, R.layout.fragment_be_anchor_login_dialog);
    }
}
