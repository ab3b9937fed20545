/*
 * Contract the view model calls back into for the video call screen. It also listens for
 * SwitchButton changes and Chronometer ticks. getC and getA supply the context and activity that
 * VideoTalkVMImpl captures at construction. The other methods cover result callbacks (tips,
 * recharge, castCoins), delivery of local and remote SurfaceViews, incoming chat text, and the
 * user actions the screen triggers.
 */
package com.torsanix.mainLib.corepart.videotalk.view;

import Protoco.Account;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;

import com.suke.widget.SwitchButton;

import java.util.List;

public interface VideoTalkV extends SwitchButton.OnCheckedChangeListener, Chronometer.OnChronometerTickListener {

    Context getC();

    AppCompatActivity getA();

    /**
     * VideoTalkVMImpl passes a message text here: the host-hung-up string resource or
     * "Disconnect".
     */
    void finishCall(String isCallInitiator);

    void tipsFailed();

    void tipsSuccess(int layoutId, int num);

    void castCoinsFailed();

    void castCoinsSuccess();

    void rechargeFailed(String invokeFrom);

    void rechargeSuccess(String invokeFrom);

    void getRemoteVideoSurfaceView(SurfaceView remoteVideoSurfaceView);

    void getLocalVideoSurFaceView(SurfaceView setupLocalVideo);

    /**
     * VideoTalkVMImpl passes 1 for a remote message and 0 for a locally sent one.
     */
    void ReceivedMessage(int offLinePoint, String s);

    void changeVideoLayout();

    void openRechargeLayoutFromGift();

    void openRechargeLayout();

    void recharge(String invokeFrom);

    void tips();

    void castCoins();

    void closeLayout();

    void openGiftLayout();

    void chooseGift(View view);

    void startVideoTalk(int roomId);

    void switchCamera();

    void handUp();

    List<Account.GiftConfig> getGiftList();

    void blur(int position);

    void sendTextMessage(String string);
}
