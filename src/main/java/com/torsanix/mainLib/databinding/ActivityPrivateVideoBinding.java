/*
 * Declares the typed handle for the activity_private_video layout. It exposes seven views for
 * direct use by their owner: a back button, an empty-state layout, a loading image, a title, and a
 * list inside a refresh layout, all within a container. It declares no bindable variables, so it
 * holds no values of its own to redraw, and callers work with the views directly. Static inflate
 * methods build the tree from the layout, and bind attaches to an existing tree; both return this
 * type.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ActivityPrivateVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final AutoLinearLayout emptyLayout;

    @NonNull
    public final ImageView loadingIv;

    @NonNull
    public final AutoRelativeLayout privateVideoLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final RecyclerView videoShowRecycler;

    @NonNull
    public final SmartRefreshLayout videoShowRefresh;

    /**
     * Takes each view already found in the inflated tree, so the parameter order must match what
     * the implementing class passes.
     */
    protected ActivityPrivateVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn, AutoLinearLayout emptyLayout, ImageView loadingIv
        , AutoRelativeLayout privateVideoLayout, TextView titleTv, RecyclerView videoShowRecycler
        , SmartRefreshLayout videoShowRefresh) {
        // _localFieldCount goes to the base class unchanged; the final view fields are assigned
        // only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.emptyLayout = emptyLayout;
        this.loadingIv = loadingIv;
        this.privateVideoLayout = privateVideoLayout;
        this.titleTv = titleTv;
        this.videoShowRecycler = videoShowRecycler;
        this.videoShowRefresh = videoShowRefresh;
    }

    @NonNull
    public static ActivityPrivateVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so this overload behaves like the
        // four-argument one given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivateVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPrivateVideoBinding>inflate(inflater, R.layout.activity_private_video, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityPrivateVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the root comes back detached.
        return DataBindingUtil.<ActivityPrivateVideoBinding>inflate(inflater, R.layout.activity_private_video,
            null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPrivateVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivateVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the base lookup for activity_private_video to this type.
        return (ActivityPrivateVideoBinding)bind(bindingComponent, view, R.layout.activity_private_video);
    }
}
