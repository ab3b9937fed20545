/*
 * Gives typed access to the item_search_result layout: an avatar image, a name text view and a
 * description text view, plus the search-result view model that the concrete subclass binds into
 * them. Every inflate and bind overload ends in DataBindingUtil with that single layout id, so
 * callers get the same kind of binding whether they create a new row or wrap an existing view. The
 * overloads without a component pass DataBindingUtil's default component.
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
import android.widget.TextView;

import com.torsanix.mainLib.corepart.serach.viewmodel.ItemSearchResultViewModel;

public abstract class ItemSearchResultBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final com.torsanix.mainLib.selfdefine.view.MyShapeImageView imgAvatar;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvName;
  /**
   * Read through getViewModel; only the subclass's setViewModel assigns it and schedules the views
   * to refresh.
   */
  @Bindable
  protected ItemSearchResultViewModel mViewModel;

  /**
   * localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on; the three views arrive already found in the inflated tree.
   */
  protected ItemSearchResultBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
    , com.torsanix.mainLib.selfdefine.view.MyShapeImageView imgAvatar
    , TextView tvDesc
    , TextView tvName
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }
  public abstract void setViewModel(@Nullable ItemSearchResultViewModel viewModel);
  @Nullable
  public ItemSearchResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemSearchResultBinding)DataBindingUtil.<ItemSearchResultBinding>inflate(inflater, com.torsanix.mainLib.R.layout.item_search_result, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ItemSearchResultBinding)DataBindingUtil.<ItemSearchResultBinding>inflate(inflater, com.torsanix.mainLib.R.layout.item_search_result, null, false, bindingComponent);
  }
  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ItemSearchResultBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.item_search_result);
  }
}
