/*
 * Pairs LinearLayoutManager with a PagerSnapHelper and also listens to child attach and detach on
 * the same RecyclerView. The scroll overrides record the last delta in drift. When scrolling goes
 * idle, the snapped view's position is reported as selected. On a child detach, drift tells the
 * listener which way the user was moving. Setup happens once per RecyclerView and is undone on
 * detach, so the manager can be attached again.
 */
package com.torsanix.mainLib.weidget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Turns a RecyclerView of full-screen items into a pager: a swipe always ends on exactly one item.
 * The OnViewPagerListener learns when the first item is laid out, when a swipe settled on an item
 * and when an item left the screen.
 */
public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener onViewPagerListener;
    private RecyclerView recyclerView;
    /**
     * Direction of the last scroll: positive towards later items.
     */
    private int drift;

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener onViewPagerListener) {
        this.onViewPagerListener = onViewPagerListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Only a new RecyclerView gets the snap helper and this listener, so repeated attach calls
        // for the same view do not register the listener twice.
        if (recyclerView != view) {
            recyclerView = view;
            snapHelper.attachToRecyclerView(view);
            view.addOnChildAttachStateChangeListener(this);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
        // Detaching the snap helper removes its listeners. Clearing recyclerView lets the guard in
        // onAttachedToWindow pass on the next attach.
        snapHelper.attachToRecyclerView(null);
        recyclerView = null;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the sign is used: dy 12 means moving towards later items and -12 towards earlier
        // ones. The value from the last call before a detach is what onChildViewDetachedFromWindow
        // sees.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || onViewPagerListener == null) return;
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) return;
        int position = getPosition(snapView);
        if (position == RecyclerView.NO_POSITION) return;
        // The last-page flag is true only at the final position, e.g. position 9 of 10 items.
        onViewPagerListener.onPageSelected(position, position == getItemCount() - 1, snapView);
    }

    /**
     * The only item on screen was (re)attached: the first layout, or a layout after the data
     * changed.
     */
    @Override
    public void onChildViewAttachedToWindow(View view) {
        // With full-screen items, exactly one child is attached only when a layout shows a single
        // page. During a swipe two children are attached, so no init callback fires.
        if (onViewPagerListener != null && getChildCount() == 1) {
            onViewPagerListener.onInitComplete(view);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (onViewPagerListener == null) return;
        int position = getPosition(view);
        // A drift of 0, when no scroll has happened yet, counts as forward.
        onViewPagerListener.onPageRelease(drift >= 0, position, view);
    }
}
