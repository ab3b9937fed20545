/*
 * Holds the views and the single HostPersonalV variable of the host personal fragment layout, and
 * offers static inflate and bind entry points for it. Each overload without a DataBindingComponent
 * substitutes DataBindingUtil's default and forwards to an overload that names
 * homepage_host_personalfragment_layout. Every path therefore builds the binding through
 * DataBindingUtil. A subclass fills the view fields through the protected constructor and
 * implements setHostPersonalV.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class HomepageHostPersonalfragmentLayoutBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView avatarIv;
    /**
     * Like avatarIv above, each view is a public final field set once by the constructor and never
     * reassigned.
     */
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout avatarLayout;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout avatarRelativelayout;
    @NonNull
    public final android.widget.RelativeLayout followerBtn;
    @NonNull
    public final android.widget.RelativeLayout followingBtn;
    // variables
    @Bindable
    protected com.torsanix.mainLib.corepart.homepage.view.HostPersonalV mHostPersonalV;

    /**
     * Takes views the subclass has already located, in the parameter order shown. localFieldCount
     * is the number of observable fields the binding tracks.
     */
    protected HomepageHostPersonalfragmentLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.sunfusheng.glideimageview.GlideImageView avatarIv
        , com.zhy.autolayout.AutoRelativeLayout avatarLayout
        , com.zhy.autolayout.AutoRelativeLayout avatarRelativelayout
        , android.widget.RelativeLayout followerBtn
        , android.widget.RelativeLayout followingBtn
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarIv = avatarIv;
        this.avatarLayout = avatarLayout;
        this.avatarRelativelayout = avatarRelativelayout;
        this.followerBtn = followerBtn;
        this.followingBtn = followingBtn;
    }

    /**
     * Left to the subclass, which decides how storing the object affects dirty state and
     * rebinding.
     */
    public abstract void setHostPersonalV(@Nullable com.torsanix.mainLib.corepart.homepage.view.HostPersonalV HostPersonalV);
    @Nullable
    public com.torsanix.mainLib.corepart.homepage.view.HostPersonalV getHostPersonalV() {
        // Returns the last value given to the setter, or null before any call.
        return mHostPersonalV;
    }

    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomepageHostPersonalfragmentLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.homepage_host_personalfragment_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static HomepageHostPersonalfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomepageHostPersonalfragmentLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.homepage_host_personalfragment_layout, null, false, bindingComponent);
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostPersonalfragmentLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build for the view, and the result
        // is cast to this type.
        return (HomepageHostPersonalfragmentLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.homepage_host_personalfragment_layout);
    }

}
