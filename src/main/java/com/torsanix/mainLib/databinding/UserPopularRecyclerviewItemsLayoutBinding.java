/*
 * Holds typed references to the four views of the user_popular_recyclerview_items_layout item,
 * together with three bindable values: a position string, a PopularVM and an Account.Anchor host.
 * The static factories inflate or bind that one layout through DataBindingUtil, using the default
 * DataBindingComponent when none is passed. The setters are abstract so the subclass can mark
 * which value changed and schedule a rebind, while the getters just return the protected fields.
 */
package com.torsanix.mainLib.databinding;

import Protoco.Account;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.useritem.viewmodel.PopularVM;

public abstract class UserPopularRecyclerviewItemsLayoutBinding extends ViewDataBinding {
  /**
   * The avatar, name and text views are filled from the host by the subclass; nameRelativelayout
   * is only found by id and gets no bound content.
   */
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView marsTv;

  @NonNull
  public final LinearLayout nameRelativelayout;

  @NonNull
  public final TextView nameTv;

  /**
   * Protected bindable state written only through the subclass setters; each getter returns null
   * until its setter has run.
   */
  @Bindable
  protected String mPosition;

  @Bindable
  protected PopularVM mPopularVM;

  @Bindable
  protected Account.Anchor mHost;

  /**
   * Receives views already located by the subclass and stores them; the local field count goes
   * unchanged to ViewDataBinding.
   */
  protected UserPopularRecyclerviewItemsLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView avatarIv, TextView marsTv,
      LinearLayout nameRelativelayout, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.marsTv = marsTv;
    this.nameRelativelayout = nameRelativelayout;
    this.nameTv = nameTv;
  }

  /**
   * The implementation stores the value and requests a rebind; the stored string is read back when
   * the item is clicked.
   */
  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public abstract void setPopularVM(@Nullable PopularVM popularVM);

  @Nullable
  public PopularVM getPopularVM() {
    return mPopularVM;
  }

  public abstract void setHost(@Nullable Account.Anchor host);

  @Nullable
  public Account.Anchor getHost() {
    return mHost;
  }

  /**
   * Forwards with the default component; root is given to the inflater, and the view is added to
   * it only when attachToRoot is true.
   */
  @NonNull
  public static UserPopularRecyclerviewItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPopularRecyclerviewItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil returns the binding registered for this layout resource, which makes the
    // cast hold.
    return (UserPopularRecyclerviewItemsLayoutBinding)DataBindingUtil.<UserPopularRecyclerviewItemsLayoutBinding>inflate(inflater, R.layout.user_popular_recyclerview_items_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, delegating to the form that takes an explicit
   * component.
   */
  @Nullable
  public static UserPopularRecyclerviewItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPopularRecyclerviewItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (UserPopularRecyclerviewItemsLayoutBinding)DataBindingUtil.<UserPopularRecyclerviewItemsLayoutBinding>inflate(inflater, R.layout.user_popular_recyclerview_items_layout, null, false, bindingComponent);
  }

  /**
   * Binds an existing view of this layout using the default component instead of inflating a new
   * one.
   */
  @NonNull
  public static UserPopularRecyclerviewItemsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPopularRecyclerviewItemsLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes the layout id so ViewDataBinding.bind can build the binding matching that view.
    return (UserPopularRecyclerviewItemsLayoutBinding)bind(bindingComponent, view, R.layout.user_popular_recyclerview_items_layout);
  }
}
