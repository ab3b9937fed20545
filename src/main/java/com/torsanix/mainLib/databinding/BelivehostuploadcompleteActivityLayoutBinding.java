/*
 * Declares the typed handle for the upload-complete layout: public references to its relative
 * container and uploadTv, plus a bindable variable named a of type
 * BeLiveHostUploadCompleteActivity. Instances come from the static inflate methods, which build
 * the tree from R.layout.belivehostuploadcomplete_activity_layout, or from bind, which wraps an
 * existing tree. The shorter overloads supply DataBindingUtil's default component and forward to
 * the longer forms, so every path uses the same layout id.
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
import com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadCompleteActivity;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class BelivehostuploadcompleteActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AutoRelativeLayout autoRelativeLayout;
    @NonNull
    public final TextView uploadTv;
  /**
   * The activity that the click listeners call back into; the subclass sets it in setA and getA
   * returns it.
   */
  @Bindable
  protected BeLiveHostUploadCompleteActivity mA;

  /**
   * Views are passed in already found in the tree; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected BelivehostuploadcompleteActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , AutoRelativeLayout autoRelativeLayout, TextView uploadTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRelativeLayout = autoRelativeLayout;
    this.uploadTv = uploadTv;
  }
  /**
   * Implementations store the activity, flag it dirty and request a rebind; null is accepted.
   */
  public abstract void setA(@Nullable BeLiveHostUploadCompleteActivity a);
  @Nullable
  public BeLiveHostUploadCompleteActivity getA() {
    return mA;
  }

  @NonNull
  public static BelivehostuploadcompleteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static BelivehostuploadcompleteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BelivehostuploadcompleteActivityLayoutBinding)DataBindingUtil.<BelivehostuploadcompleteActivityLayoutBinding>inflate(inflater, R.layout.belivehostuploadcomplete_activity_layout, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @Nullable
  public static BelivehostuploadcompleteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BelivehostuploadcompleteActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (BelivehostuploadcompleteActivityLayoutBinding)DataBindingUtil.<BelivehostuploadcompleteActivityLayoutBinding>inflate(inflater, R.layout.belivehostuploadcomplete_activity_layout, null, false, bindingComponent);
  }
  /**
   * For a view already inflated from this layout; the cast relies on that match.
   */
  @NonNull
  public static BelivehostuploadcompleteActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BelivehostuploadcompleteActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (BelivehostuploadcompleteActivityLayoutBinding)bind(bindingComponent, view, R.layout.belivehostuploadcomplete_activity_layout);
  }
}
