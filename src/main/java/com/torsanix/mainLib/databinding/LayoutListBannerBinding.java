/*
 * Declares the abstract binding for the banner list layout. It holds one FlyBanner view and a
 * bindable BannerViewModel in mViewModel. The inflate and bind overloads all reach
 * R.layout.layout_list_banner through DataBindingUtil, and supply the default component when the
 * caller gives none. The concrete subclass implements setViewModel.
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
import com.torsanix.mainLib.corepart.useritem.viewmodel.BannerViewModel;
import com.torsanix.mainLib.ui.widget.FlyBanner;

public abstract class LayoutListBannerBinding extends ViewDataBinding {
  @NonNull
  public final FlyBanner banner;

  @Bindable
  protected BannerViewModel mViewModel;

  /**
   * The banner view arrives already found in the inflated tree. _localFieldCount is how many
   * observable objects the subclass registers.
   */
  protected LayoutListBannerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FlyBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * getViewModel below returns mViewModel, which stays null until a subclass assigns it.
   */
  public abstract void setViewModel(@Nullable BannerViewModel viewModel);

  @Nullable
  public BannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutListBannerBinding)DataBindingUtil.<LayoutListBannerBinding>inflate(inflater, R.layout.layout_list_banner, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static LayoutListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutListBannerBinding)DataBindingUtil.<LayoutListBannerBinding>inflate(inflater, R.layout.layout_list_banner, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutListBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListBannerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from layout_list_banner for the cast to succeed.
    return (LayoutListBannerBinding)bind(bindingComponent, view, R.layout.layout_list_banner);
  }
}
