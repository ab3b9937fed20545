/*
 * Holds typed references to the views of the edit_activity_layout layout and offers static
 * factories that produce them. Every inflate variant ends in DataBindingUtil.inflate with that
 * layout, differing only in parent, attach flag and binding component, which is the default
 * component when none is passed. The bind variants wrap a view already inflated from the same
 * layout. The constructor only stores views handed in by a subclass, so each field holds whatever
 * view that subclass located.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Abstract so that a concrete subclass decides how the views are found; callers reach that
 * subclass through the static factories and a cast to this type.
 */
public abstract class EditActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCover;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ViewPager coverLookVp;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final FrameLayout infoContent;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView photoSelectedNumberTv;

  @NonNull
  public final ViewPager userCoverVp;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the nine views arrive already
   * resolved, so a subclass must pass them in exactly this parameter order.
   */
  protected EditActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageButton btnCover, Button btnEdit,
      ViewPager coverLookVp, CircleIndicator indicator, FrameLayout infoContent,
      ImageView loadingIv, TextView photoSelectedNumberTv, ViewPager userCoverVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCover = btnCover;
    this.btnEdit = btnEdit;
    this.coverLookVp = coverLookVp;
    this.indicator = indicator;
    this.infoContent = infoContent;
    this.loadingIv = loadingIv;
    this.photoSelectedNumberTv = photoSelectedNumberTv;
    this.userCoverVp = userCoverVp;
  }

  @NonNull
  public static EditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the inflated view is not added to root, and root only supplies
    // layout parameters; the cast holds only when this layout maps to this binding type.
    return (EditActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.edit_activity_layout, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static EditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and a false attach flag leave the inflated view detached and without parent
    // layout parameters.
    return (EditActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.edit_activity_layout, null, false, bindingComponent);
  }

  @NonNull
  public static EditActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditActivityLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses ViewDataBinding's static bind with the same layout id, so view should be the root of an
    // edit_activity_layout hierarchy.
    return (EditActivityLayoutBinding)bind(bindingComponent, view, R.layout.edit_activity_layout);
  }
}
