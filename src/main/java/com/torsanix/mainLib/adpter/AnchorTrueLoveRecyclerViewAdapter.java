/*
 * Fills a ranking list of users, one row per entry of the list given to the constructor, showing
 * avatar, name, rank number and intimacy value. Rows 0 to 2 get rank images, and every later row
 * also shows how far its value trails row 0, so the list is read as already ordered from the top.
 * Tapping a row records a statistics event and opens UserInfoActivity for that row's user id.
 */
package com.torsanix.mainLib.adpter;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;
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
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.ui_taq.UserInfoActivity;
import com.torsanix.mainLib.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

public class AnchorTrueLoveRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Held by reference, not copied, so changes the caller makes to it show on screen only after
     * the adapter is notified.
     */
    private List<Account.IntimateTrueLoveRankInfo>list;
    private Context context;

    public AnchorTrueLoveRecyclerViewAdapter(List<Account.IntimateTrueLoveRankInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType, which getItemViewType sets to the position,
        // is not read here.
        View cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_anchorinit_userinfo, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(cardView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder= (ViewHolder) holder;

        final Account.IntimateTrueLoveRankInfo info=list.get(position);

        //加载图片。
        GlideApp.with(context).load(info.getUserAvatar()).apply(MyUtils.gildeOptions()).into(viewHolder.avatar_iv);

        // With the avatar not clickable, a tap on it is not consumed by the image and can reach
        // the row layout's listener.
        viewHolder.avatar_iv.setClickable(false);

        // Positions 0, 1 and 2 each get their own rank image; from position 3 on the image is
        // hidden and only the ranking number text marks the rank.
        if (position==0){

            viewHolder.ranknumimg.setVisibility(View.VISIBLE);
            viewHolder.ranknumimg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.rank_init_no11));
            viewHolder.gapIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.dialog_ping));
        }else if (position==1){

            viewHolder.ranknumimg.setVisibility(View.VISIBLE);
            viewHolder.ranknumimg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.rank_init_no2));

        }else if (position==2){

            viewHolder.ranknumimg.setVisibility(View.VISIBLE);
            viewHolder.ranknumimg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.rank_init_no3));
        }else {

            viewHolder.ranknumimg.setVisibility(View.GONE);
        }

        //判断标签，以及贴图
        if (position==0){

            viewHolder.gapIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.dialog_ping));
            // The top row has no gap to show, so its difference text is hidden.
            viewHolder.initNumber_cha.setVisibility(View.GONE);
        }else {

            viewHolder.gapIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.dialog_cha));
            viewHolder.initNumber_cha.setVisibility(View.VISIBLE);
            //计算与第一名的差值。
            int gapToFirst=list.get(0).getIntimateValue()-list.get(position).getIntimateValue();
            // The gap is row 0's value minus this row's, e.g. 500 at the top and 320 here shows
            // 180; it stays non-negative only while the list is ordered highest first.
            viewHolder.initNumber_cha.setText(""+gapToFirst);
        }

        //设置值
        viewHolder.initNumber_dialog.setText(list.get(position).getIntimateValue()+"");
        //设置名称
        viewHolder.username.setText(info.getUserName());

        viewHolder.itemRly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The statistics event is sent before navigation, so it is counted even if
                // starting the activity then fails.
                EventStatistics.onEvent("clcik_to_userinfo_in_intimata_dialog");

                Intent intent =new Intent(context, UserInfoActivity.class);
                // The list is read again at click time with the bound position, so if the list
                // changed without a rebind the click opens whichever user now sits at that index.
                intent.putExtra(DataConst.AccountId, list.get(position).getUserId());
                intent.putExtra(DataConst.usertype, DataConst.TypeUser);
                // No new-task flag is added, so context needs to be an Activity for this call to
                // start the screen.
                context.startActivity(intent);
            }
        });

        // Rank text is one-based: position 0 shows 1, position 4 shows 5.
        viewHolder.ranking_num_tv.setText(""+(position+1));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so the RecyclerView pool never
        // hands a holder built for one position to another.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        //头像。
        ImageView avatar_iv;

        //贴图
        ImageView ranknumimg;

        //标签背景
        ImageView gapIcon;

        //名字
        TextView username;

        //亲密值
        TextView initNumber_dialog;

        //差值
        TextView initNumber_cha;

        //排名
        TextView ranking_num_tv;

        //点击
        RelativeLayout itemRly;



        ViewHolder(View cardView) {

            super(cardView);
            avatar_iv=(ImageView)cardView.findViewById(R.id.avatar_iv);
            ranknumimg=(ImageView)cardView.findViewById(R.id.ranknumimg);
            gapIcon=(ImageView)cardView.findViewById(R.id.zw);
            username=(TextView) cardView.findViewById(R.id.username);
            initNumber_dialog=(TextView) cardView.findViewById(R.id.initNumber_dialog);
            initNumber_cha=(TextView) cardView.findViewById(R.id.initNumber_cha);
            ranking_num_tv=(TextView) cardView.findViewById(R.id.ranking_num_tv);
            itemRly=(RelativeLayout) cardView.findViewById(R.id.itemRly);

        }
    }
}
