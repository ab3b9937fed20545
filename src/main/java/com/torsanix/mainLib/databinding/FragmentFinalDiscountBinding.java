/*
 * Exposes the two buttons of fragment_final_discount as final fields and gives the static
 * factories for its binding. The inflate overloads pass R.layout.fragment_final_discount to
 * DataBindingUtil.inflate. The bind overloads pass it to ViewDataBinding.bind, and the default
 * component is used when none is given. A generated subclass finds the two buttons and passes them
 * to the protected constructor.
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
 * Holds the two buttons of fragment_final_discount, the last offer shown before the discount
 * screen closes. It declares no variables.
 */
public abstract class FragmentFinalDiscountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnGetIt;
    @NonNull
    public final android.widget.Button btnGiveUp;

    /**
     * Only subclasses call this, and btnGetIt must come before btnGiveUp in the argument list.
     */
    protected FragmentFinalDiscountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnGetIt
        , android.widget.Button btnGiveUp
    ) {
        // The local field count tells the base class how many observable slots to reserve for
        // change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetIt = btnGetIt;
        this.btnGiveUp = btnGiveUp;
    }

    @NonNull
    public static FragmentFinalDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFinalDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root joins root; with false, root only supplies
        // layout parameters.
        return DataBindingUtil.<FragmentFinalDiscountBinding>inflate(inflater, R.layout.fragment_final_discount, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentFinalDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFinalDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<FragmentFinalDiscountBinding>inflate(inflater, R.layout.fragment_final_discount, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentFinalDiscountBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFinalDiscountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_final_discount layout, or the cast fails.
        return (FragmentFinalDiscountBinding)bind(bindingComponent, view, R.layout.fragment_final_discount);
    }
}
