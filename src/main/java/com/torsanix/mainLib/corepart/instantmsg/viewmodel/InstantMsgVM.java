/*
 * Declares what a chat screen's view-model must offer. It starts the LeanCloud connection and
 * reports whether it succeeded. It loads the conversation list and one conversation's messages,
 * each with a success and a failure callback. It sends text, picture and voice messages and passes
 * on Activity lifecycle events.
 */
package com.torsanix.mainLib.corepart.instantmsg.viewmodel;

import android.content.Intent;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV;

import java.util.List;

public interface InstantMsgVM {

    void initialLeanCloud();

    void connectServerSuccess();

    void connectServerFailed();

    void showTalkToWho(String name);

    void setIsBlocked(boolean isBlocked);

    void getTalkAllHistory();

    void getTalkAllHistorySuccess(List<AVIMConversation> avimConversations);

    void getTalkAllHistoryFailed();

    void getLocalTalkHistory(InstantMsgV instantMsgV);

    void getSingleTalkHistorySuccess(List<AVIMMessage> avimMessages);

    void getSingleTalkHistoryFailed();

    void registReceiveMsgReceiver();

    String getPhonePicPath(int requestCode, Intent data);

    void sendTextMsg(String msg);

    void sendPicMsg(String picPath);

    void sendVoiceMsg(String voiceFilePath, int duration);

    /**
     * The send-result callbacks take an int position, so each outcome is tied to one entry in the
     * message list rather than to the message object.
     */
    void sendMsgFailed(int position);

    void sendMsgSuccess(int position);

    void sendMsgAgain(int position, boolean isSucess);

    void photoView(String url);

    void refreshSelfData(String targetId, int i);

    void onStop();

    void onResume();

    void onPause();

    void onStart();

    void onDestroy();
}
