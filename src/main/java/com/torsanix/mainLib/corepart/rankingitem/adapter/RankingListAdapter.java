/*
 * Abstract base for ranking lists that places a header at position 0 and normal rows after it,
 * built on IBaseRecyclerAdapter. The fluent setters re-declare the base ones to return this type
 * so calls can be chained, and headerLayout adds the layout used for position 0. Subclasses supply
 * onBindHeader and onBind, and onBindViewHolder chooses between them by view type.
 */
package com.torsanix.mainLib.corepart.rankingitem.adapter;

import Protoco.Account;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.ui.adapter.IBaseRecyclerAdapter;

import java.util.List;

public abstract class RankingListAdapter extends IBaseRecyclerAdapter<Account.RankInfo, ViewDataBinding> {

    /**
     * Two distinct view-type ids: only TYPE_HEADER is handled here, and every other type is
     * created by the base class.
     */
    private static final int TYPE_HEADER = 6;
    private static final int TYPE_NORMAL = 7;
    private int headerLayout;

    @Override
    public RankingListAdapter attach(RecyclerView recyclerView) {
        // Installs a vertical LinearLayoutManager and this adapter on the given RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this);
        return this;
    }

    @Override
    public RankingListAdapter list(List<Account.RankInfo> mList) {
        super.list(mList);
        return this;
    }

    @Override
    public RankingListAdapter layout(int layout) {
        super.layout(layout);
        return this;
    }

    public RankingListAdapter headerLayout(int headerLayout){
        this.headerLayout = headerLayout;
        return this;
    }

    @Override
    public int getItemCount() {
        // Rows are capped at two fewer than the entries, but never below one once there is data:
        // 10 entries give 8 rows, 1 to 3 entries give 1 row, and 0 entries give none.
        int count = super.getItemCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(1, count - 2);
    }

    @Override
    @NonNull
    public BaseRecyclerViewViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The header holder is inflated from headerLayout, which must be set through headerLayout
        // before the list is shown.
        if (viewType == TYPE_HEADER) {
            return new BaseRecyclerViewViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    headerLayout, parent, false));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        if (getItemViewType(position) != TYPE_HEADER) {
            onBind(holder, position);
        }else{
            onBindHeader(holder,position);
        }
    }

    public abstract void onBindHeader(@NonNull BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position);
    public abstract void onBind(@NonNull BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position);

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_NORMAL;

        // Only position 0 is the header.
        if (position == 0) {
            type = TYPE_HEADER;
        }

        return type;
    }
}
