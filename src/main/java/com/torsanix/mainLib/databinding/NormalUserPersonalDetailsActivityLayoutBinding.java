/*
 * Gives typed access to the views of the normal_user_personal_details_activity_layout layout and
 * holds one bindable NormalUserPersonalDetailsV variable. Every static inflate and bind overload
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind with this layout's resource id. These
 * return a subclass that hands each located view to the protected constructor, which stores it in
 * a final field. Callers set the variable through setNormalUserPersonalDetailsV, whose
 * implementation decides when views are rebound, and read it back through the getter.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.torsanix.mainLib.corepart.livehost.view.NormalUserPersonalDetailsV;
import com.zhy.autolayout.AutoFrameLayout;

import me.relex.circleindicator.CircleIndicator;

public abstract class NormalUserPersonalDetailsActivityLayoutBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null until the setter runs; the getter returns it unchanged.
     */
    @Bindable
    protected NormalUserPersonalDetailsV mNormalUserPersonalDetailsV;

    /**
     * Each view field is final and assigned once in the constructor. All are public, so callers
     * configure the pagers, indicator and text views directly.
     */
    @NonNull
    public final TextView agePlaceIdTv;
    @NonNull
    public final TextView chatTv;
    @NonNull
    public final AutoFrameLayout followFramelayout;
    @NonNull
    public final TextView followTv;
    @NonNull
    public final View followView;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final TextView likeNumberTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final AutoFrameLayout sendmsgFramelayout;
    @NonNull
    public final View splitView;
    @NonNull
    public final TextView unlikeNumberTv;
    @NonNull
    public final TextView userAutographTv;
    @NonNull
    public final TextView userDetailsPhotoSelectedNumberTv;
    @NonNull
    public final ViewPager userDetailsVp;
    @NonNull
    public final ViewPager userVp;

    /**
     * Receives the views in alphabetical parameter order, not layout order, so a subclass must
     * pass each located view in exactly this order. _localFieldCount goes to ViewDataBinding and
     * sizes its table of observed fields.
     */
    protected NormalUserPersonalDetailsActivityLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView agePlaceIdTv, TextView chatTv, AutoFrameLayout followFramelayout, TextView followTv, 
        View followView, CircleIndicator indicator, TextView likeNumberTv, TextView nameTv, 
        AutoFrameLayout sendmsgFramelayout, View splitView,
        TextView unlikeNumberTv, TextView userAutographTv, TextView userDetailsPhotoSelectedNumberTv, 
        ViewPager userDetailsVp, ViewPager userVp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agePlaceIdTv = agePlaceIdTv;
        this.chatTv = chatTv;
        this.followFramelayout = followFramelayout;
        this.followTv = followTv;
        this.followView = followView;
        this.indicator = indicator;
        this.likeNumberTv = likeNumberTv;
        this.nameTv = nameTv;
        this.sendmsgFramelayout = sendmsgFramelayout;
        this.splitView = splitView;
        this.unlikeNumberTv = unlikeNumberTv;
        this.userAutographTv = userAutographTv;
        this.userDetailsPhotoSelectedNumberTv = userDetailsPhotoSelectedNumberTv;
        this.userDetailsVp = userDetailsVp;
        this.userVp = userVp;
    }

    /**
     * Abstract so the implementation can mark its dirty state and request a rebind along with
     * storing the value.
     */
    public abstract void setNormalUserPersonalDetailsV(@Nullable NormalUserPersonalDetailsV NormalUserPersonalDetailsV);

    @Nullable
    public NormalUserPersonalDetailsV getNormalUserPersonalDetailsV() {
        return mNormalUserPersonalDetailsV;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated view is added to root; with
     * false, root only supplies layout params.
     */
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout by resource id and returns its binding; a non-null bindingComponent
     * supplies custom binding adapters.
     */
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NormalUserPersonalDetailsActivityLayoutBinding)android.databinding.DataBindingUtil.<NormalUserPersonalDetailsActivityLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.normal_user_personal_details_activity_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Example: inflate(inflater) goes to the two-argument overload, which calls
     * DataBindingUtil.inflate with a null parent and attachToRoot false.
     */
    @Nullable
    public static NormalUserPersonalDetailsActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NormalUserPersonalDetailsActivityLayoutBinding)android.databinding.DataBindingUtil.<NormalUserPersonalDetailsActivityLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.normal_user_personal_details_activity_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's resource id so the library picks the binding class that matches the
     * view.
     */
    @NonNull
    public static NormalUserPersonalDetailsActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NormalUserPersonalDetailsActivityLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.normal_user_personal_details_activity_layout);
    }
}
