/*
 * Declares the abstract binding for the conversation list item. It holds six view references for
 * the avatar, message, name, time and unread count, plus one bindable MessagesRecordBean in mData.
 * Each static inflate and bind overload resolves to R.layout.layout_conversation_item through
 * DataBindingUtil, and passes the default component when the caller gives none. The concrete
 * subclass implements setData and keeps the text views in step with the bean.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.messageitem.pojo.MessagesRecordBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutConversationItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  @Bindable
  protected MessagesRecordBean mData;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable objects the subclass may register.
   */
  protected LayoutConversationItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imgAvatar, RelativeLayout layoutAvatar, TextView tvMsg,
      TextView tvName, TextView tvTime, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.layoutAvatar = layoutAvatar;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
  }

  /**
   * The subclass also registers the bean as an observable, so later field changes on it refresh
   * the views.
   */
  public abstract void setData(@Nullable MessagesRecordBean data);

  @Nullable
  public MessagesRecordBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class from the layout id, so this cast relies on the
    // layout declaring this binding.
    return (LayoutConversationItemBinding)DataBindingUtil.<LayoutConversationItemBinding>inflate(inflater, R.layout.layout_conversation_item, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static LayoutConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching.
    return (LayoutConversationItemBinding)DataBindingUtil.<LayoutConversationItemBinding>inflate(inflater, R.layout.layout_conversation_item, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutConversationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConversationItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view inflated from layout_conversation_item. The base bind helper returns the
    // binding for that layout.
    return (LayoutConversationItemBinding)bind(bindingComponent, view, R.layout.layout_conversation_item);
  }
}
