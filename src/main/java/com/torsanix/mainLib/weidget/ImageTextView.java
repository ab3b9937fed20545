/*
 * Text view that draws its compound drawables at a fixed size taken from the drawable_width and
 * drawable_height attributes or from the setters. initDrawables wraps each drawable in
 * InnerWrapper, which reports that size as intrinsic, and sets them again with intrinsic bounds.
 * The setDrawable* methods and setDrawableBounds reapply this. setDrawableWidth and
 * setDrawableHeight only store the value until the next such call.
 */
package com.torsanix.mainLib.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.ui.widget.DrawableWrapper;

public class ImageTextView extends AppCompatTextView {
    private int mDrawableWidth;
    private int mDrawableHeight;

    public ImageTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ImageTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, @Nullable AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);
        mDrawableWidth = typedArray.getDimensionPixelSize(R.styleable.ImageTextView_drawable_width, 0);
        mDrawableHeight = typedArray.getDimensionPixelSize(R.styleable.ImageTextView_drawable_height, 0);
        typedArray.recycle();
        initDrawables();
    }

    /**
     * Only stores the value; it takes effect at the next setDrawable* or setDrawableBounds call.
     */
    public void setDrawableWidth(int drawableWidth) {
        mDrawableWidth = drawableWidth;
    }

    public void setDrawableHeight(int drawableHeight) {
        mDrawableHeight = drawableHeight;
    }

    private void initDrawables(){
        // A zero in either dimension turns resizing off, and the drawables keep their own size.
        if(mDrawableWidth == 0 || mDrawableHeight == 0){
            return;
        }
        // The relative order is start, top, end, bottom, matching the set call below.
        Drawable[] drawables = getCompoundDrawablesRelative();
        drawables = drawableWrapper(drawables,mDrawableWidth,mDrawableHeight);
        if(drawables.length < 4){
            return;
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0],drawables[1],drawables[2],drawables[3]);
    }

    public void setDrawableTop(@DrawableRes int drawableResId) {
        // Uses left/top/right/bottom and clears the other three sides with 0. initDrawables then
        // reads them back in relative order.
        setCompoundDrawablesWithIntrinsicBounds(0,drawableResId,0,0);
        initDrawables();
    }

    public void setDrawableEnd(@DrawableRes int drawableResId) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,drawableResId,0);
        initDrawables();
    }

    public void setDrawableStart(@DrawableRes int drawableResId) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableResId,0,0,0);
        initDrawables();
    }
    private Drawable[] drawableWrapper(Drawable[] drawables,int width,int height){
        for (int i = 0; i < drawables.length; i++) {
            // Already wrapped drawables are unwrapped first so repeated calls do not nest wrappers.
            if(drawables[i] instanceof InnerWrapper){
                drawables[i] = ((InnerWrapper) drawables[i]).getWrappedDrawable();
            }
            if(drawables[i] != null){
                drawables[i] = new InnerWrapper(drawables[i],width,height);
            }
        }
        return drawables;
    }


    /**
     * Overrides only the intrinsic size. As a result, the WithIntrinsicBounds setters give the
     * wrapped drawable width by height.
     */
    private static class InnerWrapper extends DrawableWrapper{
        private final int width,height;

        InnerWrapper(@Nullable Drawable drawable,int width,int height) {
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

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    public int getDrawableWidth() {
        return mDrawableWidth;
    }

    public int getDrawableHeight() {
        return mDrawableHeight;
    }

    public void setDrawableBounds(int width, int height) {
        mDrawableWidth = width;
        mDrawableHeight = height;
        initDrawables();
    }
}
