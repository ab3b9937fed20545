/*
 * Acts as both a Drawable and the Callback of the drawable it holds: calls on the wrapper flow
 * down to the wrapped drawable, while that drawable's invalidate and schedule requests are
 * re-issued as the wrapper's own. Bounds and level reach the wrapped drawable through the
 * onBoundsChange and onLevelChange hooks that Drawable.setBounds and setLevel call. With nothing
 * wrapped, the getters fall back to neutral values such as 0, -1, null, false or transparent.
 */
package com.torsanix.mainLib.ui.widget;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * A drawable that hands everything to the drawable it wraps. Subclasses override only what they
 * change, usually the intrinsic size or when to draw. A null wrapped drawable draws nothing.
 */
public class DrawableWrapper extends Drawable implements Drawable.Callback {

    /**
     * Target of every forwarded call; while it is held, its callback is this wrapper.
     */
    private Drawable mDrawable;

    public DrawableWrapper(@Nullable Drawable drawable) {
        setWrappedDrawable(drawable);
    }

    @Nullable
    public Drawable getWrappedDrawable() {
        return mDrawable;
    }

    public void setWrappedDrawable(@Nullable Drawable drawable) {
        // Unhooks the old drawable first, so once it is replaced its invalidations no longer reach
        // this wrapper.
        if (mDrawable != null) {
            mDrawable.setCallback(null);
        }
        mDrawable = drawable;
        // This method passes no bounds, state or level to the new drawable.
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (mDrawable != null) {
            mDrawable.draw(canvas);
        }
    }

    /**
     * Drawable.setBounds calls this when the rectangle changes, so the wrapped drawable draws in
     * the same area as the wrapper.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        if (mDrawable != null) {
            mDrawable.setBounds(bounds);
        }
    }

    @Override
    public void setChangingConfigurations(int configs) {
        if (mDrawable != null) {
            mDrawable.setChangingConfigurations(configs);
        }
    }

    @Override
    public int getChangingConfigurations() {
        return mDrawable != null ? mDrawable.getChangingConfigurations() : 0;
    }

    @Override
    public void setDither(boolean dither) {
        if (mDrawable != null) {
            mDrawable.setDither(dither);
        }
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        if (mDrawable != null) {
            mDrawable.setFilterBitmap(filter);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (mDrawable != null) {
            mDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter cf) {
        if (mDrawable != null) {
            mDrawable.setColorFilter(cf);
        }
    }

    @Override
    public boolean isStateful() {
        return mDrawable != null && mDrawable.isStateful();
    }

    @Override
    public boolean setState(@NonNull int[] stateSet) {
        // Overrides setState itself instead of onStateChange, so the state set is kept only in the
        // wrapped drawable; this is why getState reads it from there. True means the wrapped
        // drawable's look changed.
        return mDrawable != null && mDrawable.setState(stateSet);
    }

    @NonNull
    @Override
    public int[] getState() {
        return mDrawable != null ? mDrawable.getState() : super.getState();
    }

    @Override
    public void jumpToCurrentState() {
        if (mDrawable != null) {
            mDrawable.jumpToCurrentState();
        }
    }

    @NonNull
    @Override
    public Drawable getCurrent() {
        // For a state-list drawable this is the child now showing; with nothing wrapped, it is the
        // wrapper itself.
        return mDrawable != null ? mDrawable.getCurrent() : this;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        // The wrapped call sits left of the ||, so short-circuiting never skips it; the result is
        // true if either visibility changed.
        return (mDrawable != null && mDrawable.setVisible(visible, restart)) || changed;
    }

    @Override
    public int getOpacity() {
        return mDrawable != null ? mDrawable.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public Region getTransparentRegion() {
        return mDrawable != null ? mDrawable.getTransparentRegion() : null;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means there is no intrinsic size, so a view sizes the drawable by its bounds alone.
        return mDrawable != null ? mDrawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return mDrawable != null ? mDrawable.getIntrinsicHeight() : -1;
    }

    @Override
    public int getMinimumWidth() {
        return mDrawable != null ? mDrawable.getMinimumWidth() : 0;
    }

    @Override
    public int getMinimumHeight() {
        return mDrawable != null ? mDrawable.getMinimumHeight() : 0;
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        return mDrawable != null && mDrawable.getPadding(padding);
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Drawable.setLevel calls this only when the level differs; true asks the host to redraw.
        return mDrawable != null && mDrawable.setLevel(level);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setTint(int tint) {
        // Drawable.setTint exists from API 21 on; the runtime check keeps older devices from
        // calling it, which @TargetApi alone would not.
        if (mDrawable != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mDrawable.setTint(tint);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setTintList(ColorStateList tint) {
        if (mDrawable != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mDrawable.setTintList(tint);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setTintMode(@NonNull PorterDuff.Mode tintMode) {
        if (mDrawable != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mDrawable.setTintMode(tintMode);
        }
    }

    // Drawable.Callback: the wrapped drawable's requests go to whoever hosts this wrapper.

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        // Without this, a redraw asked for by the wrapped drawable, such as an animation frame,
        // would never reach the screen.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        // when is in SystemClock.uptimeMillis time, the clock that Drawable scheduling uses.
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        unscheduleSelf(what);
    }
}
