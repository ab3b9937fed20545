/*
 * Declares the abstract binding for the anchor list item. It exposes six view references and one
 * bindable Account.Anchor, and supplies static factories that inflate or bind the layout. Each
 * inflate and bind overload ends in DataBindingUtil with R.layout.layout_anchor_item. The object
 * it returns is a subclass that implements setAnchor and pushes the anchor into the views.
 */
package com.torsanix.mainLib.databinding;

import Protoco.Account;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.weidget.ImageTextView;
import com.sunfusheng.glideimageview.GlideImageView;

public abstract class LayoutAnchorItemBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView imgAvatar;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgOnline;

  @NonNull
  public final ImageTextView tvComment;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Account.Anchor mAnchor;

  /**
   * Only a subclass can build this. It receives views already found in the inflated hierarchy, and
   * _localFieldCount, the number of observable objects the subclass will watch.
   */
  protected LayoutAnchorItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GlideImageView imgAvatar, ImageView imgLevel, ImageView imgOnline,
      ImageTextView tvComment, TextView tvMood, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgLevel = imgLevel;
    this.imgOnline = imgOnline;
    this.tvComment = tvComment;
    this.tvMood = tvMood;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the value in mAnchor and schedules a rebind, so getAnchor below returns
   * the last value set, or null before any call.
   */
  public abstract void setAnchor(@Nullable Account.Anchor anchor);

  @Nullable
  public Account.Anchor getAnchor() {
    return mAnchor;
  }

  /**
   * Uses the default component registered with DataBindingUtil. With attachToRoot true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static LayoutAnchorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAnchorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutAnchorItemBinding)DataBindingUtil.<LayoutAnchorItemBinding>inflate(inflater, R.layout.layout_anchor_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the inflated root gets no layout params from
   * a container.
   */
  @Nullable
  public static LayoutAnchorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAnchorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutAnchorItemBinding)DataBindingUtil.<LayoutAnchorItemBinding>inflate(inflater, R.layout.layout_anchor_item, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutAnchorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from layout_anchor_item. The cast holds only for a view from
   * that layout.
   */
  @NonNull
  public static LayoutAnchorItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutAnchorItemBinding)bind(bindingComponent, view, R.layout.layout_anchor_item);
  }
}
