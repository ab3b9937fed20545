/*
 * Declares the data binding for the consume-history screen layout. It holds final references to
 * five views in that layout and one bindable ConsumeHistoryV variable. Callers obtain an instance
 * either by inflating R.layout.consume_activity_history__layout or by binding a view that already
 * exists. Overloads without a component use DataBindingUtil's default component. The setter is
 * abstract, so the concrete subclass decides how a new ConsumeHistoryV leads to a rebind, while
 * the getter only returns the stored field.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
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

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.consumehistory.view.ConsumeHistoryV;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The view fields are final and set once in the constructor, so one instance stays tied to one
 * inflated view tree for its whole life.
 */
public abstract class ConsumeActivityHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AutoRelativeLayout autoRelativeLayout;

  @NonNull
  public final RecyclerView consumeHistoryRecyclerview;

  @NonNull
  public final SmartRefreshLayout consumeHistorySmartrefreshLayout;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final ImageView noRecordIv;

  @Bindable
  protected ConsumeHistoryV mConsumeHistoryV;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch; the Impl subclass
   * passes 0. Views must arrive in the order the fields are assigned below.
   */
  protected ConsumeActivityHistoryLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AutoRelativeLayout autoRelativeLayout,
      RecyclerView consumeHistoryRecyclerview, SmartRefreshLayout consumeHistorySmartrefreshLayout,
      ImageView loadingIv, ImageView noRecordIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoRelativeLayout = autoRelativeLayout;
    this.consumeHistoryRecyclerview = consumeHistoryRecyclerview;
    this.consumeHistorySmartrefreshLayout = consumeHistorySmartrefreshLayout;
    this.loadingIv = loadingIv;
    this.noRecordIv = noRecordIv;
  }

  public abstract void setConsumeHistoryV(@Nullable ConsumeHistoryV consumeHistoryV);

  @Nullable
  public ConsumeHistoryV getConsumeHistoryV() {
    return mConsumeHistoryV;
  }

  @NonNull
  public static ConsumeActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and falls through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumeActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ConsumeActivityHistoryLayoutBinding>inflate(inflater, R.layout.consume_activity_history__layout, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ConsumeActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumeActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false gives a detached view with no parent layout parameters.
    return DataBindingUtil.<ConsumeActivityHistoryLayoutBinding>inflate(inflater, R.layout.consume_activity_history__layout, null, false, bindingComponent);
  }

  @NonNull
  public static ConsumeActivityHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumeActivityHistoryLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from this same layout; a view from another layout
    // does not yield this binding type.
    return (ConsumeActivityHistoryLayoutBinding)bind(bindingComponent, view, R.layout.consume_activity_history__layout);
  }
}
