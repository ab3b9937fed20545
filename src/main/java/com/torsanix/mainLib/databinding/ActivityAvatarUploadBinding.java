/*
 * Abstract binding for activity_avatar_upload: it exposes the four mapped views as final fields
 * and holds the viewModel variable. ActivityAvatarUploadBindingImpl fills the fields and
 * implements setViewModel. The static inflate and bind methods pass the layout id to
 * DataBindingUtil, and the overloads without a DataBindingComponent use the default component.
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
 * Holds the views of activity_avatar_upload and the AvatarUploadViewModel whose avatar URL the
 * avatar image shows. The back, avatar and send views reach AvatarUploadActivity.onClick through
 * the layout's android:onClick attribute.
 */
public abstract class ActivityAvatarUploadBinding extends ViewDataBinding {
    /**
     * View references are assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView avatarImg;
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.ImageView loadingImg;
    @NonNull
    public final android.widget.Button sendBtn;
    // variables
    @Bindable
    protected com.torsanix.mainLib.corepart.behost.viewmodel.AvatarUploadViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass tracks; the view
     * parameters must come in this order.
     */
    protected ActivityAvatarUploadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.sunfusheng.glideimageview.GlideImageView avatarImg
        , android.widget.ImageView backBtn
        , android.widget.ImageView loadingImg
        , android.widget.Button sendBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImg = avatarImg;
        this.backBtn = backBtn;
        this.loadingImg = loadingImg;
        this.sendBtn = sendBtn;
    }

    /**
     * The implementation stores the model, marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.torsanix.mainLib.corepart.behost.viewmodel.AvatarUploadViewModel viewModel);

    @Nullable
    public com.torsanix.mainLib.corepart.behost.viewmodel.AvatarUploadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAvatarUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAvatarUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.<ActivityAvatarUploadBinding>inflate(inflater, R.layout.activity_avatar_upload, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityAvatarUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload but with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAvatarUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<ActivityAvatarUploadBinding>inflate(inflater, R.layout.activity_avatar_upload, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityAvatarUploadBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAvatarUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_avatar_upload layout, or the cast fails.
        return (ActivityAvatarUploadBinding)bind(bindingComponent, view, R.layout.activity_avatar_upload);
    }
}
