/*
 * A ViewPager that decides, during each drag, whether its parent may intercept the touch stream.
 * It records the down point, then on each move compares horizontal and vertical travel. Vertical
 * drags, and horizontal drags past the first or last page, are released to the parent. Horizontal
 * drags that can still change the page are kept by the pager. Every event then goes on to the
 * normal ViewPager dispatch.
 */
package com.torsanix.mainLib.weidget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RollViewPager extends ViewPager {
    public RollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These hold the coordinates of the latest ACTION_DOWN, which each ACTION_MOVE is measured
     * against.
     */
    int downX = 0;
    int downY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x;
        int y;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                x = (int) ev.getX();
                y = (int) ev.getY();
                // Example: down at (100,100) and a move to (130,160) gives 30 < 60, so the drag
                // counts as vertical. Equal travel counts as horizontal.
                if (Math.abs(x - downX) < Math.abs(y - downY)) {
                    //表示垂直滑动，允许父容器拦截事件

                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    //x-downX<0 向左滑动
                    if (x - downX < 0) {
                        //如果当前是最后一页
                        if (getCurrentItem() == getAdapter().getCount() - 1) {
                            //请求父容器拦截事件
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (getCurrentItem() < getAdapter().getCount() - 1) {
                            //不拦截
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        //向右滑动
                        //当前页面是最前页
                        if (getCurrentItem() == 0) {
                            //容器拦截
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (getCurrentItem() > 0) {
                            //不拦截
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }
        // The method never consumes an event itself; it only sets the parent's interception flag
        // before ViewPager handles the event as usual.
        return super.dispatchTouchEvent(ev);
    }

}
