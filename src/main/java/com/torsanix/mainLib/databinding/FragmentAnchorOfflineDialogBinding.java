/*
 * Typed holder for fragment_anchor_offline_dialog, exposing the message button and the cancel text
 * view as final fields with no bindable variables. The static inflate and bind overloads all pass
 * this layout id to DataBindingUtil and cast the result. Click handling is left to whoever holds
 * the returned binding.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torsanix.mainLib.R;

public abstract class FragmentAnchorOfflineDialogBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views found in the inflated layout.
   */
  @NonNull
  public final Button messageBtn;
  @NonNull
  public final TextView tvCancel;
  protected FragmentAnchorOfflineDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button messageBtn, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBtn = messageBtn;
    this.tvCancel = tvCancel;
  }
  @NonNull
  public static FragmentAnchorOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload takes a specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAnchorOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated dialog view to root at once; false only uses root for
    // layout params.
    return (FragmentAnchorOfflineDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_anchor_offline_dialog, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static FragmentAnchorOfflineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAnchorOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root element's layout params are not applied and the caller
    // attaches the view itself.
    return (FragmentAnchorOfflineDialogBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_anchor_offline_dialog, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentAnchorOfflineDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAnchorOfflineDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from fragment_anchor_offline_dialog instead of inflating a new
    // one.
    return (FragmentAnchorOfflineDialogBinding)bind(bindingComponent, view, R.layout.fragment_anchor_offline_dialog);
  }
}
