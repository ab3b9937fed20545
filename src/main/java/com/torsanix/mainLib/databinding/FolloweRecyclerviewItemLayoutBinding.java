/*
 * Declares the binding for one follower list row: four views from followe_recyclerview_item_layout
 * are public final fields, and two bindable variables sit beside them, a FollowPojo with the row
 * data and a FollowV that receives clicks. Every static inflate and bind overload passes that same
 * layout id to DataBindingUtil and casts the result to this type. The concrete binding supplies
 * the setters, which record what changed and schedule a rebind. The getters return whatever was
 * last passed to those setters.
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
import com.torsanix.mainLib.corepart.follow.pojo.FollowPojo;
import com.torsanix.mainLib.corepart.follow.view.FollowV;
import com.sunfusheng.glideimageview.GlideImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class FolloweRecyclerviewItemLayoutBinding extends ViewDataBinding {
  /**
   * Final view references, assigned once in the constructor from the inflated layout; they stay
   * valid as long as the binding does.
   */
  @NonNull
  public final TextView ageLocationTv;
  @NonNull
  public final AutoRelativeLayout followRelativeLayout;
  @NonNull
  public final GlideImageView userAvatarIv;
  @NonNull
  public final TextView userNameTv;
  /**
   * Last value given to setFollowPojo; the concrete binding reads its name, age, location and
   * avatar URL from it on each binding pass.
   */
  @Bindable
  protected FollowPojo mFollowPojo;
  /**
   * Click target; the concrete binding reads it only when a click arrives, not while binding
   * views.
   */
  @Bindable
  protected FollowV mFollowV;
  protected FolloweRecyclerviewItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView ageLocationTv, AutoRelativeLayout followRelativeLayout,
      GlideImageView userAvatarIv, TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageLocationTv = ageLocationTv;
    this.followRelativeLayout = followRelativeLayout;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
  }
  /**
   * Implementations store the value, mark it dirty and request a rebind instead of updating views
   * at once.
   */
  public abstract void setFollowPojo(@Nullable FollowPojo followPojo);
  @Nullable
  public FollowPojo getFollowPojo() {
    return mFollowPojo;
  }
  public abstract void setFollowV(@Nullable FollowV followV);
  @Nullable
  public FollowV getFollowV() {
    return mFollowV;
  }
  @NonNull
  public static FolloweRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; the four-argument overload takes a specific
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FolloweRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FolloweRecyclerviewItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.followe_recyclerview_item_layout, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static FolloweRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FolloweRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so layout params declared on the layout's root element are not applied
    // and the caller must attach the view itself.
    return (FolloweRecyclerviewItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.followe_recyclerview_item_layout, null, false, bindingComponent);
  }
  @NonNull
  public static FolloweRecyclerviewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FolloweRecyclerviewItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from followe_recyclerview_item_layout instead of inflating a
    // new one.
    return (FolloweRecyclerviewItemLayoutBinding)bind(bindingComponent, view, R.layout.followe_recyclerview_item_layout);
  }
}
