/*
 * Gives typed access to the item_video_show_list layout: an avatar image, a like image and a name
 * text view, plus the video-show item view model that the concrete subclass binds. Every inflate
 * and bind overload ends in DataBindingUtil with that one layout id. The overloads that take no
 * component pass DataBindingUtil's default component.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.corepart.videoshowitem.viewmodel.VideoShowItemViewModel;

public abstract class ItemVideoShowListBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final com.torsanix.mainLib.selfdefine.view.MyShapeImageView avatarImg;
  /**
   * Found by its id rather than through a binding expression, and nothing in executeBindings
   * writes to it.
   */
  @NonNull
  public final ImageView likeImg;
  @NonNull
  public final TextView nameTv;
  @Bindable
  protected VideoShowItemViewModel mViewModel;

  /**
   * localFieldCount sets how many observable fields the subclass may register on; the views are
   * passed in already found in the inflated tree.
   */
  protected ItemVideoShowListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
    , com.torsanix.mainLib.selfdefine.view.MyShapeImageView avatarImg
    , ImageView likeImg
    , TextView nameTv
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.avatarImg = avatarImg;
    this.likeImg = likeImg;
    this.nameTv = nameTv;
  }
  public abstract void setViewModel(@Nullable VideoShowItemViewModel viewModel);
  @Nullable
  public VideoShowItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemVideoShowListBinding)DataBindingUtil.<ItemVideoShowListBinding>inflate(inflater, com.torsanix.mainLib.R.layout.item_video_show_list, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemVideoShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Returns a row with no parent; the caller must attach its root view.
    return (ItemVideoShowListBinding)DataBindingUtil.<ItemVideoShowListBinding>inflate(inflater, com.torsanix.mainLib.R.layout.item_video_show_list, null, false, bindingComponent);
  }
  @NonNull
  public static ItemVideoShowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemVideoShowListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ItemVideoShowListBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.item_video_show_list);
  }
}
