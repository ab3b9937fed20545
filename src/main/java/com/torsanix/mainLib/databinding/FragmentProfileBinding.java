/*
 * Declares the view fields and the ProfileViewModel variable for the fragment_profile layout, plus
 * static factories that inflate or bind that layout. Each factory passes the fragment_profile
 * layout id to DataBindingUtil and casts the result to this type, using the default component when
 * none is given. A concrete subclass fills the view fields through the protected constructor and
 * implements setViewModel.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.corepart.personaldetails.viewmodel.ProfileViewModel;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class FragmentProfileBinding extends ViewDataBinding {

    @NonNull
    public final View centerBase;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView infoTv;
    @NonNull
    public final ImageView likeImg;
    @NonNull
    public final TextView likeNumberTv;
    @NonNull
    public final TextView mood;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final AutoLinearLayout priceLayout;
    @NonNull
    public final TextView pricePerMinuteCoinsTv;
    @NonNull
    public final ImageView unlikeImg;
    @NonNull
    public final TextView unlikeNumberTv;
    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable fields the subclass may watch; the
     * implementing subclass passes 9. Each view argument is stored as given, with no null check.
     */
    protected FragmentProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , View centerBase
            , View divider
            , TextView infoTv
            , ImageView likeImg
            , TextView likeNumberTv
            , TextView mood
            , TextView nameTv
            , AutoLinearLayout priceLayout
            , TextView pricePerMinuteCoinsTv
            , ImageView unlikeImg
            , TextView unlikeNumberTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.centerBase = centerBase;
        this.divider = divider;
        this.infoTv = infoTv;
        this.likeImg = likeImg;
        this.likeNumberTv = likeNumberTv;
        this.mood = mood;
        this.nameTv = nameTv;
        this.priceLayout = priceLayout;
        this.pricePerMinuteCoinsTv = pricePerMinuteCoinsTv;
        this.unlikeImg = unlikeImg;
        this.unlikeNumberTv = unlikeNumberTv;
    }

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind so that the views
     * pick up its values.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentProfileBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torsanix.mainLib.R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentProfileBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torsanix.mainLib.R.layout.fragment_profile, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentProfileBinding) bind(bindingComponent, view, com.torsanix.mainLib.R.layout.fragment_profile);
    }
}
