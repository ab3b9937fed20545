/*
 * Detects the soft keyboard opening and closing by watching the visible height of an activity's
 * window on every global layout pass. setListener builds a helper, which registers a layout
 * listener on the decor view, and then attaches the callback. The first pass only records the
 * height. After that, a drop of more than 200 px reports keyBoardShow and a rise of more than 200
 * px reports keyBoardHide, each with the difference. The stored height always moves to the latest
 * value.
 */
package com.torsanix.mainLib.weidget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class SoftKeyBoardListener {
    //Activity最外层的Layout视图
    private View rootView;
    //记录上次Layout的可见高度
    private int rootViewVisibleHeight;
    /**
     * This stays null until setListener attaches a callback; the layout callback checks for null
     * before reporting.
     */
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    private SoftKeyBoardListener(Activity activity) {
        //获取Activity的根视图
        rootView = activity.getWindow().getDecorView();
        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            //获取当前根视图在屏幕上显示的大小
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            //第一次记录可见高度,直接return
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }

            //当前视图可见高度和上一次相同,直接return
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            //当前可见高度小于上一次可见高度,说明软键盘弹出了
            if (rootViewVisibleHeight - visibleHeight > 200) {
                // Example: visible heights of 1800 then 1000 px give keyBoardShow(800). A change
                // of 200 px or less, in either direction, only updates the stored height.
                if (onSoftKeyBoardChangeListener != null)
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);

                rootViewVisibleHeight = visibleHeight;
                return;
            }
            //当前可见高度大于上一次可见高度,说明软键盘收起了
            if (visibleHeight - rootViewVisibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null)
                    onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);

                rootViewVisibleHeight = visibleHeight;
                return;
            }
            rootViewVisibleHeight = visibleHeight;
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        // The caller does not keep the helper; the layout listener lambda refers to it, so it
        // lives as long as that listener. Each call adds another listener, and none is removed
        // here.
        SoftKeyBoardListener softKeyboardStateHelper = new SoftKeyBoardListener(activity);
        softKeyboardStateHelper.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
