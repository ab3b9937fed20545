/*
 * Typed holder for the popular fragment layout: a loading image, a RecyclerView, a
 * SmartRefreshLayout and a CommonTabLayout, with no bindable variables. Every static factory ends
 * in DataBindingUtil with user_popular_fragment_layout and supplies the default
 * DataBindingComponent when none is given. The subclass locates the four views and hands them to
 * the constructor, and callers then work with the public fields directly.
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

import com.flyco.tablayout.CommonTabLayout;
import com.torsanix.mainLib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class UserPopularFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Public final fields give callers direct access to the views without a findViewById lookup;
   * each is set once in the constructor.
   */
  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final RecyclerView popularFgmtRecycleView;

  @NonNull
  public final SmartRefreshLayout popularFgmtSmartrefreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Stores the four views the subclass located and passes the component, root and local field
   * count to ViewDataBinding.
   */
  protected UserPopularFragmentLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView loadingIv, RecyclerView popularFgmtRecycleView,
      SmartRefreshLayout popularFgmtSmartrefreshLayout, CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIv = loadingIv;
    this.popularFgmtRecycleView = popularFgmtRecycleView;
    this.popularFgmtSmartrefreshLayout = popularFgmtSmartrefreshLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Forwards to the four-argument form with the default component; with attachToRoot false the new
   * view is not added to root.
   */
  @NonNull
  public static UserPopularFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPopularFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding registered for this layout
    // resource.
    return (UserPopularFragmentLayoutBinding)DataBindingUtil.<UserPopularFragmentLayoutBinding>inflate(inflater, R.layout.user_popular_fragment_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root to a container
   * itself.
   */
  @Nullable
  public static UserPopularFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPopularFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (UserPopularFragmentLayoutBinding)DataBindingUtil.<UserPopularFragmentLayoutBinding>inflate(inflater, R.layout.user_popular_fragment_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  @NonNull
  public static UserPopularFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPopularFragmentLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets ViewDataBinding.bind build the matching binding for the given view.
    return (UserPopularFragmentLayoutBinding)bind(bindingComponent, view, R.layout.user_popular_fragment_layout);
  }
}
