/*
 * Shows an intimacy ranking of anchor and user pairs from Account.IntimateRankInfo records,
 * folding the first three entries into one header row and giving each later entry its own row. Row
 * counts and index math must agree. getItemCount returns one header row plus one row for each
 * entry past the third. getItemViewType marks row 0 with -1 so onCreateViewHolder inflates the
 * header layout, and onBindViewHolder maps each later row to list index position + 2. Clicks
 * report list indexes to the ItemOnclickinit callback, and refreshData or loadMoreData change the
 * held list and redraw every row.
 */
package com.torsanix.mainLib.adpter;

import Protoco.Account;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.utils.CommonUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

public class MyRankInitRecyclerViewAdapter extends MyBaseRecyclerViewAdapter {
    /**
     * Held by reference: refreshData clears and refills this same list object, so the list the
     * caller passed in is changed too.
     */
    private List<Account.IntimateRankInfo> list;
    private Activity activity;
    private ItemOnclickinit itemOnclick;

    public MyRankInitRecyclerViewAdapter(List<Account.IntimateRankInfo> list, Activity activity, ItemOnclickinit itemOnclick) {
        this.list = list;
        this.activity = activity;
        this.itemOnclick = itemOnclick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // -1 comes only from getItemViewType for row 0. Every other type equals its row position,
        // so each later row gets a SendViewHolder of its own type.
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranktopinit, parent, false);
            holder = new MessageViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranknomol_init, parent, false);
            holder = new SendViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Row 0 is always the header. Each of its three slots is filled only when the list holds
        // that many entries.
        if (position == 0) {
            MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
            if (list.size() > 0) {
                Account.IntimateRankInfo info = list.get(0);
                LogUtil.log("qiuqiurank", info.toString());
                GlideApp.with(activity).load(info.getAnchorAvatar()).apply(MyUtils.gildeOptions()).into(messageViewHolder.avatar_top1_anchor);
                GlideApp.with(activity).load(info.getUserAvatar()).apply(MyUtils.gildeOptions()).into(messageViewHolder.avatar_top1_user);

                // Both names go through getName and are joined with "&". Anchor "Ann" with user
                // "Bo", for example, shows "Ann&Bo".
                messageViewHolder.top1_name.setText(getName(info.getAnchorName()) + "&" + getName(info.getUserName()));
                messageViewHolder.top1Rly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click is dropped when CommonUtil.isRepeatClick() returns true. The
                        // listener always receives a list index, not an adapter position.
                        if (CommonUtil.isRepeatClick())
                            return;
                        itemOnclick.Itemclickinit(0);
                    }
                });
            }
            if (list.size() > 1) {
                // Slots 2 and 3 are explicitly shown or hidden on every bind, so a reused header
                // holder cannot keep a slot from an earlier, longer list.
                messageViewHolder.top2Rly.setVisibility(View.VISIBLE);
                Account.IntimateRankInfo info = list.get(1);
                LogUtil.log("qiuqiurank", info.toString());
                GlideApp.with(activity).load(info.getAnchorAvatar()).apply(MyUtils.gildeOptions()).into(messageViewHolder.avatar_top2_anchor);
                GlideApp.with(activity).load(info.getUserAvatar()).apply(MyUtils.gildeOptions()).into(messageViewHolder.avatar_top2_user);

                messageViewHolder.top2_name.setText(getName(info.getAnchorName()) + "&" + getName(info.getUserName()));
                messageViewHolder.top2Rly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CommonUtil.isRepeatClick())
                            return;
                        itemOnclick.Itemclickinit(1);
                    }
                });
            } else messageViewHolder.top2Rly.setVisibility(View.GONE);
            if (list.size() > 2) {
                messageViewHolder.top3Rly.setVisibility(View.VISIBLE);
                Account.IntimateRankInfo info = list.get(2);
                LogUtil.log("qiuqiurank", info.toString());
                GlideApp.with(activity).load(info.getAnchorAvatar()).apply(MyUtils.gildeOptions()).into(messageViewHolder.avatar_top3_anchor);
                GlideApp.with(activity).load(info.getUserAvatar()).apply(MyUtils.gildeOptions()).into(messageViewHolder.avatar_top3_user);

                messageViewHolder.top3_name.setText(getName(info.getAnchorName()) + "&" + getName(info.getUserName()));
                messageViewHolder.top3Rly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CommonUtil.isRepeatClick())
                            return;
                        itemOnclick.Itemclickinit(2);
                    }
                });
            } else messageViewHolder.top3Rly.setVisibility(View.GONE);
        } else {
            SendViewHolder messageHolder = (SendViewHolder) holder;
            // Row 1 maps to index 3, the fourth entry, because indexes 0 to 2 sit in the header.
            // With five entries, rows 1 and 2 show indexes 3 and 4.
            Account.IntimateRankInfo info = list.get(position + 2);
            GlideApp.with(activity).load(info.getAnchorAvatar()).apply(MyUtils.gildeOptions()).into(messageHolder.avatar_anchor);
            GlideApp.with(activity).load(info.getUserAvatar()).apply(MyUtils.gildeOptions()).into(messageHolder.avatar_user);

            // The shown rank is one-based: row 1 gets "4", matching index 3.
            messageHolder.ranking_num_tv.setText(position + 3 + "");
            messageHolder.name_tv.setText(getName(info.getAnchorName()) + "&" + getName(info.getUserName()));
            messageHolder.initNumber.setText(info.getIntimateValue() + "");
            messageHolder.rankitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtil.isRepeatClick())
                        return;
                    // Reports the list index captured at bind time, not the row position.
                    itemOnclick.Itemclickinit(position + 2);
                }
            });
        }

    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        // Only the per-entry rows are cleared here; the header holder's avatar requests are left
        // in place.
        if (holder instanceof SendViewHolder) {
            SendViewHolder messageViewHolder = (SendViewHolder) holder;
            // Glide.with on an already destroyed activity throws, so the clear is skipped once the
            // activity is gone.
            if (messageViewHolder.avatar_anchor != null && !activity.isDestroyed()) {
                Glide.with(activity).clear(messageViewHolder.avatar_anchor);
            }

            if (messageViewHolder.avatar_user != null && !activity.isDestroyed()) {
                Glide.with(activity).clear(messageViewHolder.avatar_user);
            }

        }
    }

    @Override
    public int getItemCount() {
        // the first three entries share the top item
        if (list.size() <= 3 && list.size() > 0)
            return 1;
        else if (list.isEmpty())
            return 0;
        else {
            // Each entry past the third adds one row to the header row. Five entries give 5 - 2 =
            // 3 rows: the header plus rows for indexes 3 and 4.
            return list.size() - 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // The header's type differs from every row position, since other rows are 1 or higher.
            return -1;
        }
        return position;
    }

    public interface ItemOnclickinit {
        void Itemclickinit(int position);
    }

    /**
     * Replaces the contents in place and redraws all rows, so the header and rank numbers are
     * rebuilt from the new order.
     */
    public void refreshData(List<Account.IntimateRankInfo> Relist) {
        list.clear();
        list.addAll(Relist);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end; because rows map to list indexes, new entries continue the rank
     * numbering after the existing ones.
     */
    public void loadMoreData(List<Account.IntimateRankInfo> Reslist) {
        list.addAll(Reslist);
        notifyDataSetChanged();
    }

    /**
     * Name must be non-null, since length() is called on it. Names of 14 or more characters keep
     * their first 12 plus "..": a 20-character name becomes 14 characters, while a 13-character
     * name is left as is.
     */
    private String getName(String Name) {
        String name = Name;
        if (Name.length() >= 14) {
            name = Name.substring(0, 12) + "..";
        }
        return name;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView top1_name;
        TextView top2_name;
        TextView top3_name;
        ImageView avatar_top1_anchor;   //头像
        ImageView avatar_top2_anchor;   //头像
        ImageView avatar_top3_anchor;   //头像
        ImageView avatar_top1_user;   //头像
        ImageView avatar_top2_user;   //头像
        ImageView avatar_top3_user;   //头像
        RelativeLayout top1Rly;
        RelativeLayout top2Rly;
        RelativeLayout top3Rly;
        ImageView GifImg;

        MessageViewHolder(View view) {
            super(view);
            top1_name = view.findViewById(R.id.top1_name);
            top2_name = view.findViewById(R.id.top2_name);
            top3_name = view.findViewById(R.id.top3_name);
            avatar_top1_anchor = view.findViewById(R.id.avatar_top1_anchor);
            avatar_top2_anchor = view.findViewById(R.id.avatar_top2_anchor);
            avatar_top3_anchor = view.findViewById(R.id.avatar_top3_anchor);
            avatar_top1_user = view.findViewById(R.id.avatar_top1_user);
            avatar_top2_user = view.findViewById(R.id.avatar_top2_user);
            avatar_top3_user = view.findViewById(R.id.avatar_top3_user);
            top1Rly = view.findViewById(R.id.top1Rly);
            top2Rly = view.findViewById(R.id.top2Rly);
            top3Rly = view.findViewById(R.id.top3Rly);
            GifImg = view.findViewById(R.id.GifImg);
            // The header's animated background is loaded once, when the holder is created, not on
            // each bind.
            Glide.with(activity).load(R.drawable.bg_rankinit_gh).into(GifImg);
        }

    }

    class SendViewHolder extends RecyclerView.ViewHolder {
        TextView ranking_num_tv;
        ImageView avatar_anchor;   //头像
        ImageView avatar_user;   //头像
        TextView name_tv;
        TextView initNumber;
        RelativeLayout rankitem;

        SendViewHolder(View view) {
            super(view);
            ranking_num_tv = view.findViewById(R.id.ranking_num_tv);
            avatar_anchor = view.findViewById(R.id.avatar_anchor);
            avatar_user = view.findViewById(R.id.avatar_user);
            name_tv = view.findViewById(R.id.name_tv);
            initNumber = view.findViewById(R.id.initNumber);
            rankitem = view.findViewById(R.id.rankitem);
        }
    }
}
