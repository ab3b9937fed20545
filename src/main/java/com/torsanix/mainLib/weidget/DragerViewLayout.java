/*
 * A RelativeLayout that lets the user drag the child with id R.id.canDrag through ViewDragHelper,
 * keeping it inside the parent's bounds. The helper callback captures only that child, clamps its
 * position and stores the last left and top in dragX and dragY. onLayout puts the child back there
 * after each RelativeLayout pass, so a relayout does not move it back. Only the two-argument
 * constructor, taking a Context and an AttributeSet, is declared.
 */
package com.torsanix.mainLib.weidget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.torsanix.mainLib.R;

public class DragerViewLayout extends RelativeLayout {

    private Context mContext;
    private ViewDragHelper viewDragHelper;
    /**
     * This is always true while the constructor runs, so the helper is always built. isDrager only
     * changes touch routing afterwards.
     */
    private boolean drager = true;
    /**
     * Last position reported by the helper. It stays -1 until the first drag, and onLayout reads
     * -1 as no saved position.
     */
    private int dragX = -1;
    private int dragY = -1;

    public DragerViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        if (drager) {
            viewDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
                @Override
                public boolean tryCaptureView(View child, int pointerId) {
                    // The id is fixed to canDrag, so only a child with that id can be captured.
                    if (child.getId() == R.id.canDrag) {
                        return true;
                    }
                    return false;
                }

                @Override
                public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                    // Clamps left into the range from 0 to parent width minus child width. For
                    // example, with a 720px parent and a 120px child, left 650 gives 600 and left
                    // -10 gives 0.
                    if ((child.getMeasuredWidth() + left) >= getMeasuredWidth()) {
                        return getMeasuredWidth() - child.getMeasuredWidth();
                    } else if (left <= 0) {
                        return 0;
                    } else {
                        return left;
                    }
                }


                @Override
                public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                    // The same clamp for top, with the bottom edge checked first.
                    if ((child.getMeasuredHeight() + top) > getMeasuredHeight()) {
                        return getMeasuredHeight() - child.getMeasuredHeight();
                    } else if (top <= 0) {
                        return 0;
                    } else {
                        return top;
                    }
                }

                @Override
                public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                }

                @Override
                public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                    super.onViewPositionChanged(changedView, left, top, dx, dy);
                    // Saved so that onLayout can restore the dragged position.
                    dragX = left;
                    dragY = top;
                }

                @Override
                public int getViewHorizontalDragRange(@NonNull View child) {
                    // The helper uses these ranges to decide whether a move is large enough to
                    // capture the child.
                    return getMeasuredWidth() - child.getMeasuredWidth();
                }

                @Override
                public int getViewVerticalDragRange(@NonNull View child) {
                    return getMeasuredHeight() - child.getMeasuredHeight();
                }
            });
            viewDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drager ? viewDragHelper.shouldInterceptTouchEvent(ev) : super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drager) {
            viewDragHelper.processTouchEvent(event);
        }
        // Always returns true, so this layout keeps the rest of any gesture that reaches it.
        return true;
    }

    @Override
    public void computeScroll() {
        if (drager) {
            // Keeps invalidating while the helper is settling a view.
            if (viewDragHelper.continueSettling(true)) {
                invalidate();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View view = findViewById(R.id.canDrag);
        if (view != null) {
            // RelativeLayout's own placement stands until the first drag. After that, the child is
            // put at dragX and dragY with its measured size.
            if (dragX == -1 || dragY == -1) {
                return;
            }
            view.layout(dragX, dragY, dragX + view.getMeasuredWidth(), dragY + view.getMeasuredHeight());
        }
    }

    /**
     * Sets drager; false hands interception back to RelativeLayout and makes onTouchEvent skip the
     * helper.
     */
    public void isDrager(boolean drager) {
        this.drager = drager;
    }
}
