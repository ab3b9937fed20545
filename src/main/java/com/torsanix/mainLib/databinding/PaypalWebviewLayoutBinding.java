/*
 * Gives typed access to the two views of the paypal_webview_layout layout, a loading ImageView and
 * a WebView, with no bindable variable. Each static inflate overload ends in
 * DataBindingUtil.inflate with this layout's resource id, and each bind overload ends in
 * ViewDataBinding.bind. Both return a subclass that passes the views to the protected constructor.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public abstract class PaypalWebviewLayoutBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView loadingIv;
    @NonNull
    public final WebView paypalWebview;

    /**
     * Takes the views in alphabetical order, loadingIv then paypalWebview, and stores each once in
     * a final field.
     */
    protected PaypalWebviewLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView loadingIv, WebView paypalWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIv = loadingIv;
        this.paypalWebview = paypalWebview;
    }

    /**
     * Uses the default component. attachToRoot true adds the view to root; false uses root only
     * for layout params.
     */
    @NonNull
    public static PaypalWebviewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalWebviewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PaypalWebviewLayoutBinding)android.databinding.DataBindingUtil.<PaypalWebviewLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.paypal_webview_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and unattached, through the overload that takes a component.
     */
    @Nullable
    public static PaypalWebviewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalWebviewLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PaypalWebviewLayoutBinding)android.databinding.DataBindingUtil.<PaypalWebviewLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.paypal_webview_layout, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view tree from this layout instead of inflating a new one.
     */
    @NonNull
    public static PaypalWebviewLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalWebviewLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PaypalWebviewLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.paypal_webview_layout);
    }
}
