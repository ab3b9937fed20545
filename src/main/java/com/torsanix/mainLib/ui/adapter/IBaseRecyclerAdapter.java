/*
 * Base class for data-bound RecyclerView adapters, set up by chaining list, layout and attach.
 * Every holder inflates the single layoutId through DataBindingUtil, so the layout must be set
 * before the RecyclerView creates holders. The item count is the list size, or zero while no list
 * is set; binding is left to subclasses.
 */
package com.torsanix.mainLib.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;

import java.util.List;

public abstract class IBaseRecyclerAdapter<Data, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseRecyclerViewViewHolder<B>> {
    private List<Data> list;
    private int layoutId;

    @NonNull
    @Override
    public BaseRecyclerViewViewHolder<B> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BaseRecyclerViewViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, viewGroup, false));
    }

    /**
     * Keeps the caller's own list object; this setter sends no change notification.
     */
    public IBaseRecyclerAdapter list(List<Data> list) {
        this.list = list;
        return this;
    }

    public IBaseRecyclerAdapter attach(RecyclerView view) {
        view.setAdapter(this);
        return this;
    }

    public List<Data> list() {
        return list;
    }

    public IBaseRecyclerAdapter layout(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }
}
