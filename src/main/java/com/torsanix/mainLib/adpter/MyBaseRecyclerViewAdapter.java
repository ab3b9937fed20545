/*
 * Base adapter that keeps an isScrolling flag, set from outside through setScrolling, for
 * subclasses to read while binding.
 */
package com.torsanix.mainLib.adpter;

import android.support.v7.widget.RecyclerView;

public abstract class MyBaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected boolean isScrolling=false;
    public MyBaseRecyclerViewAdapter(){

    }
    public void setScrolling(boolean isScrolling) {
        this.isScrolling = isScrolling;
    }
}
