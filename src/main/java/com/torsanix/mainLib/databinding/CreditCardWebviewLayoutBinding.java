/*
 * Exposes the credit-card layout's WebView and loading ImageView as public fields. It supplies
 * static inflate and bind overloads that all end in DataBindingUtil with
 * R.layout.credit_card_webview_layout. No variable or observable is declared, so the binding
 * serves only as a typed lookup of those two views.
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
import android.webkit.WebView;
import android.widget.ImageView;

import com.torsanix.mainLib.R;

public abstract class CreditCardWebviewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final WebView creditCardWebview;
    @NonNull
    public final ImageView loadingIv;

    protected CreditCardWebviewLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , WebView creditCardWebview
        , ImageView loadingIv
    ) {
        // The views arrive already cast from the subclass's mapped array, with the WebView from
        // slot 1 and the ImageView from slot 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.creditCardWebview = creditCardWebview;
        this.loadingIv = loadingIv;
    }

    @NonNull
    public static CreditCardWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component default to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditCardWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (CreditCardWebviewLayoutBinding)DataBindingUtil.<CreditCardWebviewLayoutBinding>inflate(inflater, R.layout.credit_card_webview_layout, root, attachToRoot, component);
    }
    @Nullable
    public static CreditCardWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditCardWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates detached from any parent, so the caller places the returned root.
        return (CreditCardWebviewLayoutBinding)DataBindingUtil.<CreditCardWebviewLayoutBinding>inflate(inflater, R.layout.credit_card_webview_layout, null, false, component);
    }
    @NonNull
    public static CreditCardWebviewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditCardWebviewLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Binds an existing view tree, looked up with the credit_card_webview_layout id.
        return (CreditCardWebviewLayoutBinding)bind(component, view, R.layout.credit_card_webview_layout);
    }
}
