/*
 * Lets a list be made unresponsive to touch on demand. The flag starts false, so it behaves as a
 * normal ListView until setNoInterTouch(true).
 */
package com.torsanix.mainLib.weidget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class NoInterTouchListview extends ListView {
    private boolean isNoInterTouch=false;

    public NoInterTouchListview(Context context) {
        super(context);
    }

    public NoInterTouchListview(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public NoInterTouchListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NoInterTouchListview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setNoInterTouch(boolean noInterTouch) {
        isNoInterTouch = noInterTouch;
    }




    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without dispatching means neither the list nor its rows see the event,
        // and reporting it unconsumed lets the parent handle the gesture instead.
        if (isNoInterTouch) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
