/*
 * Adds screen-scaled spacing to the items of a two-column list, with no top gap on the first row's
 * two items.
 */
package com.torsanix.mainLib.selfdefine.other;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torsanix.mainLib.constant.DataConst;

public class NewRecyclerViewDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int dividerWidth = 0;
    private int dividerType=0;

    public NewRecyclerViewDecoration(Context context) {
        this.context = context;
    }

    public NewRecyclerViewDecoration(Context context, int width){
        this(context);
        this.dividerWidth = width;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap comes from a 20-unit value in a 750-wide layout. With PHONEWIDTH 1080:
        // 21600/750+1 = 29 for the top, and 29/2+1 = 15 on each side.
        outRect.right = outRect.left = (DataConst.PHONEWIDTH*20/750+1) / 2 + 1;
        int position = parent.getChildAdapterPosition(view);
        outRect.top = DataConst.PHONEWIDTH*20/750+1;
        // 第一个 和 第二个 前面无上移动距离
        if(position == 0 || 1==position){
            outRect.top = 0;
        }
    }

}
