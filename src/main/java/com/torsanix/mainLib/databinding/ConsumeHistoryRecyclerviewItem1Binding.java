/*
 * Declares the binding for one consume-history list row. It holds nine final view references,
 * among them text views for times and coin amounts, up and down image buttons, a fold/expand
 * container and a shaped image. It also holds five bindable variables: a ConsumeHistoryV, three
 * plain View references and a CusumeHistoryPojo. Every setter is abstract, so a concrete subclass
 * stores each value and schedules the rebind. Every getter returns its protected field as is, null
 * until set. Instances come from inflating R.layout.consume_history_recyclerview_item1 or from
 * binding a view inflated from that layout.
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
import android.widget.ImageButton;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo;
import com.torsanix.mainLib.corepart.consumehistory.view.ConsumeHistoryV;
import com.torsanix.mainLib.selfdefine.view.MyShapeImageView;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * View fields are fixed at construction, so one instance belongs to one inflated row.
 */
public abstract class ConsumeHistoryRecyclerviewItem1Binding extends ViewDataBinding {
  @NonNull
  public final TextView callTimeCastCoinsTv;

  @NonNull
  public final TextView callTimeTv;

  @NonNull
  public final ImageButton downIvbt;

  @NonNull
  public final AutoFrameLayout foldExpandLayout;

  @NonNull
  public final TextView giftCastCoinsTv;

  @NonNull
  public final TextView livehostNameTv;

  @NonNull
  public final MyShapeImageView thirdFavoriteIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageButton upIvbt;

  @Bindable
  protected ConsumeHistoryV mConsumeHistoryV;

  /**
   * mFoldView, mExpandView and mFoldExpandView are each set independently through their own
   * setter, and this class never reads them.
   */
  @Bindable
  protected View mFoldView;

  @Bindable
  protected View mExpandView;

  @Bindable
  protected View mFoldExpandView;

  /**
   * Per-row data; a row reused for another position needs this setter called again to show the new
   * record.
   */
  @Bindable
  protected CusumeHistoryPojo mCusumeHistoryPojo;

  /**
   * Views are passed in alphabetical order of their field names. Several neighbours share a type
   * (TextView, ImageButton), so swapping two still compiles but wires the wrong view.
   */
  protected ConsumeHistoryRecyclerviewItem1Binding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView callTimeCastCoinsTv, TextView callTimeTv,
      ImageButton downIvbt, AutoFrameLayout foldExpandLayout, TextView giftCastCoinsTv,
      TextView livehostNameTv, MyShapeImageView thirdFavoriteIv, TextView timeTv,
      ImageButton upIvbt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callTimeCastCoinsTv = callTimeCastCoinsTv;
    this.callTimeTv = callTimeTv;
    this.downIvbt = downIvbt;
    this.foldExpandLayout = foldExpandLayout;
    this.giftCastCoinsTv = giftCastCoinsTv;
    this.livehostNameTv = livehostNameTv;
    this.thirdFavoriteIv = thirdFavoriteIv;
    this.timeTv = timeTv;
    this.upIvbt = upIvbt;
  }

  /**
   * Same contract as the screen binding: the subclass stores the value and requests a rebind.
   */
  public abstract void setConsumeHistoryV(@Nullable ConsumeHistoryV consumeHistoryV);

  public abstract void setFoldView(@Nullable View foldView);

  public abstract void setExpandView(@Nullable View expandView);

  public abstract void setFoldExpandView(@Nullable View foldExpandView);

  /**
   * Accepts null, which leaves the row with no record for the getter to return.
   */
  public abstract void setCusumeHistoryPojo(@Nullable CusumeHistoryPojo cusumeHistoryPojo);

  @Nullable
  public ConsumeHistoryV getConsumeHistoryV() {
    return mConsumeHistoryV;
  }

  @Nullable
  public View getFoldView() {
    return mFoldView;
  }

  @Nullable
  public View getExpandView() {
    return mExpandView;
  }

  @Nullable
  public View getFoldExpandView() {
    return mFoldExpandView;
  }

  @Nullable
  public CusumeHistoryPojo getCusumeHistoryPojo() {
    return mCusumeHistoryPojo;
  }

  @NonNull
  public static ConsumeHistoryRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a RecyclerView row, attachToRoot must be false, because RecyclerView adds the view
    // itself and an already attached child cannot be added again.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumeHistoryRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ConsumeHistoryRecyclerviewItem1Binding>inflate(inflater, R.layout.consume_history_recyclerview_item1, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ConsumeHistoryRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumeHistoryRecyclerviewItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the row's root layout parameters from the XML are not applied.
    return DataBindingUtil.<ConsumeHistoryRecyclerviewItem1Binding>inflate(inflater, R.layout.consume_history_recyclerview_item1, null, false, bindingComponent);
  }

  @NonNull
  public static ConsumeHistoryRecyclerviewItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumeHistoryRecyclerviewItem1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only for a view whose layout is consume_history_recyclerview_item1.
    return (ConsumeHistoryRecyclerviewItem1Binding)bind(bindingComponent, view, R.layout.consume_history_recyclerview_item1);
  }
}
