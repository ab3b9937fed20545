/*
 * Declares the fragmentContent field and the RegisterV variable for activity_register. Static
 * inflate and bind helpers route through DataBindingUtil to the concrete binding for that layout.
 * setRegisterV is left abstract, and getRegisterV returns whatever mRegisterV holds.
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
 * Holds the fragment container of activity_register and the RegisterV that the back image reports
 * to.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * The only view exposed by id. Callers place the register step content here.
     */
    @NonNull
    public final android.widget.FrameLayout fragmentContent;
    // variables
    @Bindable
    protected com.torsanix.mainLib.corepart.loginoregister.view.RegisterV mRegisterV;

    /**
     * Takes the single id-bound view. The concrete binding supplies it from its slot array.
     */
    protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContent = fragmentContent;
    }

    /**
     * Abstract, so storing the variable and scheduling a rebind are left to the concrete binding.
     */
    public abstract void setRegisterV(@Nullable com.torsanix.mainLib.corepart.loginoregister.view.RegisterV registerV);

    /**
     * Null until a RegisterV has been set.
     */
    @Nullable
    public com.torsanix.mainLib.corepart.loginoregister.view.RegisterV getRegisterV() {
        return mRegisterV;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the tree is added to root. root also supplies the layout
     * parameters.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    /**
     * Annotated nullable, although it delegates to the non-null overload.
     */
    @Nullable
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, bindingComponent);
    }

    /**
     * Uses the default component. The view must already hold this layout.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_register layout, or the cast fails.
        return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
    }
}
