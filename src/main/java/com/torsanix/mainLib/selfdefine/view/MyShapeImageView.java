/*
 * Clips the drawing of the GlideImageView superclass to a circle path that onSizeChanged rebuilds
 * for every new size. Before the first size change the path is empty and drawing is not clipped.
 * The clip wraps super.onDraw only, so the whole image comes out round whatever its scale type.
 */
package com.torsanix.mainLib.selfdefine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.sunfusheng.glideimageview.GlideImageView;

/**
 * A Glide image view drawn as a circle, used for avatars: the picture is clipped to the largest
 * circle centred in the view.
 */
public class MyShapeImageView extends GlideImageView {

    private final Path clipPath = new Path();

    public MyShapeImageView(Context context) {
        super(context);
    }

    public MyShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        // Example: a 100 by 140 view gives radius 50 centred at (50, 70), leaving the top and
        // bottom blank.
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (clipPath.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
