/*
 * Gives typed access to the activity_video layout's CardView frame and ViewPager, plus a VideoView
 * variable. The static inflate and bind overloads all reach DataBindingUtil with the
 * activity_video layout id, using the default component when none is given. The subclass supplies
 * setView and connects the frame's clicks to the variable. getView returns the stored reference,
 * which may be null.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.ui.video.VideoView;

public abstract class ActivityVideoBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.CardView frameSmaller;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    @Bindable
    protected VideoView mView;

    /**
     * The two views are handed in by the subclass from its lookup array; localFieldCount sets the
     * number of observable slots.
     */
    protected ActivityVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.CardView frameSmaller
        , android.support.v4.view.ViewPager viewpager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameSmaller = frameSmaller;
        this.viewpager = viewpager;
    }
    /**
     * Implemented by the subclass, which stores the value in mView and flags a rebind.
     */
    public abstract void setView(@Nullable VideoView View);
    @Nullable
    public VideoView getView() {
        return mView;
    }
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id decides which binding class DataBindingUtil instantiates; the cast narrows
        // its generic result.
        return (ActivityVideoBinding)android.databinding.DataBindingUtil.<ActivityVideoBinding>inflate(inflater, com.torsanix.mainLib.R.layout.activity_video, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false: the root is inflated detached, with no parent to resolve its
        // layout params.
        return (ActivityVideoBinding)android.databinding.DataBindingUtil.<ActivityVideoBinding>inflate(inflater, com.torsanix.mainLib.R.layout.activity_video, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated root of activity_video.
        return (ActivityVideoBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.activity_video);
    }
}
