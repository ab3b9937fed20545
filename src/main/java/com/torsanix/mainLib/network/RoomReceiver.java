/*
 * Routes each server message for the live room, keyed by a one-byte query type, to a handler that
 * gets the server's short result code and the raw protobuf body. Handlers that need the body parse
 * it with the Account message parsers. A parse failure travels back as
 * InvalidProtocolBufferException to OnReceive, which prints it and drops the message. Results
 * leave through EventBus posts (typed events, or MessageEvent with an event id and a NetBaseBean)
 * or through broadcasts sent from InitialApplication. No handler keeps state between calls.
 */
package com.torsanix.mainLib.network;

import Protoco.Account;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.network.event.CallHostEvent;
import com.torsanix.mainLib.network.event.ChatConsumeEvent;
import com.torsanix.mainLib.network.event.StopCallingEvent;
import com.torsanix.mainLib.utils.LogUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播间接收的协议数据。
 * */

public class RoomReceiver {
    /**
     * Log tag used by the handlers that log through LogUtil.log(TAG, ...).
     */
    private static String TAG = "RoomReceiver";
    /**
     * Built on the main looper, so anything posted to it runs on the UI thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * 客户端接收数据
     */
    public void OnReceive(final Byte queryType,short errorCode, byte[] bodyData){

        // Only protobuf parse errors are caught here; any other exception from a handler goes on
        // to the caller.
        try {
            // queryType is unboxed here, so a null Byte throws NullPointerException before any
            // case is tried.
            switch (queryType) {
                case 1:
                    doUserCalling(errorCode,bodyData);
                    break;

                case 2:
                    doAnchorReceiveUserCalling(errorCode,bodyData);
                    break;

                case 3:
                    doUserStopCalling(errorCode,bodyData);
                    break;

                case 4:
                    doAnchorReceiveUserStopCalling(errorCode,bodyData);
                    break;

                case 5:
                    doAnchorRefuseToAnswer(errorCode,bodyData);
                    break;

                case 6:
                    doUserReceiveAnchorRefuseAnswer(errorCode,bodyData);
                    break;

                case 7:
                    doAnchorEnter(errorCode,bodyData);
                    break;

                case 8:
                    doUserReceiveAnchorEnter(errorCode,bodyData);
                    break;

                // Case order does not affect matching; 25 and 27 sit among the lower numbers, but
                // each type still reaches only its own handler.
                case 25:
                    doUserRefuseToAnswer(errorCode,bodyData);
                    break;

                case 27:
                    doUserEnter(errorCode,bodyData);
                    break;

                case 9:
                    doHangup(errorCode,bodyData);
                    break;

                case 10:
                    doTimeup(errorCode,bodyData);
                    break;

                case 11:
                    doComment(errorCode,bodyData);
                    break;

                case 12:
                    doUserSendGift(errorCode,bodyData);
                    break;

                case 13:
                    doAnchorReceiveUserSendGift(errorCode,bodyData);
                    break;

                case 14:
                    doCallBilling(errorCode,bodyData);
                    break;

                case 15:
                    doRemindToRecharge(errorCode,bodyData);
                    break;

                case 16:
                    doAddChatConsume(errorCode,bodyData);
                    break;

                case 22:
                    doUserReceiveAnchorCalling(errorCode,bodyData);
                    break;

                case 24:
                    doUserReceiveAnchorStopCalling(errorCode,bodyData);
                    break;

                case 29:
                    doRemindToRechargeInAnchorCall(errorCode,bodyData);
                    break;
                // Types with no case, such as 17 to 21, 23, 26, 28, anything above 29, zero or
                // negatives, are dropped without a log.
                default:
                    break;

            }
        } catch (InvalidProtocolBufferException e) {
            // After a parse failure the failing handler stops at parseFrom, so nothing it would
            // have posted or broadcast afterwards goes out.
            e.printStackTrace();
        }
    }

    /**
     * Never reads the body, so it cannot throw; every code, including -25, -45 and -46, reaches
     * both posts below.
     */
    private void doUserCalling(short errorCode, byte[] bodyData) {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);
        switch (errorCode) {
            case -25:
                break;

            case -46:
            case -45:
                break;

            default:
                break;
        }
        // Posted before the MessageEvent, so subscribers to both types get the typed event first.
        EventBus.getDefault().post(new CallHostEvent(errorCode));
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_CALLHOSET, new NetBaseBean(errorCode,null)));
    }

    /**
     * Parses the body as CallRsp whatever the code, so a malformed body ends in the stack trace
     * printed by OnReceive; nothing is posted or broadcast.
     */
    private void doAnchorReceiveUserCalling(short errorCode,byte[] bodyData) throws InvalidProtocolBufferException {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);
        Account.CallRsp rsp = Account.CallRsp.parseFrom(bodyData);
        eventMap.put("object", rsp);
    }

    /**
     * Every code, 0 or not, ends in a StopCallingEvent carrying that code; the body is never read.
     */
    private void doUserStopCalling(short errorCode,byte[] bodyData) {
        switch (errorCode) {
            case 0:
                break;

        }
        EventBus.getDefault().post(new StopCallingEvent(errorCode));
    }

    private void doAnchorReceiveUserStopCalling(short errorCode,byte[] bodyData) {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);
    }

    /**
     * Sends a "refuseCall" broadcast with no extras, so receivers cannot tell the result code or
     * body; it cannot fail on a bad body.
     */
    private void doUserReceiveAnchorRefuseAnswer(short errorCode,byte[] bodyData) {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);


        Intent refuseCallIntent = new Intent("refuseCall");


        InitialApplication.getInstance().sendBroadcast(refuseCallIntent);
        LogUtil.log(true, "主播拒绝进入房间等你的通知以发出注意接收");
    }

    /**
     * Parses EnterRoomRsp only when the code is 0, so for -5, -7 or other codes a malformed body
     * cannot throw; nothing is posted.
     */
    private void doAnchorEnter(short errorCode,byte[] bodyData) throws InvalidProtocolBufferException {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);

        switch (errorCode) {
            case 0:
                eventMap.put("object",Account.EnterRoomRsp.parseFrom(bodyData));
                break;
            case -5:
                break;
            case -7:
                break;
        }
    }

    /**
     * Parses EnterRoomRsp for every code before broadcasting, so a malformed body stops the
     * "sureCall" broadcast and the log.
     */
    private void doUserReceiveAnchorEnter(short errorCode,byte[] bodyData) throws InvalidProtocolBufferException {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);

        eventMap.put("object",Account.EnterRoomRsp.parseFrom(bodyData));
        Intent sureCallIntent = new Intent("sureCall");
        // The raw bytes go out under the extra "sureCall" rather than the parsed object, so
        // receivers parse them again themselves.
        sureCallIntent.putExtra("sureCall", bodyData);
        InitialApplication.getInstance().sendBroadcast(sureCallIntent);
        LogUtil.log(true, "主播进入房间等你了的通知以发出注意接收");
    }

    /**
     * Parses HangupRsp only on code 0; a malformed success body throws and suppresses the post,
     * while failure codes post with the body unparsed.
     */
    private void doHangup(short errorCode,byte[] bodyData) throws InvalidProtocolBufferException {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);
        switch (errorCode) {
            case 0:
                Account.HangupRsp rsp = Account.HangupRsp.parseFrom(bodyData);
                eventMap.put("object", rsp);
                break;

        }
        // Forwards the raw body, so subscribers decode HangupRsp themselves when the code is 0.
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_HANDUPCALLACTION, new NetBaseBean(errorCode,bodyData)));
    }

    private void doTimeup(short errorCode,byte[] bodyData) {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);
    }

    /**
     * Logs and posts EVENT_DO_Comment with a null body for every code, 0 and -17 alike.
     */
    private void doComment(short errorCode,byte[] bodyData) {
        switch (errorCode) {
            case 0:

                break;
            case -17:
                break;

        }
        LogUtil.log("EVENT_DO_Comment", "!!!!!!!!!!!!!!!like");
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_DO_Comment, new NetBaseBean(errorCode,null)));

    }

    /**
     * Parses SendGiftRsp only on code 0; for -33, -25, -5 or -2 the body is passed through
     * unparsed.
     */
    private void doUserSendGift(short errorCode,byte[] bodyData) throws InvalidProtocolBufferException {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);
        switch (errorCode) {
            case -33:
                break;

            case -25:

                break;
            case -5:

                break;
            case -2:
                break;

            case 0:

                Account.SendGiftRsp rsp = Account.SendGiftRsp.parseFrom(bodyData);
                eventMap.put("object", rsp);
                break;
        }
        LogUtil.log(true,"用户送礼物的 结果 code : "+errorCode);
        // The raw body is forwarded for every code, so subscribers must check the code before
        // decoding it.
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_USERSENDGIFT, new NetBaseBean(errorCode,bodyData)));

    }

    /**
     * Parses SendGiftRsp for any code; a malformed body ends in OnReceive's printed trace, and no
     * event leaves this method.
     */
    private void doAnchorReceiveUserSendGift(short errorCode,byte[] bodyData) throws InvalidProtocolBufferException {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);
        Account.SendGiftRsp rsp = Account.SendGiftRsp.parseFrom(bodyData);
        eventMap.put("object", rsp);
    }

    /**
     * The parse runs before the post, so a malformed body means no event 109 is posted; on success
     * the raw body is forwarded.
     */
    private void doCallBilling(short errorCode,byte[] bodyData) throws InvalidProtocolBufferException {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);
        Account.CallBillingRsp rsp = Account.CallBillingRsp.parseFrom(bodyData);
        eventMap.put("object", rsp);
        EventBus.getDefault().post(new MessageEvent(109, new NetBaseBean(errorCode,bodyData)));
    }

    /**
     * Parses RechargeCaution before sending "rechargeCoins", so a bad body suppresses both the
     * broadcast and the log; the broadcast has no extras.
     */
    private void doRemindToRecharge(short errorCode,byte[] bodyData) throws InvalidProtocolBufferException {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);

        Account.RechargeCaution rsp = Account.RechargeCaution.parseFrom(bodyData);
        eventMap.put("object", rsp);
        Intent rechargeCoinsIntent = new Intent("rechargeCoins");
        InitialApplication.getInstance().sendBroadcast(rechargeCoinsIntent);

        LogUtil.log(true,"提醒充值 code : "+errorCode);
    }

    /**
     * The only handler that posts a parsed message: ChatConsumeEvent carries ChatRsp on code 0 and
     * null for -38, -25 or any other code.
     */
    private void doAddChatConsume(short errorCode,byte[] data) throws InvalidProtocolBufferException {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);
        eventMap.put("object", null);

        Account.ChatRsp msg = null;
        switch (errorCode) {
            case -38:
                break;

            case -25:

                break;

            case 0:
                msg = Account.ChatRsp.parseFrom(data);
                break;

        }

        // For example, code -25 posts ChatConsumeEvent(-25, null), so subscribers must null-check
        // getChatRsp.
        EventBus.getDefault().post(new ChatConsumeEvent(errorCode, msg));
    }

    /**
     * Parses AnchorCallRsp for any code before logging and posting, so a malformed body suppresses
     * both; the post carries the raw bytes.
     */
    private void doUserReceiveAnchorCalling(short errorCode,byte[] bodyData) throws InvalidProtocolBufferException {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);
        Account.AnchorCallRsp acallRsp = Account.AnchorCallRsp.parseFrom(bodyData);
        eventMap.put("object", acallRsp);
        LogUtil.log(TAG,"doUserReceiveAnchorCalling--"+errorCode);

        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_RECEIVE_CALLBYANCHOR, new NetBaseBean(errorCode,bodyData)));
    }

    /**
     * Does not parse, so it always logs and posts EVENT_RECEIVE_ANCHORSTOPCALL with the raw body,
     * whatever its content.
     */
    private void doUserReceiveAnchorStopCalling(short errorCode,byte[] bodyData) {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);

        LogUtil.log(TAG,"doUserReceiveAnchorStopCalling--"+errorCode);
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_RECEIVE_ANCHORSTOPCALL, new NetBaseBean(errorCode,bodyData)));
    }

    /**
     * Only logs the code; -5, 0 and other codes are treated the same.
     */
    private void doUserRefuseToAnswer(short errorCode,byte[] bodyData) {
        switch (errorCode) {
            case -5:
                break;

            case 0:
                break;

        }

        LogUtil.log(TAG,"doUserRefuseToAnswer--"+errorCode);
    }

    /**
     * Parses EnterRoomRsp only on code 0, and the post carries a null body, so subscribers learn
     * only the code.
     */
    private void doUserEnter(short errorCode,byte[] bodyData) throws InvalidProtocolBufferException {
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("code", errorCode);
        switch (errorCode) {
            case 0:
                Account.EnterRoomRsp rsp = Account.EnterRoomRsp.parseFrom(bodyData);
                eventMap.put("object", rsp);
                break;

            case -5:

                break;

            case -7:

                break;

        }

        LogUtil.log(TAG,"doUserEnter--"+errorCode);
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_USER_ENTERROOM, new NetBaseBean(errorCode,null)));
    }

    /**
     * Posts event 165 with the code and a null body before logging; the body is never read.
     */
    private void doRemindToRechargeInAnchorCall(short errorCode,byte[] bodyData) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(165, new NetBaseBean(errorCode,null)));

        LogUtil.log(TAG,"doRemindToRechargeInAnchorCall--"+errorCode);
    }

    private void doAnchorRefuseToAnswer(short errorCode,byte[] bodyData) {

        switch (errorCode) {

            case -5:

                break;

            case 0:

                break;

        }

    }

}
