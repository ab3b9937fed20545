/*
 * Base binding for the follow list layout. It exposes the empty-state layout, refresh layout,
 * recycler view and toolbar as public final fields, and keeps a FollowListViewModel for the
 * subclass to bind. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and then call DataBindingUtil.inflate with the
 * follow_activity_layout id. The bind overloads attach to a view of that layout that already
 * exists. The concrete subclass implements setViewModel and drives the views from the model.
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
import com.torsanix.mainLib.corepart.follow.viewmodel.FollowListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class FollowActivityLayoutBinding extends ViewDataBinding {
    /**
     * These views are assigned once in the constructor and refer to views inside the layout.
     */
    @NonNull
    public final AutoLinearLayout emptyLayout;
    @NonNull
    public final SmartRefreshLayout followRefresh;
    @NonNull
    public final RecyclerView followerRecycleView;
    @NonNull
    public final AutoRelativeLayout toolbar;
  @Bindable
  protected FollowListViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields that
   * can be registered.
   */
  protected FollowActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout emptyLayout, SmartRefreshLayout followRefresh,
      RecyclerView followerRecycleView, AutoRelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.followRefresh = followRefresh;
    this.followerRecycleView = followerRecycleView;
    this.toolbar = toolbar;
  }

  @Nullable
  public FollowListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * An implementation must store the model and request a rebind for the views to follow it.
   */
  public abstract void setViewModel(@Nullable FollowListViewModel viewModel);

  @NonNull
  public static FollowActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast would throw ClassCastException if this layout id produced a binding of another
    // type. attachToRoot decides whether the view is added to root.
    return (FollowActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.follow_activity_layout, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FollowActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (FollowActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.follow_activity_layout, null, false, bindingComponent);
  }

  @NonNull
  public static FollowActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowActivityLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (FollowActivityLayoutBinding)bind(bindingComponent, view, R.layout.follow_activity_layout);
  }
}
