/*
 * Declares the view fields and the two bindable variables of the message record item layout, plus
 * the static factories that create the concrete binding. Each inflate overload ends in
 * DataBindingUtil with this class's layout resource and supplies the default DataBindingComponent
 * when none is given. bind wraps a view that has already been inflated. The generated subclass
 * implements the setters, which store the MessagesV click target and the MessagesRecordBean record
 * and trigger a rebind.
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
import com.torsanix.mainLib.corepart.messageitem.pojo.MessagesRecordBean;
import com.torsanix.mainLib.corepart.messageitem.view.MessagesV;
import com.torsanix.mainLib.selfdefine.view.CircleImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class MessageMessagesRecordholderItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final AutoRelativeLayout layoutAvatar;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final AutoRelativeLayout vtrecordRelativelayout;

  /**
   * Receives item clicks; the subclass reads it when a click happens rather than during binding.
   */
  @Bindable
  protected MessagesV mMessagesV;

  /**
   * The record shown by the row; the subclass observes it so that a change to one property
   * refreshes only the views that use it.
   */
  @Bindable
  protected MessagesRecordBean mMessagesPojo;

  /**
   * _localFieldCount tells the base class how many observable objects may be registered; the
   * subclass passes 1 for the record.
   */
  protected MessageMessagesRecordholderItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarIv, AutoRelativeLayout layoutAvatar, TextView msgTv,
      TextView nameTv, TextView timeTv, AutoRelativeLayout vtrecordRelativelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.layoutAvatar = layoutAvatar;
    this.msgTv = msgTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.vtrecordRelativelayout = vtrecordRelativelayout;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted and makes clicks do
   * nothing.
   */
  public abstract void setMessagesV(@Nullable MessagesV messagesV);

  @Nullable
  public MessagesV getMessagesV() {
    return mMessagesV;
  }

  /**
   * Implementations also re-register the observer for the new record, so its later property
   * changes update the row.
   */
  public abstract void setMessagesPojo(@Nullable MessagesRecordBean messagesPojo);

  @Nullable
  public MessagesRecordBean getMessagesPojo() {
    return mMessagesPojo;
  }

  @NonNull
  public static MessageMessagesRecordholderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageMessagesRecordholderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (MessageMessagesRecordholderItemLayoutBinding)DataBindingUtil.<MessageMessagesRecordholderItemLayoutBinding>inflate(inflater, R.layout.message_messages_recordholder_item_layout, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static MessageMessagesRecordholderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageMessagesRecordholderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (MessageMessagesRecordholderItemLayoutBinding)DataBindingUtil.<MessageMessagesRecordholderItemLayoutBinding>inflate(inflater, R.layout.message_messages_recordholder_item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static MessageMessagesRecordholderItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageMessagesRecordholderItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from this layout for the lookup and the cast to match.
    return (MessageMessagesRecordholderItemLayoutBinding)bind(bindingComponent, view, R.layout.message_messages_recordholder_item_layout);
  }
}
