/*
 * Decodes server push notifications by message type: type 1 refreshes the user's diamonds, type 2
 * posts an event saying the user became an anchor, and types 3 to 5 go to their own handlers; any
 * other type is ignored. Each handler parses its protobuf payload itself, and a parse failure is
 * caught once in OnReceive and only printed.
 */
package com.torsanix.mainLib.network;

import Protoco.Account;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.utils.LogUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
* 作: 处理提醒事件
*/ 
public class PushReceiver {

    // 收到服务器返回数据
    public void OnReceive(Byte  b, short result, byte[] rspData) {
        try {
            // The switch unboxes the Byte, so a null type would throw NullPointerException, which
            // the catch below does not cover.
            switch (b) {
                case 1:// 加钻
                    doAddDiamond(result, rspData);
                    break;
                case 2:// 用户变成主播
                    doPassUserToAnchor(result, rspData);
                    break;
                case 3:// 收到未接来电
                    doReceiveMissedCall(result, rspData);
                    break;
                case 4:// 主播上线
                    doAnchorOnline(result, rspData);
                    break;
                case 5:// 提现操作成功提醒
                    doWithdrawSucceed(result, rspData);
                    break;
                default:
                    break;
            }
        } catch (InvalidProtocolBufferException e) {
            // A malformed payload drops only that message; the exception is printed and nothing is
            // posted or requested.
            e.printStackTrace();
        }
    }

    private void doAddDiamond(short result, byte[] rspData) throws InvalidProtocolBufferException {

        Account.AddDiamondMsg msg = Account.AddDiamondMsg.parseFrom(rspData);

        LogUtil.log(true,"paypal 充值返回的加金币成功 coins ："+msg.getLeftDiamond());

        // A user id of 0 skips the refresh. Otherwise DiamondHelper is subscribed to EventBus
        // before the user info is requested; greenrobot EventBus throws if that subscriber is
        // still registered from an earlier push.
        if(AccountConst.USERACCOUTID != 0){
            EventBus.getDefault().register(DiamondHelper.get());
            NetManager.getInstance().getUserInfo(AccountConst.USERACCOUTID);
        }
    }

    private void doPassUserToAnchor(short result, byte[] rspData) throws InvalidProtocolBufferException {

        Account.Anchor msg = Account.Anchor.parseFrom(rspData);

        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("code", result);
        data.put("object", msg);

        // The event carries no payload; parsing above still makes a malformed message abort before
        // this post.
        EventBus.getDefault().post(new BaseActivity.BeingAnchorEvent());
    }

    private void doReceiveMissedCall(short result, byte[] rspData) {

    }

    private void doAnchorOnline(short result, byte[] rspData) throws InvalidProtocolBufferException {

        // Parsing still runs, so a malformed payload is reported through the catch in OnReceive.
        Account.Anchor msg = Account.Anchor.parseFrom(rspData);

        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("code", result);
        data.put("object", msg);

    }

    private void doWithdrawSucceed(short result, byte[] rspData) throws InvalidProtocolBufferException {

        Account.WithdrawSucceedMsg msg = Account.WithdrawSucceedMsg.parseFrom(rspData);

        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("code", result);
        data.put("object", msg);

    }
}
