// Stand-in for AutoLayout 1.4.5 (com.zhy.autolayout, not served on Maven Central): a plain
// FrameLayout that reads the design size (AutoLayoutConifg) when made. The library also rescaled
// px sizes written for the design screen; the layouts here are written in dp, so nothing is
// rescaled.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zhy.autolayout.config.AutoLayoutConifg;

public class AutoFrameLayout extends FrameLayout {

    public AutoFrameLayout(Context context) {
        super(context);
        AutoLayoutConifg.getInstance().init(context);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AutoLayoutConifg.getInstance().init(context);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AutoLayoutConifg.getInstance().init(context);
    }
}
