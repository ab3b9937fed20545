/*
 * Spaces the items of a RecyclerView using a gap scaled to screen width: equal left and right
 * padding, plus a top gap on every item except the first.
 */
package com.torsanix.mainLib.selfdefine.other;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torsanix.mainLib.constant.DataConst;

public class HostDiscoverRecyclerViewDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public HostDiscoverRecyclerViewDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap is in units of a 750-wide layout. With PHONEWIDTH 750: 20*750/750+1 = 21, so the
        // sides get 21/2+1 = 11 and the top gets 21.
        outRect.right = outRect.left = (DataConst.PHONEWIDTH*20/750+1) / 2 + 1;
        int position = parent.getChildAdapterPosition(view);
        outRect.top = DataConst.PHONEWIDTH*20/750+1;
        if(position == 0){
            outRect.top = 0;
        }
    }
}
