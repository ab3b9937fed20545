/*
 * Exposes typed references to the eight views of editcover_activity_layout, including a
 * GlideImageView and a RecyclerView, along with static factories that create or attach this
 * binding. The two- and three-argument inflate overloads fill in DataBindingUtil's default
 * component and forward to the overloads that call DataBindingUtil.inflate with this layout id.
 * The bind overloads do the same for a view that already exists. The fields are final and set once
 * by the constructor, which a subclass supplies with the located views.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.sunfusheng.glideimageview.GlideImageView;

/**
 * Abstract because the concrete subclass maps the layout's views; every factory returns the
 * subclass through a cast to this type.
 */
public abstract class EditcoverActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final GlideImageView imgPortrait;

  @NonNull
  public final View loadingBg;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final RecyclerView rvPhotes;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View titleBg;

  @NonNull
  public final View viewPortraitBg;

  /**
   * Views must be passed in this parameter order; three of them are plain View instances, so no
   * widget-specific calls are available on those fields.
   */
  protected EditcoverActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, GlideImageView imgPortrait, View loadingBg,
      ImageView loadingIv, RecyclerView rvPhotes, TextView textView5, View titleBg,
      View viewPortraitBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgPortrait = imgPortrait;
    this.loadingBg = loadingBg;
    this.loadingIv = loadingIv;
    this.rvPhotes = rvPhotes;
    this.textView5 = textView5;
    this.titleBg = titleBg;
    this.viewPortraitBg = viewPortraitBg;
  }

  @NonNull
  public static EditcoverActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditcoverActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only if editcover_activity_layout resolves to this binding class; root
    // gives layout parameters even when attachToRoot is false.
    return (EditcoverActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.editcover_activity_layout, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static EditcoverActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditcoverActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the result is detached and the caller must add its root view.
    return (EditcoverActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.editcover_activity_layout, null, false, bindingComponent);
  }

  @NonNull
  public static EditcoverActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditcoverActivityLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for a view inflated from editcover_activity_layout.
    return (EditcoverActivityLayoutBinding)bind(bindingComponent, view, R.layout.editcover_activity_layout);
  }
}
