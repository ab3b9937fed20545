/*
 * Declares the typed handle for the confirm-withdraw layout: public references to paypalIdTv and
 * withdrawCashTv, plus a bindable ConfirmWithdrawV handler. Instances come from the static inflate
 * methods, built from R.layout.confirmwithdraw_activity_layout, or from bind over an existing
 * tree. Shorter overloads add DataBindingUtil's default component and forward to the full forms.
 * No text is bound to the two TextViews in this class; they are only exposed as references.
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
import com.torsanix.mainLib.corepart.livehost.view.ConfirmWithdrawV;

public abstract class ConfirmwithdrawActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView paypalIdTv;
    @NonNull
    public final TextView withdrawCashTv;
  /**
   * Handler for the layout's clicks, stored by setConfirmWithDrawV in the subclass and returned by
   * getConfirmWithDrawV.
   */
  @Bindable
  protected ConfirmWithdrawV mConfirmWithDrawV;

  /**
   * The two TextViews arrive already located; _localFieldCount is how many observable fields the
   * subclass watches.
   */
  protected ConfirmwithdrawActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , TextView paypalIdTv, TextView withdrawCashTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paypalIdTv = paypalIdTv;
    this.withdrawCashTv = withdrawCashTv;
  }
  /**
   * Implementations store the handler, set its dirty bit and request a rebind; null is accepted.
   */
  public abstract void setConfirmWithDrawV(@Nullable ConfirmWithdrawV confirmWithDrawV);
  @Nullable
  public ConfirmWithdrawV getConfirmWithDrawV() {
    return mConfirmWithDrawV;
  }

  @NonNull
  public static ConfirmwithdrawActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ConfirmwithdrawActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ConfirmwithdrawActivityLayoutBinding)DataBindingUtil.<ConfirmwithdrawActivityLayoutBinding>inflate(inflater, R.layout.confirmwithdraw_activity_layout, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent; the caller attaches the returned root view.
   */
  @Nullable
  public static ConfirmwithdrawActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ConfirmwithdrawActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ConfirmwithdrawActivityLayoutBinding)DataBindingUtil.<ConfirmwithdrawActivityLayoutBinding>inflate(inflater, R.layout.confirmwithdraw_activity_layout, null, false, bindingComponent);
  }
  /**
   * For a view already inflated from this layout; the cast depends on that.
   */
  @NonNull
  public static ConfirmwithdrawActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ConfirmwithdrawActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ConfirmwithdrawActivityLayoutBinding)bind(bindingComponent, view, R.layout.confirmwithdraw_activity_layout);
  }
}
