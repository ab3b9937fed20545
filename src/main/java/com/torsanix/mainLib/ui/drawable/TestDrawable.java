/*
 * Fills the canvas with white and then draws a circle of radius 100 centred at (100, 100) with a
 * transparent colour under the SRC_IN transfer mode. setAlpha and setColorFilter are ignored, and
 * getOpacity always reports TRANSPARENT.
 */
package com.torsanix.mainLib.ui.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class TestDrawable extends Drawable {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public TestDrawable() {
        // The transfer mode is set once here; draw only changes the colour on each call.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // drawColor covers the whole clip, so the circle is drawn over white.
        canvas.drawColor(Color.WHITE);
        paint.setColor(Color.TRANSPARENT);
        canvas.drawCircle(100, 100, 100, paint);
    }


    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Reported regardless of what draw paints.
        return PixelFormat.TRANSPARENT;
    }
}
