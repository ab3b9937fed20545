/*
 * Provides a login text field with a fixed-size trailing icon that stays hidden until the field is
 * marked completed. init sets padding, background and icon size, then setDrawableEnd installs the
 * icon and initDrawables wraps the compound drawables in InnerWrapper, keeping the last wrapper in
 * inner. setCompleted toggles whether that wrapper draws, and text changes set the view's selected
 * state whenever the field holds text.
 */
package com.torsanix.mainLib.weidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.ui.UIUtils;
import com.torsanix.mainLib.ui.widget.DrawableWrapper;

/**
 * EditText with trailing icon.
 */

public class LoginEditText extends AppCompatEditText implements
        TextWatcher {

    private int mDrawableWidth, mDrawableHeight;
    private InnerWrapper inner;
    private boolean completed = false;

    /**
     * Draws the wrapped drawable only while visible is true and reports a fixed intrinsic size, so
     * the compound-drawable bounds come out as width by height whatever the original image size.
     */
    private static class InnerWrapper extends DrawableWrapper {

        private final int width, height;
        private boolean visible = false;

        InnerWrapper(@Nullable Drawable drawable, int width, int height) {
            super(drawable);
            this.width = width;
            this.height = height;
        }

        /**
         * invalidateSelf asks the host view to redraw, so the icon appears or disappears at once.
         */
        public void visible(boolean visible) {
            this.visible = visible;
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (visible) {
                super.draw(canvas);
            }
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

    public LoginEditText(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public LoginEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LoginEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // padding & bg
        int padding = UIUtils.dp2px(context, 5);
        setPaddingRelative(padding, 0, padding, 0);
        setBackgroundResource(R.drawable.selector_lr_edit_bg);
        // The icon size must be set before setDrawableEnd runs, because initDrawables does nothing
        // while either dimension is zero.
        mDrawableWidth = UIUtils.dp2px(context, 18);
        mDrawableHeight = UIUtils.dp2px(context, 16);
        setDrawableEnd(R.drawable.ic_lr_edit_complete);

        setCompoundDrawablePadding(UIUtils.dp2px(context, 2));
    }

    private void initDrawables() {
        if (mDrawableWidth == 0 || mDrawableHeight == 0) {
            return;
        }
        final Drawable[] decorates = getCompoundDrawablesRelative();
        final Drawable[] drawables = drawableWrapper(decorates, mDrawableWidth, mDrawableHeight);
        if (drawables.length < 4) {
            return;
        }
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2],
                drawables[3]);
    }

    public void setDrawableEnd(@DrawableRes int drawable) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0);
        initDrawables();
    }

    /**
     * Replaces each non-null entry of the array in place with a new InnerWrapper and returns the
     * same array; entries already wrapped are skipped so a second pass does not wrap twice. A new
     * wrapper starts hidden whatever completed holds.
     */
    private Drawable[] drawableWrapper(@NonNull final Drawable[] drawables, int width, int height) {
        for (int i = 0; i < drawables.length; ++i) {
            final Drawable icon = drawables[i];
            if (icon == null || icon instanceof InnerWrapper) {
                continue;
            }
            inner = new InnerWrapper(icon, width, height);
            drawables[i] = inner;
        }
        return drawables;
    }

    public boolean isCompleted() {
        return this.completed;
    }

    /**
     * Requires inner to be set, which happens once setDrawableEnd has wrapped a drawable.
     */
    public void setCompleted(boolean completed) {
        this.completed = completed;
        this.inner.visible(completed);
    }

    /**
     * Overrides TextView's own text-change callback, so it runs on every edit: selected becomes
     * true after typing one character and false once the field is cleared.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setSelected(s.length() != 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
