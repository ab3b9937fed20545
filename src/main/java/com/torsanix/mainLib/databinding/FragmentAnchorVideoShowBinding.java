/*
 * Gives typed access to the list, empty-state and loading views of fragment_anchor_video_show, and
 * provides the static ways to get a binding for that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with the layout's resource id. Both bind overloads end in
 * ViewDataBinding.bind, and the default binding component is filled in when the caller passes
 * none. The generated subclass finds the views and hands them to the protected constructor, which
 * stores each one once in a final field.
 */
package com.torsanix.mainLib.databinding;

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
 * Holds the video grid, the empty-state image and text and the loading image of
 * fragment_anchor_video_show. It declares no variables.
 */
public abstract class FragmentAnchorVideoShowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgEmpty;
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.support.v7.widget.RecyclerView videoListRv;

    /**
     * Only subclasses create instances, and the views arrive in field-name order rather than in
     * the order of their id slots, so a subclass must match this parameter list.
     */
    protected FragmentAnchorVideoShowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgEmpty
        , android.widget.ImageView loadingIv
        , android.widget.TextView tvEmpty
        , android.support.v7.widget.RecyclerView videoListRv
    ) {
        // The local field count tells ViewDataBinding how many observable slots to reserve for
        // change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEmpty = imgEmpty;
        this.loadingIv = loadingIv;
        this.tvEmpty = tvEmpty;
        // The fields are final and set here only, so callers can keep these references for as long
        // as the binding lives.
        this.videoListRv = videoListRv;
    }

    @NonNull
    public static FragmentAnchorVideoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component last set through DataBindingUtil, which can be null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAnchorVideoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<FragmentAnchorVideoShowBinding>inflate(inflater, R.layout.fragment_anchor_video_show, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentAnchorVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAnchorVideoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<FragmentAnchorVideoShowBinding>inflate(inflater, R.layout.fragment_anchor_video_show, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentAnchorVideoShowBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAnchorVideoShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_anchor_video_show layout, or the cast fails.
        return (FragmentAnchorVideoShowBinding)bind(bindingComponent, view, R.layout.fragment_anchor_video_show);
    }
}
