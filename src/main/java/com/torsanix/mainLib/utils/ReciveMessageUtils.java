/*
 * Processes one incoming chat message. Audio messages start a voice download and stop there. Text
 * and image messages are stored in the database, then alert the user and broadcast refresh
 * actions; every other type returns without further work.
 */
package com.torsanix.mainLib.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.dbutils.DBUtils;
import com.torsanix.mainLib.dbutils.TolkMessageBean;
import com.torsanix.mainLib.initial.InitialApplication;

public class ReciveMessageUtils {

    public static void handleMessage(AVIMMessage message, AVIMConversation conversation, InitialApplication application) {
        //通用处理消息的地方
        String utc = conversation.getLastMessage().getTimestamp() + "";
        TolkMessageBean tolkMessageBean = new TolkMessageBean(message, utc,
                TolkMessageBean.OTHERMESSAGE
        );
        if (message instanceof AVIMAudioMessage) {
            new DownVioceUtils(tolkMessageBean, message).downVioce();
        }
        if (message instanceof AVIMTextMessage
                || message instanceof AVIMImageMessage) {
            // A storage failure is only logged, and the notification and broadcasts still follow.
            try {
                DBUtils.addMessage(tolkMessageBean);
            } catch (Exception e) {
                LogUtil.log(true, "qiuqiudb" + e.toString());
            }

        } else {
            return;
        }
        // Messages whose display ID equals the user's own are stored but trigger nothing further.
        if (tolkMessageBean.disPlayID.equals(AccountConst.USERDISPLAYID)) {
            return;
        }
        // The system notification is posted only when no activity is counted as running; the
        // broadcasts and vibration happen either way.
        if (InitialApplication.activityCount == 0) {
            NotificationUtil.showNotificationMy(application, tolkMessageBean.name, tolkMessageBean.talkTilte, tolkMessageBean.disPlayID);
        }
        application.sendBroadcast(new Intent(ActionConst.UNREAD_TALK_COUNT));
        Intent intent = new Intent(ActionConst.REFRESH_TALK_MESSAGE);
        application.sendBroadcast(intent);

        Vibrator vibrator = (Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(350);
        // The raw message is broadcast as well only when the sender matches the display ID held in
        // AccountConst.OTHERUSERDISPLAYID.
        if (AccountConst.OTHERUSERDISPLAYID.equals(tolkMessageBean.disPlayID)) {
            sendTalkMsg(message, application);
        }
        LogUtil.log(true, "TalkMsgReceiveHandler----onMessage:  msg " + message.getContent());
    }

    /*发送跳转界面的广播*/
    private static void sendTalkMsg(AVIMMessage avimMessage, InitialApplication application) {
        Intent intent = new Intent("com.zzm.videome.22M_TALK");
        intent.putExtra("com.zzm.videome.22M_TALK", avimMessage);
        application.sendBroadcast(intent);
    }

}
