/*
 * Exposes the views of rechargeactivity_layout as typed final fields, along with two bindable
 * variables: a RechargeV and a price string. The static inflate overloads build the view tree from
 * that layout, and bind wraps a tree that already exists. Every overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id, and any overload
 * without a component argument passes DataBindingUtil.getDefaultComponent(). A subclass supplies
 * the views through the protected constructor and implements the abstract setters.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.recharge.view.RechargeV;

/**
 * Callers work with this abstract type. RechargeactivityLayoutBindingImpl is the concrete subclass
 * that fills in the fields and setters.
 */
public abstract class RechargeactivityLayoutBinding extends android.databinding.ViewDataBinding {
    /**
     * Each public view field is final and assigned once in the constructor, so it points at the
     * same view for the life of the binding.
     */
    @NonNull
    public final android.widget.RelativeLayout availableCoinsBg;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imgCoins;
    @NonNull
    public final android.widget.FrameLayout layoutProduct;
    @NonNull
    public final android.view.View loadingBg;
    @NonNull
    public final android.widget.ImageView loadingIv;
    @NonNull
    public final android.view.View paymentTermsBg;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTerms;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.view.View titleBg;
    @NonNull
    public final android.widget.ImageView toFyber;
    @NonNull
    public final android.widget.TextView tvCoins;
    /**
     * Returned by getRechargeV and written by the subclass's setRechargeV.
     */
    @Bindable
    protected RechargeV mRechargeV;
    @Bindable
    protected String mFirstPrice;
    /**
     * The view arguments arrive in the order listed here, so a subclass must cast each slot of its
     * mapped array to the matching parameter type and position.
     */
    protected RechargeactivityLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout availableCoinsBg, android.widget.ImageView imageView2
        , android.widget.ImageView imgCoins, android.widget.FrameLayout layoutProduct, android.view.View loadingBg
        , android.widget.ImageView loadingIv, android.view.View paymentTermsBg, android.support.v7.widget.RecyclerView rvTerms
        , android.widget.TextView textView2, android.widget.TextView textView3, android.view.View titleBg
        , android.widget.ImageView toFyber, android.widget.TextView tvCoins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableCoinsBg = availableCoinsBg;
        this.imageView2 = imageView2;
        this.imgCoins = imgCoins;
        this.layoutProduct = layoutProduct;
        this.loadingBg = loadingBg;
        this.loadingIv = loadingIv;
        this.paymentTermsBg = paymentTermsBg;
        this.rvTerms = rvTerms;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.titleBg = titleBg;
        this.toFyber = toFyber;
        this.tvCoins = tvCoins;
    }
    /**
     * The subclass implementation stores the value in mRechargeV, which getRechargeV then returns.
     */
    public abstract void setRechargeV(@Nullable RechargeV RechargeV);
    @Nullable
    public RechargeV getRechargeV() {
        return mRechargeV;
    }
    public abstract void setFirstPrice(@Nullable String FirstPrice);
    @Nullable
    public String getFirstPrice() {
        return mFirstPrice;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters for the new tree; with true,
     * the tree is also added to root.
     */
    @NonNull
    public static RechargeactivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeactivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RechargeactivityLayoutBinding)DataBindingUtil.<RechargeactivityLayoutBinding>inflate(inflater, R.layout.rechargeactivity_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static RechargeactivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static RechargeactivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RechargeactivityLayoutBinding)DataBindingUtil.<RechargeactivityLayoutBinding>inflate(inflater, R.layout.rechargeactivity_layout, null, false, bindingComponent);
    }
    @NonNull
    public static RechargeactivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view tree rather than inflating one; the layout id tells the binding
     * library which binding to build for it.
     */
    @NonNull
    public static RechargeactivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RechargeactivityLayoutBinding)bind(bindingComponent, view, R.layout.rechargeactivity_layout);
    }
}
