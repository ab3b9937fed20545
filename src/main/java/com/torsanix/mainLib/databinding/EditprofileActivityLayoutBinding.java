/*
 * Holds typed references to the seven views of editprofile_activity_layout plus an
 * EditProfileViewModel, with the same inflate and bind factories as the other layout bindings. The
 * views are fixed at construction. The view model lives apart from them in mViewModel, which a
 * subclass writes through the abstract setViewModel and callers read through getViewModel. Until
 * setViewModel runs, getViewModel returns null.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.edit.viewmodel.EditProfileViewModel;

public abstract class EditprofileActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tvAge;

  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * The view model is not a constructor argument, so a new binding starts without one and needs a
   * separate setViewModel call.
   */
  protected EditprofileActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, Button btnOk, EditText editName, EditText editText,
      ImageView loadingIv, View titleBg, TextView tvAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.editName = editName;
    this.editText = editText;
    this.loadingIv = loadingIv;
    this.titleBg = titleBg;
    this.tvAge = tvAge;
  }

  /**
   * Left abstract so the concrete subclass decides how a new model affects its bindings; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    // Returns the last model stored by the subclass, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static EditprofileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditprofileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when editprofile_activity_layout maps to this binding class; when
    // attachToRoot is false, root only supplies layout parameters.
    return (EditprofileActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.editprofile_activity_layout, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static EditprofileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditprofileActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attaching, the caller receives a detached hierarchy to place itself.
    return (EditprofileActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.editprofile_activity_layout, null, false, bindingComponent);
  }

  @NonNull
  public static EditprofileActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditprofileActivityLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view should be the root of an editprofile_activity_layout hierarchy for the cast to succeed.
    return (EditprofileActivityLayoutBinding)bind(bindingComponent, view, R.layout.editprofile_activity_layout);
  }
}
