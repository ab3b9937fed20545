/*
 * Declares the abstract binding for the language list item. It exposes a hot marker ImageView, an
 * ImageTextView and one bindable CountryEntity. The inflate and bind overloads all resolve to
 * R.layout.layout_language_item through DataBindingUtil, and use the default component when none
 * is passed. The concrete subclass implements setEntity and updates both views from the entity.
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
import com.torsanix.mainLib.ui.entity.CountryEntity;
import com.torsanix.mainLib.weidget.ImageTextView;

public abstract class LayoutLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final ImageTextView tvImg;

  @Bindable
  protected CountryEntity mEntity;

  /**
   * The views come already located in the inflated tree. _localFieldCount is the number of
   * observable objects the subclass watches.
   */
  protected LayoutLanguageItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgHot, ImageTextView tvImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHot = imgHot;
    this.tvImg = tvImg;
  }

  /**
   * The subclass stores the entity and schedules a rebind. Passing null hides the hot marker and
   * sets null text on the next pass.
   */
  public abstract void setEntity(@Nullable CountryEntity entity);

  @Nullable
  public CountryEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutLanguageItemBinding)DataBindingUtil.<LayoutLanguageItemBinding>inflate(inflater, R.layout.layout_language_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses no parent and does not attach the inflated view.
   */
  @Nullable
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutLanguageItemBinding)DataBindingUtil.<LayoutLanguageItemBinding>inflate(inflater, R.layout.layout_language_item, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutLanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from layout_language_item.
   */
  @NonNull
  public static LayoutLanguageItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutLanguageItemBinding)bind(bindingComponent, view, R.layout.layout_language_item);
  }
}
