/*
 * Declares the binding type for the featured_girl_recyclerview_item layout. It holds the item's
 * four view references and two bound variables: a FeaturedGirlPojo supplying the data and a
 * FeaturedV handling clicks. Static inflate and bind factories pass the layout id to
 * DataBindingUtil, which builds the binding for that layout. The setters are abstract so the
 * subclass can record dirty state and schedule a rebind.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torsanix.mainLib.corepart.livehost.pojo.FeaturedGirlPojo;
import com.torsanix.mainLib.corepart.livehost.view.FeaturedV;

public abstract class FeaturedGirlRecyclerviewItemBinding extends android.databinding.ViewDataBinding {

    /**
     * The fields are protected so the subclass setters can write them; the getters return whatever
     * was last set, or null.
     */
    @Bindable
    protected FeaturedGirlPojo mFeaturedGirlPojo;
    @Bindable
    protected FeaturedV mFeaturedV;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     */
    protected FeaturedGirlRecyclerviewItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.sunfusheng.glideimageview.GlideImageView avatarIv, android.widget.ImageView isOnlineIv, com.zhy.autolayout.AutoRelativeLayout nameRelativelayout, android.widget.TextView nameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.isOnlineIv = isOnlineIv;
        this.nameRelativelayout = nameRelativelayout;
        this.nameTv = nameTv;
    }
    /**
     * Implementations store the pojo and mark the item for rebinding.
     */
    public abstract void setFeaturedGirlPojo(@Nullable FeaturedGirlPojo featuredGirlPojo);
    @Nullable
    public FeaturedGirlPojo getFeaturedGirlPojo() {
        return mFeaturedGirlPojo;
    }

    /**
     * Implementations store the click handler used when the avatar is tapped.
     */
    public abstract void setFeaturedV(@Nullable FeaturedV featuredV);
    @Nullable
    public FeaturedV getFeaturedV() {
        return mFeaturedV;
    }

    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView avatarIv;
    @NonNull
    public final android.widget.ImageView isOnlineIv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout nameRelativelayout;
    @NonNull
    public final android.widget.TextView nameTv;
    /**
     * Uses the default DataBindingComponent; attachToRoot has its usual LayoutInflater meaning.
     */
    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FeaturedGirlRecyclerviewItemBinding)android.databinding.DataBindingUtil.<FeaturedGirlRecyclerviewItemBinding>inflate(inflater, com.torsanix.mainLib.R.layout.featured_girl_recyclerview_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so no parent layout params are applied and the view is not
     * attached.
     */
    @Nullable
    public static FeaturedGirlRecyclerviewItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FeaturedGirlRecyclerviewItemBinding)android.databinding.DataBindingUtil.<FeaturedGirlRecyclerviewItemBinding>inflate(inflater, com.torsanix.mainLib.R.layout.featured_girl_recyclerview_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one.
     */
    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeaturedGirlRecyclerviewItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FeaturedGirlRecyclerviewItemBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.featured_girl_recyclerview_item);
    }
}
