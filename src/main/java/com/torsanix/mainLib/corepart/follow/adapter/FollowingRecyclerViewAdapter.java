/*
 * Binds FollowPojo items to the same row layout the follower adapter uses, with the FollowV host
 * bound into each row. Rows get a height scaled from DataConst.PHONEHEIGHT when created and a
 * background color chosen by position parity at each bind; unlike the follower adapter, it
 * declares no binding adapter of its own.
 */
package com.torsanix.mainLib.corepart.follow.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.follow.pojo.FollowPojo;
import com.torsanix.mainLib.corepart.follow.view.FollowV;
import com.torsanix.mainLib.databinding.FolloweRecyclerviewItemLayoutBinding;

public class FollowingRecyclerViewAdapter extends BaseRecyclerViewAdapter<FollowPojo,BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding>> {
    /**
     * Overwritten on every create and bind, so it refers only to the last binding touched, not to
     * a specific row.
     */
    private FolloweRecyclerviewItemLayoutBinding layoutBinding;
    private FollowV followV;
    public FollowingRecyclerViewAdapter(Context mContext, FollowV followV) {
        super(mContext);
        this.followV=followV;
    }

    @Override
    protected BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater layoutInflater) {
        layoutBinding = DataBindingUtil.inflate(layoutInflater,R.layout.followe_recyclerview_item_layout,parent,false);
        setWH(layoutBinding.getRoot());
        return new BaseRecyclerViewViewHolder<>(layoutBinding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding> holder, int position) {
        layoutBinding=holder.getLayoutBinding();
        layoutBinding.setFollowPojo(getData().get(position));
        layoutBinding.setFollowV(followV);
        //设置背景色
        int color=Color.parseColor("#F7F9FC");
        // Position 0 gets #F7F9FC, position 1 white, and position 2 #F7F9FC again; resetting on
        // each bind keeps recycled rows from carrying over the wrong shade.
        if (position%2!=0){
            color=Color.parseColor("#ffffff");
        }
        layoutBinding.followRelativeLayout.setBackgroundColor(color);
        layoutBinding.executePendingBindings();
    }
    private void setWH(View root){
        int width=ViewGroup.LayoutParams.MATCH_PARENT;
        // Row height scales linearly: PHONEHEIGHT 667 gives 667*181/1334 = 90 after integer
        // division.
        int height=DataConst.PHONEHEIGHT *181/ 1334;
        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(width,height);
        root.setLayoutParams(layoutParams);
    }
}
