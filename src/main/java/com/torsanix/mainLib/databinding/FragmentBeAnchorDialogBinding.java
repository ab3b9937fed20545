/*
 * Exposes the exit button, the download button and the loading image of fragment_be_anchor_dialog
 * through typed final fields. It also offers static inflate and bind factories. Each inflate
 * overload passes R.layout.fragment_be_anchor_dialog to DataBindingUtil.inflate, and each bind
 * overload passes it to ViewDataBinding.bind. Overloads without a component use DataBindingUtil's
 * default. A generated subclass locates the three views and passes them to the protected
 * constructor.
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
 * Holds the two buttons and the loading image of fragment_be_anchor_dialog, the dialog that asks
 * an account approved as host to move to the host app. It declares no variables.
 */
public abstract class FragmentBeAnchorDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnExit;
    @NonNull
    public final android.widget.Button downloadHostBtn;
    @NonNull
    public final android.widget.ImageView loadingIv;

    /**
     * Parameters come in field-name order; a subclass must pass each view in this position even
     * when its id slot differs.
     */
    protected FragmentBeAnchorDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnExit
        , android.widget.Button downloadHostBtn
        , android.widget.ImageView loadingIv
    ) {
        // The local field count tells ViewDataBinding how many observable slots to track; the
        // views are stored only after the parent is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.downloadHostBtn = downloadHostBtn;
        this.loadingIv = loadingIv;
    }

    @NonNull
    public static FragmentBeAnchorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless one has been set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBeAnchorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root is used
        // only for layout parameters.
        return DataBindingUtil.<FragmentBeAnchorDialogBinding>inflate(inflater, R.layout.fragment_be_anchor_dialog, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentBeAnchorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBeAnchorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<FragmentBeAnchorDialogBinding>inflate(inflater, R.layout.fragment_be_anchor_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBeAnchorDialogBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBeAnchorDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_be_anchor_dialog layout, or the cast fails.
        return (FragmentBeAnchorDialogBinding)bind(bindingComponent, view, R.layout.fragment_be_anchor_dialog);
    }
}
