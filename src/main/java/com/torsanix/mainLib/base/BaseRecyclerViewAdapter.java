/*
 * The adapter owns its list and always notifies itself after changing it, except when a caller
 * edits getData() directly. Row creation and binding are left to onCreateVH and onBindVH, which
 * get the one shared inflater.
 */
package com.torsanix.mainLib.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a data list it owns. Subclasses create rows in onCreateVH and fill them in
 * onBindVH; refreshData replaces the list and loadMoreData appends a page.
 *
 * @param <T>  row data
 * @param <VH> row holder
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Never replaced, only cleared and refilled, so getData() always returns the same list.
     */
    private final List<T> data = new ArrayList<>();

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    protected abstract VH onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater);

    protected abstract void onBindVH(VH holder, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateVH(parent, viewType, inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindVH(holder, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public Context getContext() {
        return context;
    }

    /**
     * The adapter's own list; callers that change it must notify the adapter.
     */
    public List<T> getData() {
        return data;
    }

    /**
     * Replaces every row. A null list empties the adapter.
     */
    public void refreshData(List<T> newData) {
        // Copied first, so passing getData() itself keeps its rows.
        List<T> copy = newData == null ? new ArrayList<T>() : new ArrayList<>(newData);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the current rows.
     */
    public void loadMoreData(List<T> moreData) {
        // A null or empty page changes nothing and sends no notify.
        if (moreData == null || moreData.isEmpty()) return;
        // Range starts at the old size, e.g. 10 rows plus a page of 5 inserts positions 10 to 14.
        int start = data.size();
        data.addAll(moreData);
        notifyItemRangeInserted(start, moreData.size());
    }
}
