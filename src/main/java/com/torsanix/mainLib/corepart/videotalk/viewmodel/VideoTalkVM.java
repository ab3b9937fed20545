/*
 * Contract between the video call view and its model. It holds actions from the view (gifts,
 * recharge, coins, camera, chat) and result callbacks from the model. In VideoTalkVMImpl, the
 * camera, channel and messaging methods do nothing until initialAgora has run.
 */
package com.torsanix.mainLib.corepart.videotalk.viewmodel;

import Protoco.Account;

import java.util.List;

public interface VideoTalkVM {

    void initialAgora();

    void recharge(String invokeFrom);

    void rechargeSuccess(String invokeFrom);

    void rechargeFailed(String invokeFrom);

    void tips(int giftLayoutResId,int num,int id);

    void tipsFailed();

    void tipsSuccess(int layoutId, int num);

    void castCoins();

    void castCoinsSuccess();

    void castCoinsFailed();

    void blur(int position);

    void sendTextMessage(String string);

    List<Account.GiftConfig> getGiftList();

    void openCameraAndJoinVideoTalkChannel(int roomId);

    void getLocalVideoSurFaceView();

    void switchCamera();

    void destoryAgora();
}
