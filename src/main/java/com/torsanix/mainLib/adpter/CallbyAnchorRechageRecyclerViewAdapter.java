/*
 * Rows are built in code with no layout file, and the holder's only view is the row itself. A tap
 * changes nothing here; a star changes only when its bean's isSelect changes and the adapter is
 * notified.
 */
package com.torsanix.mainLib.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torsanix.mainLib.bean.ScoingBean;

import java.util.List;

/**
 * The row of stars in the rating dialog. A selected entry shows a filled star, an unselected one
 * an empty star; taps report the adapter position to the listener.
 */
public class CallbyAnchorRechageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself is kept, not a copy, so its changes show after a notify.
     */
    private List<ScoingBean> list;
    private Context context;
    private MyRecyclerItemOnclickListenler recyclerItemOnclickListenler;

    public CallbyAnchorRechageRecyclerViewAdapter(List<ScoingBean> list, Context context, MyRecyclerItemOnclickListenler recyclerItemOnclickListenler) {
        this.list = list;
        this.context = context;
        this.recyclerItemOnclickListenler = recyclerItemOnclickListenler;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView star = new ImageView(parent.getContext());
        // 48 dp rounded to pixels, e.g. density 2.75 gives 132 + 0.5 = 132.5, cast down to 132.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density + 0.5f);
        star.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        star.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new ViewHolder(star);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.starIv.setImageResource(list.get(position).isSelect()
                ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        viewHolder.starIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is fixed at bind time; the row keeps it until it is bound again.
                recyclerItemOnclickListenler.myItemOnclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView starIv;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always passes the ImageView it created.
            starIv = (ImageView) itemView;
        }
    }
}
