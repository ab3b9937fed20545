/*
 * Declares the typed binding for the instant_msg_activity_layout resource. It holds one public
 * final reference per view in that layout and two bindable variables: the other party's name, and
 * an InstantMsgV that receives user actions. The static inflate and bind methods pass the layout
 * id to DataBindingUtil, which builds the concrete subclass; that subclass hands every view to the
 * protected constructor. Callers then set the variables through the abstract setters, and the
 * subclass decides when view state is refreshed.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV;
import com.torsanix.mainLib.weidget.VoiceSendingView;
import com.sunfusheng.glideimageview.GlideImageView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class InstantMsgActivityLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * Backing field for getOtherName; it is written only through the subclass's setOtherName.
     */
    @Bindable
    protected String mOtherName;
    /**
     * Target of the click handlers; getInstantV returns it unchanged, and it stays null until a
     * caller sets it.
     */
    @Bindable
    protected InstantMsgV mInstantV;
    @NonNull
    public final ImageView OnlineState;
    @NonNull
    public final GlideImageView Tolkavatar;

    @Nullable
    public String getOtherName() {
        return mOtherName;
    }

    /**
     * Abstract so the subclass decides whether a new name marks anything for rebinding.
     */
    public abstract void setOtherName(@Nullable String OtherName);
    @NonNull
    public final AutoFrameLayout backBt;
    @NonNull
    public final View bgView;
    @NonNull
    public final AutoFrameLayout callFrameLayout;
    /**
     * This is a binding for an included layout, not a plain view; the constructor registers it as
     * a child of this binding.
     */
    @NonNull
    public final InstantMsgTalkInputLayoutBinding inputLayout;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final RecyclerView talkUiRecycleview;
    @NonNull
    public final SwipeRefreshLayout talkUiRefreshlayout;
    @NonNull
    public final AutoRelativeLayout titleRelativelayout;
    @NonNull
    public final VoiceSendingView voiceSending;
    @NonNull
    public final ImageView warningIv;
    @NonNull
    public final FrameLayout warningLayout;
    @NonNull
    public final TextView warningTv;

    @Nullable
    public InstantMsgV getInstantV() {
        return mInstantV;
    }

    public abstract void setInstantV(@Nullable InstantMsgV InstantV);

    /**
     * Receives the views in the order the subclass casts them from its slot array; localFieldCount
     * sizes the base class's table of observed fields.
     */
    protected InstantMsgActivityLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView OnlineState
        , GlideImageView Tolkavatar
        , AutoFrameLayout backBt
        , View bgView
        , AutoFrameLayout callFrameLayout
        , InstantMsgTalkInputLayoutBinding inputLayout
        , TextView nameTv
        , RecyclerView talkUiRecycleview
        , SwipeRefreshLayout talkUiRefreshlayout
        , AutoRelativeLayout titleRelativelayout
        , VoiceSendingView voiceSending
        , ImageView warningIv
        , FrameLayout warningLayout
        , TextView warningTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.OnlineState = OnlineState;
        this.Tolkavatar = Tolkavatar;
        this.backBt = backBt;
        this.bgView = bgView;
        this.callFrameLayout = callFrameLayout;
        this.inputLayout = inputLayout;
        // Links the include to this binding so its pending work runs in this binding's passes; it
        // must follow the assignment above, which supplies the object.
        setContainedBinding(this.inputLayout);
        this.nameTv = nameTv;
        this.talkUiRecycleview = talkUiRecycleview;
        this.talkUiRefreshlayout = talkUiRefreshlayout;
        this.titleRelativelayout = titleRelativelayout;
        this.voiceSending = voiceSending;
        this.warningIv = warningIv;
        this.warningLayout = warningLayout;
        this.warningTv = warningTv;
    }
    @NonNull
    public static InstantMsgActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, then defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root
        // only supplies layout params and the caller attaches the view.
        return android.databinding.DataBindingUtil.<InstantMsgActivityLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.instant_msg_activity_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static InstantMsgActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return android.databinding.DataBindingUtil.<InstantMsgActivityLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.instant_msg_activity_layout, null, false, bindingComponent);
    }
    @NonNull
    public static InstantMsgActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout; the cast relies on DataBindingUtil
        // producing this class for that layout id.
        return (InstantMsgActivityLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.instant_msg_activity_layout);
    }
}
