/*
 * Declares the typed handle for the upload-email screen layout: public references to its relative
 * container, email input, error text and upload text, plus a bindable BeLiveHostUploadEmailV
 * handler that concrete subclasses store and react to. Instances come from the static inflate
 * methods, which build the view tree from R.layout.belivehost_uploademail_activity_layout, or from
 * bind, which wraps a view tree that already exists. Each shorter overload supplies
 * DataBindingUtil's default component and forwards to a fuller form, so every path ends in
 * DataBindingUtil or ViewDataBinding.bind with the same layout id.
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
import android.widget.EditText;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadEmailV;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class BelivehostUploademailActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AutoRelativeLayout autoRelativeLayout;
    @NonNull
    public final EditText emailEdtv;
    @NonNull
    public final TextView errorTv;
    @NonNull
    public final TextView uploadTv;
  /**
   * Holds the handler whose methods the layout's click listeners call; the subclass assigns it in
   * setBeLiveHostUploadEmailV and reads it again at click time.
   */
  @Bindable
  protected BeLiveHostUploadEmailV mBeLiveHostUploadEmailV;

  /**
   * The view arguments arrive already located in the inflated tree; _localFieldCount tells the
   * base class how many observable fields the subclass watches.
   */
  protected BelivehostUploademailActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , AutoRelativeLayout autoRelativeLayout, EditText emailEdtv, TextView errorTv, TextView uploadTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRelativeLayout = autoRelativeLayout;
    this.emailEdtv = emailEdtv;
    this.errorTv = errorTv;
    this.uploadTv = uploadTv;
  }
  /**
   * Implementations must store the value, mark it dirty and request a rebind; null is accepted,
   * and in BelivehostUploademailActivityLayoutBindingImpl a null handler leaves clicks without
   * effect.
   */
  public abstract void setBeLiveHostUploadEmailV(@Nullable BeLiveHostUploadEmailV beLiveHostUploadEmailV);
  @Nullable
  public BeLiveHostUploadEmailV getBeLiveHostUploadEmailV() {
    return mBeLiveHostUploadEmailV;
  }

  @NonNull
  public static BelivehostUploademailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static BelivehostUploademailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BelivehostUploademailActivityLayoutBinding)DataBindingUtil.<BelivehostUploademailActivityLayoutBinding>inflate(inflater, R.layout.belivehost_uploademail_activity_layout, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the result is attached nowhere and the caller must add its root
   * view itself.
   */
  @Nullable
  public static BelivehostUploademailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BelivehostUploademailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (BelivehostUploademailActivityLayoutBinding)DataBindingUtil.<BelivehostUploademailActivityLayoutBinding>inflate(inflater, R.layout.belivehost_uploademail_activity_layout, null, false, bindingComponent);
  }
  /**
   * For a view already inflated from this layout; the cast assumes the view's tree matches this
   * layout id.
   */
  @NonNull
  public static BelivehostUploademailActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BelivehostUploademailActivityLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (BelivehostUploademailActivityLayoutBinding)bind(bindingComponent, view, R.layout.belivehost_uploademail_activity_layout);
  }
}
