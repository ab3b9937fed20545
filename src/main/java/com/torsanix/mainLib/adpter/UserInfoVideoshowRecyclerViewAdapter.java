/*
 * Binds video-show thumbnails with a like count into grid cells that all have the same size. The
 * constructor computes the cell width and height once from the screen width, and each view holder
 * applies them to its cell. The bind step loads either a fully blurred image or a sized one,
 * depending on the item's lock state and the account's SVIP flag. Thumbnail taps go to the item
 * listener with the bound position, and recycled holders have their Glide request cleared.
 */
package com.torsanix.mainLib.adpter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.ui.glideoptions.BlurTransformation;
import com.torsanix.mainLib.utils.DisplayUtils;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.weidget.ImageTextView;
import com.sunfusheng.glideimageview.progress.GlideApp;
import com.sunfusheng.glideimageview.util.DisplayUtil;

import java.math.BigDecimal;
import java.util.List;

public class UserInfoVideoshowRecyclerViewAdapter extends MyBaseRecyclerViewAdapter {

    private Activity activity;
    private List<VideoShowData> list;
    private MyRecyclerItemOnclickListenler itemOnclick;
    private int width,height;
    private float Blurradio;

    public UserInfoVideoshowRecyclerViewAdapter(List<VideoShowData> list, Activity activity, MyRecyclerItemOnclickListenler itemOnclick) {
        this.list = list;
        this.activity = activity;
        this.itemOnclick = itemOnclick;

        // 139 / 106 is about 1.3113, and rounding half-up to two places gives a height-to-width
        // ratio of 1.31.
        float radio2 = 139f / 106;

        BigDecimal bg = new BigDecimal(radio2);
        double radio = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Screen width minus 60dp, split into three columns. For example, with a 1080px screen and
        // 60dp = 180px, width = 900 / 3 = 300 and height = (int)(300 * 1.31) = 393.
        width = (DataConst.PHONEWIDTH - DisplayUtils.dip2px(activity, 60)) / 3;
        height = (int) (width * radio);

        // Ratio of 25dp to the cell height, for example 75 / 393 ≈ 0.19 at the density above.
        // Casting the numerator to float keeps the division from truncating to 0.
        Blurradio =(float) DisplayUtil.dip2px(activity, 25)/height;

        Log.i("qiuqiuHW", width + ";;;" + height + ",,," + radio + ";;" + Blurradio);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videoshow_userinfo, parent, false);
        UserInfoViewHolder  viewhold = new UserInfoViewHolder(inflate);

        return viewhold;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        UserInfoViewHolder  viewholder = (UserInfoViewHolder) holder;
        VideoShowData videoShowData = list.get(position);


        // Locked items are shown fully blurred unless the account is SVIP. Everything else loads
        // with options built from 106, 139 and Blurradio.
        if(videoShowData.isLocked()&&!AccountConst.ISSVIP) {
            Glide.with(activity)
                    .asBitmap()
                    .load(videoShowData.getThumb())
                    .apply(new RequestOptions().transform(new BlurTransformation(25)))
                    .into(viewholder.avatar_iv);
        }else{
            GlideApp.with(activity)
                    .load(videoShowData.getThumb())
                    .apply(MyUtils.gildeOptionsWithSizeBlurBotttom(106, 139,Blurradio))
                    .into(viewholder.avatar_iv);
        }

        viewholder.likenum.setText(videoShowData.getLikes()+"");
        // A new listener is set on each bind and captures the position of that bind.
        viewholder.avatar_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclick.myItemOnclick(position);
            }
        });

    }

    @Override
    public void onViewRecycled( @NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        if (holder instanceof UserInfoViewHolder) {
            UserInfoViewHolder userInfoViewHolder = (UserInfoViewHolder) holder;
            // Glide.with throws for a destroyed activity, so the clear is skipped once the
            // activity is gone.
            if(userInfoViewHolder.avatar_iv!=null&&!activity.isDestroyed()){
                Glide.with(activity).clear(userInfoViewHolder.avatar_iv);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class UserInfoViewHolder extends RecyclerView.ViewHolder {
        ImageTextView likenum;
        ImageView avatar_iv;
        ViewGroup layout;

        UserInfoViewHolder(View view) {
            super(view);
            likenum = view.findViewById(R.id.likeNum);
            avatar_iv = view.findViewById(R.id.avatar_iv);
            layout = view.findViewById(R.id.layout);
            // The inner holder reads the outer adapter's width and height, which the constructor
            // sets before any holder can be created.
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            layout.setLayoutParams(layoutParams);

        }
    }


}
