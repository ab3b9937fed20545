/*
 * Gives typed access to the first list item layout, which carries one optional presenter, a
 * BaseHostDiscoverV held in mBaseHostDicoverV. The getter reads the field directly. The setter is
 * abstract so the concrete subclass can also mark the change dirty and schedule a rebind.
 * Instances come from the inflate overloads for R.layout.host_discover_recyclerview_item1 or from
 * bind on an existing view, and the overloads without a component use DataBindingUtil's default.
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

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseHostDiscoverV;

public abstract class HostDiscoverRecyclerviewItem1Binding extends ViewDataBinding {
  /**
   * Marked Bindable so the property gets a BR id that setVariable routes by. It stays null until a
   * presenter is set, and while it is null the item's click handler does nothing.
   */
  @Nullable
  @Bindable
  protected BaseHostDiscoverV mBaseHostDicoverV;

  protected HostDiscoverRecyclerviewItem1Binding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount) {
    // No views are exposed as fields, and the subclass passes 0 here because it watches no
    // observable object.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public BaseHostDiscoverV getBaseHostDicoverV() {
    return mBaseHostDicoverV;
  }

  public abstract void setBaseHostDicoverV(@Nullable BaseHostDiscoverV baseHostDicoverV);

  @NonNull
  public static HostDiscoverRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HostDiscoverRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (HostDiscoverRecyclerviewItem1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.host_discover_recyclerview_item1, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static HostDiscoverRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HostDiscoverRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Same as the parent-taking overload with a null parent and attachToRoot false.
    return (HostDiscoverRecyclerviewItem1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.host_discover_recyclerview_item1, null, false, bindingComponent);
  }

  @NonNull
  public static HostDiscoverRecyclerviewItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HostDiscoverRecyclerviewItem1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts whatever binding ViewDataBinding finds or creates for this view and layout id.
    return (HostDiscoverRecyclerviewItem1Binding)bind(bindingComponent, view, R.layout.host_discover_recyclerview_item1);
  }
}
