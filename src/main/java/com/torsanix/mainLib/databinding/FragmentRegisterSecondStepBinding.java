/*
 * Declares the view fields and one bindable RegisterSecondV variable for the second registration
 * step, with static factories that inflate or bind R.layout.fragment_register_second_step. A
 * caller inflates or binds to obtain the concrete subclass from DataBindingUtil, then calls
 * setRegisterSecondV. That setter's implementation decides how the value reaches the views, and
 * getRegisterSecondV returns the stored field.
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
import com.torsanix.mainLib.corepart.loginoregister.view.RegisterSecondV;
import com.torsanix.mainLib.weidget.ImageTextView;

public abstract class FragmentRegisterSecondStepBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected RegisterSecondV mRegisterSecondV;
  @NonNull
  public final TextView tvLogin;
  @NonNull
  public final ImageTextView tvMale;
  @NonNull
  public final TextView tvSign;
  /**
   * Only subclasses call this constructor, with views already found in the inflated tree. The
   * final fields stay fixed for the life of the binding.
   */
  protected FragmentRegisterSecondStepBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvLogin, ImageTextView tvMale, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogin = tvLogin;
    this.tvMale = tvMale;
    this.tvSign = tvSign;
  }
  /**
   * Implementations write mRegisterSecondV, and a null value is accepted.
   */
  public abstract void setRegisterSecondV(@Nullable RegisterSecondV RegisterSecondV);
  @Nullable
  public RegisterSecondV getRegisterSecondV() {
    return mRegisterSecondV;
  }
  @NonNull
  public static FragmentRegisterSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRegisterSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent
      ) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root still
    // supplies the layout params.
    return DataBindingUtil.<FragmentRegisterSecondStepBinding>inflate(inflater, R.layout.fragment_register_second_step, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static FragmentRegisterSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRegisterSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the returned view is detached and has no container layout params.
    return DataBindingUtil.<FragmentRegisterSecondStepBinding>inflate(inflater, R.layout.fragment_register_second_step,null, false, bindingComponent);
  }
  @NonNull
  public static FragmentRegisterSecondStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRegisterSecondStepBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view is expected to be the root of fragment_register_second_step, and the result is cast to
    // this type.
    return (FragmentRegisterSecondStepBinding)bind(bindingComponent, view, R.layout.fragment_register_second_step);
  }
}
