/*
 * Drives a feed of video items. Each holder owns a VideoView, a thumbnail cover, an avatar, like
 * and follow controls, and a lock overlay with coin and SVIP buttons. Holders register their
 * VideoView once at creation. Binding only loads images and state, and it turns off
 * release-on-detach, so the players stay alive until the owner calls onDestroy(). A single
 * caller-supplied click listener is attached to every tappable control, and FollowSuccess plays a
 * two-stage animation on a given follow view.
 */
package com.torsanix.mainLib.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.ui.glideoptions.BlurTransformation;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {


    private Context mContext;
    private List<VideoShowData> mDatas;
    private View.OnClickListener onClickListener;
    /**
     * Every VideoView created by onCreateViewHolder. Nothing here removes entries, so onDestroy
     * reaches the players of recycled holders too.
     */
    private List<VideoView> videoViewList = new ArrayList<>();
    /**
     * These counters only feed log messages.
     */
    private int onCreateViewHolderint = 0;
    private int onViewRecycledint = 0;
    private int onBindInt;

    private int animationDuration = 500;

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public VideoAdapter(Context context, List<VideoShowData> mDatas, View.OnClickListener onClickListener) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.onClickListener = onClickListener;
    }


    /**
     * Binding disables release on detach, so within this adapter this loop is the only place
     * players are released.
     */
    public void onDestroy() {

        LogUtil.log("VideoAdapter", "onDestroy()" + videoViewList.size());
        for (int i = 0; i < videoViewList.size(); i++) {

            videoViewList.get(i).release();

        }
    }

    /**
     * Only triggers a full rebind; the players in videoViewList are not released here.
     */
    public void onDestroyAndnotifyDataSetChanged() {

        notifyDataSetChanged();


    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        onCreateViewHolderint++;
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_layoutvideo, parent, false));
        // Registering at creation rather than at bind adds each player once, however often its
        // holder is rebound.
        videoViewList.add(viewHolder.videoView);
        LogUtil.log("VideoAdapter", "onCreateViewHolder" + onCreateViewHolderint + ";;" + videoViewList.size());

        return viewHolder;
    }


    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        onViewRecycledint++;
        LogUtil.log("VideoAdapter", "onViewRecycled" + onViewRecycledint);
        // Brings the thumbnail cover back when the holder is recycled, matching the state a bind
        // starts from.
        holder.videoImg.setVisibility(View.VISIBLE);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        onBindInt++;
        LogUtil.log("VideoAdapter", "onBindInt" + onBindInt);
        VideoShowData videoShowData = mDatas.get(position);
        holder.videoImg.setVisibility(View.VISIBLE);
        GlideApp.with(mContext)
                .asBitmap()
                .load(videoShowData.getThumb())
                .apply(MyUtils.gildeOptionsFullSC())
                .into(holder.videoImg);

        GlideApp.with(mContext)
                .asBitmap()
                .load(videoShowData.getAvartar())
                .apply(MyUtils.gildeOptions())
                .into(holder.avatar_iv);

        // The lock overlay is hidden for SVIP accounts or unlocked items. Otherwise it is shown,
        // and vipBlur gets the thumbnail through BlurTransformation(25).
        if (AccountConst.ISSVIP || !videoShowData.isLocked()) {
            holder.tobuyVip.setVisibility(View.GONE);
        } else {
            holder.tobuyVip.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .asBitmap()
                    .load(videoShowData.getThumb())
                    .apply(new RequestOptions().transform(new BlurTransformation(25)))
                    .into(holder.vipBlur);
        }
        // Holders are reused, so both branches are needed to overwrite the previous item's
        // selected state.
        if (videoShowData.isLiked()) {
            holder.isLike.setSelected(true);
        } else {
            holder.isLike.setSelected(false);
        }
        holder.likeNumber.setText(videoShowData.getLikes() + "");

        // Unfollowed items get the add icon reset, because FollowSuccess may have swapped this
        // reused view to icon_follow_gou.
        if (videoShowData.isFollowed()) {
            holder.doFollowTv.setVisibility(View.GONE);
        } else {
            holder.doFollowTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_follow_add));
            holder.doFollowTv.setVisibility(View.VISIBLE);
        }

        // One listener handles like, follow and avatar taps, so it has to tell them apart by the
        // clicked view.
        holder.isLike.setOnClickListener(onClickListener);
        holder.doFollowTv.setOnClickListener(onClickListener);
        holder.avatar_iv.setOnClickListener(onClickListener);


        holder.videoView.setRepeatMode(2); // repeat all
        holder.videoView.setScaleType(ScaleType.CENTER_CROP);
        // keep the player when the view is detached; players are released in onDestroy()
        holder.videoView.setReleaseOnDetachFromWindow(false);


        LogUtil.log("VideoAdapter", "onBindViewHolder" + position);

    }

    /**
     * Stage one rotates the view from 0 to 180 degrees around its center for 500 ms. When it ends,
     * the background becomes icon_follow_gou, and stage two fades alpha from 1.0 to 0.2 while
     * scaling to zero around the center, also over 500 ms. The alpha and scale animations are
     * built up front and kept final so the listener can reuse them.
     */
    public void FollowSuccess(final View FollowTv) {

        AnimationSet animationSet = new AnimationSet(false);

        final AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        alphaAnimation.setDuration(animationDuration);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotateAnimation.setDuration(animationDuration);
        final ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setDuration(animationDuration);
        // Only the rotation goes into the first set; alpha and scale wait for the second stage.
        animationSet.addAnimation(rotateAnimation);

        FollowTv.startAnimation(animationSet);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                FollowTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_follow_gou));

                AnimationSet animationSet = new AnimationSet(false);

                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(scaleAnimation);
                FollowTv.startAnimation(animationSet);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }


    /**
     * Holds one item's views. As an inner class, it reads the adapter's context and click
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox isLike;
        private TextView likeNumber;
        public TextView doFollowTv;
        public ImageView avatar_iv;
        public FrameLayout contior;
        public ImageView videoImg;
        public ImageView vipBlur;
        private TextView coinsTv;
        private TextView svipTv;
        private FrameLayout tobuyVip;


        public VideoView videoView;

        public ViewHolder(View view) {
            super(view);
            contior = view.findViewById(R.id.contior);
            videoImg = view.findViewById(R.id.videoImg);
            vipBlur = view.findViewById(R.id.vipBlur);
            tobuyVip = view.findViewById(R.id.layout_locked);
            // The purchase buttons and the call button are wired once per holder here, not on
            // every bind.
            view.findViewById(R.id.btn_use_coins).setOnClickListener(onClickListener);
            view.findViewById(R.id.btn_upgrade_svip).setOnClickListener(onClickListener);
            coinsTv = view.findViewById(R.id.tv_coin_price_desc);
            svipTv = view.findViewById(R.id.tv_svip_desc);
            // Each description is plain text, then an accent-colored "20" or "SVIP", then more
            // plain text. It does not depend on the item, so it is set only at creation.
            coinsTv.setText(getBlankString(mContext.getString(R.string.info_buy_videoshow1)).append(getredString("20")).append(mContext.getString(R.string.info_buy_videoshow2)));
            svipTv.setText(getBlankString(mContext.getString(R.string.info_buy_videoshow3)).append(getredString("SVIP")).append(mContext.getString(R.string.info_buy_videoshow4)));
            isLike = view.findViewById(R.id.islikeTV);
            likeNumber = view.findViewById(R.id.likenumTv);
            doFollowTv = view.findViewById(R.id.doFollowTv);
            avatar_iv = view.findViewById(R.id.avatar_iv);
            view.findViewById(R.id.call_btn).setOnClickListener(onClickListener);// 拨打对方电话视频通话
            videoView = view.findViewById(R.id.video_view);

        }

        //有颜色
        private SpannableStringBuilder getredString(String string) {
            // Colors the whole string with colorAccent. An empty string gets no span, and a null
            // argument becomes the text "null" through the "" + concatenation, also without a
            // span.
            ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorAccent));
            SpannableStringBuilder ssb = new SpannableStringBuilder("" + string);
            if (!TextUtils.isEmpty(string)) {
                ssb.setSpan(redSpan, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置指定位置文字的颜色
            }
            return ssb;
        }

        private SpannableStringBuilder getBlankString(String s) {


            // Works like getredString but uses country_color, for the surrounding parts of the
            // purchase descriptions.
            ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.country_color));
            SpannableStringBuilder ssb = new SpannableStringBuilder("" + s);
            if (!TextUtils.isEmpty(s)) {
                ssb.setSpan(redSpan, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return ssb;

        }
    }
}
