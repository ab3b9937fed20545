/*
 * A RecyclerView adapter over BaseHolder that reports a count of zero, so the RecyclerView has no
 * items to create or bind.
 */
package com.torsanix.mainLib.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class RecyclerAdapter extends RecyclerView.Adapter<BaseHolder> {
    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder baseHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
