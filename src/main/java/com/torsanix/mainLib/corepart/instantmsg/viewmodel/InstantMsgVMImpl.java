/*
 * Drives one chat screen against the LeanCloud IM client. It loads the stored conversation from
 * the local database on a worker thread, and on pull to refresh it replaces the rows with the
 * server's latest 100 messages. It appends messages that arrive by broadcast, and it sends text,
 * picture and voice messages after a balance and block check. Each send appends a Sending
 * placeholder row, creates or reuses the one-to-one conversation and sends, and the callbacks find
 * that row by reference to mark it sent or failed. A successful send is saved and broadcast; for
 * non-VIP users it is also charged and reported, and the server's reply event updates the blocked
 * flag.
 */
package com.torsanix.mainLib.corepart.instantmsg.viewmodel;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.corepart.instantmsg.adapter.TalkUIRecyclerViewAdapter;
import com.torsanix.mainLib.corepart.instantmsg.model.InstantMsgM;
import com.torsanix.mainLib.corepart.instantmsg.model.InstantMsgMImpl;
import com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV;
import com.torsanix.mainLib.corepart.recharge.view.RechargeActivity;
import com.torsanix.mainLib.dbutils.ConversationBean;
import com.torsanix.mainLib.dbutils.DBUtils;
import com.torsanix.mainLib.dbutils.TolkMessageBean;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.ChatConsumeEvent;
import com.torsanix.mainLib.utils.AVIMClientUtil;
import com.torsanix.mainLib.utils.DialogUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.NotificationUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.viewmodel.TimerViewModel;
import com.torsanix.mainLib.weidget.ScoringDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View model for one chat screen. Every outgoing message first appears as a local placeholder row
 * at the end of the adapter, and that row is carried through the conversation-create and send
 * callbacks so it can later be marked sent or failed.
 */
public class InstantMsgVMImpl extends TimerViewModel implements InstantMsgVM {

    /**
     * Context on which the receiver is registered and unregistered and from which the vibrator
     * service is fetched; onDestroy must unregister on this same context.
     */
    private Context c;

    private InstantMsgV instantMsgV;

    private InstantMsgM instantMsgM;

    /**
     * Kept so that the constructor's registration and the unregistration in onDestroy use the same
     * instance.
     */
    private TalkReceiver talkReceiver;

    /**
     * Stays null until initialLeanCloud finds an own display ID. While it is null,
     * getTalkAllHistory ends the refresh at once, and createConversition sends nothing, so the row
     * stays in Sending.
     */
    private AVIMClient talkClient;

    /**
     * Its data list holds the chat's rows in display order. Positions in it shift when local
     * history is inserted at index 0, and the rows are replaced when a refresh clears the list.
     */
    private TalkUIRecyclerViewAdapter adapter;

    /**
     * Maps each placeholder row to the message that was actually sent for it.
     */
    private final Map<Object, AVIMMessage> sentMessages = new IdentityHashMap<>();

    /**
     * Rebuilt on each failed balance check; the click listener cancels whichever dialog this field
     * holds at the time of the click.
     */
    private Dialog coinsNotEnoughDialog;

    /**
     * Zero means nothing to report; any other value is reported once by reportPendingStatisticsId and then
     * reset in the database.
     */
    private int isNeedStatisticsID;
    /**
     * Duration of the voice message being sent. sendVoiceMsg sets it just before refreshSelfData
     * copies it into the placeholder's message bean.
     */
    private int duration;

    /**
     * Set by setIsBlocked and by onChatConsumeEvent. While it is true every send is refused with a
     * toast, unless the balance check already failed, in which case the recharge dialog shows
     * instead.
     */
    private boolean isBlocked;

    public int msgType = 0;

    /**
     * The steps run in this order: the model is built, the receiver is registered, local history
     * loads in the background, and non-VIP users see the chat warning, which TalkCallBack hides
     * after a successful send.
     */
    public InstantMsgVMImpl(InstantMsgV instantMsgV, TalkUIRecyclerViewAdapter adapter, Context c) {
        super(instantMsgV);
        this.instantMsgV = instantMsgV;
        this.adapter = adapter;
        this.c = c;
        instantMsgM = new InstantMsgMImpl(this, c);
        registReceiveMsgReceiver();
        // getLocalTalkHistory starts its own worker thread, so this thread only calls
        // otherOperators on the view and then starts that second thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                getLocalTalkHistory(instantMsgV);
            }
        }.start();
        if (!AccountConst.ISSVIP) {
            instantMsgV.showChatWarningLayout();
        }
    }

    /**
     * 初始化leancloud服务
     */
    @Override
    public void initialLeanCloud() {
        // Without an own display ID no client is fetched, and talkClient keeps its previous value,
        // which is null on the first call.
        if (!TextUtils.isEmpty(AccountConst.USERDISPLAYID)) {
            talkClient = AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID);
        } else {
            ToastUtil.showMessage(instantMsgV.getA().getString(R.string.NoClient));
        }
        // Tags notifications with the peer's display ID while the chat is open; onPause and
        // onDestroy remove the tag, and onResume adds it back.
        NotificationUtil.addTag(instantMsgV.getUserDisplayID());
    }

    /**
     * 注册接收消息广播
     */
    @Override
    public void registReceiveMsgReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // The same string is used by TalkReceiver as the extra key it reads the message from.
        intentFilter.addAction("com.zzm.videome.22M_TALK");
        talkReceiver = new TalkReceiver();
        // RECEIVER_NOT_EXPORTED exists from API 33 and limits delivery to broadcasts from this
        // app. Older versions take no flag, so there the sender must hold this app's permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            c.registerReceiver(talkReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            c.registerReceiver(talkReceiver, intentFilter, ActionConst.RECEIVER_PERMISSION, null);
        }
    }

    @Override
    public void connectServerSuccess() {

    }

    @Override
    public void connectServerFailed() {
        // Retries by asking AVIMClientUtil for the client again.
        initialLeanCloud();
    }

    /**
     * Pull to refresh: the conversation with the peer as the IM server keeps it.
     */
    @Override
    public void getTalkAllHistory() {
        if (talkClient == null) {
            getTalkAllHistoryFailed();
            return;
        }
        // With the transient flag false and the unique flag true, LeanCloud hands back the
        // existing one-to-one conversation with the peer when there is one. The same conversation
        // is therefore reused for history and for every send.
        talkClient.createConversation(Collections.singletonList(instantMsgV.getUserDisplayID()), "XXX01", null,
                false, true, new AVIMConversationCreatedCallback() {
                    @Override
                    public void done(AVIMConversation avimConversation, AVIMException e) {
                        if (e == null) {
                            getTalkAllHistorySuccess(Collections.singletonList(avimConversation));
                        } else {
                            getTalkAllHistoryFailed();
                            LogUtil.log(true, "AVIMConversationCreated failed  " + e.toString());
                        }
                    }
                });
    }

    @Override
    public void showTalkToWho(String userName) {

    }

    @Override
    public void getTalkAllHistorySuccess(List<AVIMConversation> avimConversations) {
        // Needs at least one conversation, and getTalkAllHistory always passes a one-element list.
        // Asks the server, not the local cache, for at most the latest 100 messages.
        avimConversations.get(0).queryMessagesFromServer(100, new TalkSingleHistoryCallBack());
    }

    @Override
    public void getTalkAllHistoryFailed() {
        instantMsgV.refreshOver();
    }

    /**
     * The server's messages replace the rows, marked as the local history marks them ("0" own,
     * "1" received; pictures and voices show their URL, voices carry their message bean).
     */
    @Override
    public void getSingleTalkHistorySuccess(List<AVIMMessage> messages) {
        // Clearing drops every row, including Sending placeholders. Their pending callbacks then
        // get -1 from rowIndex and leave the new rows untouched.
        adapter.getData().clear();
        for (AVIMMessage message : messages) {
            // Only typed messages (text, image, audio) become rows; others are dropped.
            if (!(message instanceof AVIMTypedMessage)) {
                continue;
            }
            // A message whose sender equals the own display ID becomes MYSELFMESSAGE; any other
            // sender becomes OTHERMESSAGE.
            int fromtype = AccountConst.USERDISPLAYID.equals(message.getFrom()) ? TolkMessageBean.MYSELFMESSAGE : TolkMessageBean.OTHERMESSAGE;
            TolkMessageBean tolkMessageBean = new TolkMessageBean(message, "" + message.getTimestamp(), fromtype);
            AVIMTypedMessage typedMessage = (AVIMTypedMessage) message;
            if (message instanceof AVIMImageMessage) {
                typedMessage.setText(tolkMessageBean.MessageImgURl);
            } else if (message instanceof AVIMAudioMessage) {
                Map<String, Object> attah = typedMessage.getAttrs() == null ? new HashMap<>() : typedMessage.getAttrs();
                attah.put("messageBean", tolkMessageBean);
                typedMessage.setAttrs(attah);
                typedMessage.setText(tolkMessageBean.getMessageVideoUrl());
            }
            // The sender ID is overwritten with the numeric from-type, so server rows carry the
            // same side marker as local and received rows.
            message.setFrom("" + fromtype);
            adapter.getData().add(message);
        }
        adapter.notifyDataSetChanged();
        // Ends the pull-to-refresh state and jumps to the newest message.
        instantMsgV.refreshOver();
        instantMsgV.talkLayoutScollToEnd();
    }

    @Override
    public void getSingleTalkHistoryFailed() {
        instantMsgV.refreshOver();
    }

    @Override
    public void sendTextMsg(String msg) {
        EventStatistics.onEvent("send_textMessage");
        instantMsgV.closeInput();

        // For a customer peer the amount checked is 0; otherwise it is the configured chat price.
        int price = GlobalConfig.GetInstance().getChatPriceUser();
        LogUtil.log(true, "聊天的价格：" + price);
        boolean isEnough = DiamondHelper.enough(instantMsgV.isCustomer() ? 0 : price);
        // Reads as (not enough and not VIP) or blocked. A VIP whose balance is too low but who is
        // not blocked still sends, while a non-VIP with enough balance who is blocked is refused.
        if (!isEnough && !AccountConst.ISSVIP || isBlocked) {
            // A low balance takes precedence: a non-VIP with too little balance who is also
            // blocked sees the recharge dialog, not the blocked toast.
            if (!isEnough) {//显示获取钻石
                coinsNotEnoughDialog = DialogUtil.getCoinsNotEnoughDialog2(instantMsgV.getA(), R.style.loading_dialog_have_background, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = v.getId();
                        // Cancel only closes the dialog, while OK opens RechargeActivity before
                        // closing it; both log an event.
                        if (id == R.id.cancel_tv) {
                            coinsNotEnoughDialog.cancel();
                            EventStatistics.onEvent("Click_cancel_after_showing_coinsNotEnough");
                        } else if (id == R.id.ok_tv) {//更新余额
                            EventStatistics.onEvent("Click_Charge_after_showing_coinsNotEnough");
                            Intent intent = new Intent(instantMsgV.getA(), RechargeActivity.class);
                            instantMsgV.getA().startActivity(intent);
                            coinsNotEnoughDialog.cancel();
                        }
                    }
                });
                coinsNotEnoughDialog.show();
            } else if (isBlocked) {
                Toast.makeText(instantMsgV.getA(), R.string.host_blocked, Toast.LENGTH_LONG).show();
            }
        } else {
            AVIMTextMessage avimTextMessage = new AVIMTextMessage();
            // Sender and target profile fields travel with the sent message as attributes. The
            // placeholder built by refreshSelfData carries only the sender fields.
            Map<String, Object> attah = new HashMap<>();
            attah.put("headUrl", AccountConst.USERAVATARURL);
            attah.put("nickName", AccountConst.USERNICKNAME);
            attah.put("userId", AccountConst.USERDISPLAYID);
            attah.put("accountId", AccountConst.USERACCOUTID);
            attah.put("targetAvatar", instantMsgV.getAvatarUrl());
            attah.put("targetAccountId", instantMsgV.getUserAccountID());
            attah.put("targetNickName", instantMsgV.getNickName());
            attah.put("targetUserId", instantMsgV.getUserDisplayID());
            avimTextMessage.setAttrs(attah);
            // Empty input is sent as a single space, and the placeholder row shows that same
            // space.
            if (msg.equals("")) {
                msg = " ";
            }
            avimTextMessage.setText(msg);
            // Appends the Sending placeholder at the end of the adapter, so size minus one below
            // is its index. It also clears the input through refreshEdTv.
            refreshSelfData(msg, 0);
            LogUtil.log("sendMSG", "" + attah.toString());

            //检查是否要统计数据
            reportPendingStatisticsId();


            // Text messages report the pending statistics ID before the send starts, whereas
            // pictures and voices report it after the send has started. In both cases the database
            // is read on the calling thread.
            createConversition(avimTextMessage, adapter.getData().size() - 1);
        }
    }

    @Override
    public void sendPicMsg(String path) {
        EventStatistics.onEvent("send_PicMessage");
        instantMsgV.closeInput();

        int price = GlobalConfig.GetInstance().getChatPriceUser();
        LogUtil.log(true, "聊天的价格：" + price);
        // Same balance and block gate as in sendTextMsg.
        boolean isEnough = DiamondHelper.enough(instantMsgV.isCustomer() ? 0 : price);
        if (!isEnough && !AccountConst.ISSVIP || isBlocked) {
            if (!isEnough) {//显示获取钻石
                coinsNotEnoughDialog = DialogUtil.getCoinsNotEnoughDialog2(instantMsgV.getA(), R.style.loading_dialog_have_background, view -> {
                    int id = view.getId();
                    if (id == R.id.cancel_tv) {
                        coinsNotEnoughDialog.cancel();
                        EventStatistics.onEvent("Click_cancel_after_showing_coinsNotEnough");
                    } else if (id == R.id.ok_tv) {//更新余额
                        EventStatistics.onEvent("Click_Charge_after_showing_coinsNotEnough");
                        Intent intent = new Intent(instantMsgV.getA(), RechargeActivity.class);
                        instantMsgV.getA().startActivity(intent);
                        coinsNotEnoughDialog.cancel();
                    }
                });
                coinsNotEnoughDialog.show();
            } else if (isBlocked) {
                Toast.makeText(instantMsgV.getA(), R.string.host_blocked, Toast.LENGTH_LONG).show();
            }
        } else {
            try {
                // This constructor works from the file at path and can throw IOException. It runs
                // before refreshSelfData, so a failure here adds no row.
                AVIMImageMessage avimImageMessage = new AVIMImageMessage(path);
                Map<String, Object> attah = new HashMap<>();
                attah.put("headUrl", AccountConst.USERAVATARURL);
                attah.put("nickName", AccountConst.USERNICKNAME);
                attah.put("userId", AccountConst.USERDISPLAYID);
                attah.put("accountId", AccountConst.USERACCOUTID);
                attah.put("targetAvatar", instantMsgV.getAvatarUrl());
                attah.put("targetAccountId", instantMsgV.getUserAccountID());
                attah.put("targetNickName", instantMsgV.getNickName());
                attah.put("targetUserId", instantMsgV.getUserDisplayID());
                avimImageMessage.setAttrs(attah);
                // The placeholder row shows the local file path as its text until history is
                // reloaded.
                refreshSelfData(path, 1);

                createConversition(avimImageMessage, adapter.getData().size() - 1);

                reportPendingStatisticsId();

            } catch (IOException e) {
                LogUtil.log(true, "sendPicMsg IOException: " + e.toString());
            }
        }
    }

    @Override
    public void sendVoiceMsg(String path, int duration) {
        EventStatistics.onEvent("send_voiceMessage");
        instantMsgV.closeInput();

        int price = GlobalConfig.GetInstance().getChatPriceUser();
        LogUtil.log(true, "聊天的价格：" + price);
        boolean isEnough = DiamondHelper.enough(instantMsgV.isCustomer() ? 0 : price);
        if (!isEnough && !AccountConst.ISSVIP || isBlocked) {
            if (!isEnough) {//显示获取钻石
                coinsNotEnoughDialog = DialogUtil.getCoinsNotEnoughDialog2(instantMsgV.getA(), R.style.loading_dialog_have_background, view -> {
                    int id = view.getId();
                    if (id == R.id.cancel_tv) {
                        EventStatistics.onEvent("Click_cancel_after_showing_coinsNotEnough");
                        coinsNotEnoughDialog.cancel();
                    } else if (id == R.id.ok_tv) {//更新余额
                        EventStatistics.onEvent("Click_Charge_after_showing_coinsNotEnough");
                        Intent intent = new Intent(instantMsgV.getA(), RechargeActivity.class);
                        instantMsgV.getA().startActivity(intent);
                        coinsNotEnoughDialog.cancel();
                    }
                });
                coinsNotEnoughDialog.show();
            } else if (isBlocked) {
                Toast.makeText(instantMsgV.getA(), R.string.host_blocked, Toast.LENGTH_LONG).show();
            }
        } else {
            try {
                // Any exception from this constructor is caught below before any row is added.
                AVIMAudioMessage audioMessage = new AVIMAudioMessage(path);
                Map<String, Object> attah = new HashMap<>();
                attah.put("headUrl", AccountConst.USERAVATARURL);
                attah.put("nickName", AccountConst.USERNICKNAME);
                attah.put("userId", AccountConst.USERDISPLAYID);
                attah.put("accountId", AccountConst.USERACCOUTID);
                attah.put("targetAvatar", instantMsgV.getAvatarUrl());
                attah.put("targetAccountId", instantMsgV.getUserAccountID());
                attah.put("targetNickName", instantMsgV.getNickName());
                attah.put("targetUserId", instantMsgV.getUserDisplayID());
                // The duration is sent in the attributes of the outgoing message.
                attah.put("duration", duration);
                audioMessage.setAttrs(attah);
                // Must be set before refreshSelfData, which copies this field into the
                // placeholder's bean; setting it afterwards would give the row the previous
                // voice's duration.
                this.duration = duration;
                refreshSelfData(path, 2);

                createConversition(audioMessage, adapter.getData().size() - 1);

                reportPendingStatisticsId();

            } catch (Exception e) {
                LogUtil.log(true, "sendPicMsg IOException: " + e.toString());
            }
        }

    }

    @Override
    public void getLocalTalkHistory(final InstantMsgV instantMsgV) {
        try {

            // Runs on the constructor's worker thread, not on the UI thread.
            instantMsgV.otherOperators();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Conversation key is own display ID + File.separator + peer display ID, for
                    // example "a/b" on Android. reportPendingStatisticsId uses the same key.
                    ConversationBean conversationBean = DBUtils.getConversationBeanById(AccountConst.USERDISPLAYID + File.separator + instantMsgV.getUserDisplayID());

                    // With no stored conversation there are no local rows; the adapter is left as
                    // it is, and no scroll or focus call happens.
                    if (conversationBean == null) {
                        return;
                    }

                    // Caches the stored statistics ID, although reportPendingStatisticsId reads it
                    // from the database again before it uses it.
                    isNeedStatisticsID = conversationBean.getIsNeedStatisticsID();

                    List<TolkMessageBean> talkMessages = conversationBean.getTalkMessageList();
                    final List<AVIMMessage> loaded = new ArrayList<>();
                    LogUtil.log("wcaonm", conversationBean.getNickName() + ":;" + talkMessages.size());
                    for (int i = 0; i < talkMessages.size(); i++) {
                        TolkMessageBean tolkMessageBean = talkMessages.get(i);
                        LogUtil.log("devTest111", tolkMessageBean.toString());
                        Map<String, Object> attah = new HashMap<>();
                        attah.put("headUrl", tolkMessageBean.getAvatar());
                        // msgType -1 becomes a text row, -2 an image row showing the stored image
                        // URL, and -3 an audio row showing the stored audio URL with its bean
                        // attached; any other msgType is skipped.
                        if (tolkMessageBean.getMsgType() == -1) {
                            AVIMTextMessage message = new AVIMTextMessage();
                            message.setText(tolkMessageBean.getTalkContent());
                            // talkTime holds epoch milliseconds as a decimal string. A non-numeric
                            // value throws inside this thread, and the outer try does not catch it
                            // because it only wraps starting the thread.
                            message.setTimestamp(Long.parseLong(tolkMessageBean.getTalkTime()));
                            // from is set to the stored from-type, the same side marker that new
                            // rows use.
                            message.setFrom("" + tolkMessageBean.getFromtype());
                            // Stored messages are shown as sent, so no row loaded from the
                            // database appears as sending or failed.
                            message.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent);

                            message.setAttrs(attah);

                            if (adapter != null) {
                                loaded.add(message);
                            }
                        } else if (tolkMessageBean.getMsgType() == -2) {
                            AVIMImageMessage avimImageMessage = new AVIMImageMessage();
                            avimImageMessage.setTimestamp(Long.parseLong(tolkMessageBean.getTalkTime()));
                            avimImageMessage.setFrom("" + tolkMessageBean.getFromtype());
                            avimImageMessage.setText(tolkMessageBean.getMessageImgURl());
                            avimImageMessage.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent);

                            avimImageMessage.setAttrs(attah);
                            if (adapter != null) {
                                loaded.add(avimImageMessage);
                            }
                        } else if (tolkMessageBean.getMsgType() == -3) {
                            AVIMAudioMessage avimAudioMessage = new AVIMAudioMessage();
                            LogUtil.log("VoiceCnm", tolkMessageBean.getMessageImgURl() + "???");
                            avimAudioMessage.setTimestamp(Long.parseLong(tolkMessageBean.getTalkTime()));
                            avimAudioMessage.setFrom("" + tolkMessageBean.getFromtype());
                            avimAudioMessage.setText(tolkMessageBean.getMessageVideoUrl());
                            avimAudioMessage.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent);

                            // The bean gives the adapter the audio row's duration and read state,
                            // in the same way as in refreshSelfData and TalkReceiver.
                            attah.put("messageBean", tolkMessageBean);

                            avimAudioMessage.setAttrs(attah);

                            if (adapter != null) {
                                loaded.add(avimAudioMessage);
                            }
                        }
                    }
                    // Rows are collected on this worker thread and inserted ahead of newer rows on
                    // the UI thread, together with the notify, scroll and focus calls.
                    if (adapter != null && instantMsgV != null) {
                        instantMsgV.getA().runOnUiThread(() -> {
                            // Adding at index 0 shifts the positions of any placeholders appended
                            // in the meantime, which is why the send callbacks find their row by
                            // reference.
                            adapter.getData().addAll(0, loaded);
                            adapter.notifyDataSetChanged();
                            instantMsgV.talkLayoutScollToEnd();
                            instantMsgV.getFocus();
                        });
                    }
                }
            }).start();
        } catch (Exception e) {
            // Only catches failures from otherOperators and from starting the thread.
            LogUtil.log(true, "getLocalTalkHistory Exception: " + e.toString());
        }
    }

    /**
     * position must index the placeholder row for msg. That row object becomes the sentMessages
     * key and is captured by the callback, so later shifts in the list do not matter.
     */
    private void createConversition(AVIMMessage msg, int position) {
        Map<String, Object> attribute = new HashMap<String, Object>();
        attribute.put("version", 1);
        sentMessages.put(adapter.getData().get(position), msg);
        if (talkClient != null) {
            // With no client nothing is sent and the row stays in Sending; sendMsgAgain can retry
            // once a client exists.
            talkClient.createConversation(Collections.singletonList(instantMsgV.getUserDisplayID()), "XXX01", null,
                    false, true, new TalkCreateCallBack(msg, position));
        }
    }

    /**
     * position must still index the same row. Callers look the row up again just before calling.
     */
    @Override
    public void sendMsgSuccess(int position) {
        adapter.getData().get(position).setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sendMsgFailed(int position) {
        adapter.getData().get(position).setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getPhonePicPath(int requestCode, Intent data) {
        // Hands the activity result to the model unchanged.
        return instantMsgM.getPhonePicPath(requestCode, data);
    }

    @Override
    public void refreshSelfData(String msg, int msgType) {
        try {
            if (msgType == 0) {
                AVIMTextMessage avimMessage = new AVIMTextMessage();
                Map<String, Object> attah = new HashMap<>();
                attah.put("headUrl", AccountConst.USERAVATARURL);
                attah.put("nickName", AccountConst.USERNICKNAME);
                attah.put("userId", AccountConst.USERDISPLAYID);
                attah.put("accountId", AccountConst.USERACCOUTID);
                avimMessage.setAttrs(attah);
                avimMessage.setText(msg);
                avimMessage.setFrom("0");
                avimMessage.setTimestamp(System.currentTimeMillis());
                avimMessage.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);
                // Only text messages clear the input field.
                instantMsgV.refreshEdTv();
                adapter.getData().add(avimMessage);
            } else if (msgType == 1) {
                AVIMImageMessage avimImageMessage = new AVIMImageMessage();
                avimImageMessage.setText(msg);
                Map<String, Object> attah = new HashMap<>();
                attah.put("headUrl", AccountConst.USERAVATARURL);
                attah.put("nickName", AccountConst.USERNICKNAME);
                attah.put("userId", AccountConst.USERDISPLAYID);
                attah.put("accountId", AccountConst.USERACCOUTID);
                avimImageMessage.setAttrs(attah);
                avimImageMessage.setFrom("0");
                avimImageMessage.setTimestamp(System.currentTimeMillis());
                avimImageMessage.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);
                adapter.getData().add(avimImageMessage);
            } else if (msgType == 2) {
                AVIMAudioMessage avimImageMessage = new AVIMAudioMessage();
                avimImageMessage.setText(msg);
                Map<String, Object> attah = new HashMap<>();
                attah.put("headUrl", AccountConst.USERAVATARURL);
                attah.put("nickName", AccountConst.USERNICKNAME);
                attah.put("userId", AccountConst.USERDISPLAYID);
                attah.put("accountId", AccountConst.USERACCOUTID);

                // A fresh bean with the current voice duration, marked unread, stands in for the
                // stored bean until history is reloaded.
                TolkMessageBean tolkMessageBean = new TolkMessageBean();
                tolkMessageBean.duration = duration;
                tolkMessageBean.isUnRead = true;
                attah.put("messageBean", tolkMessageBean);
                avimImageMessage.setAttrs(attah);
                avimImageMessage.setFrom("0");
                avimImageMessage.setTimestamp(System.currentTimeMillis());
                avimImageMessage.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);
                adapter.getData().add(avimImageMessage);
            }
            adapter.notifyDataSetChanged();
            instantMsgV.talkLayoutScollToEnd();
        } catch (Exception ex) {
            // Failures are only logged, and the caller continues.
            LogUtil.log(true, "refreshSelfData IOException: " + ex.toString());
        }
    }

    @Override
    public void sendMsgAgain(int position, boolean isImage) {
        // Resends the message behind the existing row, and the callbacks update that row in place.
        AVIMMessage avimMessage = adapter.getData().get(position);
        // Only the shown time changes; the row keeps its place in the list.
        avimMessage.setTimestamp(System.currentTimeMillis());
        avimMessage.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);
        // Rows created by a send map to the message actually sent, which carries the target
        // fields. Rows with no entry, such as rows from history, are resent as they are.
        AVIMMessage original = sentMessages.get(avimMessage);
        // When the row had no entry, createConversition maps the row to itself, so a second retry
        // finds that entry.
        createConversition(original != null ? original : avimMessage, position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        NotificationUtil.removeTag(instantMsgV.getUserDisplayID());
    }

    @Override
    public void onResume() {
        // An empty peer ID adds no tag, while onPause removes the tag without this check.
        if (!"".equals(instantMsgV.getUserDisplayID())) {
            NotificationUtil.addTag(instantMsgV.getUserDisplayID());
        }
    }

    @Override
    public void onStart() {
        // onChatConsumeEvent receives events only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onTimer() {
        instantMsgV.resetDoWhat();
    }

    @Override
    public void onDestroy() {
        // Clears the notification tag and the receiver; the receiver must have been registered on
        // c, as the constructor does.
        super.onDestroy();
        NotificationUtil.removeTag(instantMsgV.getUserDisplayID());
        c.unregisterReceiver(talkReceiver);
        if (adapter != null) {
            adapter.destory();
        }
    }

//消息接收广播

    private class TalkReceiver extends BroadcastReceiver {
        /**
         * Runs on the main thread because no handler was given at registration, so it can change
         * the adapter directly.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // The message is read from the extra whose key equals the action string.
            AVIMMessage avimMessage = intent.getParcelableExtra("com.zzm.videome.22M_TALK");
            if (avimMessage == null) {
                LogUtil.log(true, "TalkReceiver msg null");
            } else {
                /**
                 * 收到消息震动一下
                 */
                Vibrator vibrator = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrates for 350 milliseconds for each non-null message.
                vibrator.vibrate(350);
                if (avimMessage instanceof AVIMAudioMessage) {
                    Map<String, Object> attah = new HashMap<>();
                    // Audio messages need a data bundle that holds a serializable messageBean. The
                    // bean's audio URL becomes the row text, and the bean replaces all other
                    // attributes of the message.
                    Bundle bundle = intent.getBundleExtra("data");
                    TolkMessageBean tolkMessageBean = (TolkMessageBean) bundle.getSerializable("messageBean");

                    LogUtil.log("DownVioceUtils", tolkMessageBean.toString());

                    attah.put("messageBean", tolkMessageBean);
                    ((AVIMAudioMessage) avimMessage).setAttrs(attah);
                    ((AVIMAudioMessage) avimMessage).setText(tolkMessageBean.getMessageVideoUrl());

                }
                // from "1" marks the row as received, whatever the real sender ID is.
                avimMessage.setFrom("1");
                adapter.getData().add(avimMessage);

                adapter.notifyDataSetChanged();
                instantMsgV.talkLayoutScollToEnd();
            }
        }
    }

//创建对话

    private class TalkCreateCallBack extends AVIMConversationCreatedCallback {

        private AVIMMessage msg;

        private int position;

        /**
         * Placeholder row captured at construction, when position still indexes it; later status
         * updates find it through rowIndex.
         */
        private Object row;

        public TalkCreateCallBack(AVIMMessage msg, int position) {
            this.msg = msg;
            this.position = position;
            this.row = adapter.getData().get(position);
        }

        @Override
        public void done(AVIMConversation avimConversation, AVIMException e) {
            if (e == null) {
                // row is assigned after construction because TalkCallBack's constructor takes only
                // position and message.
                TalkCallBack callBack = new TalkCallBack(position, msg);
                callBack.row = row;
                avimConversation.sendMessage(msg, callBack);
            } else {
                // The row may have moved or been removed since the send started; -1 means it is
                // gone, and nothing is marked.
                int index = rowIndex(row);
                if (index >= 0) {
                    sendMsgFailed(index);
                }
                LogUtil.log(true, "AVIMConversationCreated failed  " + e.toString());
            }
        }
    }

//发送消息

    private class TalkCallBack extends AVIMConversationCallback {

        private AVIMMessage avimMessage;

        private int position;

        /**
         * Set by TalkCreateCallBack right after construction; both status updates locate the row
         * through it.
         */
        private Object row;

        public TalkCallBack(int position, AVIMMessage msg) {
            this.position = position;
            this.avimMessage = msg;
        }

        /**
         * 发送成功后保存消息，非VIP用户扣费
         *
         * @param e
         */
        @Override
        public void done(AVIMException e) {
            if (e == null) {
                // The first successful send hides the chat warning shown to non-VIP users.
                instantMsgV.hideChatWarningLayout();
                int index = rowIndex(row);
                if (index >= 0) {
                    sendMsgSuccess(index);
                }
                // The bean's time is the message timestamp as a decimal string, the form that
                // getLocalTalkHistory parses back.
                String jsonStr = "" + avimMessage.getTimestamp();
                TolkMessageBean tolkMessageBean = new TolkMessageBean(avimMessage, jsonStr, TolkMessageBean.MYSELFMESSAGE);
                Log.i("messageTostirng", tolkMessageBean.toString());
                // Database errors are logged and do not stop the broadcast, scoring or charge
                // steps that follow.
                try {

                    DBUtils.addSendMessage(tolkMessageBean, instantMsgV.getTolkuserbean());
                } catch (Exception ex) {
                    LogUtil.log(true, "devdb" + ex.toString());
                }
                LogUtil.log("????????add1", "" + tolkMessageBean.toString());
                instantMsgV.getA().sendBroadcast(new Intent(ActionConst.REFRESH_TALK_MESSAGE));
                /**
                 * 每发送10条消息弹出评分提示
                 */
                int messageCount;
                // The prompt shows when the send count is positive, a multiple of 10, and the
                // scoring flag is off. For example, a count of 20 shows it, while 25 and 0 do not.
                if ((messageCount = MyUtils.GetSendMessageTimce()) > 0 && messageCount % 10 == 0 && !MyUtils.GetIsOn(MyUtils.ISSCORING)) {
                    new ScoringDialog(instantMsgV.getA(), 3).showDialog();
                }
                if (!AccountConst.ISSVIP) {
                    Log.i("??????????????", instantMsgV.getUserDisplayID() + ";;;" + AccountConst.CUSTOMERDISPLAYID);
                    // Chats with the customer account are not charged locally, but the consume
                    // request below is still sent.
                    if (!instantMsgV.getUserDisplayID().equals(AccountConst.CUSTOMERDISPLAYID)) {
                        DiamondHelper.decrease(GlobalConfig.GetInstance().getChatPriceUser());
                        instantMsgV.getA().sendBroadcast(new Intent(ActionConst.COINS));
                    }
                    Log.i("??????????????", instantMsgV.getUserAccountID());
                    // The peer account ID is parsed as an int; the reply arrives as a
                    // ChatConsumeEvent, which updates isBlocked.
                    NetManager.getInstance().addChatConsume(Integer.parseInt(instantMsgV.getUserAccountID()));
                    LogUtil.log(true, "AVIMConversation send  success  ");
                }
            } else {
                int index = rowIndex(row);
                if (index >= 0) {
                    sendMsgFailed(index);
                }
                LogUtil.log(true, "AVIMConversation send  failed  " + e.toString());
            }
        }
    }

//获取单对话

    private class TalkSingleHistoryCallBack extends AVIMMessagesQueryCallback {
        @Override
        public void done(List<AVIMMessage> list, AVIMException e) {
            // Forwards the server messages, or ends the refresh on error; this callback is created
            // by getTalkAllHistorySuccess.
            if (e == null) {
                getSingleTalkHistorySuccess(list);
            } else {
                getSingleTalkHistoryFailed();
                LogUtil.log(true, "AVIMMessagesQuery failed  " + e.toString());
            }
        }
    }

//获取所有对话

    private class TalkAllHistoryCallBack extends AVIMConversationQueryCallback {
        @Override
        public void done(List<AVIMConversation> list, AVIMException e) {
            // Same hand-off for a conversation query: on success the list goes to
            // getTalkAllHistorySuccess, which queries only the first conversation.
            if (e == null) {
                getTalkAllHistorySuccess(list);
            } else {
                getTalkAllHistoryFailed();
                LogUtil.log(true, "AVIMConversationQuery failed  " + e.toString());
            }
        }
    }

    @Override
    public void photoView(String msg) {
        instantMsgV.photoView(msg);
    }

    @Override
    public void setIsBlocked(boolean blocked) {
        // Overwritten again by the next ChatConsumeEvent that has return code 0.
        isBlocked = blocked;
    }

    /**
     * Finds a row by reference rather than equals, so each callback maps to its own row even among
     * equal-looking messages. The search is linear in the row count, and it returns -1 once the
     * row has been removed, for example by a refresh.
     */
    private int rowIndex(Object row) {
        List<?> rows = adapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == row) {
                return i;
            }
        }
        return -1;
    }


    //聊天扣费
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatConsumeEvent(ChatConsumeEvent event) {
        // On code 0 the reply's blacklist status is read; on any other code the consume request is
        // sent again, so each failed reply triggers another request.
        if (event.getRetCode() == 0) {
            //判断对方有没有拉黑自己
            isBlocked = (event.getChatRsp().getBlacklistStatus() != 1);
            LogUtil.log(true, "此时此刻 有没被她拉黑：" + isBlocked);
        } else {
            NetManager.getInstance().addChatConsume(Integer.parseInt(instantMsgV.getUserAccountID()));
            LogUtil.log(true, "消耗金币失败，重新消耗金币");
        }
    }

    /**
     * 根据对话ID从数据库取出对话，获取统计数据id，不为0时上报并重置
     */
    private void reportPendingStatisticsId() {
        // Uses the same conversation key as getLocalTalkHistory and reads the database on the
        // calling thread.
        ConversationBean conversationBean = DBUtils.getConversationBeanById(AccountConst.USERDISPLAYID + File.separator + instantMsgV.getUserDisplayID());
        if (conversationBean == null) {
            return;
        }
        // Re-read on every call, so the value cached by getLocalTalkHistory does not decide
        // whether a report is sent.
        isNeedStatisticsID = conversationBean.getIsNeedStatisticsID();
        if (isNeedStatisticsID != 0) {
            LogUtil.log("getIsNeedSasticId()", "" + isNeedStatisticsID);
            NetManager.getInstance().replyAnchorAutoMsg(isNeedStatisticsID);
            DBUtils.changeisNeedStatisticsID(instantMsgV.getUserDisplayID());
        }
    }

}
