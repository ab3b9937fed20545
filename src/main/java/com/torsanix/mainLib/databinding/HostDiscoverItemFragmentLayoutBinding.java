/*
 * Gives typed access to the host discover fragment layout, exposing its SmartRefreshLayout and the
 * RecyclerView inside it as final fields that the subclass constructor fills once. Callers either
 * inflate R.layout.host_discover_item_fragment_layout through an inflate overload or wrap an
 * already inflated root with bind. The overloads without a component add DataBindingUtil's default
 * component and delegate to the longer form.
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

public abstract class HostDiscoverItemFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hostDiscoverRecycleView;

  @NonNull
  public final SmartRefreshLayout hostDiscoverSmartrefreshLayout;

  /**
   * Receives views the subclass has already located in the inflated hierarchy. _localFieldCount is
   * the number of observable objects the binding will watch, and it goes straight to
   * ViewDataBinding.
   */
  protected HostDiscoverItemFragmentLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RecyclerView hostDiscoverRecycleView,
      SmartRefreshLayout hostDiscoverSmartrefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostDiscoverRecycleView = hostDiscoverRecycleView;
    this.hostDiscoverSmartrefreshLayout = hostDiscoverSmartrefreshLayout;
  }

  @NonNull
  public static HostDiscoverItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HostDiscoverItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding class registered for this layout
    // id. With attachToRoot true, the new root view is added to root before this returns.
    return (HostDiscoverItemFragmentLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.host_discover_item_fragment_layout, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static HostDiscoverItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HostDiscoverItemFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, LayoutInflater ignores the layout params declared on the layout's root
    // element, so the returned root has none until it is added to a parent.
    return (HostDiscoverItemFragmentLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.host_discover_item_fragment_layout, null, false, bindingComponent);
  }

  @NonNull
  public static HostDiscoverItemFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HostDiscoverItemFragmentLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (HostDiscoverItemFragmentLayoutBinding)bind(bindingComponent, view, R.layout.host_discover_item_fragment_layout);
  }
}
