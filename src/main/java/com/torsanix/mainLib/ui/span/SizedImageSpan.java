/*
 * Draws an ImageSpan's drawable at a set width and height, centred vertically in the line and
 * shifted right by marginLeft. It reports an advance of width plus both margins. getDrawable wraps
 * the base drawable so its bounds and intrinsic size match the configured size, and both draw and
 * getSize go through it. Width, height and margins are set with chained setters before layout.
 * While width or height is zero, the base drawable is returned unwrapped.
 */
package com.torsanix.mainLib.ui.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.style.ImageSpan;

import com.torsanix.mainLib.ui.widget.DrawableWrapper;

public class SizedImageSpan extends ImageSpan {
    /**
     * All four default to 0; getDrawable wraps only when both width and height are positive.
     */
    private int width, height;
    private int marginLeft, marginRight;

    public SizedImageSpan(Bitmap b) {
        super(b);
    }

    public SizedImageSpan(Bitmap b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public SizedImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public SizedImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }

    public SizedImageSpan(Drawable b) {
        super(b);
    }

    public SizedImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public SizedImageSpan(Drawable d, String source) {
        super(d, source);
    }

    public SizedImageSpan(Drawable d, String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    public SizedImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public SizedImageSpan(Context context, Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public SizedImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public SizedImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public int getWidth() {
        return width;
    }

    public SizedImageSpan setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public SizedImageSpan setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public SizedImageSpan setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public SizedImageSpan setMarginRight(int marginRight) {
        this.marginRight = marginRight;
        return this;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        // save/restore keeps the translation from leaking into whatever is drawn on this canvas
        // afterwards.
        canvas.save();

        // 垂直居中偏移
        float transY = top + (bottom - top - height) / 2.0f;
        // 水平偏移
        float transX = x + marginLeft;
        // Example: top 0, bottom 60, height 40 gives transY = 0 + (60 - 0 - 40) / 2 = 10, leaving
        // 10px above and below the image.
        canvas.translate(transX, transY);

        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect bounds = d.getBounds();
        // fm is only passed when layout needs line metrics; writing the drawable's extents into it
        // makes the line tall enough for the image.
        if (fm != null) {
            Paint.FontMetricsInt fmInt = paint.getFontMetricsInt();
            // 字体的真实高度
            int fontHeight = fmInt.bottom - fmInt.top;

            // Drawable在字体正中
            int halfDrawableHeight = (bounds.bottom - bounds.top) / 2;
            // Example: drawable height 40 gives half = 20; font top -30, bottom 10 gives
            // fontHeight 40 and offset 10, so ascent = -30 and descent = 10, placing the image
            // centre 10px above the baseline.
            int offset = fontHeight / 4;
            int descent = halfDrawableHeight - offset;

            // Drawable的上边沿
            fm.ascent = -(halfDrawableHeight + offset);
            fm.top = fm.ascent;
            // Drawable的下边沿
            fm.bottom = descent;
            fm.descent = descent;
        }
        // Advance width, for example width 40 with margins 4 and 6 gives 50.
        return width + marginLeft + marginRight;
    }

    public SizedImageSpan setSize(int size) {
        // Makes the image square, size by size.
        return setWidth(size).setHeight(size);
    }

    @Override
    public Drawable getDrawable() {
        // A new wrapper is built on every call; its bounds start at 0,0, so draw paints it at the
        // translated origin.
        Drawable drawable = super.getDrawable();
        if (drawable != null && width > 0 && height > 0) {
            drawable = new InnerWrapper(drawable, width, height);
            drawable.setBounds(0, 0, width, height);
        }
        return drawable;
    }

    /**
     * Reports the configured size as intrinsic width and height; everything else comes from
     * DrawableWrapper.
     */
    private static class InnerWrapper extends DrawableWrapper {
        private final int width;
        private final int height;

        InnerWrapper(@Nullable Drawable drawable, int width, int height) {
            super(drawable);
            this.width = width;
            this.height = height;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }
    }
}
