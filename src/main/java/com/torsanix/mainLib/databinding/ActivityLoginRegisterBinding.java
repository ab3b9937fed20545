/*
 * Declares the typed handle for the activity_login_register layout. It exposes three view
 * references that callers use directly, plus one bindable LoginRegisterV variable. Its getter
 * lives here, but a subclass must supply the setter that stores the value and schedules a redraw.
 * The static inflate methods build the view tree from that layout and return it as this type, and
 * bind attaches to a view tree that already exists. Overloads given no component fall back to
 * DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterV;

public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgFirstFrame;

    @NonNull
    public final ImageView imgHint;

    @NonNull
    public final TextView tvAgreement;

    /**
     * Stays null until a setter stores a value; the getter below returns it as it is.
     */
    @Bindable
    protected LoginRegisterV mLoginRegisterV;

    /**
     * The views arrive already looked up in the inflated tree, so the parameter order must match
     * what the subclass passes. _localFieldCount goes to the base class unchanged.
     */
    protected ActivityLoginRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgFirstFrame, ImageView imgHint, TextView tvAgreement
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFirstFrame = imgFirstFrame;
        this.imgHint = imgHint;
        this.tvAgreement = tvAgreement;
    }
    /**
     * Left abstract so the implementing class can mark its own dirty bit and request a rebind
     * along with storing the value.
     */
    public abstract void setLoginRegisterV(@Nullable LoginRegisterV loginRegisterV);

    @Nullable
    public LoginRegisterV getLoginRegisterV() {
        return mLoginRegisterV;
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Only fills in the default component, so it behaves exactly like the four-argument
        // overload given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginRegisterBinding>inflate(inflater, R.layout.activity_login_register, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is not added to
        // any parent.
        return DataBindingUtil.<ActivityLoginRegisterBinding>inflate(inflater, R.layout.activity_login_register,
            null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLoginRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind returns the general binding type for the layout, so the result is cast to
        // this class before it is returned.
        return (ActivityLoginRegisterBinding)bind(bindingComponent, view, R.layout.activity_login_register);
    }
}
