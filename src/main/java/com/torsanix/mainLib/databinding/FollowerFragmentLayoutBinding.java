/*
 * Gives typed access to the two views of follower_fragment_layout, a RecyclerView and a
 * SmartRefreshLayout. The layout has no bindable variables, so the class carries only final view
 * fields and static factories. Every inflate and bind overload ends in DataBindingUtil with the
 * same layout id and casts the result to this type.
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

import com.torsanix.mainLib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FollowerFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Final references assigned once in the constructor from the inflated layout; they remain valid
   * for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView followerRecycleView;
  @NonNull
  public final SmartRefreshLayout followerSmartrefreshLayout;
  protected FollowerFragmentLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView followerRecycleView,
      SmartRefreshLayout followerSmartrefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followerRecycleView = followerRecycleView;
    this.followerSmartrefreshLayout = followerSmartrefreshLayout;
  }
  @NonNull
  public static FollowerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload takes a specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FollowerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout params.
    return (FollowerFragmentLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.follower_fragment_layout, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static FollowerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FollowerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, layout params declared on the root element are not applied and the caller
    // attaches the view itself.
    return (FollowerFragmentLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.follower_fragment_layout, null, false, bindingComponent);
  }
  @NonNull
  public static FollowerFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FollowerFragmentLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from follower_fragment_layout rather than inflating a new
    // tree.
    return (FollowerFragmentLayoutBinding)bind(bindingComponent, view, R.layout.follower_fragment_layout);
  }
}
