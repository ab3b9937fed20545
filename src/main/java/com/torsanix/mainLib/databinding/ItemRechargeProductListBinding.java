/*
 * Declares the views of the item_recharge_product_list layout as public fields and holds the bound
 * RechargeProductViewModel for the subclass that implements setViewModel. The static inflate and
 * bind helpers all go through DataBindingUtil, which creates the concrete binding for this layout.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.recharge.viewmodel.RechargeProductViewModel;

public abstract class ItemRechargeProductListBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton checkBox;

  @NonNull
  public final ImageView imgCoins;

  @NonNull
  public final ConstraintLayout rvProductList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvOffer;

  /**
   * The subclass's setViewModel writes this field and getViewModel returns it; it is null until a
   * view model is set.
   */
  @Bindable
  protected RechargeProductViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * ItemRechargeProductListBindingImpl passes 4.
   */
  protected ItemRechargeProductListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton checkBox, ImageView imgCoins,
      ConstraintLayout rvProductList, TextView textView, TextView tvOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imgCoins = imgCoins;
    this.rvProductList = rvProductList;
    this.textView = textView;
    this.tvOffer = tvOffer;
  }

  public abstract void setViewModel(@Nullable RechargeProductViewModel viewModel);

  @Nullable
  public RechargeProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRechargeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params for the row, and the row is added to root only when attachToRoot
    // is true.
    return (ItemRechargeProductListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_recharge_product_list, root, attachToRoot, component);
  }

  @Nullable
  public static ItemRechargeProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false, so the row is returned without being attached to any view group.
    return (ItemRechargeProductListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_recharge_product_list, null, false, component);
  }

  @NonNull
  public static ItemRechargeProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeProductListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // For a view already inflated from item_recharge_product_list; the cast assumes the view
    // really comes from that layout.
    return (ItemRechargeProductListBinding)bind(component, view, R.layout.item_recharge_product_list);
  }
}
