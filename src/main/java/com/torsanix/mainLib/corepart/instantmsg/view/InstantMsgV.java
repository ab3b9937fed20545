/*
 * Contract for the chat screen as seen by the code that drives it. Through it, that code renders
 * state such as online status, partner nickname and chat warnings. It also triggers UI actions
 * like sending text, recording voice, opening the camera or album and scrolling the conversation.
 * It reads back the identity of the current user and the chat partner.
 */
package com.torsanix.mainLib.corepart.instantmsg.view;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.torsanix.mainLib.bean.TolkUserbean;
import com.torsanix.mainLib.ui.IModelView;

public interface InstantMsgV extends IModelView {
    void initonlinestatus(int onlinestatus);

    void showTalkToWho(String nickname);
    void setChatWarningTv(String chatWarningTv);
    void showChatWarningLayout();
    void hideChatWarningLayout();

    void sendTextMsg();

    void callToHost();

    void otherOperators();

    void getAnchorInfo();

    void goToPersonalActivity();

    void camera();

    void album();

    void refreshEdTv();

    void photoView(String showBigPhotoPath);

    void refreshOver();

    TolkUserbean getTolkuserbean();

    void startSendVoice();

    void endSendVoice();

    void cancelSendVoice();

    void getFocus();

    void closeInput();

    void back();

    void resetDoWhat();

    AppCompatActivity getA();

    void talkLayoutScollToEnd();

    boolean isCustomer();

    String getNickName();

    String getAvatarUrl();

    String getUserAccountID();

    Context getC();

    String getUserDisplayID();
}
