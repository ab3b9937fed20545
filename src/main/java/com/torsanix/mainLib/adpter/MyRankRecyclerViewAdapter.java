/*
 * Binds a leaderboard list to a RecyclerView in which row 0 is a podium holding the first three
 * entries, and each later row holds one entry from index 3 on. getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder share one mapping: row 0 uses view type -1 and the
 * podium layout, and row p > 0 shows list index p + 2. Taps reach ItemOnclick with the list index,
 * not the row: Itemclick for the entry and Dofollow for its follow button. refreshData and
 * loadMoreData change the shared list and rebind every row, and RankingType decides whether follow
 * buttons appear.
 */
package com.torsanix.mainLib.adpter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.RankBean;
import com.torsanix.mainLib.utils.CommonUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

public class MyRankRecyclerViewAdapter extends MyBaseRecyclerViewAdapter
{
    /**
     * Held by reference from the constructor, so refreshData and loadMoreData also change the
     * caller's list.
     */
    private List<RankBean> list;
    private Activity activity;
    private ItemOnclick itemOnclick;
    public static final int RANK_TYPE_HOST = 0;
    public static final int RANK_TYPE_USER = 1;
    /**
     * RANK_TYPE_USER hides every follow button, and any other value shows and wires them.
     * setRankingType does not notify the adapter, so a change only shows on the next bind.
     */
    private int RankingType = RANK_TYPE_HOST;

    public MyRankRecyclerViewAdapter(List<RankBean> list, Activity activity, ItemOnclick itemOnclick)
    {
        this.list = list;
        this.activity = activity;
        this.itemOnclick = itemOnclick;
    }

    public int getRankingType() {
        return RankingType;
    }

    public void setRankingType(int rankingType) {
        RankingType = rankingType;
    }

    /**
     * Any viewType other than -1 gets the ordinary row layout. Because getItemViewType returns the
     * position for rows after 0, each such row has its own type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == -1)
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranktop, parent, false);
            viewHolder = new MessageViewHolder(itemView);
        }
        else
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranknomol, parent, false);
            viewHolder = new SendViewHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        // Row 0 can be cast to MessageViewHolder because getItemViewType gives it -1, which
        // onCreateViewHolder maps to the podium holder.
        if (position == 0)
        {
            final MessageViewHolder holder1 = (MessageViewHolder) holder;
            // User rankings hide all three podium follow buttons. Otherwise each button reports
            // its slot's list index (0, 1 or 2) to Dofollow.
            if (RankingType == RANK_TYPE_USER)
            {
                holder1.isFollow1.setVisibility(View.GONE);
                holder1.isFollow2.setVisibility(View.GONE);
                holder1.isFollow3.setVisibility(View.GONE);
            }
            else
            {
                holder1.isFollow1.setVisibility(View.VISIBLE);
                holder1.isFollow1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click is dropped whenever CommonUtil.isRepeatClick() returns true.
                        // Every click handler in these adapters that checks it behaves the same
                        // way.
                        if (CommonUtil.isRepeatClick())
                            return;
                        itemOnclick.Dofollow(0);
                    }
                });
                holder1.isFollow2.setVisibility(View.VISIBLE);
                holder1.isFollow2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CommonUtil.isRepeatClick())
                            return;
                        itemOnclick.Dofollow(1);
                    }
                });

                holder1.isFollow3.setVisibility(View.VISIBLE);
                holder1.isFollow3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CommonUtil.isRepeatClick())
                            return;
                        itemOnclick.Dofollow(2);
                    }
                });
            }

            if (list.size() > 0)
            {
                RankBean entity = list.get(0);
                LogUtil.log("qiuqiurank", entity.toString());
                GlideApp.with(activity).load(entity.avatarUrl).apply(MyUtils.gildeOptions()).into(holder1.avatar_iv1);
                holder1.NameTv1.setText(getName(entity.nickName));
                // A followed entry gets the selected state and the followed label; otherwise it
                // gets the follow label with a "+ " prefix.
                if (entity.isFollow)
                {
                    holder1.isFollow1.setSelected(true);
                    holder1.isFollow1.setText(activity.getString(R.string.RankFollowed));
                }
                else
                {
                    holder1.isFollow1.setSelected(false);
                    holder1.isFollow1.setText("+ "+activity.getString(R.string.RankFollow));
                }

                holder1.avatar_iv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CommonUtil.isRepeatClick())
                            return;
                        itemOnclick.Itemclick(0);
                    }
                });
            }
            // Slots 2 and 3 are hidden when the list is too short. For example, a list of 2 shows
            // slot 2 and hides slot 3.
            if (list.size() > 1)
            {
                holder1.top2Rly.setVisibility(View.VISIBLE);
                RankBean entity2 = list.get(1);
                GlideApp.with(activity).load(entity2.avatarUrl).apply(MyUtils.gildeOptions()).into(holder1.avatar_iv2);
                holder1.NameTv2.setText(getName(entity2.nickName));
                if (entity2.isFollow)
                {
                    holder1.isFollow2.setText(activity.getString(R.string.RankFollowed));
                    holder1.isFollow2.setSelected(true);
                }
                else
                {
                    holder1.isFollow2.setText("+ "+activity.getString(R.string.RankFollow));
                    holder1.isFollow2.setSelected(false);
                }
                holder1.avatar_iv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CommonUtil.isRepeatClick())
                            return;
                        itemOnclick.Itemclick(1);
                    }
                });
            }
            else
            {
                holder1.top2Rly.setVisibility(View.GONE);
            }
            if (list.size() > 2)
            {
                holder1.top3Rly.setVisibility(View.VISIBLE);
                RankBean entity3 = list.get(2);
                GlideApp.with(activity).load(entity3.avatarUrl).apply(MyUtils.gildeOptions()).into(holder1.avatar_iv3);
                holder1.NameTv3.setText(getName(entity3.nickName));
                if (entity3.isFollow)
                {
                    holder1.isFollow3.setText(activity.getString(R.string.RankFollowed));
                    holder1.isFollow3.setSelected(true);
                }
                else
                {
                    holder1.isFollow3.setSelected(false);
                    holder1.isFollow3.setText("+ "+activity.getString(R.string.RankFollow));
                }
                holder1.avatar_iv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CommonUtil.isRepeatClick())
                            return;
                        itemOnclick.Itemclick(2);
                    }
                });
            }
            else
            {
                holder1.top3Rly.setVisibility(View.GONE);
            }

        }
        else
        {
            SendViewHolder holder1 = (SendViewHolder) holder;
            // Row p shows list index p + 2 because row 0 already covers indices 0 to 2, so row 1
            // shows index 3.
            final RankBean entity = list.get(position + 2);
            // A non-clickable avatar does not consume taps, so they reach the rankitem listener
            // below.
            holder1.avatar_iv.setClickable(false);
            GlideApp.with(activity).load(entity.avatarUrl).apply(MyUtils.gildeOptions()).into(holder1.avatar_iv);
            // The displayed rank is one-based: list index p + 2 becomes rank p + 3, so row 1 shows
            // 4.
            holder1.ranking_num_tv.setText(position + 3 + "");
            holder1.name_tv.setText(getName(entity.nickName));
            // A null or empty Mood falls back to a fixed default line.
            if (TextUtils.isEmpty(entity.Mood))
            {
                holder1.moodTv.setText("Time to spice things up \ud83d\udc7b Let's have fun\ud83d\udc7b");
            }
            else
            {
                holder1.moodTv.setText(entity.Mood);
            }
            if (entity.isFollow)
            {
                holder1.isFollow.setText(activity.getString(R.string.RankFollowed));
                holder1.isFollow.setSelected(true);
            }
            else
            {
                holder1.isFollow.setSelected(false);
                holder1.isFollow.setText("+ "+activity.getString(R.string.RankFollow));
            }
            // The row tap reports list index p + 2, the same entry this row displays.
            holder1.rankitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtil.isRepeatClick())
                        return;
                    itemOnclick.Itemclick(position + 2);
                }
            });

            // For user rankings the row's follow button is hidden. Otherwise it is shown and
            // Dofollow receives list index p + 2.
            if (RankingType == RANK_TYPE_USER){
                holder1.isFollow.setVisibility(View.GONE);
            }
            else {
                holder1.isFollow.setVisibility(View.VISIBLE);
                holder1.isFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isRepeatClick())
                            return;
                        itemOnclick.Dofollow(position + 2);
                    }
                });
            }
        }
    }

    /**
     * Only ordinary rows cancel their avatar load. Once the activity is destroyed the clear is
     * skipped, so Glide.with is not called on it.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof SendViewHolder){
            SendViewHolder viewHolder = (SendViewHolder) holder;
            if (viewHolder.avatar_iv != null && !activity.isDestroyed()) {
                // Cancel the pending image load for the recycled view
                Glide.with(activity).clear(viewHolder.avatar_iv);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The first item shows the top three entries
        if (list.size() == 0){
            return 0;
        }
        // One to three entries fit in row 0 alone, and each entry past the third adds one row. For
        // example, 10 entries give 1 + 7 = 8 rows, which is size − 2.
        if (list.size() <= 3  && list.size() > 0){
            return 1;
        }else {
            return list.size()-2;
        }
    }

    /**
     * Both callbacks receive list indices: 0 to 2 for podium slots and row + 2 for later rows.
     */
    public interface ItemOnclick {
        void Itemclick(int position);

        void Dofollow(int position);
    }


    class SendViewHolder extends RecyclerView.ViewHolder {
        TextView ranking_num_tv, name_tv,isFollow,moodTv;
        ImageView avatar_iv;
        RelativeLayout rankitem;


        SendViewHolder(View itemView) {
            super(itemView);
            ranking_num_tv = itemView
                    .findViewById(R.id.ranking_num_tv);
            avatar_iv = itemView.findViewById(R.id.avatar_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            moodTv = itemView.findViewById(R.id.moodTv);
            isFollow = itemView.findViewById(R.id.isFollow);
            isFollow.getParent().requestDisallowInterceptTouchEvent(true);
            rankitem = (RelativeLayout) itemView.findViewById(R.id.rankitem);
        }
    }



    /**
     * Podium holder: the three slots' views are looked up once here and refilled on each bind of
     * row 0.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView NameTv1, NameTv2, NameTv3, msg_tv, timeTv,isFollow1,isFollow2,isFollow3,UnreadTv;
        ImageView avatar_iv1, avatar_iv2, avatar_iv3;
        ViewGroup unreadRly,layout;
        RelativeLayout top1Rly, top2Rly, top3Rly;

        MessageViewHolder(View itemView) {

            super(itemView);
            NameTv1 = itemView.findViewById(R.id.topname1);
            NameTv2 = itemView.findViewById(R.id.topname2);
            NameTv3 = itemView.findViewById(R.id.topname3);

            avatar_iv1 = itemView.findViewById(R.id.topavatar1);
            avatar_iv2 = itemView.findViewById(R.id.topavatar2);
            avatar_iv3 = itemView.findViewById(R.id.topavatar3);

            isFollow1= itemView.findViewById(R.id.isFollow1);
            isFollow2= itemView.findViewById(R.id.isFollow2);
            isFollow3= itemView.findViewById(R.id.isFollow3);

            layout = itemView.findViewById(R.id.vtrecord_relativelayout);
            timeTv = itemView.findViewById(R.id.time_tv);
            msg_tv = itemView.findViewById(R.id.msg_tv);
            top1Rly = itemView.findViewById(R.id.top1Rly);
            top2Rly = itemView.findViewById(R.id.top2Rly);
            top3Rly = itemView.findViewById(R.id.top3Rly);
        }
    }


    /**
     * Replaces the contents in place, keeping the same list object, then rebinds every row.
     */
    public void refreshData(List<RankBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends and rebinds everything. Once the list exceeds 3 entries, the row count grows by one
     * per added entry; for example, 3 entries plus 2 become 5 entries in 3 rows.
     */
    public void loadMoreData(List<RankBean> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Names of 14 or more characters become their first 12 characters plus "..", so a 20-character
     * name shows as 14. Shorter names are returned unchanged.
     */
    private String getName(String name) {
        if (name.length() >= 14) {
            name = name.substring(0, 12) + "..";
        }

        return name;
    }




    /**
     * Row 0 gets -1 so onCreateViewHolder picks the podium layout. Every other row uses its
     * position as its type, so a holder is only reused at the same position.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {

            return -1;
        } else {
            return position;
        }
    }
}
