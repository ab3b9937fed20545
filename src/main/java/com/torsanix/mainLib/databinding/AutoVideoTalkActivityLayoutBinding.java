/*
 * Declares the typed view handles and the single bindable AutoVideoTalkActivity for the auto video
 * talk layout, and leaves the variable setter to a concrete subclass. The static inflate and bind
 * helpers all hand the same layout resource to DataBindingUtil, which returns the generated
 * binding for that layout. Overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.corepart.auto_call.AutoVideoTalkActivity;

public abstract class AutoVideoTalkActivityLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * Each view field is set once by the constructor from views the subclass has already located,
     * and it cannot be reassigned.
     */
    @NonNull
    public final com.suke.widget.SwitchButton blurSwitchBt;
    @NonNull
    public final android.widget.TextView blurTv;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout handupLayout;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout localVideoLayout;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout switchLayout;
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout topLayout;
    @NonNull
    public final com.torsanix.mainLib.selfdefine.view.MyVideoView videoView;

    /**
     * Holds the activity that the click handlers call into; the subclass setter writes it and
     * getAutoVideoTalkActivity returns it unchanged.
     */
    @Bindable
    protected AutoVideoTalkActivity mAutoVideoTalkActivity;
    protected AutoVideoTalkActivityLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.suke.widget.SwitchButton blurSwitchBt
        , android.widget.TextView blurTv
        , com.zhy.autolayout.AutoFrameLayout handupLayout
        , com.zhy.autolayout.AutoFrameLayout localVideoLayout
        , com.zhy.autolayout.AutoFrameLayout switchLayout
        , com.zhy.autolayout.AutoFrameLayout topLayout
        , com.torsanix.mainLib.selfdefine.view.MyVideoView videoView
    ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks;
        // AutoVideoTalkActivityLayoutBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.blurSwitchBt = blurSwitchBt;
        this.blurTv = blurTv;
        this.handupLayout = handupLayout;
        this.localVideoLayout = localVideoLayout;
        this.switchLayout = switchLayout;
        this.topLayout = topLayout;
        this.videoView = videoView;
    }
    /**
     * The subclass implementation stores the activity, sets its dirty flag, notifies observers of
     * the property and requests a rebind.
     */
    public abstract void setAutoVideoTalkActivity(@Nullable AutoVideoTalkActivity autoVideoTalkActivity);
    @Nullable
    public AutoVideoTalkActivity getAutoVideoTalkActivity() {
        return mAutoVideoTalkActivity;
    }

    /**
     * Delegates with DataBindingUtil's default component; root and attachToRoot are passed through
     * with the same meaning as for LayoutInflater.
     */
    @NonNull
    public static AutoVideoTalkActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutoVideoTalkActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AutoVideoTalkActivityLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.auto_video_talk_activity_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static AutoVideoTalkActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static AutoVideoTalkActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AutoVideoTalkActivityLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.auto_video_talk_activity_layout, null, false, bindingComponent);
    }
    @NonNull
    public static AutoVideoTalkActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one; the cast
     * assumes the view came from this layout resource.
     */
    @NonNull
    public static AutoVideoTalkActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AutoVideoTalkActivityLayoutBinding) bind(bindingComponent, view, com.torsanix.mainLib.R.layout.auto_video_talk_activity_layout);
    }
}
