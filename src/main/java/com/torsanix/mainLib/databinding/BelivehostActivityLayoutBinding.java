/*
 * Declares the typed view handles and the single bindable BeLiveHostUploadCoverV for the
 * cover-upload layout, and leaves the variable setter to a concrete subclass. Its static inflate
 * and bind helpers all pass the same layout resource to DataBindingUtil, which builds or wraps the
 * view tree and returns the binding generated for it. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadCoverV;

public abstract class BelivehostActivityLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * The five final view fields are assigned once in the constructor from views the subclass has
     * already located.
     */
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout autoRelativeLayout;
    @NonNull
    public final android.widget.TextView continueTv;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView coverIv;
    @NonNull
    public final android.widget.TextView promptTv;
    @NonNull
    public final android.widget.ImageView uploadIv;

    /**
     * The object whose pickCover, nextStep and close methods the click handlers invoke; the
     * subclass setter writes it and the getter returns it unchanged.
     */
    @Bindable
    protected BeLiveHostUploadCoverV mBeLiveHostUploadCoverV;
    protected BelivehostActivityLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.zhy.autolayout.AutoRelativeLayout autoRelativeLayout
        , android.widget.TextView continueTv
        , com.sunfusheng.glideimageview.GlideImageView coverIv
        , android.widget.TextView promptTv
        , android.widget.ImageView uploadIv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.autoRelativeLayout = autoRelativeLayout;
        this.continueTv = continueTv;
        this.coverIv = coverIv;
        this.promptTv = promptTv;
        this.uploadIv = uploadIv;
    }
    /**
     * The subclass implementation stores the value, sets dirty flag 0x1, notifies observers of the
     * property and requests a rebind.
     */
    public abstract void setBeLiveHostUploadCoverV(@Nullable com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadCoverV beLiveHostUploadCoverV);
    @Nullable
    public com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadCoverV getBeLiveHostUploadCoverV() {
        return mBeLiveHostUploadCoverV;
    }

    /**
     * Passes root and attachToRoot straight through, with the default component.
     */
    @NonNull
    public static BelivehostActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BelivehostActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BelivehostActivityLayoutBinding>inflate(inflater, R.layout.belivehost_activity_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static BelivehostActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to place the returned root
     * view.
     */
    @NonNull
    public static BelivehostActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BelivehostActivityLayoutBinding>inflate(inflater, R.layout.belivehost_activity_layout, null, false, bindingComponent);
    }
    @NonNull
    public static BelivehostActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one; the result
     * is cast to this type.
     */
    @NonNull
    public static BelivehostActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (BelivehostActivityLayoutBinding) bind(bindingComponent, view, R.layout.belivehost_activity_layout);
    }
}
