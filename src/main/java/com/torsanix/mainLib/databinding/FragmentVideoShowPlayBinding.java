/*
 * Gives typed access to the fifteen views of fragment_video_show_play and holds one bindable
 * variable, a VideoShowPlayViewModel. All the inflate and bind overloads go through
 * DataBindingUtil with that layout, and they use the default component when none is given. A
 * concrete subclass finds the views and passes them to the constructor, which stores each one once
 * in a final field. setViewModel is left to the subclass, and getViewModel returns whatever the
 * subclass last stored in mViewModel.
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

/**
 * Holds the views of one page of the video player, and the VideoShowPlayViewModel whose fields and
 * click handlers the page binds.
 */
public abstract class FragmentVideoShowPlayBinding extends ViewDataBinding {
    /**
     * Like every view field here, it is final and set only in the constructor.
     */
    @NonNull
    public final com.torsanix.mainLib.selfdefine.view.MyShapeImageView avatarImg;
    @NonNull
    public final android.widget.Button btnUpgradeSvip;
    @NonNull
    public final android.widget.Button btnUseCoins;
    @NonNull
    public final android.widget.ImageView callBtn;
    @NonNull
    public final android.widget.CheckBox followCb;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout followLayout;
    @NonNull
    public final android.widget.ImageView followerImg;
    @NonNull
    public final android.widget.FrameLayout layoutLocked;
    @NonNull
    public final android.widget.CheckBox likeCb;
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView thumbImg;
    @NonNull
    public final android.widget.TextView tvCoinPriceDesc;
    @NonNull
    public final android.widget.TextView tvSvipDesc;
    @NonNull
    public final android.support.constraint.Guideline vcenterGl;
    /**
     * The video player view of the page; the binding only holds it.
     */
    @NonNull
    public final com.devbrackets.android.exomedia.ui.widget.VideoView videoView;
    // variables
    @Bindable
    protected com.torsanix.mainLib.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel mViewModel;

    /**
     * The arguments are positional and sorted by field name in character order, so followLayout
     * comes before followerImg because uppercase L sorts before e. Several of them share a type
     * (ImageView, Button, CheckBox, TextView), so a subclass that swaps two of the same type still
     * compiles but wires the wrong views.
     */
    protected FragmentVideoShowPlayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.torsanix.mainLib.selfdefine.view.MyShapeImageView avatarImg
        , android.widget.Button btnUpgradeSvip
        , android.widget.Button btnUseCoins
        , android.widget.ImageView callBtn
        , android.widget.CheckBox followCb
        , com.zhy.autolayout.AutoRelativeLayout followLayout
        , android.widget.ImageView followerImg
        , android.widget.FrameLayout layoutLocked
        , android.widget.CheckBox likeCb
        , android.widget.ImageView loadingIv
        , com.sunfusheng.glideimageview.GlideImageView thumbImg
        , android.widget.TextView tvCoinPriceDesc
        , android.widget.TextView tvSvipDesc
        , android.support.constraint.Guideline vcenterGl
        , com.devbrackets.android.exomedia.ui.widget.VideoView videoView
    ) {
        // Passes _localFieldCount to ViewDataBinding, which sizes the registration slots for any
        // observables the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImg = avatarImg;
        this.btnUpgradeSvip = btnUpgradeSvip;
        this.btnUseCoins = btnUseCoins;
        this.callBtn = callBtn;
        this.followCb = followCb;
        this.followLayout = followLayout;
        this.followerImg = followerImg;
        this.layoutLocked = layoutLocked;
        this.likeCb = likeCb;
        this.loadingIv = loadingIv;
        this.thumbImg = thumbImg;
        this.tvCoinPriceDesc = tvCoinPriceDesc;
        this.tvSvipDesc = tvSvipDesc;
        this.vcenterGl = vcenterGl;
        this.videoView = videoView;
    }

    /**
     * The parameter is marked nullable, so clearing the model is a valid call; how the views react
     * to it is decided in the subclass.
     */
    public abstract void setViewModel(@Nullable com.torsanix.mainLib.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel viewModel);

    @Nullable
    public com.torsanix.mainLib.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel getViewModel() {
        // Null until setViewModel has stored a model, and it keeps returning the last model stored
        // even after the views change.
        return mViewModel;
    }

    @NonNull
    public static FragmentVideoShowPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; root and attachToRoot have the same meaning as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoShowPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentVideoShowPlayBinding>inflate(inflater, R.layout.fragment_video_show_play, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentVideoShowPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and then inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoShowPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<FragmentVideoShowPlayBinding>inflate(inflater, R.layout.fragment_video_show_play, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentVideoShowPlayBinding bind(@NonNull View view) {
        // Uses the default component; the view must already carry this layout's binding tags.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoShowPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_video_show_play layout, or the cast fails.
        return (FragmentVideoShowPlayBinding)bind(bindingComponent, view, R.layout.fragment_video_show_play);
    }
}
