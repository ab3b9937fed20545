/*
 * Draws a window of a bitmap, scaled to a fixed size, that slides along the bitmap's height and
 * reverses at each end. The constructor derives the source height that matches the target aspect
 * ratio, the scrollable range and the step per frame. While running, each draw advances the source
 * rectangle by one step at most every 50 ms and schedules the next frame; run triggers that
 * redraw, and invalidateSelf is suppressed while running so frames come only from the schedule.
 * The bitmap is held weakly and destroy recycles it.
 */
package com.torsanix.mainLib.ui.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;

import javax.security.auth.Destroyable;

/**
 * 翻转显示图片
 */
public class ReversalDrawable extends Drawable implements Runnable, Destroyable, Animatable {
    /**
     * src is the visible window inside the bitmap; dst is the whole drawable area it is scaled
     * into.
     */
    final Rect src = new Rect();
    final RectF dst = new RectF();
    private final WeakReference<Bitmap> mBitmapReference;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int width, height, scaleHeight, reversalHeight, frameChangeHeight;
    private boolean downward;
    private static final long FRAME_TIME = 50;
    private int scrollHeight;
    private boolean running;
    private long nextFrameTime;

    public ReversalDrawable(Bitmap bitmap, int width, int height, int divisor) {
        // divisor: 每帧滚动距离 = 可滚动高度 / divisor / 20
        this.mBitmapReference = new WeakReference<>(bitmap);
        this.width = width;
        this.height = height;
        // Example: a 1080x4000 bitmap drawn at 540x960 gives 1080/540*960 = 1920 for scaleHeight
        // and 4000-1920 = 2080 for reversalHeight, so divisor 2 gives a step of 2080/2/20 = 52.
        // Integer division makes the step 0 when reversalHeight is below divisor*20, and the
        // window then does not move.
        scaleHeight = (int) ((float) bitmap.getWidth()/width*height);
        reversalHeight = bitmap.getHeight() - scaleHeight;
        frameChangeHeight = reversalHeight / divisor / 20;
        setBounds(0, 0, width, height);
        dst.set(0, 0, width, height);
        src.set(0, 0, bitmap.getWidth(), scaleHeight);
    }

    /**
     * 设置滚动方向
     * @param downward  true 时滚动位置递减， false 时递增
     */
    public ReversalDrawable downward(boolean downward) {
        this.downward = downward;
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (mBitmapReference == null) return;
        Bitmap bitmap = mBitmapReference.get();
        if (bitmap == null || bitmap.isRecycled()) return;
        canvas.drawBitmap(bitmap, src, dst, mPaint);
        // The bitmap is drawn on every call but only moves when a frame is due. nextFrameTime is 0
        // at first and after stop, so each draw in those states advances one step.
        if (SystemClock.uptimeMillis() < nextFrameTime) return;

        // Example with a step of 52: going down from 30 gives -22, which flips the direction and
        // sets 52. Going up from 2060 gives 2112, which is above 2080, so the direction flips and
        // 2028 is set.
        if (downward) {
            scrollHeight -= frameChangeHeight;
            if (scrollHeight < 0) {
                downward = !downward;
                scrollHeight = frameChangeHeight;
            }
        } else {
            scrollHeight += frameChangeHeight;
            if (scrollHeight > reversalHeight) {
                downward = !downward;
                scrollHeight = reversalHeight - frameChangeHeight;
            }
        }
        src.set(0, scrollHeight, bitmap.getWidth(), scrollHeight+scaleHeight);
        // A next frame is queued only while running; after stop, drawing just shows the current
        // window.
        if (running) {
            nextFrameTime = SystemClock.uptimeMillis() + FRAME_TIME;
            scheduleSelf(this, nextFrameTime);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Redraws only when the alpha actually changes.
        if (alpha != mPaint.getAlpha()) {
            mPaint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void run() {
        // Calls the base invalidateSelf directly to get past this class's override, which blocks
        // redraws while running.
        super.invalidateSelf();
    }

    @Override
    public void invalidateSelf() {
        // While running, outside invalidations are dropped so they cannot add extra animation
        // steps between scheduled frames.
        if (!running) {
            super.invalidateSelf();
        }
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            // The first redraw goes through the base method because the override would now drop
            // it; that draw then schedules the following frames.
            super.invalidateSelf();
        }
    }

    @Override
    public void stop() {
        running = false;
        // Resetting nextFrameTime lets the next start step at once, and any pending frame is
        // removed.
        nextFrameTime = 0;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void destroy() {
        if (mBitmapReference != null) {
            Bitmap bitmap = mBitmapReference.get();
            if (bitmap != null) {
                // After recycling, draw returns without drawing and isDestroyed reports true.
                bitmap.recycle();
            }
        }
    }

    @Override
    public boolean isDestroyed() {
        return mBitmapReference == null || mBitmapReference.get() == null || mBitmapReference.get().isRecycled();
    }
}
