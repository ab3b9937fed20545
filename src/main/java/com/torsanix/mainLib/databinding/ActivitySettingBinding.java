/*
 * Gives typed access to the activity_setting layout: the static inflate and bind methods create or
 * attach a binding through DataBindingUtil, the final fields hold four views found by id, and
 * mSettingV holds the handler that row clicks are sent to. A caller inflates or binds first, then
 * calls setSettingV; the concrete subclass implements that setter and does the view work.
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
 * Holds the views of activity_setting and the SettingV that its rows report to: close, message
 * remind on/off, gesture lock, feedback and sign out.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * The four view fields are final and assigned only in the constructor, so they stay fixed for
     * the life of the binding.
     */
    @NonNull
    public final com.torsanix.mainLib.weidget.RoundTextView isGestureLock;
    @NonNull
    public final android.support.v7.widget.SwitchCompat switchLocation;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvVersion;
    // variables
    @Bindable
    protected com.torsanix.mainLib.corepart.setting.view.SettingV mSettingV;

    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.torsanix.mainLib.weidget.RoundTextView isGestureLock
        , android.support.v7.widget.SwitchCompat switchLocation
        , android.widget.TextView tvEmail
        , android.widget.TextView tvVersion
    ) {
        // The local field count goes straight to ViewDataBinding, which sizes its table of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.isGestureLock = isGestureLock;
        this.switchLocation = switchLocation;
        this.tvEmail = tvEmail;
        this.tvVersion = tvVersion;
    }

    /**
     * Implemented by the subclass, which stores the value and requests a rebind; passing null
     * leaves the rows without a target.
     */
    public abstract void setSettingV(@Nullable com.torsanix.mainLib.corepart.setting.view.SettingV settingV);

    @Nullable
    public com.torsanix.mainLib.corepart.setting.view.SettingV getSettingV() {
        // Null by default; only the subclass setter writes this field.
        return mSettingV;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument overload accepts a custom one to
        // supply other binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // supplies layout parameters.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument inflate, so it also builds a detached root with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_setting layout, or the cast fails.
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}
