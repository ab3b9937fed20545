/*
 * Declares the typed view handles and the RegisterThirdV variable for
 * fragment_register_third_step, and the static ways to get one: inflate the layout resource, or
 * bind to a root that is already inflated. Every path ends in DataBindingUtil with
 * R.layout.fragment_register_third_step, which yields the subclass that finds the views and fills
 * these final fields in the constructor. The shorter overloads only add the default
 * DataBindingComponent or a null parent and pass through. The subclass's setter stores the
 * variable in mRegisterThirdV, and getRegisterThirdV reads it back.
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
 * Holds the nickname and age boxes and the done text of fragment_register_third_step, and the
 * RegisterThirdV that the done text reports to.
 */
public abstract class FragmentRegisterThirdStepBinding extends ViewDataBinding {
    /**
     * Age input box, found by id only; the binding puts no value or listener on it.
     */
    @NonNull
    public final com.torsanix.mainLib.weidget.LoginEditText tvAge;
    /**
     * The done text, the only view here that the subclass gives a click listener.
     */
    @NonNull
    public final android.widget.TextView tvDone;
    @NonNull
    public final com.torsanix.mainLib.weidget.LoginEditText tvNickname;
    // variables
    @Bindable
    protected com.torsanix.mainLib.corepart.loginoregister.view.RegisterThirdV mRegisterThirdV;

    /**
     * Receives views that are already found; _localFieldCount is the number of observables watched
     * and goes unchanged to ViewDataBinding.
     */
    protected FragmentRegisterThirdStepBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.torsanix.mainLib.weidget.LoginEditText tvAge
        , android.widget.TextView tvDone
        , com.torsanix.mainLib.weidget.LoginEditText tvNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAge = tvAge;
        this.tvDone = tvDone;
        this.tvNickname = tvNickname;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind; while it is null,
     * clicks on tvDone do nothing.
     */
    public abstract void setRegisterThirdV(@Nullable com.torsanix.mainLib.corepart.loginoregister.view.RegisterThirdV registerThirdV);

    /**
     * Returns the last value given to setRegisterThirdV, or null before the first call.
     */
    @Nullable
    public com.torsanix.mainLib.corepart.loginoregister.view.RegisterThirdV getRegisterThirdV() {
        return mRegisterThirdV;
    }

    /**
     * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
     * params, and it may be null.
     */
    @NonNull
    public static FragmentRegisterThirdStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterThirdStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRegisterThirdStepBinding>inflate(inflater, R.layout.fragment_register_third_step, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the two-argument form with the default component.
     */
    @Nullable
    public static FragmentRegisterThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterThirdStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<FragmentRegisterThirdStepBinding>inflate(inflater, R.layout.fragment_register_third_step, null, false, bindingComponent);
    }

    /**
     * Uses the default DataBindingComponent, which is null unless the app has set one.
     */
    @NonNull
    public static FragmentRegisterThirdStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterThirdStepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_register_third_step layout, or the cast fails.
        return (FragmentRegisterThirdStepBinding)bind(bindingComponent, view, R.layout.fragment_register_third_step);
    }
}
