/*
 * Model layer for the video call. It sends gifts through NetManager and routes the reply, which
 * arrives later as a SendGiftEvent on the main thread, back to the view model. The constructor
 * registers with the default EventBus, so destroy must be called to stop event delivery. tips
 * stores the chosen layout id, and onSendGiftEvent later reads it to report which gift succeeded.
 * recharge and castCoins make no request and call the view model's failure callbacks directly.
 */
package com.torsanix.mainLib.corepart.videotalk.model;

import Protoco.Account;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.videotalk.viewmodel.VideoTalkVM;
import com.torsanix.mainLib.eventbus.SendGiftEvent;
import com.torsanix.mainLib.network.NetManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoTalkMImpl implements VideoTalkM {
    private VideoTalkVM videoTalkVM;
    private int  choosedGiftLayoutID;
    /**
     * Registration happens here, so this instance receives SendGiftEvent from construction until
     * destroy unregisters it.
     */
    public VideoTalkMImpl( VideoTalkVM videoTalkVM){
        this.videoTalkVM = videoTalkVM;
        EventBus.getDefault().register(this);
    }
    @Override
    public void recharge(String invokeFrom) {
        videoTalkVM.rechargeFailed(invokeFrom);
    }

    @Override
    public void tips(int giftLayoutResId,int num, int id) {
        int giftId;
        // Layout ids gift_01 to gift_08 map to indexes 0 to 7 of the view model's gift list; for
        // example, gift_03_layout reads get(2). The list needs at least that many entries. Any
        // other id gives -1, which is still passed to sendGift.
        if(giftLayoutResId == R.id.gift_01_layout) giftId = videoTalkVM.getGiftList().get(0).getGiftId();
        else if(giftLayoutResId == R.id.gift_02_layout) giftId = videoTalkVM.getGiftList().get(1).getGiftId();
        else if(giftLayoutResId == R.id.gift_03_layout) giftId = videoTalkVM.getGiftList().get(2).getGiftId();
        else if(giftLayoutResId == R.id.gift_04_layout) giftId = videoTalkVM.getGiftList().get(3).getGiftId();
        else if(giftLayoutResId == R.id.gift_05_layout) giftId = videoTalkVM.getGiftList().get(4).getGiftId();
        else if(giftLayoutResId == R.id.gift_06_layout) giftId = videoTalkVM.getGiftList().get(5).getGiftId();
        else if(giftLayoutResId == R.id.gift_07_layout) giftId = videoTalkVM.getGiftList().get(6).getGiftId();
        else if(giftLayoutResId == R.id.gift_08_layout) giftId = videoTalkVM.getGiftList().get(7).getGiftId();
        else giftId = -1;
        // Only the most recent call's layout id is kept, and the response handler hands it to
        // tipsSuccess.
        choosedGiftLayoutID = giftLayoutResId;
        NetManager.getInstance().sendGift(id, num, giftId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendGiftEvent(SendGiftEvent sendGiftEvent) {
        // A return code of 0 counts as success only when a final response is also present; a null
        // response goes to the failure path as well.
        if (sendGiftEvent.getRetCode()== 0) {
            Account.SendGiftRsp sendGiftRsp = sendGiftEvent.getFinalRsp();
            if (sendGiftRsp != null)
            videoTalkVM.tipsSuccess(choosedGiftLayoutID,sendGiftRsp.getLeftDiamond());
            else {
                videoTalkVM.tipsFailed();//请求失败，调用失败回调
            }
        } else {
            videoTalkVM.tipsFailed();//请求失败，调用失败回调
        }
    }

    @Override
    public void castCoins() {
        videoTalkVM.castCoinsFailed();
    }

    @Override
    public void destroy() {
                EventBus.getDefault().unregister(this);
    }
}
