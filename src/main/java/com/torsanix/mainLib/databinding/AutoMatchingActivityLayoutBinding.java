/*
 * Gives typed access to the auto_matching_activity_layout views: a MyShapeImageView and two
 * TextViews. The layout declares no variables, so there is no setter or getter beyond the views.
 * The static inflate and bind overloads all end in DataBindingUtil with that layout id. The
 * default binding component is used when none is passed.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AutoMatchingActivityLayoutBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.torsanix.mainLib.selfdefine.view.MyShapeImageView autoMatchingIv;
    @NonNull
    public final android.widget.TextView countTimeTv;
    @NonNull
    public final android.widget.TextView matchTv;

    /**
     * Views are passed in by whichever subclass looks them up; localFieldCount sets the number of
     * observable slots.
     */
    protected AutoMatchingActivityLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.torsanix.mainLib.selfdefine.view.MyShapeImageView autoMatchingIv
        , android.widget.TextView countTimeTv
        , android.widget.TextView matchTv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.autoMatchingIv = autoMatchingIv;
        this.countTimeTv = countTimeTv;
        this.matchTv = matchTv;
    }
    @NonNull
    public static AutoMatchingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutoMatchingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id decides which binding class DataBindingUtil creates, and the cast narrows
        // its generic return.
        return (AutoMatchingActivityLayoutBinding)android.databinding.DataBindingUtil.<AutoMatchingActivityLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.auto_matching_activity_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static AutoMatchingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutoMatchingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false: the inflated root is not attached, and its layout params are not
        // resolved against a parent.
        return (AutoMatchingActivityLayoutBinding)android.databinding.DataBindingUtil.<AutoMatchingActivityLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.auto_matching_activity_layout, null, false, bindingComponent);
    }
    @NonNull
    public static AutoMatchingActivityLayoutBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutoMatchingActivityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated root of auto_matching_activity_layout.
        return (AutoMatchingActivityLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.auto_matching_activity_layout);
    }
}
