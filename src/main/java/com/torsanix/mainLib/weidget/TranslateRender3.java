/*
 * Draws a flat single-colour pill. The shader is cleared first because a shader on the Paint would
 * override the solid colour.
 */
package com.torsanix.mainLib.weidget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

/**
 * Render of the call button while the anchor is busy or offline: a still grey pill. The animator
 * is configured but never started, so nothing moves.
 */
public class TranslateRender3 implements RenderTextView.Render {
    private RectF rectf;

    @Override
    public void setShader(@NonNull Paint paint, int w, int h) {
        paint.setShader(null);
        paint.setStrokeWidth(0);
        paint.setColor(0xffB5B5B5);
        rectf = new RectF(0, 0, w, h);
    }

    @Override
    public void setAnimator(@NonNull ValueAnimator animator, int width, int height) {
        // Equal start and end values give a constant animator. draw never reads it.
        animator.setFloatValues(0f, 0f);
    }

    @Override
    public void draw(Canvas canvas, int w, int h, Paint paint, ValueAnimator animation) {
        canvas.drawRoundRect(rectf, h / 2, h / 2, paint);
    }
}
