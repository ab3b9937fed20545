/*
 * Declares the big-fans screen binding: the RecyclerView and SmartRefreshLayout it exposes, the
 * bindable MyBigFansV handler, and the static inflate and bind factories. Every factory ends in
 * DataBindingUtil with the my_bigfans_activity_layout resource and supplies the default
 * DataBindingComponent when none is passed. The subclass implements setMyBigFansV.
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

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.livehost.view.MyBigFansV;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MyBigfansActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bigfansRecycleView;

  @NonNull
  public final SmartRefreshLayout bigfansSmartrefreshLayout;

  /**
   * Handler behind the back button; the subclass reads it on each click, so replacing it needs no
   * view update.
   */
  @Bindable
  protected MyBigFansV mMyBigFansV;

  /**
   * _localFieldCount sizes the base class's observer slots; the subclass passes 0.
   */
  protected MyBigfansActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bigfansRecycleView,
      SmartRefreshLayout bigfansSmartrefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigfansRecycleView = bigfansRecycleView;
    this.bigfansSmartrefreshLayout = bigfansSmartrefreshLayout;
  }

  public abstract void setMyBigFansV(@Nullable MyBigFansV myBigFansV);

  @Nullable
  public MyBigFansV getMyBigFansV() {
    return mMyBigFansV;
  }

  @NonNull
  public static MyBigfansActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads reach this one or its parentless sibling; the cast matches the binding
   * class generated for this layout.
   */
  @NonNull
  public static MyBigfansActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (MyBigfansActivityLayoutBinding)DataBindingUtil.<MyBigfansActivityLayoutBinding>inflate(inflater, R.layout.my_bigfans_activity_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @Nullable
  public static MyBigfansActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBigfansActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (MyBigfansActivityLayoutBinding)DataBindingUtil.<MyBigfansActivityLayoutBinding>inflate(inflater, R.layout.my_bigfans_activity_layout, null, false, bindingComponent);
  }

  @NonNull
  public static MyBigfansActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBigfansActivityLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from this layout for the lookup and the cast to match.
    return (MyBigfansActivityLayoutBinding)bind(bindingComponent, view, R.layout.my_bigfans_activity_layout);
  }
}
