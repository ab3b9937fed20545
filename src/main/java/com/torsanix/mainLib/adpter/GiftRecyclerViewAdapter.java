/*
 * Shows a list of gifts, each with its image, price and a background that reflects the bean's
 * checked flag. A tap only reports the position to the listener given to the constructor. The
 * adapter never changes the flag itself, so the listener's owner has to update the beans and
 * notify the adapter for the highlight to move. Each cell is sized to a quarter of
 * DataConst.PHONEWIDTH.
 */
package com.torsanix.mainLib.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.GiftBean;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.utils.LogUtil;

import java.util.List;

public class GiftRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<GiftBean>list;
    private Context context;
    /**
     * Receives the adapter position of every tapped gift; a null listener throws on the first tap,
     * since it is called without a check.
     */
    private MyRecyclerItemOnclickListenler recyclerItemOnclickListenler;

    public GiftRecyclerViewAdapter(List<GiftBean> list, Context context, MyRecyclerItemOnclickListenler recyclerItemOnclickListenler) {
        this.list = list;
        this.context = context;
        this.recyclerItemOnclickListenler=recyclerItemOnclickListenler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(cardView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Each bean's getImagPath value is passed to ContextCompat.getDrawable, so it must be a
        // drawable resource id, not a file path.
        final ViewHolder viewHolder= (ViewHolder) holder;

        //设置图片
        viewHolder.giftImg.setImageDrawable(ContextCompat.getDrawable(context,list.get(position).getImagPath()));


        viewHolder.price_tv.setText(""+list.get(position).getPrice());

        //点击事件
        viewHolder.itemRly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LogUtil.log("viewHolder.itemRly","click;"+position);
                recyclerItemOnclickListenler.myItemOnclick(position);
            }
        });

        //是否选中
        if (list.get(position).isCheked()){

            // Both branches set a background, so a rebind after the flag changes always replaces
            // the previous one.
            viewHolder.giftItem.setBackground(ContextCompat.getDrawable(context,R.drawable.video_talk_gift_choosed_shape));
        } else {

            viewHolder.giftItem.setBackground(ContextCompat.getDrawable(context,R.drawable.video_talk_gift_normal_shape));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        // 金币图片
        TextView coins_tv;
        //设置金额
        TextView price_tv;

        //总体布局
         ViewGroup itemRly;

        //图片
        ImageView giftImg;

        //选中背景
        RelativeLayout giftItem;


        ViewHolder(View cardView) {

            super(cardView);
            coins_tv=(TextView)cardView.findViewById(R.id.coins_tv);
            price_tv=(TextView)cardView.findViewById(R.id.price_tv);
            itemRly=(ViewGroup) cardView.findViewById(R.id.itemRly);
            giftImg=(ImageView) cardView.findViewById(R.id.giftImg);

            //外层宽度设为屏幕宽度的四分之一
            ViewGroup.LayoutParams layoutParams=itemRly.getLayoutParams();
            // Integer division truncates, e.g. a width of 1080 gives 270 and 1079 gives 269; the
            // value is read once per holder, when it is built.
            layoutParams.width=DataConst.PHONEWIDTH/4;
            itemRly.setLayoutParams(layoutParams);

            giftItem=(RelativeLayout) cardView.findViewById(R.id.giftItem);


        }
    }
}
