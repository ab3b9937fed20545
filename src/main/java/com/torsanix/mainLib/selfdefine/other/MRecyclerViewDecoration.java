/*
 * Gives items in grid or staggered-grid RecyclerViews a divider gap whose width is scaled from a
 * 750-unit layout to the screen. The type chooses between a two-column centre split and padding on
 * both sides of each item. Other layout managers and unknown type values get no offsets.
 */
package com.torsanix.mainLib.selfdefine.other;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.torsanix.mainLib.constant.DataConst;

public class MRecyclerViewDecoration extends RecyclerView.ItemDecoration {

    /**
     * The flags are 1 for centre and 2 for around, matched exactly in getItemOffsets.
     */
    public static final int DIVIDER_TYPE_CENTER = 0x01;

    public static final int DIVIDER_TYPE_AROUND = DIVIDER_TYPE_CENTER << 1;

    private int dividerWidth = 0;

    private int type = DIVIDER_TYPE_CENTER;

    public MRecyclerViewDecoration() {
    }

    public MRecyclerViewDecoration(int width) {
        // Uses integer scaling. With PHONEWIDTH 1080 and width 20: 21600/750 = 28. The no-argument
        // constructor leaves the width at 0.
        this.dividerWidth = DataConst.PHONEWIDTH * width / 750;
    }

    public MRecyclerViewDecoration(int width , int type) {
        this.dividerWidth = DataConst.PHONEWIDTH * width / 750;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取布局管理器
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Only grid-style managers are handled; a LinearLayoutManager leaves outRect unchanged.
        if(lm instanceof StaggeredGridLayoutManager || lm instanceof GridLayoutManager){
            switch(type){
                case DIVIDER_TYPE_AROUND:
                    offsetByGridAround(outRect ,view, parent, state);
                    break;

                case DIVIDER_TYPE_CENTER:
                    offsetByGridCenter(outRect, view, parent, state);
                    break;
            }
        }

    }

    private void offsetsByLinearCenter(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    }

    private void offsetByLinearAround(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    }

    /**
     * 重写裝飾佈局中心的間距偏移量方法
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    private void offsetByGridCenter(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Assumes two columns by adapter position. Position 4 (even) gets right = 28/2+1 = 15, and
        // position 5 gets left = 15. The inner gap is therefore about the full width.
        if(position%2 == 0){
            outRect.right = dividerWidth/2 + 1;
        }else{
            outRect.left = dividerWidth/2 + 1;
        }
        outRect.bottom = dividerWidth;
    }

    /**
     * 重写裝飾佈局四周的間距偏移量方法
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    private void offsetByGridAround(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each item gets half the width plus one on both sides. With width 28, that is 15 on each
        // side and 28 below.
        outRect.left = dividerWidth/2 + 1;
        outRect.right = dividerWidth/2 + 1;
        outRect.bottom = dividerWidth;
    }

}
