/*
 * Renders a chat conversation in a RecyclerView from a list of instant messages, choosing one of
 * two row layouts by the sender code in each message. Binding a row creates a fresh TalkObject,
 * fills it with visibility flags, content, duration and time according to the message's type and
 * send status, and also pushes avatar URLs and view contents directly through the binding. Voice
 * rows work with the MediaUtil singleton, which holds the currently playing URL and animation
 * drawable; a click hands playback to it and records listened status through DBUtils. A static
 * display ID, set by the constructor, is read by the static avatar binding adapter.
 */
package com.torsanix.mainLib.corepart.instantmsg.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.corepart.instantmsg.pojo.TalkObject;
import com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV;
import com.torsanix.mainLib.corepart.instantmsg.viewmodel.InstantMsgVM;
import com.torsanix.mainLib.databinding.InstantMsgSelfTalkItemLayoutBinding;
import com.torsanix.mainLib.databinding.InstantMsgSpeakToWhoTalkItemLayoutBinding;
import com.torsanix.mainLib.dbutils.DBUtils;
import com.torsanix.mainLib.dbutils.TolkMessageBean;
import com.torsanix.mainLib.emojicon.EmojiconUtils;
import com.torsanix.mainLib.utils.MediaUtil;
import com.torsanix.mainLib.utils.TimeUtil;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.Date;

public class TalkUIRecyclerViewAdapter extends BaseRecyclerViewAdapter<AVIMMessage, BaseRecyclerViewViewHolder<ViewDataBinding>> {


    /**
     * Read only when a view holder is created, so it must be set through the setter before the
     * first row is inflated; later changes do not reach existing holders.
     */
    public InstantMsgVM instantMsgVM;
    private InstantMsgV instantMsgV;

    public void setInstantMsgVM(InstantMsgVM instantMsgVM) {
        this.instantMsgVM = instantMsgVM;
    }

    public TalkUIRecyclerViewAdapter(Context context, InstantMsgV instantMsgV) {
        super(context);
        this.instantMsgV = instantMsgV;
        // Writes the shared static displayId, so the most recently constructed adapter decides the
        // avatar behaviour for every adapter; a null view leaves it null.
        displayId = instantMsgV==null?null:instantMsgV.getUserDisplayID();

    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup viewGroup, final int viewType, LayoutInflater layoutInflater) {
        // The layout is chosen by the value from getItemViewType: 0 inflates the self layout and 1
        // inflates the other-party layout.
        ViewDataBinding layoutBinding = null;
        if (viewType == 0) {
            layoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.instant_msg_self_talk_item_layout, viewGroup, false);
        } else if (1 == viewType) {
            layoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.instant_msg_speak_to_who_talk_item_layout, viewGroup, false);
        }
        layoutBinding.setVariable(BR.instantVM,instantMsgVM);
        layoutBinding.setVariable(BR.instantV,instantMsgV);
        return new BaseRecyclerViewViewHolder<>(layoutBinding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        // A new TalkObject is made on every bind, so no visibility flags carry over from the
        // message a recycled holder showed before.
        ViewDataBinding viewDataBinding = holder.getLayoutBinding();
        AVIMMessage avimMessage = getData().get(position);
        TalkObject talkObject = new TalkObject();
        viewDataBinding.setVariable(BR.talkObject, talkObject);
        showInstantMsg(talkObject, avimMessage, position, getItemViewType(position), viewDataBinding);
        // Forces the binding to apply the new values at once, rather than on the next frame, so a
        // recycled row does not briefly show the previous message.
        holder.getLayoutBinding().executePendingBindings();
    }


    @Override
    public int getItemViewType(int position) {
        // A sender of "1" gets type 1 and anything else gets type 0, including "0", other strings
        // and null, because "0".equals(null) is false.
        String messgaeFrom = getData().get(position).getFrom();
        if ("0".equals(messgaeFrom)) {
            return 0;
        } else if ("1".equals(messgaeFrom)) {
            return 1;
        } else {
            return 0;
        }
    }


    @BindingAdapter("url")
    public static void setUrl(GlideImageView view, String url) {
        view.loadImage(url, R.drawable.default_img);
    }

    /**
     * A URL equal to AccountConst.USERAVATARURL always loads from the network. Otherwise, when the
     * static displayId matches AccountConst.CUSTOMERDISPLAYID, the bundled avatarcustomer drawable
     * replaces the given URL. In all other cases the URL is loaded with the default header as
     * placeholder.
     */
    @BindingAdapter("talkAvatarUrl")
    public static void setAvatarUrl(GlideImageView view, String url) {
        if(url!=null && url.equals(AccountConst.USERAVATARURL)){
            view.loadImage(url, R.drawable.ic_default_header);
        }
        else {
            if (TextUtils.equals(displayId,AccountConst.CUSTOMERDISPLAYID)){
                view.loadLocalImage(R.drawable.avatarcustomer,R.drawable.ic_default_header);
            }
            else {
                view.loadImage(url, R.drawable.ic_default_header);
            }
        }
    }
    private static String displayId;

    private void showInstantMsg(TalkObject talkObject, AVIMMessage avimMessage, int position, int type, ViewDataBinding viewDataBinding) {
        talkObject.setPosition(position);
        // Each of the three message kinds clears its own progress and error flags first, then
        // turns one on from the send status. If the status is none of sending, sent or failed,
        // both stay hidden.
        if (avimMessage instanceof AVIMImageMessage) {
            //位图消息
            talkObject.setTalkImgVisible(true);
            talkObject.setTalkTextVisible(false);
            talkObject.setTalkVoiceVisible(false);

            talkObject.setMsgErrorImgVisible(false);
            talkObject.setMsgProgrssImgVisible(false);
            if (avimMessage.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending) {

                talkObject.setMsgProgrssImgVisible(true);
                talkObject.setMsgErrorImgVisible(false);
            } else if (avimMessage.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent) {

                talkObject.setMsgProgrssImgVisible(false);
                talkObject.setMsgErrorImgVisible(false);
            }
            else if (avimMessage.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed) {
                talkObject.setMsgProgrssImgVisible(false);
                talkObject.setMsgErrorImgVisible(true);

            }


            AVIMImageMessage avimImageMessage = (AVIMImageMessage) avimMessage;

            // Prefers the local file path, then the remote file URL, and falls back to the message
            // text when neither is set.
            String imgUrl = null;
            if (avimImageMessage.getLocalFilePath() == null) {
                if (avimImageMessage.getFileUrl() == null) {
                    imgUrl = avimImageMessage.getText();
                } else {
                    imgUrl = avimImageMessage.getFileUrl();
                }
            } else {
                imgUrl = avimImageMessage.getLocalFilePath();
            }
            talkObject.setContent(position+"");
            Log.i("alphaTestimg",imgUrl+"");
            // The avatar URL comes from the message attribute "headUrl" and is set as the
            // binding's talkAvatarUrl variable.
            viewDataBinding.setVariable(BR.talkAvatarUrl, avimImageMessage.getAttrs().get("headUrl"));
            GlideImageView glideImageView = viewDataBinding.getRoot().findViewById(R.id.talk_img_iv);
            glideImageView.loadImage(imgUrl,R.drawable.default_img);
        }
        else if (avimMessage instanceof AVIMTextMessage) {
            //文本消息
            talkObject.setTalkImgVisible(false);
            talkObject.setTalkTextVisible(true);
            talkObject.setTalkVoiceVisible(false);
            talkObject.setTextProgrssImgVisible(false);
            talkObject.setTextErrorImgVisible(false);

            if (avimMessage.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending) {
                talkObject.setTextProgrssImgVisible(true);
                talkObject.setTextErrorImgVisible(false);
            } else if (avimMessage.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent) {
                talkObject.setTextProgrssImgVisible(false);
                talkObject.setTextErrorImgVisible(false);
            }
            else if (avimMessage.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed) {

                talkObject.setTextProgrssImgVisible(false);
                talkObject.setTextErrorImgVisible(true);
            }

            AVIMTextMessage avimTextMessage = (AVIMTextMessage) avimMessage;
            String contentStr = avimTextMessage.getText();
            // An empty or null text becomes four spaces, so the bubble keeps some width instead of
            // collapsing.
            if("".equals(contentStr) || contentStr == null){
                contentStr = "    ";
            }
            TextView tv =viewDataBinding.getRoot().findViewById(R.id.talk_content_tv);
            tv.setText(EmojiconUtils.isEmojicon(contentStr));
            viewDataBinding.setVariable(BR.talkAvatarUrl, avimTextMessage.getAttrs().get("headUrl"));
        }
        else if (avimMessage instanceof AVIMAudioMessage) {
            talkObject.setTalkImgVisible(false);
            talkObject.setTalkTextVisible(false);
            talkObject.setTalkVoiceVisible(true);
            // Voice rows reuse the text progress and error flags rather than the image ones.
            talkObject.setTextProgrssImgVisible(false);
            talkObject.setTextErrorImgVisible(false);
            if (avimMessage.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending) {
                talkObject.setTextProgrssImgVisible(true);
                talkObject.setTextErrorImgVisible(false);
            } else if (avimMessage.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent) {
                talkObject.setTextProgrssImgVisible(false);
                talkObject.setTextErrorImgVisible(false);
            }
            else if (avimMessage.getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed) {
                talkObject.setTextProgrssImgVisible(false);
                talkObject.setTextErrorImgVisible(true);
            }
            ImageView imageView = viewDataBinding.getRoot().findViewById(R.id.talk_voide_img);
            RelativeLayout relativeLayout = viewDataBinding.getRoot().findViewById(R.id.talk_voide_relativelayout);
            AVIMAudioMessage avimAudioMessage = (AVIMAudioMessage)avimMessage;
            String videoUrl = avimAudioMessage.getText();
            String videoUrl2 = avimAudioMessage.getText();
            // The voice row expects a TolkMessageBean under the "messageBean" attribute and uses
            // it for the duration and the isUnRead flag.
            TolkMessageBean tolkMessageBean = (TolkMessageBean) avimAudioMessage.getAttrs().get("messageBean");
            int seconds = tolkMessageBean.getDuration();
            talkObject.isUnRead = tolkMessageBean.isUnRead;
            Log.i("alphaTestVoice",seconds+";;"+videoUrl);
            // A duration of 5 seconds is shown as 5 \".
            talkObject.setDuration(seconds+" \"");
            talkObject.setContent(videoUrl);
            ImageView img;
            // The marker is only handled for messages whose sender is not "0". When isUnRead is
            // true the voice_no_read image is hidden, otherwise it is shown; rows from "0" leave
            // img null so the click handler skips it.
            if(!avimMessage.getFrom().equals("0") ){
                img = viewDataBinding.getRoot().findViewById(R.id.voice_no_read);
                if (img != null){
                if(talkObject.isUnRead==true){
                    img.setVisibility(View.GONE);
                }else img.setVisibility(View.VISIBLE);
                }
            } else {
                img = null;
            }
            // Keeps MediaUtil's held drawable in step with the row now showing its voice. If this
            // recycled view owns the playing drawable but now shows a different URL, MediaUtil's
            // reference is cleared. If this row shows the playing URL through a different
            // drawable, that drawable is handed over so the animation follows the visible row.
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
            boolean isSameVoice = TextUtils.equals(videoUrl2, MediaUtil.getInstance().getVoiceUrl());
            boolean isOneAnim = animationDrawable==MediaUtil.getInstance().getDrawable()?true:false;
            if(isOneAnim==true && isSameVoice==false){//无相同voice
                MediaUtil.getInstance().setDrawable(null);
            }
            else if(isOneAnim==false && isSameVoice==true){//有相同voice
                MediaUtil.getInstance().setDrawable(animationDrawable);
            }
            // Clicking plays the voice message and marks a received one as listened to
            relativeLayout.setOnClickListener(view -> {
                Log.i("alphaTestVoicePlay",videoUrl2+"++++");
                if (!TextUtils.isEmpty(videoUrl2)) {
                    // For received voice messages, the first play sets isUnRead to true in memory,
                    // hides the marker and saves the bean through DBUtils before playback starts.
                    if(!avimMessage.getFrom().equals("0")){
                        tolkMessageBean.setUnRead(true);
                        talkObject.isUnRead = true;
                        if(img!=null)img.setVisibility(View.GONE);
                        DBUtils.changeVideoStatus(tolkMessageBean);
                    }
                    playAudio(videoUrl2,animationDrawable);

                }
            });

            viewDataBinding.setVariable(BR.talkAvatarUrl, avimAudioMessage.getAttrs().get("headUrl"));
        }

        Date date = new Date(avimMessage.getTimestamp());

        if (instantMsgV != null) {
            talkObject.setTime(TimeUtil.DateformatTime(date,instantMsgV.getC()));
        }

        // True only when this message and the previous one format to the same time text. It is
        // false for the first row or when there is no view to supply the context.
        boolean timeJuge =  (position==0 || instantMsgV==null)?false:TimeUtil.DateformatTime(new Date(getData().get(position).getTimestamp()),instantMsgV.getC()).equals(TimeUtil.DateformatTime(new Date(getData().get(position-1).getTimestamp()),instantMsgV.getC()));
        long timeC = System.currentTimeMillis();
        // Age in whole minutes, truncated: a message sent 179 seconds ago gives T = 2.
        long T = (timeC - avimMessage.getTimestamp())/1000/60;

        // The time label is hidden when the message is under 3 minutes old or when its formatted
        // time matches the previous row. For example, a 10-minute-old message whose text equals
        // the previous row's stays hidden, and a 10-minute-old first row is shown.
        if ((T<3) || timeJuge){
            if(type==0){
                // The casts depend on the type from getItemViewType matching the layout inflated
                // in onCreateVH.
                InstantMsgSelfTalkItemLayoutBinding binding = (InstantMsgSelfTalkItemLayoutBinding)viewDataBinding;
                binding.talkTimeTv.setVisibility(View.GONE);
            }
            else if(type==1){
                InstantMsgSpeakToWhoTalkItemLayoutBinding binding = (InstantMsgSpeakToWhoTalkItemLayoutBinding)viewDataBinding;
                binding.talkTimeTv.setVisibility(View.GONE);
            }
        }
        else {
            if(type==0){

                InstantMsgSelfTalkItemLayoutBinding binding = (InstantMsgSelfTalkItemLayoutBinding)viewDataBinding;
                binding.talkTimeTv.setVisibility(View.VISIBLE);
            }
            else if(type==1){
                InstantMsgSpeakToWhoTalkItemLayoutBinding binding = (InstantMsgSpeakToWhoTalkItemLayoutBinding)viewDataBinding;
                binding.talkTimeTv.setVisibility(View.VISIBLE);
            }

        }


    }

    /**
     * Delegates to the MediaUtil singleton, passing the drawable so the row can animate while the
     * clip plays.
     */
    private void playAudio(String path,AnimationDrawable animationDrawable){
            MediaUtil.getInstance().play(path,animationDrawable);
    }

    public void destory(){
    }


}
