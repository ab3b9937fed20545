/*
 * Gives typed access to the views of the paypal_activity_layout layout (two account EditTexts, a
 * note and a withdraw text) and holds one bindable PaypalV variable. Every static inflate and bind
 * overload passes this layout's resource id to DataBindingUtil.inflate or ViewDataBinding.bind.
 * The returned subclass supplies the views through the protected constructor. The variable is
 * written only through the abstract setPaypalV and read back through getPaypalV.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torsanix.mainLib.corepart.livehost.view.PaypalV;

public abstract class PaypalActivityLayoutBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null until setPaypalV runs; the getter returns it unchanged.
     */
    @Bindable
    protected PaypalV mPaypalV;

    @NonNull
    public final EditText confirmPaypalAccountEdtv;
    @NonNull
    public final TextView noteTv;
    @NonNull
    public final EditText paypalAccountEdtv;
    @NonNull
    public final TextView withdrawTv;

    /**
     * Parameters follow alphabetical name order, which a subclass must match when passing the
     * located views; each is stored once in a final field.
     */
    protected PaypalActivityLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText confirmPaypalAccountEdtv, TextView noteTv, EditText paypalAccountEdtv, TextView withdrawTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPaypalAccountEdtv = confirmPaypalAccountEdtv;
        this.noteTv = noteTv;
        this.paypalAccountEdtv = paypalAccountEdtv;
        this.withdrawTv = withdrawTv;
    }

    public abstract void setPaypalV(@Nullable PaypalV PaypalV);

    @Nullable
    public PaypalV getPaypalV() {
        return mPaypalV;
    }

    /**
     * Uses the default component. attachToRoot decides whether the inflated view is added to root
     * or whether root only supplies layout params.
     */
    @NonNull
    public static PaypalActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PaypalActivityLayoutBinding)android.databinding.DataBindingUtil.<PaypalActivityLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.paypal_activity_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and unattached, through the overload that takes a component.
     */
    @Nullable
    public static PaypalActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PaypalActivityLayoutBinding)android.databinding.DataBindingUtil.<PaypalActivityLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.paypal_activity_layout, null, false, bindingComponent);
    }
    /**
     * Binds a view tree already inflated from this layout rather than inflating a new one.
     */
    @NonNull
    public static PaypalActivityLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaypalActivityLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PaypalActivityLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.paypal_activity_layout);
    }
}
