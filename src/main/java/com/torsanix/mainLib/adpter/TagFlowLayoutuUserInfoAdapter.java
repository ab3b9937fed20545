/*
 * Builds one view per CommenTag for a flow layout, showing the tag's name and its count on a
 * background of the tag's color. Unlike TagFlowLayoutAdapter, it has no chosen state and inflates
 * a different item layout.
 */
package com.torsanix.mainLib.adpter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.CommenTag;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.weidget.RoundRelativeLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagFlowLayoutuUserInfoAdapter extends TagAdapter {
    private List<CommenTag> list;
    /**
     * Read from InitialApplication.context when the adapter is constructed, so that static field
     * must already be set for the getColor call below to work.
     */
    private Context context = InitialApplication.context;

    public TagFlowLayoutuUserInfoAdapter(List datas) {
        super(datas);
        this.list = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_labeluserinfo, parent, false);
        TextView contentTV = (TextView) v.findViewById(R.id.contentTv);
        TextView numberTv = (TextView) v.findViewById(R.id.numberTv);
        RoundRelativeLayout roundRelativeLayout = (RoundRelativeLayout) v.findViewById(R.id.itemRly);
        CommenTag tag = list.get(position);
        contentTV.setText(tag.getTagName() );
        // Appending the count to an empty string makes setText receive text rather than an int,
        // which it would take as a resource id.
        numberTv.setText(tag.getTagCount()+"");
        roundRelativeLayout.setBackgroungColor(ContextCompat.getColor(context, tag.getColor()));
        return v;
    }

}
