/*
 * Adds data binding to MultiplexPagerAdapter. A subclass inflates each page as a binding, and the
 * binding's root becomes the page, carrying the binding in its R.id.dataBinding tag. At bind time
 * the tag is read back and passed to the binding overload.
 */
package com.torsanix.mainLib.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;

public abstract class BindingMultiplexPagerAdapter extends MultiplexPagerAdapter {

    @NonNull
    @Override
    protected View onInstantiateItem(@NonNull ViewGroup parent, int type) {
        ViewDataBinding binding = onInstantiateItemByBinding(parent, type);
        View itemView = binding.getRoot();
        itemView.setTag(R.id.dataBinding, binding);
        return itemView;
    }

    protected abstract ViewDataBinding onInstantiateItemByBinding(@NonNull ViewGroup parent, int type);

    @Override
    protected void onBindItem(View item, int position) {
        Object tag = item.getTag(R.id.dataBinding);
        // Views without a binding tag, such as a plain view a subclass returns itself, are left
        // unbound.
        if (null == tag || !(tag instanceof ViewDataBinding))
            return;
        ViewDataBinding binding = (ViewDataBinding) tag;
        onBindItem(binding, position);
    }

    protected abstract void onBindItem(ViewDataBinding binding, int position);
}
