/*
 * Paints a fixed rounded pill whose gradient shader gets a new local matrix each frame from the
 * animator value, so only the shine moves. setShader must run before draw, because it creates the
 * matrix, shader and rect and records the width used for clamping.
 */
package com.torsanix.mainLib.weidget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

/**
 * Render of the follow button on a profile: a warm pink-to-orange pill with a light shine that
 * sweeps across it from left to right, pausing between sweeps. The animator can be paused (already
 * followed) and resumed.
 */
public class TranslateRender1 implements RenderTextView.Render {
    private Shader shader;
    private RectF rectf;
    private Matrix matrix;
    /**
     * Pill width taken in setShader. draw uses it to cap the band's offset.
     */
    private int width;

    @Override
    public void setShader(@NonNull Paint paint, int w, int h) {
        matrix = new Matrix();
        width = w;
        paint.setStrokeWidth(0);
        // The shine is a narrow white band in an 80 px wide gradient; outside it the pill colour.
        shader = new LinearGradient(0, 0, 80, 0,
                new int[]{0xffFF4F8B, 0xffFF4F8B, 0xffFFC2D6, 0xffFF8A4F, 0xffFF8A4F},
                new float[]{0, 0.4f, 0.5f, 0.6f, 1}, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        rectf = new RectF(0, 0, w, h);
    }

    @Override
    public void setAnimator(@NonNull ValueAnimator animator, int width, int height) {
        // The band starts left of the pill and leaves on the right; the extra 40 % of the time
        // (beyond the width) is the pause before the next sweep.
        animator.setFloatValues(-80f, width * 1.4f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(2500);
        animator.start();
    }

    @Override
    public void draw(Canvas canvas, int w, int h, Paint paint, ValueAnimator animation) {
        float v = (float) animation.getAnimatedValue();
        // Past the right edge the band is parked out of sight, which gives the pause.
        matrix.setTranslate(Math.min(v, width), 0);
        // preRotate applies the tilt before the translation, about (40, h/2), the middle of the 80
        // px gradient. The band therefore leans 15 degrees without its centre drifting.
        matrix.preRotate(-15, 40, h / 2);
        shader.setLocalMatrix(matrix);
        canvas.drawRoundRect(rectf, h / 2, h / 2, paint);
    }
}
