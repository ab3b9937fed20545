/*
 * Base binding for the featured_girl_details layout. It exposes ten views as public final fields
 * and keeps the FeaturedGirlDetailsV variable that the concrete subclass sets. Every inflate
 * overload with no component argument fills in DataBindingUtil.getDefaultComponent() and delegates
 * to an overload that calls DataBindingUtil.inflate with this layout's id. Both bind overloads end
 * in the inherited static bind for that same id, so they attach to a view that has already been
 * inflated instead of creating one. The subclass does the view lookup and implements
 * setFeaturedGirlDetailsV.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.livehost.view.FeaturedGirlDetailsV;

import me.relex.circleindicator.CircleIndicator;

public abstract class FeaturedgirlDetailsActivityLayoutBinding extends ViewDataBinding {
    /**
     * The view fields are fixed once the constructor assigns them; each refers to a view inside
     * this layout.
     */
    @NonNull
    public final TextView agePlaceIdTv;
    @NonNull
    public final ViewPager featuredGirlPhotoDetailsVp;
    @NonNull
    public final TextView featuredGirlPhotoSelectedNumberTv;
    @NonNull
    public final ViewPager featuredGirlPhotoVp;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final TextView likeNumberTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final View splitView;
    @NonNull
    public final TextView unlikeNumberTv;
    @NonNull
    public final TextView userAutographTv;
  @Bindable
  protected FeaturedGirlDetailsV mFeaturedGirlDetailsV;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields to
   * track. The views must be passed in the order of the parameter list.
   */
  protected FeaturedgirlDetailsActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView agePlaceIdTv, ViewPager featuredGirlPhotoDetailsVp,
      TextView featuredGirlPhotoSelectedNumberTv, ViewPager featuredGirlPhotoVp,
      CircleIndicator indicator, TextView likeNumberTv, TextView nameTv, View splitView,
      TextView unlikeNumberTv, TextView userAutographTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agePlaceIdTv = agePlaceIdTv;
    this.featuredGirlPhotoDetailsVp = featuredGirlPhotoDetailsVp;
    this.featuredGirlPhotoSelectedNumberTv = featuredGirlPhotoSelectedNumberTv;
    this.featuredGirlPhotoVp = featuredGirlPhotoVp;
    this.indicator = indicator;
    this.likeNumberTv = likeNumberTv;
    this.nameTv = nameTv;
    this.splitView = splitView;
    this.unlikeNumberTv = unlikeNumberTv;
    this.userAutographTv = userAutographTv;
  }

  @Nullable
  public FeaturedGirlDetailsV getFeaturedGirlDetailsV() {
    return mFeaturedGirlDetailsV;
  }

  /**
   * An implementation has to store the value and schedule a rebind for the change to reach the
   * views.
   */
  public abstract void setFeaturedGirlDetailsV(@Nullable FeaturedGirlDetailsV featuredGirlDetailsV);

  @NonNull
  public static FeaturedgirlDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeaturedgirlDetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes that inflating this layout id yields this binding type; any other type
    // would throw ClassCastException. With attachToRoot true, the inflated view is added to root.
    return (FeaturedgirlDetailsActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.featuredgirl_details_activity_layout, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FeaturedgirlDetailsActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeaturedgirlDetailsActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the new view is left unattached and gets no layout params
    // from a parent.
    return (FeaturedgirlDetailsActivityLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.featuredgirl_details_activity_layout, null, false, bindingComponent);
  }

  @NonNull
  public static FeaturedgirlDetailsActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeaturedgirlDetailsActivityLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view of this layout, checked against the layout id passed along with it.
    return (FeaturedgirlDetailsActivityLayoutBinding)bind(bindingComponent, view, R.layout.featuredgirl_details_activity_layout);
  }
}
