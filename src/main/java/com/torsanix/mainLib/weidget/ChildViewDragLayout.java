/*
 * A FrameLayout that lets the user drag one child, chosen by the drag_id XML attribute, through
 * ViewDragHelper and keeps that child inside its own bounds. The helper callback captures only
 * that child, clamps each new left and top into the parent, and saves the last position in
 * drag_left and drag_top. onLayout re-applies that position after the normal FrameLayout pass, so
 * a later relayout does not put the child back at its original place. Touch interception, touch
 * handling and settling go through the helper while drag is true.
 */
package com.torsanix.mainLib.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.torsanix.mainLib.R;

public class ChildViewDragLayout extends FrameLayout {

    private ViewDragHelper viewDragHelper;
    /**
     * init reads this while the constructor runs, when it is always true, so the helper is always
     * created. setDrag later only switches whether touches are routed to the helper.
     */
    private boolean drag = true;
    /**
     * The draggable child's id from the drag_id attribute, or -1 when the attribute is absent.
     */
    private int drag_id = -1;
    /**
     * Last top and left reported by the helper. Both stay -1 until the first drag, and onLayout
     * takes -1 to mean there is no saved position.
     */
    private int drag_top = -1;
    private int drag_left = -1;

    public ChildViewDragLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ChildViewDragLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChildViewDragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // The one-argument constructor passes a null AttributeSet here. The TypedArray is recycled
        // once the id has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChildViewDragLayout);
        drag_id = typedArray.getResourceId(R.styleable.ChildViewDragLayout_drag_id, -1);
        typedArray.recycle();
        if (drag) {
            viewDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
                @Override
                public boolean tryCaptureView(@NonNull View child, int pointerId) {
                    // Only the child whose id equals drag_id can be captured for dragging.
                    if (child.getId() == drag_id) {
                        return true;
                    }
                    return false;
                }

                @Override
                public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                    // Clamps left into the range from 0 to parent width minus child width,
                    // checking the right edge first. For example, with a 1000px parent and a 200px
                    // child, left 900 gives 800, left -30 gives 0 and left 400 stays 400.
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
                    // The same clamp for top. The bottom test uses > rather than >=, which gives
                    // the same result when the child exactly touches the bottom edge.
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
                    // Saved so that onLayout can put the child back where the drag left it.
                    drag_top = top;
                    drag_left = left;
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
            // Also tracks drags that start at the left edge of this layout.
            viewDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Before the first drag, the FrameLayout placement stands. After it, the child is laid out
        // at the saved position with its measured size.
        if (drag_left == -1 || drag_top == -1) {
            return;
        }
        View view = findViewById(drag_id);
        if (view != null) {
            int view_width = view.getMeasuredWidth();
            int view_height = view.getMeasuredHeight();
            view.layout(drag_left, drag_top, drag_left + view_width, drag_top + view_height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With drag off, interception falls back to FrameLayout's default.
        return drag ? viewDragHelper.shouldInterceptTouchEvent(ev) : super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drag) {
            viewDragHelper.processTouchEvent(event);
        }
        // Always returns true, so this layout keeps receiving the rest of any gesture that reaches
        // it, even with dragging off.
        return true;
    }

    @Override
    public void computeScroll() {
        if (drag) {
            // Keeps redrawing while the helper is still settling a view toward its target.
            if (viewDragHelper.continueSettling(true)) {
                invalidate();
            }
        }
    }

    public void setDrag(boolean drag) {
        this.drag = drag;
    }
}
