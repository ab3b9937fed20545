/*
 * Shows a list of tags as rounded text labels, each with the tag's name and background color. A
 * tap on any label calls the single ToSeeMore callback without saying which tag was tapped.
 */
package com.torsanix.mainLib.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.CommenTag;
import com.torsanix.mainLib.weidget.RoundTextView;

import java.util.List;

public class LabelRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<CommenTag>list;
    private Context context;
    private ToSeeMore toSeeMore;

    public LabelRecyclerViewAdapter(List<CommenTag> list, Context context, ToSeeMore toSeeMore) {
        this.list = list;
        this.context = context;
        this.toSeeMore=toSeeMore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(cardView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder= (ViewHolder) holder;

        CommenTag tag=list.get(position);

        //第一点对于textView赋值
        viewHolder.contentTv.setText(tag.getTagName());
        // getColor is passed to ContextCompat.getColor, so the tag must hold a color resource id,
        // not a packed ARGB value.
        viewHolder.contentTv.setBackgroungColor(ContextCompat.getColor(context,tag.getColor()));

        //看更多
        viewHolder.contentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every label calls the same callback with no position, so the receiver cannot
                // tell tags apart; a null callback throws here on tap.
                toSeeMore.click();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each label its own view type, so holders are not shared
        // between positions.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        //传入内容的TV
        RoundTextView contentTv;

        ViewHolder(View cardView) {

            super(cardView);
            contentTv=(RoundTextView) cardView.findViewById(R.id.contentTv);

        }
    }

    /**
     * Implemented by the owner to react to a tap on any label.
     */
    public interface ToSeeMore{

        void click();
    }
}
