/*
 * Gives typed access to the activity_web_pay layout's loading image and WebView. The layout
 * declares no variables, so this binding only exposes views. Every inflate and bind overload
 * reaches DataBindingUtil with the activity_web_pay layout id. The default component is used when
 * none is given.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityWebPayBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Receives the views already looked up by the subclass; localFieldCount sets how many
     * observable slots exist.
     */
    protected ActivityWebPayBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView loadingIv
        , android.webkit.WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.loadingIv = loadingIv;
        this.webView = webView;
    }
    @NonNull
    public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id fixes which binding class is created; the cast narrows the generic result.
        return (ActivityWebPayBinding)android.databinding.DataBindingUtil.<ActivityWebPayBinding>inflate(inflater, com.torsanix.mainLib.R.layout.activity_web_pay, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false: the root is returned unattached.
        return (ActivityWebPayBinding)android.databinding.DataBindingUtil.<ActivityWebPayBinding>inflate(inflater, com.torsanix.mainLib.R.layout.activity_web_pay, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWebPayBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebPayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing root view of activity_web_pay.
        return (ActivityWebPayBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.activity_web_pay);
    }
}
