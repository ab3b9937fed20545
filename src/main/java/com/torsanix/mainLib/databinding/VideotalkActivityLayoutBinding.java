/*
 * Gives typed access to the videotalk_activity_layout tree and the VideoTalkV variable it binds
 * to. The tree includes local and remote video FrameLayouts, a blur SwitchButton, a ListView with
 * an EditText and send TextView, a Chronometer and a HandselGiftView. It also holds two nested
 * bindings, the VideoTalkGiftLayoutBinding and a VideotalkRechargeLayoutBinding. The static
 * inflate and bind overloads create or attach the concrete binding through DataBindingUtil, which
 * fills every final field through the protected constructor. That constructor registers both
 * nested bindings with this one, and the concrete subclass stores the VideoTalkV.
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
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.videotalk.view.VideoTalkV;
import com.torsanix.mainLib.selfdefine.view.HandselGiftView;
import com.suke.widget.SwitchButton;

public abstract class VideotalkActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bigBluredLayout;

  @NonNull
  public final SwitchButton blurSwitchBt;

  @NonNull
  public final TextView blurTv;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout coinsLayout;

  @NonNull
  public final TextView coinsTv;

  @NonNull
  public final View doNotCoverView;

  @NonNull
  public final HandselGiftView giftShow;

  @NonNull
  public final ImageView handupLayout;

  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final FrameLayout localVideoLayout;

  @NonNull
  public final ListView lvmessage;

  @NonNull
  public final LinearLayout moveView;

  @NonNull
  public final FrameLayout openGiftLayout;

  @NonNull
  public final FrameLayout remoteVideoLayout;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final EditText sendwhat;

  @NonNull
  public final RelativeLayout smallBluredLayout;

  @NonNull
  public final ImageView switchLayout;

  @NonNull
  public final Chronometer timeChronometer;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * This is a complete VideoTalkGiftLayoutBinding with its own eight gift cells and its own
   * mVideoTalkV, a field separate from the one in this class.
   */
  @NonNull
  public final VideoTalkGiftLayoutBinding videoTalkGiftLayout;

  @NonNull
  public final VideotalkRechargeLayoutBinding videotalkRechargeLayout;

  /**
   * Null until setVideoTalkV runs; getVideoTalkV returns it as is.
   */
  @Bindable
  protected VideoTalkV mVideoTalkV;

  /**
   * The subclass must pass the views in this exact parameter order. Because the two nested
   * bindings arrive already built, their views are reached through those objects and not through
   * fields here.
   */
  protected VideotalkActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bigBluredLayout, SwitchButton blurSwitchBt,
      TextView blurTv, RelativeLayout bottomLayout, LinearLayout coinsLayout, TextView coinsTv,
      View doNotCoverView, HandselGiftView giftShow, ImageView handupLayout, RelativeLayout layout_2,
      ImageView loadingIv, FrameLayout localVideoLayout, ListView lvmessage, LinearLayout moveView,
      FrameLayout openGiftLayout, FrameLayout remoteVideoLayout, TextView sendTv, EditText sendwhat,
      RelativeLayout smallBluredLayout, ImageView switchLayout, Chronometer timeChronometer,
      LinearLayout timeLayout, RelativeLayout topLayout, VideoTalkGiftLayoutBinding videoTalkGiftLayout,
      VideotalkRechargeLayoutBinding videotalkRechargeLayout) {
    // _localFieldCount sets how many observable-field slots ViewDataBinding keeps for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBluredLayout = bigBluredLayout;
    this.blurSwitchBt = blurSwitchBt;
    this.blurTv = blurTv;
    this.bottomLayout = bottomLayout;
    this.coinsLayout = coinsLayout;
    this.coinsTv = coinsTv;
    this.doNotCoverView = doNotCoverView;
    this.giftShow = giftShow;
    this.handupLayout = handupLayout;
    this.layout_2 = layout_2;
    this.loadingIv = loadingIv;
    this.localVideoLayout = localVideoLayout;
    this.lvmessage = lvmessage;
    this.moveView = moveView;
    this.openGiftLayout = openGiftLayout;
    this.remoteVideoLayout = remoteVideoLayout;
    this.sendTv = sendTv;
    this.sendwhat = sendwhat;
    this.smallBluredLayout = smallBluredLayout;
    this.switchLayout = switchLayout;
    this.timeChronometer = timeChronometer;
    this.timeLayout = timeLayout;
    this.topLayout = topLayout;
    this.videoTalkGiftLayout = videoTalkGiftLayout;
    // Makes this binding the container of the nested gift binding, so rebind requests from the
    // gift panel go through this binding instead of being scheduled on their own.
    setContainedBinding(this.videoTalkGiftLayout);
    this.videotalkRechargeLayout = videotalkRechargeLayout;
    // The recharge panel is registered the same way. Both calls read the fields, so each must
    // follow its own assignment.
    setContainedBinding(this.videotalkRechargeLayout);
  }

  /**
   * Left abstract so the concrete binding decides how the value is stored and which views it
   * rebinds.
   */
  public abstract void setVideoTalkV(@Nullable VideoTalkV videoTalkV);

  @Nullable
  public VideoTalkV getVideoTalkV() {
    return mVideoTalkV;
  }

  @NonNull
  public static VideotalkActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideotalkActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id decides which binding class DataBindingUtil builds, and the explicit type
    // argument gives the result its type.
    return DataBindingUtil.<VideotalkActivityLayoutBinding>inflate(inflater, R.layout.videotalk_activity_layout, root, attachToRoot, component);
  }

  @Nullable
  public static VideotalkActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideotalkActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the root view somewhere
    // itself.
    return DataBindingUtil.<VideotalkActivityLayoutBinding>inflate(inflater, R.layout.videotalk_activity_layout, null, false, component);
  }

  @NonNull
  public static VideotalkActivityLayoutBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideotalkActivityLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view was inflated from videotalk_activity_layout.
    return (VideotalkActivityLayoutBinding)bind(component, view, R.layout.videotalk_activity_layout);
  }
}
