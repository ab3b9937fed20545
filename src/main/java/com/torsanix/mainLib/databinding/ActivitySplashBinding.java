/*
 * Gives typed inflate and bind access to activity_splash through DataBindingUtil; since the
 * binding carries nothing else, callers use it only to obtain the inflated root view.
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
 * Typed handle on activity_splash, which SplashActivity shows while it connects. The layout has no
 * named views and no variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    /**
     * The local field count goes straight to ViewDataBinding; the subclass passes 0.
     */
    protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload accepts a custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument inflate, which builds a detached root with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        // Attaches to an existing layout root instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_splash layout, or the cast fails.
        return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
    }
}
