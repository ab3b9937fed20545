/*
 * Gives typed access to the item_follow_list layout. It keeps direct references to the avatar
 * image and name text views and holds the current FollowListItemViewModel. Static factories
 * inflate or attach the layout through DataBindingUtil. The concrete subclass that DataBindingUtil
 * creates for this layout supplies setViewModel and the code that copies view-model values into
 * the views. Callers first create or bind an instance, then set the view model.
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
import com.torsanix.mainLib.corepart.follow.viewmodel.FollowListItemViewModel;
import com.torsanix.mainLib.selfdefine.view.MyShapeImageView;

public abstract class ItemFollowListBinding extends ViewDataBinding {
  @NonNull
  public final MyShapeImageView avatarIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Null until the subclass's setViewModel stores a view model; getViewModel returns it as stored.
   */
  @Bindable
  protected FollowListItemViewModel mViewModel;

  /**
   * localFieldCount is the number of observable slots the subclass can watch; the two views arrive
   * already located in the inflated layout and stay fixed because the fields are final.
   */
  protected ItemFollowListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      MyShapeImageView avatarIv, TextView nameTv) {
    super(bindingComponent, root, localFieldCount);
    this.avatarIv = avatarIv;
    this.nameTv = nameTv;
  }

  public abstract void setViewModel(@Nullable FollowListItemViewModel viewModel);

  @Nullable
  public FollowListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root; when false, root only supplies
   * layout parameters, or none when it is null.
   */
  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemFollowListBinding>inflate(inflater, R.layout.item_follow_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @Nullable
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemFollowListBinding>inflate(inflater, R.layout.item_follow_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_follow_list instead of inflating a new one.
   */
  @NonNull
  public static ItemFollowListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemFollowListBinding)bind(bindingComponent, view, R.layout.item_follow_list);
  }
}
