/*
 * A RenderTextView.Render that fills the view with a rounded pill whose six-stop linear gradient
 * sweeps back and forth. setShader builds a 100 px wide clamped gradient, the matrix and the
 * bounds, and it must run before draw. setAnimator runs a value from 0 to width minus 50 over 2 s,
 * reversing forever. draw shifts the gradient by that value, tilts it by -10 degrees and paints
 * the rounded rectangle.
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

public class TranslateRender implements RenderTextView.Render {
    Shader shader;
    RectF rectf;

    @Override
    public void setShader(@NonNull Paint paint, int w, int h) {
        matrix = new Matrix();
        paint.setStrokeWidth(0);
        shader = new LinearGradient(0, 0, 100, 0,
                new int[]{0xffFA30D6, 0xff2288F0, 0xff9DF3FD, 0xff9DF3FD, 0xff2288F0, 0xffFA30D6}
                , new float[]{0, 0.4f, 0.495f, 0.505f, 0.6f, 1}, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        rectf = new RectF(0, 0, w, h);
    }

    Matrix matrix;

    @Override
    public void setAnimator(@NonNull ValueAnimator animator, int width, int height) {
        // Example: for a 300 px wide view the value runs from 0 to 250 and back, taking 2000 ms
        // each way.
        animator.setFloatValues(0f, width - 50);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setDuration(2000);
        animator.start();
    }


    @Override
    public void draw(Canvas canvas, int w, int h, Paint paint, ValueAnimator animation) {
        float v = (float) animation.getAnimatedValue();
        matrix.setTranslate(v, 0);//10,0 就行向前移动10
        // The rotation pivots on (50, h/2), the middle of the 100 px gradient band; as a
        // pre-rotation, the tilt is applied before the translate.
        matrix.preRotate(-10, 50, h / 2);
        shader.setLocalMatrix(matrix);
        // A corner radius of h/2 fully rounds the short sides; h/2 is integer division, so an odd
        // height of 41 gives a radius of 20.
        canvas.drawRoundRect(rectf, h / 2, h / 2, paint);
    }
}
