/*
 * A LinearLayout that paints an animated effect beneath its children by handing the drawing to a
 * pluggable Render. onMeasure caches the measured size. setRender and onSizeChanged pass that size
 * to the Render so it can set up the Paint's shader and a fresh ValueAnimator, and each animator
 * update invalidates the view. dispatchDraw lets the Render draw first inside a save/restore, then
 * draws the children on top. The animator is started on attach and cancelled on detach.
 */
package com.torsanix.mainLib.weidget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RenderTextView extends LinearLayout implements ValueAnimator.AnimatorUpdateListener {

    private Render mRender;
    private int mViewWidth;
    private int mViewHeight;

    public ValueAnimator getmAnimator() {
        return mAnimator;
    }

    private ValueAnimator mAnimator;

    public RenderTextView(Context context) {
        super(context);
        init(context, null);
    }

    public RenderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RenderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private Paint mPaint;

    private void init(Context context, AttributeSet attrs) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public Render getRender() {
        return mRender;
    }

    /**
     * Set Render of the TextView
     */
    public void setRender(Render render) {
        if (render != mRender) {
            // The size is 0 before the first measure; in that case the render is only stored, and
            // onSizeChanged later sets its shader and animator.
            if (mViewWidth != 0 && mViewHeight != 0) {
                render.setShader(mPaint, mViewWidth, mViewHeight);
                mRender = render;
                initAnimator();
                invalidate();
            }

        }
        mRender = render;

    }

    private void initAnimator() {
        // The previous animator is cancelled before a new one is made, so a replaced animator
        // stops driving invalidations; this runs each time the render or the size changes.
        if (this.mAnimator != null)
            this.mAnimator.cancel();

        if (this.mRender != null) {
            this.mAnimator = new ValueAnimator();
            this.mAnimator.addUpdateListener(this);
            // The Render sets the range, duration and repeat mode on the new animator, and may
            // start it itself.
            this.mRender.setAnimator(mAnimator, mViewWidth, mViewHeight);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These fields are cached here because onSizeChanged and setRender read them rather than
        // the w and h arguments.
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mRender != null) {
            mRender.setShader(mPaint, mViewWidth, mViewHeight);
            initAnimator();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAnimator != null)
            this.mAnimator.start();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null)
            this.mAnimator.cancel();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mRender != null) {

            // save/restore keeps any canvas change made by the Render from affecting the children
            // drawn afterwards; without a render, only the children are drawn.
            canvas.save();
            this.mRender.draw(canvas, mViewWidth, mViewHeight, mPaint, mAnimator);
            canvas.restore();
        }

        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Each animation frame invalidates the view, so dispatchDraw runs again with the
        // animator's new value.
        this.invalidate();
    }


    /**
     * The view calls setShader with the current size, then setAnimator on a new animator, then
     * draw on every frame with that same Paint and animator.
     */
    public interface Render {

        void setShader(@NonNull Paint paint, int width, int height);

        void setAnimator(@NonNull ValueAnimator va, int width, int height);

        void draw(Canvas canvas, int width, int height, Paint paint, ValueAnimator animation);

    }
}
