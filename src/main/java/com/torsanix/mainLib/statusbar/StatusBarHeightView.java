package com.torsanix.mainLib.statusbar;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A bar as tall as the status bar, placed at the top of screens whose content runs under a
 * transparent status bar; its background then colours the status bar area. Children, if any, sit
 * below the status bar.
 */
public class StatusBarHeightView extends LinearLayout {

    private int statusBarHeight;

    public StatusBarHeightView(Context context) {
        this(context, null);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        }
        setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no children the padding alone would still give the status bar height; this keeps
        // at least that height whatever the layout asked for.
        if (getMeasuredHeight() < statusBarHeight) {
            setMeasuredDimension(getMeasuredWidth(), statusBarHeight);
        }
    }
}
