/*
 * A RelativeLayout whose background is a GradientDrawable built from the RoundTextView styleable
 * attributes: fill color, corner radius and an optional border. The two shorter constructors chain
 * into the three-argument one. That constructor reads the attributes, recycles the TypedArray and
 * sets the drawable. setBackgroungColor later recolors that same drawable in place.
 */
package com.torsanix.mainLib.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.torsanix.mainLib.R;

public class RoundRelativeLayout extends RelativeLayout {
    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // When attributes are absent, the border width is 0, the border color black, the radius 0
        // and the fill white, which gives a square white background with no stroke.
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
            // A stroke is added only for a positive width; with a width of 0 the border color is
            // read but not applied.
            if (borderWidth > 0) {
                drawable.setStroke(borderWidth, borderColor);
            }
            setBackground(drawable);
        }
    }

    public void setBackgroungColor(@ColorInt int color) {
        // The cast expects the background set in the constructor to still be in place; if another
        // background was set in between, the cast throws ClassCastException.
        GradientDrawable shapeDrawable = (GradientDrawable) getBackground();
        shapeDrawable.setColor(color);
    }
}
