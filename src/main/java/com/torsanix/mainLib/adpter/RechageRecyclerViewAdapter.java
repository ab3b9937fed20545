/*
 * Shows recharge packages as fixed-width cells, each with a coin count, a dollar price and, when
 * the package has a positive extra count, a second figure. onBindViewHolder fills the cell for one
 * entry and forwards taps by position to MyRecyclerItemOnclickListenler. The inner ViewHolder
 * sizes each cell from the adapter's context when it is created.
 */
package com.torsanix.mainLib.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.RechargeBean;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.utils.CommonUtil;
import com.torsanix.mainLib.utils.DisplayUtils;

import java.util.List;

public class RechageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RechargeBean> list;
    private Context context;
    private MyRecyclerItemOnclickListenler recyclerItemOnclickListenler;


    public RechageRecyclerViewAdapter(List<RechargeBean> list, Context context, MyRecyclerItemOnclickListenler recyclerItemOnclickListenler) {
        this.list = list;
        this.context = context;
        this.recyclerItemOnclickListenler = recyclerItemOnclickListenler;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false);
        return new ViewHolder(itemView);


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.coins_tv.setText(list.get(position).getCoins()+"");
        viewHolder.price_tv.setText("$"+list.get(position).getPrice());
        viewHolder.itemRly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is dropped whenever CommonUtil.isRepeatClick() returns true.
                if (CommonUtil.isRepeatClick()) {
                    return;
                }
                // The reported position is the one captured when this cell was bound.
                recyclerItemOnclickListenler.myItemOnclick(position);
            }
        });
        // A positive extra count is cast to int and subtracted from the coins, so 100 coins with
        // an extra count of 20 shows 80. Otherwise the area is hidden.
        if (list.get(position).getExtraCount() > 0){
            viewHolder.zhekouRly.setVisibility(View.VISIBLE);
            int zhekou = (int) list.get(position).getExtraCount();
            viewHolder.zhekou_tv.setText(list.get(position).getCoins()-zhekou+"");
        } else {
            viewHolder.zhekouRly.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each position is its own view type, so a holder is only reused at the same position.
     * onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView coins_tv, price_tv, zhekou_tv;
        ViewGroup itemRly,zhekouRly;

        ViewHolder(View itemView) {
            super(itemView);
            coins_tv = itemView.findViewById(R.id.coins_tv);
            price_tv = itemView.findViewById(R.id.price_tv);
            itemRly = itemView.findViewById(R.id.itemRly);
            // Three items per row
            ViewGroup.LayoutParams params = itemRly.getLayoutParams();
            // Width is the phone width minus dip2px(context, 10), divided by 3 with integer
            // division; for example, 1080 and 30 give 350. This reads the adapter's context field,
            // which the constructor sets before any holder is created.
            params.width = (DataConst.PHONEWIDTH - DisplayUtils.dip2px(context, 10)) / 3;
            itemRly.setLayoutParams(params);
            zhekouRly = itemView.findViewById(R.id.zhekouRly);
            zhekou_tv = itemView.findViewById(R.id.zhekou_tv);

        }
    }

}
