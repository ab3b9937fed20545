/*
 * Lets a row reach its bound views and variables through the binding rather than looking views up.
 */
package com.torsanix.mainLib.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * Row holder that keeps the data binding of its row; the row view is the binding's root.
 */
public class BaseRecyclerViewViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B layoutBinding;

    public BaseRecyclerViewViewHolder(B layoutBinding) {
        // The binding must not be null; its root becomes the holder's itemView.
        super(layoutBinding.getRoot());
        this.layoutBinding = layoutBinding;
    }

    public B getLayoutBinding() {
        return layoutBinding;
    }
}
