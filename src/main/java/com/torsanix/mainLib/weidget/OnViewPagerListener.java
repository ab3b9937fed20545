package com.torsanix.mainLib.weidget;

import android.view.View;

/**
 * Callbacks from a paging view: an item is ready, released, or selected.
 */
public interface OnViewPagerListener {

    void onInitComplete(View itemView);
    /**
     * 释放监听
     * @param isNext 是否下一个
     * @param position 下标
     * @param itemView
     */
    void onPageRelease(boolean isNext, int position, View itemView);

    /**
     * 选中监听
     * @param position 下标
     * @param isBottom 是否滑动到底部
     * @param itemView
     */
    void onPageSelected(int position, boolean isBottom, View itemView);

}
