/*
 * Builds one label view per CommenTag for a flow layout, inflating a fresh view on every call. A
 * chosen tag shows white text on its own color, and an unchosen tag shows its color as text on
 * white.
 */
package com.torsanix.mainLib.adpter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.CommenTag;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.weidget.RoundTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagFlowLayoutAdapter extends TagAdapter {
    private List<CommenTag> list;
    /**
     * Colors are resolved through the application instance, not the parent's context. getColor()
     * is passed on as a color resource id.
     */
    private Context context = InitialApplication.getInstance();

    public TagFlowLayoutAdapter(List datas) {
        super(datas);
        this.list = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label, parent, false);
        RoundTextView textView = (RoundTextView) v.findViewById(R.id.contentTv);
        // The tag comes from the list given to the constructor, the same list handed to
        // TagAdapter, so position indexes both.
        CommenTag tag = list.get(position);
        textView.setText(tag.getTagName());
        if (tag.isChose()){
            textView.setTextColor(ContextCompat.getColor(context,R.color.white));
            textView.setBackgroungColor(ContextCompat.getColor(context,tag.getColor()));
        }else {
            textView.setTextColor(ContextCompat.getColor(context,tag.getColor()));
            textView.setBackgroungColor(ContextCompat.getColor(context,R.color.white));
        }
        return v;
    }

}
