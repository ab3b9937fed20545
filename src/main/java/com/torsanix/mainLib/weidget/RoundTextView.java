/*
 * Gives an ImageTextView a rounded GradientDrawable background built from the RoundTextView
 * attributes: fill color, corner radius in pixels, and a border drawn only when its width is above
 * zero. The constructors chain into the three-argument form. It builds the drawable after the
 * superclass constructor has run, so it replaces any background set there. setBackgroungColor
 * recolors that drawable in place.
 */
package com.torsanix.mainLib.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.torsanix.mainLib.R;

public class RoundTextView extends ImageTextView {

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getDimension converts to pixels; for example, rtvRadius of 8dp on a density-2 screen
        // gives a 16 px corner radius, and a missing rtvBgColor falls back to white.
        TypedArray type = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundTextView, defStyleAttr, 0);
        if (type != null) {
            int borderWidth = type.getDimensionPixelSize(R.styleable.RoundTextView_rtvBorderWidth, 0);
            int borderColor = type.getColor(R.styleable.RoundTextView_rtvBorderColor, Color.BLACK);
            float radius = type.getDimension(R.styleable.RoundTextView_rtvRadius, 0);
            int bgyColor = type.getColor(R.styleable.RoundTextView_rtvBgColor, Color.WHITE);
            type.recycle();

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(bgyColor);
            drawable.setCornerRadius(radius);
            if (borderWidth > 0) {
                drawable.setStroke(borderWidth, borderColor);
            }
            setBackground(drawable);
        }
    }

    public void setBackgroungColor(@ColorInt int color) {
        // This only works while the background is still the GradientDrawable from the constructor;
        // any other background makes the cast throw.
        GradientDrawable shapeDrawable = (GradientDrawable) getBackground();
        shapeDrawable.setColor(color);
    }
}
