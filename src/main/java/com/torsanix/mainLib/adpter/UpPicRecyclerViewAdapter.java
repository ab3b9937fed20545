/*
 * Shows uploaded pictures plus a trailing add slot while fewer than seven exist. getItemCount and
 * onBindViewHolder agree on that extra slot: it sits at position list.size() and shows a
 * placeholder image with the add label. Every tap, including the add slot's, reports its position
 * to MyRecyclerItemOnclickListenler, so the listener must tell position list.size() apart from a
 * picture.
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
import com.torsanix.mainLib.utils.MyUtils;
import com.sunfusheng.glideimageview.GlideImageView;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

public class UpPicRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> list;
    private MyRecyclerItemOnclickListenler itemOnclick;


    public UpPicRecyclerViewAdapter(List<String> list, Context context,MyRecyclerItemOnclickListenler itemOnclick) {
        this.list = list;
        this.context = context;
        this.itemOnclick = itemOnclick;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_uppic, parent, false);
        return new ViewHolder(itemView);
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        // The noshow view is set on every bind so that it appears at position 0 only, even in a
        // reused holder.
        if (position == 0){
            holder1.noshow.setVisibility(View.VISIBLE);
        }else {
            holder1.noshow.setVisibility(View.GONE);
        }
        // The slot after the last picture is the "add" button while fewer than 7 pictures exist
        if (position == list.size() && list.size() < 7) {
            holder1.imageView.setImageResource(R.drawable.video_bigbg);
            holder1.add.setVisibility(View.VISIBLE);
        } else {
            // Picture cells load the string at this position. With 7 or more pictures there is no
            // add slot, so the position always indexes the list.
            GlideApp.with(context).load(list.get(position)).apply(MyUtils.gildeOptions1()).into(holder1.imageView);
            holder1.add.setVisibility(View.GONE);
        }
        holder1.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For the add slot the reported position equals list.size().
                itemOnclick.myItemOnclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With 7 or more pictures there is no add slot, so 7 pictures give 7 cells. With 3
        // pictures there are 4 cells, the last being the add slot.
        if (list.size() >= 7) {
            return list.size();
        }

        return list.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        GlideImageView imageView;
        View noshow;
        TextView add;

        ViewHolder(View itemView) {
            super(itemView);
            noshow = itemView.findViewById(R.id.noshow);
            imageView = (GlideImageView) itemView.findViewById(R.id.avatar_iv);
            add = (TextView) itemView.findViewById(R.id.add);
        }
    }

    /**
     * Each position is its own view type, so a holder is only reused at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
