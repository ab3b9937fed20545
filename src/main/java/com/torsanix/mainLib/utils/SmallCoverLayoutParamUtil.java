/*
 * Returns FrameLayout params that place a small cover in one of six slots in a three-by-two grid,
 * sized and offset as fractions of DataConst's screen width and height.
 */
package com.torsanix.mainLib.utils;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.torsanix.mainLib.constant.DataConst;

/**
 * Explain :  更改小图封面
 */

public class SmallCoverLayoutParamUtil {

    public static FrameLayout.LayoutParams getParam(int imageIndex){
        // Multiplying before dividing keeps integer precision: with PHONEWIDTH 750 the cover is
        // 223 wide, and the 243 step leaves a 20 pixel gap.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DataConst.PHONEWIDTH*223/750,DataConst.PHONEHEIGHT*223/1334);
        // Index 1 and any unlisted index get no margin or gravity, which is the top-left slot.
        switch (imageIndex) {
            case 2:
                layoutParams.leftMargin = DataConst.PHONEWIDTH * 243/750;
                break;
            case 3:
                layoutParams.gravity = Gravity.RIGHT;
                break;
            case 4:
                layoutParams.topMargin = DataConst.PHONEWIDTH * 243/750;
                break;
            case 5:
                layoutParams.leftMargin = DataConst.PHONEWIDTH * 243/750;
                layoutParams.topMargin = DataConst.PHONEWIDTH * 243/750;
                break;
            case 6:
                layoutParams.topMargin = DataConst.PHONEWIDTH * 243/750;
                layoutParams.gravity = Gravity.RIGHT;
                break;
        }
        return layoutParams;
    }

}
