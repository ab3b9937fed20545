/*
 * Gives typed access to the second list item layout. It exposes avatarIv, isOnlineIv,
 * nameRelativelayout and nameTv as final fields and holds three bindable inputs: the click
 * presenter, the item position and the HostDiscoverUserPojo whose fields fill the views. Setters
 * are abstract so the concrete subclass can register for pojo changes and mark exactly what needs
 * redrawing, while getters read the protected fields directly. Instances come from the inflate
 * overloads for R.layout.host_discover_recyclerview_item2 or from bind on an existing view.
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
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseHostDiscoverV;
import com.torsanix.mainLib.corepart.livehost.pojo.HostDiscoverUserPojo;

public abstract class HostDiscoverRecyclerviewItem2Binding extends ViewDataBinding {
  @NonNull
  public final com.sunfusheng.glideimageview.GlideImageView avatarIv;

  @NonNull
  public final ImageView isOnlineIv;

  @NonNull
  public final com.zhy.autolayout.AutoRelativeLayout nameRelativelayout;

  @NonNull
  public final TextView nameTv;

  /**
   * Read by the subclass's click handler at click time, not at bind time.
   */
  @Bindable
  protected BaseHostDiscoverV mBaseHostDicoverV;

  /**
   * Boxed, so it can stay null until something sets it.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Must be an Observable type, because the subclass registers it with updateRegistration; changes
   * to its avatarUrl, name, age, location or vip then redraw only the views that use them.
   */
  @Bindable
  protected HostDiscoverUserPojo mHostDiscoverUserPojo;

  /**
   * Receives views the subclass pulled out of the bindings array; the subclass passes 1 as
   * _localFieldCount, the single watched slot that the pojo occupies.
   */
  protected HostDiscoverRecyclerviewItem2Binding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, com.sunfusheng.glideimageview.GlideImageView avatarIv,
      ImageView isOnlineIv, com.zhy.autolayout.AutoRelativeLayout nameRelativelayout,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.isOnlineIv = isOnlineIv;
    this.nameRelativelayout = nameRelativelayout;
    this.nameTv = nameTv;
  }

  @Nullable
  public BaseHostDiscoverV getBaseHostDicoverV() {
    return mBaseHostDicoverV;
  }

  public abstract void setBaseHostDicoverV(@Nullable BaseHostDiscoverV baseHostDicoverV);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public HostDiscoverUserPojo getHostDiscoverUserPojo() {
    return mHostDiscoverUserPojo;
  }

  public abstract void setHostDiscoverUserPojo(@Nullable HostDiscoverUserPojo hostDiscoverUserPojo);

  @NonNull
  public static HostDiscoverRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HostDiscoverRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (HostDiscoverRecyclerviewItem2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.host_discover_recyclerview_item2, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static HostDiscoverRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HostDiscoverRecyclerviewItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root element's own layout params are ignored until the view is added
    // somewhere.
    return (HostDiscoverRecyclerviewItem2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.host_discover_recyclerview_item2, null, false, bindingComponent);
  }

  @NonNull
  public static HostDiscoverRecyclerviewItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HostDiscoverRecyclerviewItem2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from this layout.
    return (HostDiscoverRecyclerviewItem2Binding)bind(bindingComponent, view, R.layout.host_discover_recyclerview_item2);
  }
}
