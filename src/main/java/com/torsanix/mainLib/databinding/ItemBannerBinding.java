/*
 * Gives typed access to the item_banner layout, exposing its FlyBanner view and holding a
 * BannerViewModel. Inflation goes through DataBindingUtil with the item_banner id, and bind wraps
 * a view that is already inflated. The overloads without a DataBindingComponent delegate to the
 * matching overload with the default component. The subclass implements setViewModel, and
 * getViewModel returns the stored model.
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

public abstract class ItemBannerBinding extends ViewDataBinding {
  /**
   * Banner view from the layout, handed in by the subclass constructor and fixed for the life of
   * the binding.
   */
  @NonNull
  public final FlyBanner banner;

  /**
   * Current model, or null until set; notifyPropertyChanged reports it as a bindable property.
   */
  @Bindable
  protected BannerViewModel mViewModel;

  protected ItemBannerBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
      , FlyBanner banner) {
    super(bindingComponent, root_, localFieldCount);
    // Stored after the base constructor runs, so the base class never sees the banner.
    this.banner = banner;
  }

  /**
   * An implementation must store the model and request a rebind so the banner gets its data.
   */
  public abstract void setViewModel(@Nullable BannerViewModel viewModel);

  @Nullable
  public BannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the views are added to root; otherwise root only supplies layout
    // parameters.
    return DataBindingUtil.<ItemBannerBinding>inflate(inflater, R.layout.item_banner, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching.
    return DataBindingUtil.<ItemBannerBinding>inflate(inflater, R.layout.item_banner, null, false, bindingComponent);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view inflated from item_banner; the cast holds only for such
    // views.
    return (ItemBannerBinding)bind(bindingComponent, view, R.layout.item_banner);
  }
}
