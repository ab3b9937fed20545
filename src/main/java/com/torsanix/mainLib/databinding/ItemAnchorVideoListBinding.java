/*
 * Gives typed access to the item_anchor_video_list layout together with its
 * AnchorVideoItemViewModel. Inflation goes through DataBindingUtil with this layout id, and bind
 * wraps a view that is already inflated. The overloads without a DataBindingComponent delegate to
 * the matching overload with the default component. The subclass implements setViewModel to fill
 * mViewModel, which getViewModel returns.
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

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel;

public abstract class ItemAnchorVideoListBinding extends ViewDataBinding {
  @Bindable
  protected AnchorVideoItemViewModel mViewModel;

  protected ItemAnchorVideoListBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * An implementation must store the model and request a rebind so the views pick it up.
   */
  public abstract void setViewModel(@Nullable AnchorVideoItemViewModel viewModel);

  @Nullable
  public AnchorVideoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAnchorVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnchorVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the views are added to root; with false, root only lends layout
    // parameters.
    return DataBindingUtil.<ItemAnchorVideoListBinding>inflate(inflater, R.layout.item_anchor_video_list, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemAnchorVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnchorVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent layout parameters.
    return DataBindingUtil.<ItemAnchorVideoListBinding>inflate(inflater, R.layout.item_anchor_video_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAnchorVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnchorVideoListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view inflated from item_anchor_video_list; the cast holds only for
    // such views.
    return (ItemAnchorVideoListBinding)bind(bindingComponent, view, R.layout.item_anchor_video_list);
  }
}
