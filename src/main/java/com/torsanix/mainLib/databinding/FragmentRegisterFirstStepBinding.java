/*
 * Declares the typed view fields and two bindable variables for the first registration step, plus
 * static factories that inflate or bind R.layout.fragment_register_first_step. Callers get an
 * instance through inflate or bind, both of which delegate to DataBindingUtil, and the instance
 * they receive is the concrete generated subclass. They then set the variables through the
 * abstract setters, whose implementations decide what each change triggers. The getters return the
 * protected fields that those setters write.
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
import com.torsanix.mainLib.corepart.loginoregister.view.RegisterActivity;
import com.torsanix.mainLib.corepart.loginoregister.view.RegisterFirstStepV;
import com.torsanix.mainLib.weidget.LoginEditText;

public abstract class FragmentRegisterFirstStepBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected RegisterActivity mRegisterV;
  @Bindable
  protected RegisterFirstStepV mRegisterFistStepV;
  @NonNull
  public final TextView tvDone;
  @NonNull
  public final LoginEditText tvEmail;
  @NonNull
  public final TextView tvError;
  @NonNull
  public final LoginEditText tvPassword;
  @NonNull
  public final TextView tvSign;
  /**
   * Only subclasses call this constructor, passing views already found in the inflated tree.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentRegisterFirstStepBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView tvDone, LoginEditText tvEmail, TextView tvError,
      LoginEditText tvPassword, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDone = tvDone;
    this.tvEmail = tvEmail;
    this.tvError = tvError;
    this.tvPassword = tvPassword;
    this.tvSign = tvSign;
  }
  /**
   * Implementations store the value in mRegisterV, and getRegisterV reads that field back.
   */
  public abstract void setRegisterV(@Nullable RegisterActivity RegisterV);
  @Nullable
  public RegisterActivity getRegisterV() {
    return mRegisterV;
  }
  /**
   * Implementations store the value in mRegisterFistStepV, and getRegisterFistStepV returns it. A
   * null value is accepted.
   */
  public abstract void setRegisterFistStepV(@Nullable RegisterFirstStepV RegisterFistStepV);
  @Nullable
  public RegisterFirstStepV getRegisterFistStepV() {
    return mRegisterFistStepV;
  }
  @NonNull
  public static FragmentRegisterFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRegisterFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent
      ) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root still
    // supplies the layout params.
    return DataBindingUtil.<FragmentRegisterFirstStepBinding>inflate(inflater, R.layout.fragment_register_first_step, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static FragmentRegisterFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRegisterFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the returned root view has no container layout params until it is added
    // somewhere.
    return DataBindingUtil.<FragmentRegisterFirstStepBinding>inflate(inflater, R.layout.fragment_register_first_step,null, false, bindingComponent);
  }
  @NonNull
  public static FragmentRegisterFirstStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRegisterFirstStepBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view is expected to be the root of a fragment_register_first_step layout, and the result is
    // cast to this type.
    return (FragmentRegisterFirstStepBinding)bind(bindingComponent, view, R.layout.fragment_register_first_step);
  }
}
