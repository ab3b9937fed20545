/*
 * Declares the typed binding for the instant_msg_self_talk_item_layout resource, a message row
 * with text, image and voice areas. It keeps one public final reference per view and three
 * bindable variables: an avatar URL, the TalkObject being shown and an InstantMsgVM. The static
 * inflate and bind methods pass the layout id to DataBindingUtil, which builds the concrete
 * subclass. That subclass passes each view to the protected constructor and implements the
 * abstract setters, which decide how variables reach the views.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsanix.mainLib.corepart.instantmsg.pojo.TalkObject;
import com.torsanix.mainLib.corepart.instantmsg.viewmodel.InstantMsgVM;
import com.sunfusheng.glideimageview.GlideImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class InstantMsgSelfTalkItemLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * Read back by getTalkAvatarUrl; it changes only through the subclass's setter.
     */
    @Bindable
    protected String mTalkAvatarUrl;
    /**
     * The row's data object, exposed through getTalkObject and null until set.
     */
    @Bindable
    protected TalkObject mTalkObject;
    /**
     * View model handed to the row, exposed through getInstantVM and null until set.
     */
    @Bindable
    protected InstantMsgVM mInstantVM;
    @NonNull
    public final GlideImageView avatarIv;

    @Nullable
    public String getTalkAvatarUrl() {
        return mTalkAvatarUrl;
    }

    /**
     * Abstract: the subclass decides which views a new URL marks for rebinding.
     */
    public abstract void setTalkAvatarUrl(@Nullable String TalkAvatarUrl);
    /**
     * The status fields form three matching groups by prefix (text, img and voide), each with a
     * ProgressBar, an error ImageView and a FrameLayout.
     */
    @NonNull
    public final ProgressBar imgTalkLeftProgressbar;
    @NonNull
    public final ImageView imgTalkLeftTvError;
    @NonNull
    public final FrameLayout imgTalkRightLayoutStatus;
    @NonNull
    public final AutoRelativeLayout talkContentRelativelayout;
    @NonNull
    public final TextView talkContentTv;
    @NonNull
    public final GlideImageView talkImgIv;
    @NonNull
    public final AutoRelativeLayout talkImgRelativelayout;
    @NonNull
    public final TextView talkTimeTv;
    @NonNull
    public final ImageView talkVoideImg;
    @NonNull
    public final RelativeLayout talkVoideRelativelayout;
    @NonNull
    public final TextView talkVoideTv;
    @NonNull
    public final ProgressBar textTalkLeftProgressbar;
    @NonNull
    public final ImageView textTalkLeftTvError;
    @NonNull
    public final FrameLayout textTalkRightLayoutStatus;
    @NonNull
    public final ProgressBar voideTalkLeftProgressbar;
    @NonNull
    public final ImageView voideTalkLeftTvError;
    @NonNull
    public final FrameLayout voideTalkRightLayoutStatus;
    @NonNull
    public final View zwView;

    @Nullable
    public TalkObject getTalkObject() {
        return mTalkObject;
    }

    /**
     * Abstract; the subclass stores the object and decides which bindings it invalidates.
     */
    public abstract void setTalkObject(@Nullable TalkObject TalkObject);

    @Nullable
    public InstantMsgVM getInstantVM() {
        return mInstantVM;
    }

    /**
     * Abstract; the subclass decides whether a new view model triggers a rebind.
     */
    public abstract void setInstantVM(@Nullable InstantMsgVM InstantVM);

    /**
     * This layout has no include, so unlike the activity binding no contained binding is
     * registered; localFieldCount comes from the subclass.
     */
    protected InstantMsgSelfTalkItemLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , GlideImageView avatarIv
        , ProgressBar imgTalkLeftProgressbar
        , ImageView imgTalkLeftTvError
        , FrameLayout imgTalkRightLayoutStatus
        , AutoRelativeLayout talkContentRelativelayout
        , TextView talkContentTv
        , GlideImageView talkImgIv
        , AutoRelativeLayout talkImgRelativelayout
        , TextView talkTimeTv
        , ImageView talkVoideImg
        , RelativeLayout talkVoideRelativelayout
        , TextView talkVoideTv
        , ProgressBar textTalkLeftProgressbar
        , ImageView textTalkLeftTvError
        , FrameLayout textTalkRightLayoutStatus
        , ProgressBar voideTalkLeftProgressbar
        , ImageView voideTalkLeftTvError
        , FrameLayout voideTalkRightLayoutStatus
        , View zwView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarIv = avatarIv;
        this.imgTalkLeftProgressbar = imgTalkLeftProgressbar;
        this.imgTalkLeftTvError = imgTalkLeftTvError;
        this.imgTalkRightLayoutStatus = imgTalkRightLayoutStatus;
        this.talkContentRelativelayout = talkContentRelativelayout;
        this.talkContentTv = talkContentTv;
        this.talkImgIv = talkImgIv;
        this.talkImgRelativelayout = talkImgRelativelayout;
        this.talkTimeTv = talkTimeTv;
        this.talkVoideImg = talkVoideImg;
        this.talkVoideRelativelayout = talkVoideRelativelayout;
        this.talkVoideTv = talkVoideTv;
        this.textTalkLeftProgressbar = textTalkLeftProgressbar;
        this.textTalkLeftTvError = textTalkLeftTvError;
        this.textTalkRightLayoutStatus = textTalkRightLayoutStatus;
        this.voideTalkLeftProgressbar = voideTalkLeftProgressbar;
        this.voideTalkLeftTvError = voideTalkLeftTvError;
        this.voideTalkRightLayoutStatus = voideTalkRightLayoutStatus;
        this.zwView = zwView;
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, the row only borrows root's layout params, and the caller
        // attaches it later.
        return android.databinding.DataBindingUtil.<InstantMsgSelfTalkItemLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.instant_msg_self_talk_item_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static InstantMsgSelfTalkItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent: the returned row gets no layout params from a container and is not attached
        // anywhere.
        return android.databinding.DataBindingUtil.<InstantMsgSelfTalkItemLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.instant_msg_self_talk_item_layout, null, false, bindingComponent);
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstantMsgSelfTalkItemLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a row view already inflated from this layout; the cast relies on DataBindingUtil
        // building this class for that layout id.
        return (InstantMsgSelfTalkItemLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.instant_msg_self_talk_item_layout);
    }
}
