/*
 * A plain RecyclerView holder that wraps an item view and adds no state.
 */
package com.torsanix.mainLib.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseHolder extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }
}
