/*
 * Uses the same shader-matrix technique as TranslateRender1, but the band bounces between the two
 * ends instead of sweeping and pausing. setShader must run before draw.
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
 * Render of the call button while the anchor is online: a green pill whose gradient band glides
 * back and forth, inviting a call.
 */
public class TranslateRender2 implements RenderTextView.Render {
    private Shader shader;
    private RectF rectf;
    private Matrix matrix;

    @Override
    public void setShader(@NonNull Paint paint, int w, int h) {
        matrix = new Matrix();
        paint.setStrokeWidth(0);
        // The 100 px gradient has a thin light core between 0.495 and 0.505 with a softer fade
        // from 0.4 to 0.6. CLAMP fills the rest of the pill with the end colour.
        shader = new LinearGradient(0, 0, 100, 0,
                new int[]{0xff1FC86A, 0xff27D9A0, 0xffB8FFE0, 0xffB8FFE0, 0xff27D9A0, 0xff1FC86A},
                new float[]{0, 0.4f, 0.495f, 0.505f, 0.6f, 1}, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        rectf = new RectF(0, 0, w, h);
    }

    @Override
    public void setAnimator(@NonNull ValueAnimator animator, int width, int height) {
        // REVERSE sends the values to width - 50 and back. For a 300 px pill the band's start
        // moves from 0 to 250 in 1800 ms and returns in another 1800 ms.
        animator.setFloatValues(0f, width - 50);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setDuration(1800);
        animator.start();
    }

    @Override
    public void draw(Canvas canvas, int w, int h, Paint paint, ValueAnimator animation) {
        float v = (float) animation.getAnimatedValue();
        matrix.setTranslate(v, 0);
        // The rotation is about (50, h/2), the gradient's middle, and is applied before the move,
        // so the band tilts 10 degrees in place.
        matrix.preRotate(-10, 50, h / 2);
        shader.setLocalMatrix(matrix);
        canvas.drawRoundRect(rectf, h / 2, h / 2, paint);
    }
}
