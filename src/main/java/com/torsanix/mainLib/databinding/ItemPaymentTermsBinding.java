/*
 * Gives typed access to the item_payment_terms layout. It exposes the layout's four payment-method
 * image views and holds the current PaymentTermsItemViewModel. Static factories inflate or attach
 * the layout through DataBindingUtil. setViewModel is abstract, so the subclass that
 * DataBindingUtil creates for this layout decides how the view model reaches the views.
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
import android.widget.ImageView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.recharge.viewmodel.PaymentTermsItemViewModel;

public abstract class ItemPaymentTermsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCashu;

  @NonNull
  public final ImageView imgCreditCar;

  @NonNull
  public final ImageView imgGooglePay;

  @NonNull
  public final ImageView imgPaypal;

  /**
   * Null until setViewModel stores a view model; getViewModel returns it as stored.
   */
  @Bindable
  protected PaymentTermsItemViewModel mViewModel;

  /**
   * localFieldCount is the subclass's number of observable slots; the four image views arrive
   * already located in the inflated layout and stay fixed because the fields are final.
   */
  protected ItemPaymentTermsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView imgCashu, ImageView imgCreditCar, ImageView imgGooglePay, ImageView imgPaypal) {
    super(bindingComponent, root, localFieldCount);
    this.imgCashu = imgCashu;
    this.imgCreditCar = imgCreditCar;
    this.imgGooglePay = imgGooglePay;
    this.imgPaypal = imgPaypal;
  }

  public abstract void setViewModel(@Nullable PaymentTermsItemViewModel viewModel);

  @Nullable
  public PaymentTermsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the row is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemPaymentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the bindingComponent passed in; the three-argument overload passes DataBindingUtil's
   * default component here.
   */
  @NonNull
  public static ItemPaymentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemPaymentTermsBinding>inflate(inflater, R.layout.item_payment_terms, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so no container supplies layout parameters and nothing is attached.
   */
  @Nullable
  public static ItemPaymentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemPaymentTermsBinding>inflate(inflater, R.layout.item_payment_terms, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPaymentTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_payment_terms instead of inflating a new one.
   */
  @NonNull
  public static ItemPaymentTermsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemPaymentTermsBinding)bind(bindingComponent, view, R.layout.item_payment_terms);
  }
}
