/*
 * Declares the view references and bound variables for the row layout
 * instant_msg_speak_to_who_talk_item_layout, and supplies static factories that inflate that
 * layout or attach to a view already inflated from it. Subclasses implement the four setters and
 * the binding pass. This class only holds what they store and returns it from the getters.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.instantmsg.pojo.TalkObject;
import com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV;
import com.torsanix.mainLib.corepart.instantmsg.viewmodel.InstantMsgVM;
import com.sunfusheng.glideimageview.GlideImageView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Abstract so that a concrete binding decides how each setter marks state dirty and updates the
 * views; callers obtain instances through inflate or bind.
 */
public abstract class InstantMsgSpeakToWhoTalkItemLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from the views found in the
     * inflated layout.
     */
    @NonNull
    public final RelativeLayout VoiceZw;
    @NonNull
    public final GlideImageView avatarIv;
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
    public final ImageView voiceNoRead;
    @NonNull
    public final ProgressBar voideTalkLeftProgressbar;
    @NonNull
    public final ImageView voideTalkLeftTvError;
    @NonNull
    public final FrameLayout voideTalkRightLayoutStatus;
    @NonNull
    public final View zwView;
  @Bindable
  protected String mTalkAvatarUrl;
  @Bindable
  protected TalkObject mTalkObject;
  @Bindable
  protected InstantMsgVM mInstantVM;
  @Bindable
  protected InstantMsgV mInstantV;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers. The
   * views must arrive in this parameter order, or fields get bound to the wrong views.
   */
  protected InstantMsgSpeakToWhoTalkItemLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout VoiceZw,
      GlideImageView avatarIv,
      AutoRelativeLayout talkContentRelativelayout, TextView talkContentTv,
      GlideImageView talkImgIv, AutoRelativeLayout talkImgRelativelayout,
      TextView talkTimeTv, ImageView talkVoideImg,
      RelativeLayout talkVoideRelativelayout, TextView talkVoideTv,
      ImageView voiceNoRead, ProgressBar voideTalkLeftProgressbar,
      ImageView voideTalkLeftTvError, FrameLayout voideTalkRightLayoutStatus, View zwView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VoiceZw = VoiceZw;
    this.avatarIv = avatarIv;
    this.talkContentRelativelayout = talkContentRelativelayout;
    this.talkContentTv = talkContentTv;
    this.talkImgIv = talkImgIv;
    this.talkImgRelativelayout = talkImgRelativelayout;
    this.talkTimeTv = talkTimeTv;
    this.talkVoideImg = talkVoideImg;
    this.talkVoideRelativelayout = talkVoideRelativelayout;
    this.talkVoideTv = talkVoideTv;
    this.voiceNoRead = voiceNoRead;
    this.voideTalkLeftProgressbar = voideTalkLeftProgressbar;
    this.voideTalkLeftTvError = voideTalkLeftTvError;
    this.voideTalkRightLayoutStatus = voideTalkRightLayoutStatus;
    this.zwView = zwView;
  }
  /**
   * Abstract, so the subclass chooses whether a new value marks views dirty and schedules a
   * rebind; the getter only returns what was last stored.
   */
  public abstract void setTalkAvatarUrl(@Nullable String TalkAvatarUrl);
  @Nullable
  public String getTalkAvatarUrl() {
    return mTalkAvatarUrl;
  }
  public abstract void setTalkObject(@Nullable TalkObject TalkObject);
  @Nullable
  public TalkObject getTalkObject() {
    return mTalkObject;
  }
  public abstract void setInstantVM(@Nullable InstantMsgVM InstantVM);
  @Nullable
  public InstantMsgVM getInstantVM() {
    return mInstantVM;
  }
  public abstract void setInstantV(@Nullable InstantMsgV InstantV);
  @Nullable
  public InstantMsgV getInstantV() {
    return mInstantV;
  }
  /**
   * Uses the app-wide default binding component, which is null when none has been set.
   */
  @NonNull
  public static InstantMsgSpeakToWhoTalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InstantMsgSpeakToWhoTalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated row is added to root; a non-null root also supplies
    // layout params for the row's root view.
    return DataBindingUtil.<InstantMsgSpeakToWhoTalkItemLayoutBinding>inflate(inflater, R.layout.instant_msg_speak_to_who_talk_item_layout, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static InstantMsgSpeakToWhoTalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so the row is not attached and its root layout attributes are not
   * resolved against a parent.
   */
  @NonNull
  public static InstantMsgSpeakToWhoTalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<InstantMsgSpeakToWhoTalkItemLayoutBinding>inflate(inflater, R.layout.instant_msg_speak_to_who_talk_item_layout, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static InstantMsgSpeakToWhoTalkItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InstantMsgSpeakToWhoTalkItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (InstantMsgSpeakToWhoTalkItemLayoutBinding)bind(bindingComponent, view, R.layout.instant_msg_speak_to_who_talk_item_layout);
  }
}
