/*
 * Separates items in a RecyclerView with a thin top gap.
 */
package com.torsanix.mainLib.selfdefine.other;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class OnePixelRecyclerViewTopDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public OnePixelRecyclerViewTopDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Each item after the first gets a fixed 2-pixel top gap, not scaled to the screen.
        outRect.top = 2;
        if(position == 0){
            outRect.top = 0;
        }
    }

}
