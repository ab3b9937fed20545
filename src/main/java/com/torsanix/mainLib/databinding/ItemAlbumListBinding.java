/*
 * Gives typed access to the item_album_list layout together with the ItemAlbumViewModel bound to
 * it. Callers either inflate the layout through DataBindingUtil or wrap a view that is already
 * inflated with bind. The overloads without a DataBindingComponent fetch the default component and
 * delegate to the overload that takes one. The concrete subclass implements setViewModel, which
 * fills mViewModel, and getViewModel reads that field back.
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
import com.torsanix.mainLib.corepart.edit.viewmodel.ItemAlbumViewModel;

public abstract class ItemAlbumListBinding extends ViewDataBinding {
  @Bindable
  protected ItemAlbumViewModel mViewModel;

  protected ItemAlbumListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * An implementation must store the model and schedule a rebind so the views follow the new
   * model.
   */
  public abstract void setViewModel(@Nullable ItemAlbumViewModel viewModel);

  @Nullable
  public ItemAlbumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated views are added to root; otherwise root, if given,
    // only supplies layout parameters.
    return DataBindingUtil.<ItemAlbumListBinding>inflate(inflater, R.layout.item_album_list, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root carries no parent-derived layout parameters
    // and is not attached.
    return DataBindingUtil.<ItemAlbumListBinding>inflate(inflater, R.layout.item_album_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Finds or creates the binding for a view inflated from item_album_list; the cast holds only
    // for views of that layout.
    return (ItemAlbumListBinding)bind(bindingComponent, view, R.layout.item_album_list);
  }
}
