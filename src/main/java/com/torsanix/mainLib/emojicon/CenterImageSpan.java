/*
 * An ImageSpan that centres its image on the middle of the surrounding text. getSize sets the line
 * metrics and draw paints the image, and both apply the same centring. Both methods take the image
 * height from the drawable's bounds, so the two stay consistent only while those bounds do not
 * change between measuring and drawing.
 */
package com.torsanix.mainLib.emojicon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

/**
 * Image span drawn centred on the text line instead of sitting on the baseline, so an emoji lines
 * up with the letters around it.
 */
public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int fontHeight = fontMetrics.descent - fontMetrics.ascent;
            int drawableHeight = rect.bottom - rect.top;
            // The line grows to the icon's height, spread evenly above and below the text centre.
            int centerY = fontMetrics.ascent + fontHeight / 2;
            // Example: ascent -40 and descent 10 give fontHeight 50 and centerY -15, so a 60-pixel
            // icon sets ascent to -45 and descent to 15, and the line becomes 60 pixels tall
            // around the text centre.
            fm.ascent = centerY - drawableHeight / 2;
            fm.top = fm.ascent;
            fm.descent = centerY + drawableHeight / 2;
            fm.bottom = fm.descent;
        }
        // The width is rect.right, which equals the icon width only while the bounds start at left
        // 0.
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        // The translation applies only between save and restore, so text drawn after the span is
        // not shifted.
        canvas.save();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // y is the baseline; the text centre is halfway between ascent and descent.
        int transY = y + (fontMetrics.descent + fontMetrics.ascent) / 2
                - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        // Example: baseline y 100, ascent -40, descent 10 and a 60-pixel icon give transY = 100 -
        // 15 - 30 = 55, so the icon spans 55 to 115 around the text centre at 85.
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
