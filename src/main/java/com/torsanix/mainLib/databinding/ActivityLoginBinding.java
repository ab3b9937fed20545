/*
 * Declares the typed binding for the login layout, which exposes its views as public final fields
 * and holds a LoginV variable that receives clicks. The static inflate overloads pass
 * R.layout.activity_login to DataBindingUtil, which builds the concrete subclass. The bind
 * overloads wrap an existing view. Overloads without a component use the default binding
 * component.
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
import com.torsanix.mainLib.corepart.loginoregister.view.LoginV;
import com.torsanix.mainLib.weidget.LoginEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @Bindable
    protected LoginV mLoginV;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LoginEditText tvEmail;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final LoginEditText tvPassword;
    @NonNull
    public final TextView tvSign;
    /**
     * The views arrive already cast and resolved by the subclass. localFieldCount sizes the
     * observable-field table in the base class.
     */
    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imgBack
        , LoginEditText tvEmail
        , TextView tvError
        , TextView tvLogin
        , LoginEditText tvPassword
        , TextView tvSign
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgBack = imgBack;
        this.tvEmail = tvEmail;
        this.tvError = tvError;
        this.tvLogin = tvLogin;
        this.tvPassword = tvPassword;
        this.tvSign = tvSign;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setLoginV(@Nullable LoginV loginV);
    @Nullable
    public LoginV getLoginV() {
        return mLoginV;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated root.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and returned detached.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only when the view is the root of an activity_login layout.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
