/*
 * Gives typed access to the video_talk_gift_layout view tree: a coins container with its TextView,
 * eight clickable gift cells each paired with a coins TextView, and the VideoTalkV variable the
 * layout binds to. The static inflate and bind overloads pass creation to DataBindingUtil, which
 * returns the concrete subclass. That subclass fills every final view field through the protected
 * constructor and implements setVideoTalkV. The same type also appears as the videoTalkGiftLayout
 * field of VideotalkActivityLayoutBinding.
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
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.videotalk.view.VideoTalkV;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class VideoTalkGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AutoFrameLayout coinsLayout;

  @NonNull
  public final TextView coinsTv;

  @NonNull
  public final TextView gift01CoinsTv;

  @NonNull
  public final AutoRelativeLayout gift01Layout;

  @NonNull
  public final TextView gift02CoinsTv;

  @NonNull
  public final AutoRelativeLayout gift02Layout;

  @NonNull
  public final TextView gift03CoinsTv;

  @NonNull
  public final AutoRelativeLayout gift03Layout;

  @NonNull
  public final TextView gift04CoinsTv;

  @NonNull
  public final AutoRelativeLayout gift04Layout;

  @NonNull
  public final TextView gift05CoinsTv;

  @NonNull
  public final AutoRelativeLayout gift05Layout;

  @NonNull
  public final TextView gift06CoinsTv;

  @NonNull
  public final AutoRelativeLayout gift06Layout;

  @NonNull
  public final TextView gift07CoinsTv;

  @NonNull
  public final AutoRelativeLayout gift07Layout;

  @NonNull
  public final TextView gift08CoinsTv;

  @NonNull
  public final AutoRelativeLayout gift08Layout;

  /**
   * Only the subclass's setVideoTalkV writes this field, and it stays null until a value is set,
   * which is why every click handler checks it for null.
   */
  @Bindable
  protected VideoTalkV mVideoTalkV;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete class passes 0 because it
   * observes no observable fields. Each view argument is a cast slot from that class's bindings
   * array, so the parameter order must match its casts.
   */
  protected VideoTalkGiftLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AutoFrameLayout coinsLayout, TextView coinsTv, TextView gift01CoinsTv,
      AutoRelativeLayout gift01Layout, TextView gift02CoinsTv, AutoRelativeLayout gift02Layout,
      TextView gift03CoinsTv, AutoRelativeLayout gift03Layout, TextView gift04CoinsTv,
      AutoRelativeLayout gift04Layout, TextView gift05CoinsTv, AutoRelativeLayout gift05Layout,
      TextView gift06CoinsTv, AutoRelativeLayout gift06Layout, TextView gift07CoinsTv,
      AutoRelativeLayout gift07Layout, TextView gift08CoinsTv, AutoRelativeLayout gift08Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinsLayout = coinsLayout;
    this.coinsTv = coinsTv;
    this.gift01CoinsTv = gift01CoinsTv;
    this.gift01Layout = gift01Layout;
    this.gift02CoinsTv = gift02CoinsTv;
    this.gift02Layout = gift02Layout;
    this.gift03CoinsTv = gift03CoinsTv;
    this.gift03Layout = gift03Layout;
    this.gift04CoinsTv = gift04CoinsTv;
    this.gift04Layout = gift04Layout;
    this.gift05CoinsTv = gift05CoinsTv;
    this.gift05Layout = gift05Layout;
    this.gift06CoinsTv = gift06CoinsTv;
    this.gift06Layout = gift06Layout;
    this.gift07CoinsTv = gift07CoinsTv;
    this.gift07Layout = gift07Layout;
    this.gift08CoinsTv = gift08CoinsTv;
    this.gift08Layout = gift08Layout;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind. A null value is
   * accepted and turns every gift, recharge and tips click into a no-op.
   */
  public abstract void setVideoTalkV(@Nullable VideoTalkV videoTalkV);

  @Nullable
  public VideoTalkV getVideoTalkV() {
    return mVideoTalkV;
  }

  @NonNull
  public static VideoTalkGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true the new tree is added
    // to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTalkGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The explicit type argument gives the result its binding type, so callers need no cast.
    return DataBindingUtil.<VideoTalkGiftLayoutBinding>inflate(inflater, R.layout.video_talk_gift_layout, root, attachToRoot, component);
  }

  @Nullable
  public static VideoTalkGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params until it is added to some container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTalkGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<VideoTalkGiftLayoutBinding>inflate(inflater, R.layout.video_talk_gift_layout, null, false, component);
  }

  @NonNull
  public static VideoTalkGiftLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTalkGiftLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view was inflated from video_talk_gift_layout, so that the
    // library maps it to this binding type.
    return (VideoTalkGiftLayoutBinding)bind(component, view, R.layout.video_talk_gift_layout);
  }
}
