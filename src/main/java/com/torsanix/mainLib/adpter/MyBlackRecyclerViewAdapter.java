/*
 * Shows a list of users, each row with an avatar, a name, a mood line and a remove button, backed
 * by the list the caller passes in. Binding loads the avatar through Glide with the shared MyUtils
 * options. Tapping a row opens UserInfoActivity for that account, marked with the anchor user
 * type. Tapping the button only hands the row position to the supplied listener, which decides
 * what removal does.
 */
package com.torsanix.mainLib.adpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.UserBean;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.ui_taq.UserInfoActivity;
import com.torsanix.mainLib.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.List;

public class MyBlackRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear only after
     * the adapter is notified.
     */
    private List<UserBean> list;
    private Context context;
    private MyRecyclerItemOnclickListenler onclickListenler;

    public MyBlackRecyclerViewAdapter(List<UserBean> list, Context context, MyRecyclerItemOnclickListenler onclickListenler) {
        this.list = list;
        this.context = context;
        this.onclickListenler = onclickListenler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bigfans_recyclerview_item_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        final UserBean userBean = list.get(position);

        // Glide binds the load to this context's lifecycle, so requests stop when that context is
        // torn down.
        GlideApp.with(context).load(userBean.getAvatar()).apply(MyUtils.gildeOptions()).into(viewHolder.avatarIv);
        viewHolder.name.setText(userBean.getName());
        // TextUtils.isEmpty treats null and "" alike, so a missing about-me text also gets the
        // fixed placeholder line.
        if (!TextUtils.isEmpty(userBean.getAboutMe())) {
            viewHolder.mood.setText(userBean.getAboutMe());
        } else {
            viewHolder.mood.setText("Time to spice things up \uD83D\uDC7B Let's have fun\uD83D\uDC7B");
        }
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                // The target activity gets both the account id and the anchor type constant; every
                // row sends the same type.
                intent.putExtra(DataConst.AccountId, userBean.getAccoutId());
                intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);
                context.startActivity(intent);
            }
        });
        viewHolder.isFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time, so after the list changes the
                // adapter must be notified so rows rebind with current positions.
                onclickListenler.myItemOnclick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a pooled holder only for the
        // same position it was created for.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarIv;   //头像
        TextView name;        //昵称
        TextView mood;        //签名
        TextView isFollow;
        ViewGroup layout;

        ViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.user_name_tv);
            mood = view.findViewById(R.id.mood_tv);

            avatarIv = view.findViewById(R.id.avatar_iv);

            isFollow = view.findViewById(R.id.isFollow);
            // Asks the button's parent not to intercept touch events, so the button keeps its
            // touches inside the row.
            isFollow.getParent().requestDisallowInterceptTouchEvent(true);
            // The button is always shown in its selected state with the remove label; bind never
            // changes it.
            isFollow.setSelected(true);
            isFollow.setText(context.getString(R.string.remove));
            layout = view.findViewById(R.id.layout);
        }
    }
}
