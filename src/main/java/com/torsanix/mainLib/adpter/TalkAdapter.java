/*
 * Feeds chat messages to a ListView, one row per MessageBean showing the sender name followed by a
 * colon and the message text. getView reuses a recycled row's holder from the view's tag. It
 * resets both text colors on every call, so a reused row does not keep the previous message's
 * colors.
 */
package com.torsanix.mainLib.adpter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.MessageBean;

import java.util.List;

public class TalkAdapter extends BaseAdapter {
    private List<MessageBean> mMessageBeans = null;
    private Context mContext = null;

    public TalkAdapter(Context context, List<MessageBean> list) {
        this.mMessageBeans = list;
        mContext = context;
    }

    @Override
    public int getCount() {

        return mMessageBeans.size();
    }

    @Override
    public Object getItem(int position) {

        return mMessageBeans.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the item id, so an item's id changes when entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (view == null) {
            vh = new ViewHolder();
            // Inflating with a null parent means the layout root's own layout parameters are not
            // applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_message, null);
            vh.name = (TextView) view.findViewById(R.id.name);
            vh.whatTV = (TextView) view.findViewById(R.id.whatTV);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        vh.name.setText(mMessageBeans.get(position).getName() + ":  ");
        vh.whatTV.setText(mMessageBeans.get(position).getWhat());
        vh.whatTV.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        // Names with type 0 are gold-yellow, and any other type is blue.
        if (mMessageBeans.get(position).getType()==0) {
            vh.name.setTextColor(ContextCompat.getColor(mContext,R.color.goldyellow));
        } else {
            vh.name.setTextColor(ContextCompat.getColor(mContext,R.color.blue));
        }
        return view;
    }

    public final class ViewHolder {
        public TextView name;
        public TextView whatTV;
    }
}
