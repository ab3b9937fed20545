/*
 * Draws its text with a horizontal two-color gradient when both start_color and end_color are set
 * in XML. The constructors funnel into init, which reads those colors; onDraw then builds the
 * shader once from them and the measured width, installs it on the text paint, and lets the normal
 * text drawing use it.
 */
package com.torsanix.mainLib.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.torsanix.mainLib.R;

public class GradientTextView extends AppCompatTextView {

    /**
     * -1 marks a color as unset; since opaque white is also -1 as an int, a white attribute counts
     * as unset and no gradient is drawn.
     */
    private int startColor = -1;
    private int endColor = -1;

    private LinearGradient mLinearGradient;

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
            startColor = typedArray.getColor(R.styleable.GradientTextView_start_color, -1);
            endColor = typedArray.getColor(R.styleable.GradientTextView_end_color, -1);
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startColor != -1 && endColor != -1 && mLinearGradient == null) {
            mLinearGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                    new int[]{startColor, endColor}, null, Shader.TileMode.REPEAT);
            getPaint().setShader(mLinearGradient);
        }
        super.onDraw(canvas);
    }
}
