/*
 * Downloads the audio file of one chat message to external storage, then stores and announces the
 * message. An instance holds the message bean and its AVIMMessage. downVioce derives a local .mp3
 * name from the URL, ensures the folder exists and starts an OkGo download. On success it points
 * the bean at the local file and saves it through DBUtils. For messages from others, it may then
 * notify, broadcast, vibrate and rebroadcast the message.
 */
package com.torsanix.mainLib.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.dbutils.DBUtils;
import com.torsanix.mainLib.dbutils.TolkMessageBean;
import com.torsanix.mainLib.initial.InitialApplication;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;

public class DownVioceUtils {
    /**
     * Evaluated once at class load, and it ends with a slash so a file name can be appended
     * directly.
     */
    public static String VoiceBasePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/22m_tiny_vioce/";


    public TolkMessageBean messageBean;
    private AVIMMessage msg;

    public DownVioceUtils(TolkMessageBean messageBean, AVIMMessage msg) {
        this.messageBean = messageBean;
        this.msg = msg;
    }
    public static void CreateVioceFile() {
        File myFilePath = new File(Environment.getExternalStorageDirectory().getPath(), "/22m_tiny_vioce/");
        if (!myFilePath.exists()) {
            if (!myFilePath.mkdirs()) {
                return;
            }
        }
    }

    public void downVioce() {
        final String path = messageBean.getMessageVideoUrl();
        final boolean hasSuffix = path.endsWith(".mp3");
        // Takes the text after the last slash and adds .mp3 when it is missing: a URL ending in
        // /a/voice1 saves as voice1.mp3.
        final String fileName = path.substring(path.lastIndexOf("/") + 1);
        final String finalResult = hasSuffix ? fileName : fileName + ".mp3";
        LogUtil.log("DownVioceUtils", System.currentTimeMillis() + ";;path==" + path + ";;开始连接" + hasSuffix + ";;" + finalResult);
        CreateVioceFile();
        // Tagging the request with its URL lets OkGo cancel it by that tag.
        OkGo.<File>get(path)
                .tag(path)
                .execute(new FileCallback(VoiceBasePath, finalResult) {  //文件下载时，可以指定下载的文件目录和文件名
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        LogUtil.log("DownVioceUtils", System.currentTimeMillis() + ";;下载中");
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        LogUtil.log("DownVioceUtils", System.currentTimeMillis() + ";;下载完成:::" + VoiceBasePath + finalResult);
                        try {
                            // The bean is switched to the local path and marked downloaded before
                            // saving; a database error is only logged, and the steps below still
                            // run.
                            messageBean.setMessageVideoUrl(VoiceBasePath + finalResult);
                            messageBean.setDownSuccess(true);
                            DBUtils.addMessage(messageBean);
                        } catch (Exception e) {
                            LogUtil.log(true, "qiuqiudb" + e.toString());
                        }
                        // Messages whose disPlayID matches AccountConst.USERDISPLAYID are stored
                        // but not announced.
                        if (messageBean.disPlayID.equals(AccountConst.USERDISPLAYID)) {
                            return;
                        }
                        // A notification is shown only when InitialApplication counts no
                        // activities.
                        if (InitialApplication.activityCount == 0) {
                            NotificationUtil.showNotificationMy(InitialApplication.context, messageBean.name, messageBean.talkTilte, messageBean.disPlayID);
                        }
                        InitialApplication.context.sendBroadcast(new Intent(ActionConst.UNREAD_TALK_COUNT));
                        InitialApplication.context.sendBroadcast(new Intent(ActionConst.REFRESH_TALK_MESSAGE));
                        LogUtil.log(true, "TalkMsgReceiveHandler----onMessage:  msg " + AccountConst.OTHERUSERDISPLAYID + ";;" + messageBean.disPlayID);
                        Vibrator vibrator = (Vibrator) InitialApplication.context.getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(350);
                        if (AccountConst.OTHERUSERDISPLAYID.equals(messageBean.disPlayID)) {
                            sendTalkMsg(msg, messageBean);
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // A failed download only logs; the bean keeps its remote URL and nothing
                        // is saved or announced.
                        LogUtil.log("DownVioceUtils", System.currentTimeMillis() + ";;下载出错" + String.valueOf(response.body()));
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        LogUtil.log("DownVioceUtils", System.currentTimeMillis() + ";;下载进度" + progress);
                    }
                });
    }

    private void sendTalkMsg(AVIMMessage msg, TolkMessageBean messageBean) {
        // Receivers must read the AVIMMessage under the action name as its key, and the bean under
        // "messageBean" inside the "data" Bundle.
        Intent intent = new Intent("com.zzm.videome.22M_TALK");
        intent.putExtra("com.zzm.videome.22M_TALK", msg);
        Bundle data = new Bundle();
        data.putSerializable("messageBean", messageBean);
        intent.putExtra("data", data);
        InitialApplication.context.sendBroadcast(intent);
    }
}
