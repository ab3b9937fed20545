/*
 * Gives typed access to the item_newmessagezw layout, which exposes no views as fields and
 * declares no variables. The class therefore consists of a pass-through constructor and static
 * factories. Each factory resolves to DataBindingUtil with the item_newmessagezw layout id, using
 * DataBindingUtil's default binding component unless one is passed.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemNewmessagezwBinding extends ViewDataBinding {

    /**
     * localFieldCount is forwarded unchanged; the concrete subclass passes 0 because it observes
     * nothing.
     */
    protected ItemNewmessagezwBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
    @NonNull
    public static ItemNewmessagezwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewmessagezwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemNewmessagezwBinding)android.databinding.DataBindingUtil.<ItemNewmessagezwBinding>inflate(inflater, com.torsanix.mainLib.R.layout.item_newmessagezw, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller adds the view to a
     * container itself.
     */
    @Nullable
    public static ItemNewmessagezwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewmessagezwBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemNewmessagezwBinding)android.databinding.DataBindingUtil.<ItemNewmessagezwBinding>inflate(inflater, com.torsanix.mainLib.R.layout.item_newmessagezw, null, false, bindingComponent);
    }
    @NonNull
    public static ItemNewmessagezwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewmessagezwBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemNewmessagezwBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.item_newmessagezw);
    }
}
