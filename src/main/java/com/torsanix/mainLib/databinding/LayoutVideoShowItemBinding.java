/*
 * Types the binding of the layout_video_show_item card, so callers get its seven views and its
 * VideoShowData through one object. Every static factory ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with that layout id. The data binding library then builds a concrete
 * binding and runs this constructor with the views it found in the tree. setData is left abstract
 * for that concrete binding, and getData returns whatever mData holds. The views are assigned once
 * and never change, so a card is updated through setData or by working on the view fields
 * directly.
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
 * Holds the views of one video card and the VideoShowData it shows: the thumbnail, the unlocked
 * frame with avatar, likes and name, and the locked frame with its prompt and coin text.
 */
public abstract class LayoutVideoShowItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only by the constructor, so one binding always refers to
     * the same view objects of one inflated card.
     */
    @NonNull
    public final android.widget.RelativeLayout frameLocked;
    @NonNull
    public final android.widget.RelativeLayout frameUnlock;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgHeader;
    @NonNull
    public final android.widget.ImageView imgThumb;
    @NonNull
    public final android.widget.TextView tvCoins;
    @NonNull
    public final com.torsanix.mainLib.weidget.ImageTextView tvLike;
    @NonNull
    public final android.widget.TextView tvPrompt;
    // variables
    @Bindable
    protected com.torsanix.mainLib.bean.VideoShowData mData;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its set of watched observable
     * fields by it; the view arguments must already be the views of this layout.
     */
    protected LayoutVideoShowItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout frameLocked
        , android.widget.RelativeLayout frameUnlock
        , de.hdodenhof.circleimageview.CircleImageView imgHeader
        , android.widget.ImageView imgThumb
        , android.widget.TextView tvCoins
        , com.torsanix.mainLib.weidget.ImageTextView tvLike
        , android.widget.TextView tvPrompt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLocked = frameLocked;
        this.frameUnlock = frameUnlock;
        this.imgHeader = imgHeader;
        this.imgThumb = imgThumb;
        this.tvCoins = tvCoins;
        this.tvLike = tvLike;
        this.tvPrompt = tvPrompt;
    }

    public abstract void setData(@Nullable com.torsanix.mainLib.bean.VideoShowData data);

    @Nullable
    public com.torsanix.mainLib.bean.VideoShowData getData() {
        // Null until a value is stored; nothing in this class writes mData.
        return mData;
    }

    @NonNull
    public static LayoutVideoShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component set as the app-wide default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVideoShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only lends its layout params and the caller adds the
        // returned root view.
        return DataBindingUtil.<LayoutVideoShowItemBinding>inflate(inflater, R.layout.layout_video_show_item, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static LayoutVideoShowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVideoShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<LayoutVideoShowItemBinding>inflate(inflater, R.layout.layout_video_show_item, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutVideoShowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVideoShowItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated layout_video_show_item layout, or the cast fails.
        return (LayoutVideoShowItemBinding)bind(bindingComponent, view, R.layout.layout_video_show_item);
    }
}
