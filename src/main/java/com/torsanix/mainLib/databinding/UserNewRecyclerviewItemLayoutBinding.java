/*
 * Holds typed references to the four views of the user_new_recyclerview_item_layout item, together
 * with three bindable values that a subclass turns into view content: a NewVM, a position string
 * and an Account.Anchor host. All the static inflate and bind factories end in DataBindingUtil
 * with that one layout resource, and they fill in the default DataBindingComponent when the caller
 * passes none. The setters are abstract so the concrete subclass can record which value changed
 * before it rebinds. The getters only read the protected fields those setters write.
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
import com.torsanix.mainLib.corepart.useritem.viewmodel.NewVM;

public abstract class UserNewRecyclerviewItemLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they keep pointing at the views
   * of the inflated layout for the binding's whole life.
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
   * The subclass setters write these three fields, and the getters return them as they are, so
   * each reads null until its setter has run.
   */
  @Bindable
  protected NewVM mNewVM;

  @Bindable
  protected String mPositon;

  @Bindable
  protected Account.Anchor mHost;

  /**
   * Takes views that the subclass has already located in the layout, stores them in the public
   * fields and passes the local field count on to ViewDataBinding.
   */
  protected UserNewRecyclerviewItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarIv, TextView marsTv, LinearLayout nameRelativelayout,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.marsTv = marsTv;
    this.nameRelativelayout = nameRelativelayout;
    this.nameTv = nameTv;
  }

  /**
   * Subclasses must store the value and schedule a rebind; the getter returns whatever was last
   * stored, including null.
   */
  public abstract void setNewVM(@Nullable NewVM newVM);

  @Nullable
  public NewVM getNewVM() {
    return mNewVM;
  }

  public abstract void setPositon(@Nullable String positon);

  @Nullable
  public String getPositon() {
    return mPositon;
  }

  public abstract void setHost(@Nullable Account.Anchor host);

  @Nullable
  public Account.Anchor getHost() {
    return mHost;
  }

  /**
   * Forwards to the four-argument form with the default component; when attachToRoot is false the
   * parent is given to the inflater but the new view is not added to it.
   */
  @NonNull
  public static UserNewRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because DataBindingUtil builds the binding registered for this layout resource.
   */
  @NonNull
  public static UserNewRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (UserNewRecyclerviewItemLayoutBinding)DataBindingUtil.<UserNewRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.user_new_recyclerview_item_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root has no parent layout
   * parameters until the caller adds it to a view group.
   */
  @Nullable
  public static UserNewRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserNewRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (UserNewRecyclerviewItemLayoutBinding)DataBindingUtil.<UserNewRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.user_new_recyclerview_item_layout, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  @NonNull
  public static UserNewRecyclerviewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserNewRecyclerviewItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // ViewDataBinding.bind is given the layout id so it can build the matching binding for the
    // view.
    return (UserNewRecyclerviewItemLayoutBinding)bind(bindingComponent, view, R.layout.user_new_recyclerview_item_layout);
  }
}
