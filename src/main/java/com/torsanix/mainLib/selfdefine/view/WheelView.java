/*
 * Keeps the wheel position in one float, offset, measured in pixels from item 0. onDraw derives
 * every item's place, size and colour from it, and touches, flings and settles only move it. Drags
 * change offset directly through scrollBy, while flings and snaps run an OverScroller that
 * computeScroll reads each frame. updateSelecting reports the middle item whenever it changes, and
 * onScrollEnd reports the final item once the scroller stops on an item, snapping first if it did
 * not. itemHeight is set only in onSizeChanged, and onDraw draws nothing until it is.
 */
package com.torsanix.mainLib.selfdefine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel over a list of texts. The item in the middle is the selected one; it is
 * drawn larger and darker between two lines. Dragging or flinging turns the wheel, which always
 * comes to rest on an item.
 */
public class WheelView extends View {

    /**
     * Items visible at once; odd, so one sits in the middle.
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * Filled by copying in setData, so the caller's list can change freely afterwards.
     */
    private final List<String> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Runs both flings and the short snaps; computeScroll copies its position into offset.
     */
    private final OverScroller scroller;
    /**
     * Pixels a finger must move before a touch counts as a drag rather than a tap.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnSelectListener onSelectListener;

    /**
     * Height of one row, the view height divided by VISIBLE_ITEMS; it is 0 until onSizeChanged
     * runs.
     */
    private float itemHeight;
    private float normalTextSize;
    private float selectedTextSize;
    /**
     * Scroll offset in pixels: item i is in the middle when offset == i * itemHeight.
     */
    private float offset;
    private float lastY;
    private float downY;
    private boolean dragging;
    /**
     * Index of the middle item. setData, updateSelecting and onScrollEnd keep it in step with
     * offset.
     */
    private int selectedIndex;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // scaledDensity follows the user's font size setting, so the text sizes behave like sp.
        float density = getResources().getDisplayMetrics().scaledDensity;
        normalTextSize = 16 * density;
        selectedTextSize = 20 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        // One density unit, so the divider lines are 1 dp thick.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Replaces the items and selects the first one.
     */
    public void setData(ArrayList<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        selectedIndex = 0;
        // Resetting offset together with the index keeps the first item centred, and stopping the
        // scroller keeps an old fling from moving the new list.
        offset = 0;
        scroller.forceFinished(true);
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default gives each of the five rows twice the selected text size: at scaledDensity
        // 3, rows of 120 make 600 pixels in all.
        int defaultHeight = (int) (VISIBLE_ITEMS * selectedTextSize * 2);
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        // The width comes from the parent; when the parent leaves it unconstrained, it falls back
        // to the suggested minimum.
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 500-pixel view gives rows of 100 pixels.
        itemHeight = (float) h / VISIBLE_ITEMS;
        // Recomputed so the selected item stays in the middle after a resize.
        offset = selectedIndex * itemHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty() || itemHeight <= 0) return;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The two lines bound the middle row: a 500-pixel view with rows of 100 puts them at 200
        // and 300.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);

        // The loop also covers one item beyond each visible edge, so rows only partly in view at
        // the top and bottom are drawn while the wheel turns.
        int middle = Math.round(offset / itemHeight);
        for (int i = middle - VISIBLE_ITEMS / 2 - 1; i <= middle + VISIBLE_ITEMS / 2 + 1; i++) {
            if (i < 0 || i >= data.size()) continue;
            // Example: rows of 100, centre 250 and offset 230 put item 2 at 250 + 200 - 230 = 220.
            float itemCenter = centerY + i * itemHeight - offset;
            float distance = Math.abs(itemCenter - centerY) / itemHeight;
            // Items more than 3 rows from the middle are skipped: half of the visible rows (2.5)
            // plus half a row.
            if (distance > VISIBLE_ITEMS / 2f + 0.5f) continue;
            // Text shrinks and fades with its distance from the middle.
            float fraction = Math.max(0f, 1f - distance / (VISIBLE_ITEMS / 2f + 0.5f));
            // The size falls linearly from the selected size to the normal size over the first row
            // of distance and stays normal beyond it; at distance 0.5 it is halfway, 18 when the
            // sizes are 16 and 20.
            textPaint.setTextSize(normalTextSize + (selectedTextSize - normalTextSize) * Math.max(0f, 1f - distance));
            // Only the item that rounds to the middle is darker, and this changes as offset passes
            // half a row.
            int gray = i == middle ? 0x33 : 0x99;
            // Alpha goes from 255 in the middle down to 30 percent, 76, at distance 3.
            textPaint.setColor(Color.argb((int) (255 * (0.3f + 0.7f * fraction)), gray, gray, gray));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting the average of ascent and descent puts the text's vertical centre, not
            // its baseline, on itemCenter.
            float baseline = itemCenter - (fm.ascent + fm.descent) / 2;
            canvas.drawText(data.get(i), centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch is not consumed and passes on to other views.
        if (data.isEmpty()) return false;
        // Created lazily on the first event of a gesture and released at up or cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                dragging = false;
                // Keeps a scrolling parent from taking over the gesture once the wheel is touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Movement is ignored until the finger passes the touch slop, so a slightly shaky
                // tap stays a tap.
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving up lowers y, which gives a positive dy and moves later items
                    // toward the middle.
                    scrollBy(lastY - y);
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Velocity in pixels per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    // Velocity is negated because offset grows as the finger moves up. The fling
                    // is bounded to 0 through maxOffset, and computeScroll carries it on from
                    // here.
                    scroller.fling(0, (int) offset, 0, (int) -velocity, 0, 0, 0, (int) maxOffset());
                    postInvalidateOnAnimation();
                } else if (!dragging) {
                    // A tap above or below the middle moves to the tapped item.
                    int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    // Example: rows of 100 in a 500-pixel view; a tap at y 420 gives round(1.7) =
                    // 2 steps, so the item two below the selection is centred.
                    settleTo(selectedIndex + steps);
                } else {
                    // A drag too slow to fling settles on the nearest item.
                    settleTo(Math.round(offset / itemHeight));
                }
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture also snaps, so the wheel is not left between items.
                settleTo(Math.round(offset / itemHeight));
                recycleTracker();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs only while the scroller is active; settleTo and fling each request an animation
        // frame that starts this loop.
        if (scroller.computeScrollOffset()) {
            // getCurrY returns an int, so during an animation offset moves in whole pixels.
            offset = scroller.getCurrY();
            updateSelecting();
            if (scroller.isFinished()) {
                // onScrollEnd may start another settle, which this same loop then plays.
                onScrollEnd();
            }
            // Keeps asking for frames; the loop ends once computeScrollOffset returns false.
            postInvalidateOnAnimation();
        }
    }

    private void scrollBy(float dy) {
        // Clamped to the range of real items, so a drag cannot go past the first or last one.
        offset = Math.max(0, Math.min(maxOffset(), offset + dy));
        updateSelecting();
        invalidate();
    }

    /**
     * Turns the wheel smoothly until item index is in the middle.
     */
    private void settleTo(int index) {
        // Out-of-range targets are clamped, so tapping below the last item settles on the last
        // item.
        index = Math.max(0, Math.min(data.size() - 1, index));
        // Truncated to whole pixels; onScrollEnd's one-pixel tolerance accepts the difference.
        int target = (int) (index * itemHeight);
        scroller.startScroll(0, (int) offset, 0, target - (int) offset, 200);
        postInvalidateOnAnimation();
    }

    private void onScrollEnd() {
        // Example: with rows of 100, a fling ending at 347 gives index 3 and target 300, 47 pixels
        // away, so it settles first; that settle ends at 300 and then reports item 3.
        int index = Math.max(0, Math.min(data.size() - 1, Math.round(offset / itemHeight)));
        float target = index * itemHeight;
        // The one-pixel tolerance absorbs the int rounding in settleTo and in the scroller.
        if (Math.abs(target - offset) > 1) {
            // A fling stops anywhere; it is completed by settling on the nearest item.
            settleTo(index);
            return;
        }
        // Setting offset to the exact multiple keeps later rounding stable.
        offset = target;
        selectedIndex = index;
        if (onSelectListener != null) {
            // Fired after every settle, including one that ends on the item already selected.
            onSelectListener.endSelect(index, data.get(index));
        }
    }

    private void updateSelecting() {
        int index = Math.max(0, Math.min(data.size() - 1, Math.round(offset / itemHeight)));
        // selecting fires only when the middle item actually changes, once per change.
        if (index != selectedIndex) {
            selectedIndex = index;
            if (onSelectListener != null) {
                onSelectListener.selecting(index, data.get(index));
            }
        }
    }

    private float maxOffset() {
        // Zero for an empty or one-item list, so a one-item wheel cannot move.
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        // Reset here so the next gesture starts as a possible tap.
        dragging = false;
    }

    /**
     * Told about the item in the middle: while turning (selecting) and when the wheel has come to
     * rest (endSelect).
     */
    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }
}
