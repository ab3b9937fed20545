/*
 * Declares the back action for a screen that also receives ViewPager page-change callbacks.
 */
package com.torsanix.mainLib.corepart.livehost.view;

import android.support.v4.view.ViewPager;

public interface FeaturedGirlDetailsV extends ViewPager.OnPageChangeListener{

    /**
     * 返回按钮监听事件
     *
     * */
    void back();

}
