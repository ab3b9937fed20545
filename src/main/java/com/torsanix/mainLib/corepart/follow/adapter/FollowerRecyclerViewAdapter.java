/*
 * Binds FollowPojo items to rows of followe_recyclerview_item_layout, giving each row a fixed
 * height scaled from DataConst.PHONEHEIGHT and a background color that alternates by position. The
 * FollowV passed in is bound into every row alongside its item, and a static binding adapter lets
 * layouts load avatar images from a URL attribute.
 */
package com.torsanix.mainLib.corepart.follow.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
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
import com.sunfusheng.glideimageview.GlideImageView;

public class FollowerRecyclerViewAdapter extends BaseRecyclerViewAdapter<FollowPojo,BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding>> {
    /**
     * Holds only the binding most recently created or bound; each row's own binding lives in its
     * view holder, so this field is not tied to any particular position.
     */
    private FolloweRecyclerviewItemLayoutBinding layoutBinding;
    private FollowV followV;
    public FollowerRecyclerViewAdapter(Context mContext,FollowV followV) {
        super(mContext);
        this.followV=followV;

    }

    @Override
    protected BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater layoutInflater) {
        layoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.followe_recyclerview_item_layout,parent,false);
        setWH(layoutBinding.getRoot());
        return new BaseRecyclerViewViewHolder<>(layoutBinding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<FolloweRecyclerviewItemLayoutBinding> holder, int position) {
        layoutBinding =holder.getLayoutBinding();
        layoutBinding.setFollowPojo(getData().get(position));
        layoutBinding.setFollowV(followV);
        int color=Color.parseColor("#F7F9FC");
        // Even positions keep the first color and odd positions switch to white; because holders
        // are reused, the color must be set on every bind rather than once at creation.
        if (position%2!=0){
            color=Color.parseColor("#ffffff");
        }
        layoutBinding.followRelativeLayout.setBackgroundColor(color);
        layoutBinding.executePendingBindings();

    }
    private void setWH(View root){
        int width=ViewGroup.LayoutParams.MATCH_PARENT;
        // Multiplying before dividing keeps integer precision: with PHONEHEIGHT 1334 the row is
        // 181 tall, and with 1920 it is 1920*181/1334 = 260 after truncation.
        int height=DataConst.PHONEHEIGHT *181/ 1334;
        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(width,height);
        root.setLayoutParams(layoutParams);
    }
    /**
     * Data binding calls this for any view in a layout that sets the followAvatarUrl attribute,
     * passing ic_default_header to loadImage as the placeholder resource.
     */
    @BindingAdapter({"followAvatarUrl"})
    public static void setFollowAvatarUrl(GlideImageView avatarGiv, String url) {
        avatarGiv.loadImage(url, R.drawable.ic_default_header);
    }
}
