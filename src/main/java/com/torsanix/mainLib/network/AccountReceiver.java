/*
 * Routes account-related server replies to handlers by command id and turns each result into app
 * events. OnReceive switches on cmdId and hands the status code and raw protobuf body to one
 * handler, and several ids share a handler. Handlers usually parse the body with an Account
 * message type only when code is 0. They may refresh GlobalConfig from any global params in it,
 * then post a typed event or a MessageEvent on EventBus's default bus; a MessageEvent carries the
 * code and raw bytes, which subscribers parse again. A parse failure throws
 * InvalidProtocolBufferException, which OnReceive catches, so none of that handler's later posts
 * happen.
 */
package com.torsanix.mainLib.network;

import Protoco.Account;

import android.content.Intent;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.corepart.personaldetails.event.CancelFollowEvent;
import com.torsanix.mainLib.corepart.personaldetails.event.FollowEvent;
import com.torsanix.mainLib.corepart.videoshowdetail.event.VideoShowCancelLikeEvent;
import com.torsanix.mainLib.corepart.videoshowdetail.event.VideoShowLikeEvent;
import com.torsanix.mainLib.eventbus.CallRecordEvent;
import com.torsanix.mainLib.eventbus.CheckEmailEvent;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.LoginResultEvent;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.eventbus.RecommendAnchorEvent;
import com.torsanix.mainLib.eventbus.RegisterResultEvent;
import com.torsanix.mainLib.network.event.ApplyToBeAnchorEvent;
import com.torsanix.mainLib.network.event.DeleteCoverEvent;
import com.torsanix.mainLib.network.event.GetAnchorInfoEvent;
import com.torsanix.mainLib.network.event.GetAnchorVideoListEvent;
import com.torsanix.mainLib.network.event.GetAnchorXVideoListEvent;
import com.torsanix.mainLib.network.event.GetUserInfoEvent;
import com.torsanix.mainLib.network.event.PayWithGoogleEvent;
import com.torsanix.mainLib.network.event.SetLanguageSkilledEvent;
import com.torsanix.mainLib.network.event.UpdateCheckEvent;
import com.torsanix.mainLib.network.event.UploadAvatarEvent;
import com.torsanix.mainLib.network.event.VideoUnlockEvent;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no fields. Each handler works only from its arguments and the shared singletons: the default
 * EventBus, GlobalConfig and NetManager.
 */
public class AccountReceiver {
    /**
     * 接收数据后处理
     */
    public void OnReceive(Byte cmdId, short code, byte[] message) {
        // cmdId is a boxed Byte that the switch unboxes, so a null id throws NullPointerException,
        // which the catch below does not handle. Ids with no case, such as 25, 50 or 93, land in
        // default and are dropped without a log.
        try {
            switch (cmdId) {
                case 1:
                    // Ids 1, 31 and 65 all go to doLogin, so LoginResultEvent subscribers cannot
                    // tell which of the three requests a reply answers.
                    doLogin(code, message);
                    break;
                case 2:
                    doLogout(code, message);
                    break;
                case 3:
                    doGetAnchorListPopular(code, message);
                    break;
                case 4:
                    doEditProfile(code, message);
                    break;
                case 5:
                    doBlacklist(code, message);
                    break;
                case 6:
                    doCancelBlacklist(code, message);
                    break;
                case 7:
                    doApplyToBeAnchor(code, message);
                    break;
                case 8:
                    doUploadAvatar(code, message);
                    break;
                case 9:
                    doUploadCover(code, message);
                    break;
                case 10:
                    doUploadPhoto(code, message);
                    break;
                case 11:
                    doDeleteCorver(code, message);
                    break;
                case 12:
                    doDeletePhoto(code, message);
                    break;
                case 13:
                    doReport(code, message);
                    break;
                case 14:
                    doGetCallRecord(code, message);
                    break;
                case 15:
                    doGetBlacklist(code, message);
                    break;
                case 16:
                    doReconnect(code, message);
                    break;
                case 17:
                    doSetOnlineStatus(code, message);
                    break;
                case 18:
                    doSetDistrict(code, message);
                    break;
                case 19:
                    doGetCostRecord(code, message);
                    break;
                case 20:
                    doGetUserInfo(code, message);
                    break;
                case 21:
                    doGetAnchorInfo(code, message);
                    break;
                case 22:
                    doApplyToWithdraw(code, message);
                    break;
                case 23:
                    doGetWithdrawRecord(code, message);
                    break;
                case 24:
                    doGetUserListNew(code, message);
                    break;
                case 26:
                    doCheckUpdata(code, message);
                    break;
                case 27:
                    doKickout(code, message);
                    break;
                case 28:
                    doGetAnchorListNew(code, message);
                    break;
                case 29:
                    doSetOneSignaluserId(code, message);
                    break;
                case 30:
                    // Ids 30 and 66 both reach doRegister and produce the same
                    // RegisterResultEvent.
                    doRegister(code, message);
                    break;
                case 31:
                    doLogin(code, message);
                    break;
                case 32:
                    doCheckEmail(code, message);
                    break;
                case 35:
                    doGetBeAnchorApply(code, message);
                    break;
                case 36:
                    doGetUserListActive(code, message);
                    break;
                case 37:
                    doGetUserListCostTop(code, message);
                    break;
                case 38:
                    doDrawInviteDiamond(code, message);
                    break;
                case 39:
                    doGetRichUserRanklist(code, message);
                    break;
                case 40:
                    doGetCuteAnchorRanklist(code, message);
                    break;
                case 41:
                    doGetTrueLoveRanklist(code, message);
                    break;
                case 42:
                    doFollow(code, message);
                    break;
                case 43:
                    doCancelFollow(code, message);
                    break;
                case 44:
                    doGetFollowers(code, message);
                    break;
                case 45:
                    doGetFollowings(code, message);
                    break;
                case 46:
                    doSetDistrictStatus(code, message);
                    break;
                case 47:
                    doSearchUser(code, message);
                    break;
                case 48:
                    doSearchAnchor(code, message);
                    break;
                case 49:
                    doPayWithGoogle(code, message);
                    break;
                case 51:
                    doUploadVideoShow(code, message);
                    break;
                case 52:
                    doDeleteVideoShow(code, message);
                    break;
                case 53:
                    doGetVideoShowList(code, message);
                    break;
                case 54:
                    doGetVideoShowListByAnchorId(code, message);
                    break;
                case 55:
                    doLikeVideoShow(code, message);
                    break;
                case 56:
                    doUserSendVideoShowGift(code, message);
                    break;
                case 57:
                    doAnchorReceiveUserSendGift(code, message);
                    break;
                case 58:
                    doEditVideoShowDesc(code, message);
                    break;
                case 59:
                    doCancelLikeVideoShow(code, message);
                    break;
                case 61:
                    doGetXRatedVideoShowList(code, message);
                    break;
                case 63:
                    doGetAnchorListActive(code, message);
                    break;
                case 64:
                    doGetXRatedVideoShowListByAnchorId(code, message);
                    break;
                case 65:
                    doLogin(code, message);
                    break;
                case 66:
                    doRegister(code, message);
                    break;
                case 67:
                    doGetAllVideoShowList(code, message);
                    break;
                case 68:
                    // Ids 54 and 68 both post GetAnchorVideoListEvent and MessageEvent 252.
                    doGetVideoShowListByAnchorId(code, message);
                    break;
                case 69:
                    doUnlockVideoShow(code, message);
                    break;
                case 70:
                    doSetSkilledLanguageGroup(code, message);
                    break;
                case 73:
                    doGetAnchorList24Hot(code, message);
                    break;
                case 74:
                    doGetAnchorListRecommend(code, message);
                    break;
                case 75:
                    doGetAllFollowVideoShowList(code, message);
                    break;
                case 83:
                    doGetIntimateRanklist(code, message);
                    break;
                case 84:
                    doGetIntimateTrueLoveRanklist(code, message);
                    break;
                case 86:
                    doAddVideoShowPlayCount(code, message);
                    break;
                case 87:
                    doGetPopularVideoShowList(code, message);
                    break;
                case 92:
                    doReplyAnchorAutoMsg(code, message);
                    break;
                case 94:
                    doSetIDFA(code, message);
                    break;
                default:
                    break;
            }
        } catch (InvalidProtocolBufferException e) {
            // Only protobuf parse errors are caught here. The failing handler stops at its
            // parseFrom, so events it would post after that point are never sent and subscribers
            // see nothing; any other runtime exception propagates to the caller.
            e.printStackTrace();
        }
    }

    /**
     * Only code 0 parses the body, and only to refresh GlobalConfig when global params are
     * present; -8 and every other code go straight to the post. Example: code 0 with global params
     * updates GlobalConfig first, then posts EVENT_GETACHORPOPULAR with the same bytes, so
     * subscribers decode the AnchorList again.
     */
    void doGetAnchorListPopular(short code, byte[] message) throws InvalidProtocolBufferException {
        switch (code) {
            case 0:
                Account.AnchorList anchorList = Account.AnchorList.parseFrom(message);
                if (anchorList.hasGlobalParam()) {
                    GlobalConfig.GetInstance().updateWithGlobalParam(anchorList.getGlobalParam());
                }
                break;
            case -8:
                break;
        }
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GETACHORPOPULAR,
                new NetBaseBean(code, message)));
    }

    /**
     * Parses the body as VersionInfo whatever the code is, so a body that fails to parse posts
     * nothing. NetManager is told of success only when the status equals VERSION_STATUS_NORMAL,
     * and that happens before the event is posted. UpdateCheckEvent receives the status narrowed
     * to short plus the download address, but not the reply code.
     */
    private void doCheckUpdata(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        Account.VersionInfo versionInfo = Account.VersionInfo.parseFrom(message);
        map.put("object", versionInfo);
        if (versionInfo.getVersionStatus() == CodeDefines.VersionStatus.VERSION_STATUS_NORMAL) {
            NetManager.getInstance().checkUpdateSuccess();
        }

        String url = versionInfo.getDownloadAddr();
        EventBus.getDefault().post(new UpdateCheckEvent((short) versionInfo.getVersionStatus(), url));

    }

    /**
     * Forwards only the reply code and never reads the body, so this handler cannot throw despite
     * its declared exception.
     */
    void doCheckEmail(short code, byte[] message) throws InvalidProtocolBufferException {

        EventBus.getDefault().post(new CheckEmailEvent(code));
        LogUtil.log(true, "检查 email code : " + code);

    }

    /**
     * Turns the code into a label without reading the body, so it never throws. The CodeDefines
     * values used as case labels must be compile-time constants distinct from each other and from
     * 0. A code with no case keeps the initial "UnknownError", the same text that RetUnknownError
     * yields.
     */
    void doRegister(short code, byte[] message) {
        String s = "UnknownError";
        switch (code) {
            case 0:
                s = "Success";
                break;
            case CodeDefines.RetUnknownError:
                s = "UnknownError";
                break;
            case CodeDefines.RetDeviceIsBanned:
                s = "DeviceIsBanned";
                break;
            case CodeDefines.RetAccountNameCantBeNull:
                s = "AccountNameCantBeNull";
                break;
            case CodeDefines.RetPasswordCantBeNull:
                s = "PasswordCantBeNull";
                break;
            case CodeDefines.RetNicknameCantBeNull:
                s = "NicknameCantBeNull";
                break;
            case CodeDefines.RetAccountNameExist:
                s = "AccountNameExist";
                break;
            case CodeDefines.RetGenderInvalid:
                s = "GenderInvalid";
                break;
            case CodeDefines.RetAgeInvalid:
                s = "AgeInvalid";
                break;
            case CodeDefines.RetAvatarCantBeNull:
                s = "AvatarCantBeNull";
                break;
            case CodeDefines.RetEmailNotSupported:
                s = "EmailNotSupported";
                break;
            case CodeDefines.RetRegionCodeInvalid:
                s = "RegionCodeInvalid";
                break;
            case CodeDefines.RetAlreadyBinded:
                s = "The device is already bound.";
                break;
        }
        EventBus.getDefault().post(new RegisterResultEvent(code, s));
        LogUtil.log(true, "注册code : " + code);
    }

    /**
     * loginRsp stays null unless code is 0, so LoginResultEvent carries null on every failure and
     * subscribers must check the code first. On success, GlobalConfig and NetManager's user source
     * info are set before the event is posted. The source info is the three values MyUtils.GET
     * returns under AppsflyerName for af_status, media_source and campaign.
     */
    void doLogin(short code, byte[] message) throws InvalidProtocolBufferException {
        Account.LoginRsp loginRsp = null;
        switch (code) {
            case 0:
                loginRsp = Account.LoginRsp.parseFrom(message);
                if (loginRsp.hasGlobalParam()) {
                    GlobalConfig.GetInstance().updateWithGlobalParam(loginRsp.getGlobalParam());
                }

                NetManager.getInstance().setUserSourceInfo(
                        MyUtils.GET(MyUtils.AppsflyerName,MyUtils.af_status),
                        MyUtils.GET(MyUtils.AppsflyerName,MyUtils.media_source),
                        MyUtils.GET(MyUtils.AppsflyerName,MyUtils.campaign));
                break;
        }
        EventBus.getDefault().post(new LoginResultEvent(code, loginRsp));
        LogUtil.log(true, "登录code : " + code);
    }

    /**
     * Code 0 parses ReconnectRsp to refresh GlobalConfig. The role check then parses the body a
     * second time for every code, so an error reply whose body does not parse throws there and
     * RECONNECTUPDATEACCOUNT is never posted. A role type of 2, even with a non-zero code whose
     * body parses, posts BeingAnchorEvent ahead of the MessageEvent.
     */
    void doReconnect(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case 0:
                Account.ReconnectRsp userInfo = Account.ReconnectRsp.parseFrom(message);
                if (userInfo.hasGlobalParam()) {
                    GlobalConfig.GetInstance().updateWithGlobalParam(userInfo.getGlobalParam());
                }
                map.put("object", userInfo);
                break;
            case -18:
                break;
        }

        if(Account.ReconnectRsp.parseFrom(message).getRoleType() == 2){
            EventBus.getDefault().post(new BaseActivity.BeingAnchorEvent());
        }


        EventBus.getDefault().post(new MessageEvent(EventConstant.RECONNECTUPDATEACCOUNT, new NetBaseBean(code, message)));
        LogUtil.log(true, "断线重连成功后，上传用户信息成功，已发送广播。。");
    }

    /**
     * Ignores both code and body. It sends an Android broadcast with a fixed kick-out action
     * through the object NetManager.getInstance().getC() returns, so broadcast receivers, not
     * EventBus subscribers, react to this reply.
     */
    void doKickout(short code, byte[] message) {
        Map map = new HashMap();
        map.put("code", code);
        NetManager.getInstance().getC().sendBroadcast(new Intent("com.zzm.videome.accountKickOut"));
    }

    /**
     * Logs the code, then forwards code and raw body under EVENT_LOG_OUT without parsing.
     */
    void doLogout(short code, byte[] message) {
        LogUtil.log(true, "登出code 2: " + code);
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_LOG_OUT, new NetBaseBean(code, message)));
    }

    /**
     * Same steps as doGetAnchorListPopular: a GlobalConfig refresh on code 0, then the raw body
     * posted under EVENT_GETACHORNEW.
     */
    void doGetAnchorListNew(short code, byte[] message) throws InvalidProtocolBufferException {
        switch (code) {
            case 0:
                Account.AnchorList anchorList = Account.AnchorList.parseFrom(message);
                if (anchorList.hasGlobalParam()) {
                    GlobalConfig.GetInstance().updateWithGlobalParam(anchorList.getGlobalParam());
                }
                break;
            case -8:
                break;
        }
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GETACHORNEW,
                new NetBaseBean(code, message)));
    }

    /**
     * Parses an AnchorList for code 0 and keeps it only in a local, so the only outward effect for
     * id 73 is a parse error that OnReceive catches; no event is posted.
     */
    void doGetAnchorList24Hot(short code, byte[] message) throws InvalidProtocolBufferException {
        Account.AnchorList anchorList = null;
        switch (code) {
            case 0:
                anchorList = Account.AnchorList.parseFrom(message);
                break;
            case -8:
                break;
        }

    }

    /**
     * RecommendAnchorEvent gets the parsed list for code 0 and null for -8 or any other code.
     * Unlike the popular and new lists, any global params in this list are not applied to
     * GlobalConfig.
     */
    void doGetAnchorListRecommend(short code, byte[] message) throws InvalidProtocolBufferException {
        Account.AnchorList anchorList = null;
        switch (code) {
            case 0:
                anchorList = Account.AnchorList.parseFrom(message);
                break;
            case -8:
                break;
        }
        EventBus.getDefault().post(new RecommendAnchorEvent(code, anchorList));
    }

    /**
     * The parse for code 0 acts only as a check. A success body that fails to parse stops the
     * post, while the event itself carries the raw bytes for subscribers to decode.
     */
    void doGetAnchorListActive(short code, byte[] message) throws InvalidProtocolBufferException {
        Account.AnchorList anchorList = null;
        switch (code) {
            case 0:
                anchorList = Account.AnchorList.parseFrom(message);
                break;
            case -8:
                break;
        }

        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GETACHORACTIVE,
                new NetBaseBean(code, message)));
    }

    /**
     * Parses a UserList for code 0 and posts nothing, so a bad body shows only as OnReceive's
     * stack trace. doGetUserListActive and doGetUserListCostTop, for ids 36 and 37, follow the
     * same steps.
     */
    void doGetUserListNew(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case 0:
                Account.UserList userList = Account.UserList.parseFrom(message);
                map.put("object", userList);
                break;
            case -24:
                break;
        }


    }

    void doGetUserListActive(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case 0:
                Account.UserList userList = Account.UserList.parseFrom(message);
                map.put("object", userList);
                break;
            case -24:
                break;
        }

    }

    void doGetUserListCostTop(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case 0:
                Account.UserList userList = Account.UserList.parseFrom(message);
                map.put("object", userList);
                break;
            case -24:
                break;
        }

    }

    /**
     * Posts the code with a null body, so EVENT_UPLOADPROFILE subscribers receive only the result
     * code.
     */
    void doEditProfile(short code, byte[] message) {
        Map map = new HashMap();
        map.put("code", code);
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_UPLOADPROFILE, new NetBaseBean(code, null)));

    }

    /**
     * ApplyToBeAnchorEvent is posted for every code, and it carries nothing from the body.
     */
    void doApplyToBeAnchor(short code, byte[] message) {
        Map map = new HashMap();
        map.put("code", code);

        switch (code) {
            case 0:
                break;

        }

        EventBus.getDefault().post(new ApplyToBeAnchorEvent(code));
    }

    /**
     * Logs the code before posting UploadAvatarEvent; the body is never read.
     */
    void doUploadAvatar(short code, byte[] message) {
        Map map = new HashMap();
        map.put("code", code);

        LogUtil.log(true, "收到了头像上传的结果的通知code : " + code);

        EventBus.getDefault().post(new UploadAvatarEvent(code));


    }

    /**
     * Cover upload, photo upload (next) and photo deletion each report under their own
     * MessageEvent id with a null body, so only the code reaches subscribers.
     */
    void doUploadCover(short code, byte[] message) {
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_UPLOADCover, new NetBaseBean(code, null)));
    }

    void doUploadPhoto(short code, byte[] message) {
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_UPLOADPhoto, new NetBaseBean(code, null)));
    }

    /**
     * DeleteCoverEvent carries only the code, whatever it is.
     */
    void doDeleteCorver(short code, byte[] message) {
        Map map = new HashMap();
        map.put("code", code);

        EventBus.getDefault().post(new DeleteCoverEvent(code));
    }

    void doDeletePhoto(short code, byte[] message) {
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_DELETEPhoto, new NetBaseBean(code, null)));
    }

    /**
     * CallRecordEvent carries the parsed list on code 0 and null otherwise. Other codes are never
     * parsed, so an error reply cannot throw here.
     */
    void doGetCallRecord(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        Account.CallRecordList callRecordList = null;
        switch (code) {
            case 0:
                callRecordList = Account.CallRecordList.parseFrom(message);
                map.put("object", callRecordList);
                break;

        }
        EventBus.getDefault().post(new CallRecordEvent(code, callRecordList));

    }

    /**
     * Blacklist add (id 5), remove (id 6) and listing (id 15) each forward the raw body under
     * their own event id and leave any parsing to subscribers.
     */
    void doBlacklist(short code, byte[] message) {

        Map map = new HashMap();
        map.put("code", code);

        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_BLACKUSER, new NetBaseBean(code, message)));

    }

    void doCancelBlacklist(short code, byte[] message) {
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_CancleBlack, new NetBaseBean(code, message)));
    }

    void doGetBlacklist(short code, byte[] message) throws InvalidProtocolBufferException {

        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_BlackList, new NetBaseBean(code, message)));
    }

    void doSetOnlineStatus(short code, byte[] message) {
        Map map = new HashMap();
        map.put("code", code);
    }

    /**
     * CostRecordList is parsed on code 0 only as a check before the log and the post. Subscribers
     * receive the raw bytes, and a success body that fails to parse suppresses both the log and
     * the post.
     */
    void doGetCostRecord(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case 0:
                Account.CostRecordList costRecordList = Account.CostRecordList.parseFrom(message);
                map.put("object", costRecordList);
                break;
        }
        LogUtil.log(true, "获取消费记录code " + code);
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GetCostRecord, new NetBaseBean(code, message)));

    }

    void doSetDistrict(short code, byte[] message) {
        Map map = new HashMap();
        map.put("code", code);
    }

    void doSetOneSignaluserId(short code, byte[] message) {
        Map map = new HashMap();
        map.put("code", code);
    }

    /**
     * EVENT_GETUSERINFO is posted first for every code, with the raw body. GetUserInfoEvent
     * follows only when code 0 produced a User, so that typed event never carries null.
     */
    void doGetUserInfo(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        Account.User user = null;
        switch (code) {
            case 0:
                user = Account.User.parseFrom(message);
                map.put("object", user);
                break;
            case -18:
                break;
        }

        LogUtil.log(true, "用accountID获取用户信息 code :  " + code);
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GETUSERINFO, new NetBaseBean(code, message)));
        if (user != null)
            EventBus.getDefault().post(new GetUserInfoEvent(code, user));

    }

    /**
     * Parses an Anchor whatever the code, so a body that does not parse posts neither event.
     * GetAnchorInfoEvent gets both the parsed Anchor and the raw bytes and goes before
     * EVENT_GETANCHORINFO. With an empty body it carries the default Anchor rather than null, so
     * subscribers must read the code.
     */
    void doGetAnchorInfo(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);


        LogUtil.log(true, "用accountID获取主播信息 code :  " + code);
        EventBus.getDefault().post(new GetAnchorInfoEvent(code, Account.Anchor.parseFrom(message), message));
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GETANCHORINFO, new NetBaseBean(code, message)));

    }

    void doApplyToWithdraw(short code, byte[] message) {
        Map map = new HashMap();
        map.put("code", code);
    }

    /**
     * Decodes a WithdrawRecordList for code 0 and posts no event; -17 takes the same path as any
     * other non-zero code.
     */
    void doGetWithdrawRecord(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case 0:
                Account.WithdrawRecordList list = Account.WithdrawRecordList.parseFrom(message);
                map.put("object", list);
                break;
            case -17:
                break;
        }
    }

    /**
     * addDiamondMsg is set only for code 0. Both events follow for every code: PayWithGoogleEvent
     * with the parsed message or null, then MessageEvent 159 with the raw body.
     */
    void doPayWithGoogle(short code, byte[] message) throws InvalidProtocolBufferException {
        Account.AddDiamondMsg addDiamondMsg = null;
        switch (code) {
            case 0:
                addDiamondMsg = Account.AddDiamondMsg.parseFrom(message);
                break;
        }

        LogUtil.log("GetServerPay", "doPayWithGoogle : " + code);
        EventBus.getDefault().post(new PayWithGoogleEvent(code, addDiamondMsg));
        EventBus.getDefault().post(new MessageEvent(159, new NetBaseBean(code, message)));
    }

    /**
     * Decodes BeAnchorApply for code 0 and posts nothing; -12 behaves like any other error code.
     */
    void doGetBeAnchorApply(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case 0:
                Account.BeAnchorApply list = Account.BeAnchorApply.parseFrom(message);
                map.put("object", list);
                break;
            case -12:
                break;
        }
    }

    /**
     * MessageEvent 138 carries the raw body for every code: on code 0 the AddDiamondMsg with the
     * diamonds drawn. A success body that fails to parse sends nothing.
     */
    void doDrawInviteDiamond(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case 0:
                Account.AddDiamondMsg list = Account.AddDiamondMsg.parseFrom(message);
                map.put("object", list);
                break;
            case -21:
                break;
        }
        EventBus.getDefault().post(new MessageEvent(138, new NetBaseBean(code, message)));
    }

    /**
     * Rich-user rankings here, and cute-anchor rankings next, forward the raw body without
     * parsing, so neither can throw.
     */
    void doGetRichUserRanklist(short code, byte[] message) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GETRichUserRank,
                new NetBaseBean(code, message)));
    }

    void doGetCuteAnchorRanklist(short code, byte[] message) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GETCuteAnchorRank,
                new NetBaseBean(code, message)));
    }

    /**
     * Parses a RankList only for code 0 and posts nothing for id 41.
     */
    void doGetTrueLoveRanklist(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        if (code == 0) {
            Account.RankList list = Account.RankList.parseFrom(message);
            map.put("object", list);
        }
    }

    /**
     * FollowEvent goes out before EVENT_DOEFOLLOW. Both are posted for every code, and only the
     * MessageEvent carries the body.
     */
    void doFollow(short code, byte[] message) {
        Map map = new HashMap();
        map.put("code", code);
        EventBus.getDefault().post(new FollowEvent(code));
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_DOEFOLLOW, new NetBaseBean(code, message)));
    }

    /**
     * Mirrors doFollow: CancelFollowEvent first, then EVENT_CANCLEFOLLOW with the raw body, for
     * every code.
     */
    void doCancelFollow(short code, byte[] message) {
        Map map = new HashMap();
        map.put("code", code);
        EventBus.getDefault().post(new CancelFollowEvent(code));
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_CANCLEFOLLOW, new NetBaseBean(code, message)));
    }

    // a successful result is reported as -1000 so listeners can tell followers from followings
    void doGetFollowers(short code, byte[] message) throws InvalidProtocolBufferException {
        // Non-zero codes pass through unchanged. On failure, this handler and doGetFollowings post
        // the same event with the same code, so subscribers cannot tell which request failed.
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_OBTAIN_FOLLOW, new NetBaseBean(code == 0 ? CodeDefines.MYFOLLOWER : code, message)));
    }

    // a successful result is reported as -1001 so listeners can tell followings from followers
    void doGetFollowings(short code, byte[] message) throws InvalidProtocolBufferException {
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_OBTAIN_FOLLOW, new NetBaseBean(code == 0 ? CodeDefines.MYFOLLOWING : code, message)));
    }

    /**
     * Posts EVENT_SWITCH_LOCATION with a null bean, so subscribers get neither a code nor a body
     * and must not read from it.
     */
    void doSetDistrictStatus(short code, byte[] message) {
        Map map = new HashMap();
        map.put("code", code);
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_SWITCH_LOCATION, null));
    }

    /**
     * Decodes a UserList for code 0 and posts nothing; -56 and -54 take the same path as other
     * codes.
     */
    void doSearchUser(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case 0:
                Account.UserList list = Account.UserList.parseFrom(message);
                map.put("object", list);
                break;
            case -56:
                break;
            case -54:
                break;

        }
    }

    /**
     * The AnchorList parse on code 0 acts as a check before the raw body is posted. -56 and -54
     * reach the post the same way as any other code.
     */
    void doSearchAnchor(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case 0:
                Account.AnchorList list = Account.AnchorList.parseFrom(message);
                map.put("object", list);
                break;
            case -56:
                break;
            case -54:
                break;

        }
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_SEARCHANCHORINFO, new NetBaseBean(code, message)));
    }

    void doReport(short code, byte[] message) {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case 0:
                break;

        }
    }

    void doUploadVideoShow(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case -64:
            case -63:
            case -62:
                break;

        }
    }

    void doDeleteVideoShow(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);

    }

    /**
     * Logs the list size only when code 0 parsed. Ids 53, 61 and 67 all post EVENT_GETVIDEOSHOWALL
     * with the raw body, so the event alone does not say which of the three lists arrived.
     */
    void doGetVideoShowList(short code, byte[] message) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (code) {
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(message);
                break;

        }
        if(videoShowList != null)
            Log.i("AccountReceiver","获取普通视频秀列表：" + code + " 数量：" + (videoShowList == null ? 0 : videoShowList.getVideoShowCount()));
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GETVIDEOSHOWALL,new NetBaseBean(code,message)));
    }

    void doGetXRatedVideoShowList(short code, byte[] message) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (code) {
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(message);
                break;
        }
        if(videoShowList != null)
            Log.i("AccountReceiver","获取私密视频秀列表：" + code + " 数量：" + (videoShowList == null ? 0 : videoShowList.getVideoShowCount()));
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GETVIDEOSHOWALL,new NetBaseBean(code,message)));
    }

    void doGetAllVideoShowList(short code, byte[] message) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (code) {
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(message);
                break;
        }
        if(videoShowList != null)
            Log.i("AccountReceiver","获取所有视频秀列表：" + code + " 数量：" + (videoShowList == null ? 0 : videoShowList.getVideoShowCount()));
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GETVIDEOSHOWALL,new NetBaseBean(code,message)));
    }

    /**
     * Same steps as the list handlers above, but it reports under EVENT_GETVIDEOSHOWALLPopular,
     * which keeps id 87 apart from the shared EVENT_GETVIDEOSHOWALL.
     */
    void doGetPopularVideoShowList(short code, byte[] message) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (code) {
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(message);
                break;
        }
        if(videoShowList != null)
            Log.i("AccountReceiver","获取所有视频秀列表：" + code + " 数量：" + (videoShowList == null ? 0 : videoShowList.getVideoShowCount()));
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GETVIDEOSHOWALLPopular,new NetBaseBean(code,message)));
    }

    /**
     * Same parse-and-log steps, reported under EVENT_GETVIDEOSHOWALLFollowing for id 75.
     */
    void doGetAllFollowVideoShowList(short code, byte[] message) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (code) {
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(message);
                break;
        }
        if(videoShowList != null)
            Log.i("AccountReceiver","获取关注对象所有视频秀列表：" + code + " 数量：" + (videoShowList == null ? 0 : videoShowList.getVideoShowCount()));
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GETVIDEOSHOWALLFollowing,new NetBaseBean(code,message)));
    }

    /**
     * GetAnchorXVideoListEvent carries the parsed list for code 0 and null otherwise. No raw-body
     * MessageEvent is posted for id 64.
     */
    void doGetXRatedVideoShowListByAnchorId(short code, byte[] message) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (code) {
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(message);
                break;
        }
        EventBus.getDefault().post(new GetAnchorXVideoListEvent(code,videoShowList));
    }

    /**
     * The typed GetAnchorVideoListEvent, which holds null on any non-zero code, is posted before
     * the size log and the raw-body MessageEvent.
     */
    void doGetVideoShowListByAnchorId(short code, byte[] message) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (code) {
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(message);
                break;

        }
        EventBus.getDefault().post(new GetAnchorVideoListEvent(code,videoShowList));
        if(videoShowList != null)
            Log.i("AccountReceiver","通过主播Id获取视频秀列表：" + code + " 数量：" + (videoShowList == null ? 0 : videoShowList.getVideoShowCount()));
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GETVIDEOSHOWByAnchorID,new NetBaseBean(code,message)));
    }

    void doGetAllVideoShowListByAnchorId(short code, byte[] message) throws InvalidProtocolBufferException {
        Account.VideoShowList videoShowList = null;
        switch (code) {
            case 0:
                videoShowList = Account.VideoShowList.parseFrom(message);
                break;

        }
    }

    /**
     * VideoShowLikeEvent, then EVENT_LIKEVIDEOSHOW with a null body, are posted for every code;
     * -67 takes the same path as any other code.
     */
    void doLikeVideoShow(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case -67:
                break;

        }
        EventBus.getDefault().post(new VideoShowLikeEvent(code));
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_LIKEVIDEOSHOW, new NetBaseBean(code,null)));
    }

    /**
     * Parses a SendGiftRsp only on code 0 and posts nothing; -25 and -33 behave like any other
     * code.
     */
    private void doUserSendVideoShowGift(short code, byte[] message) throws InvalidProtocolBufferException
    {
        Account.SendGiftRsp rsp = null;
        switch (code)
        {
            case 0:
                rsp = Account.SendGiftRsp.parseFrom(message);
                break;
            case -25:
                break;
            case -33:
                break;
        }
    }

    /**
     * Parses the body for any code, so a body that is not a SendGiftRsp surfaces only as
     * OnReceive's caught exception.
     */
    private void doAnchorReceiveUserSendGift(short code,byte[] message) throws InvalidProtocolBufferException
    {
        Account.SendGiftRsp rsp = Account.SendGiftRsp.parseFrom(message);
    }

    void doEditVideoShowDesc(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
    }

    /**
     * VideoShowCancelLikeEvent, then EVENT_NOLIKEVIDEOSHOW with a null body, are posted for every
     * code, including -52.
     */
    void doCancelLikeVideoShow(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case -52:
                break;

        }
        EventBus.getDefault().post(new VideoShowCancelLikeEvent(code));
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_NOLIKEVIDEOSHOW, new NetBaseBean(code,null)));
    }

    /**
     * VideoUnlockEvent, then MessageEvent 255 with the raw body, are posted in that order for
     * every code, including -25. The body is never parsed here.
     */
    void doUnlockVideoShow(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case -25:
                break;

        }
        EventBus.getDefault().post(new VideoUnlockEvent(code));
        EventBus.getDefault().post(new MessageEvent(255, new NetBaseBean(code,message)));
    }

    void doAddVideoShowPlayCount(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
    }

    /**
     * SetLanguageSkilledEvent carries only the code, whatever it is.
     */
    void doSetSkilledLanguageGroup(short code, byte[] message) {
        Map map = new HashMap();
        map.put("code", code);
        EventBus.getDefault().post(new SetLanguageSkilledEvent(code));
    }

    /**
     * IntimateRankListRsp is parsed for code 0 only as a check. The event still carries the raw
     * bytes, and a success body that fails to parse suppresses it.
     */
    void doGetIntimateRanklist(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        if(code == 0)
        {
            Account.IntimateRankListRsp rsp = Account.IntimateRankListRsp.parseFrom(message);
            map.put("object",rsp);
        }
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GETIntimateRanklist,
                new NetBaseBean(code,message)));
    }

    /**
     * Same check-then-post steps as doGetIntimateRanklist, using IntimateTrueLoveRankListRsp and
     * its own event id.
     */
    void doGetIntimateTrueLoveRanklist(short code, byte[] message) throws InvalidProtocolBufferException {
        Map map = new HashMap();
        map.put("code", code);
        if(code == 0)
        {
            Account.IntimateTrueLoveRankListRsp rsp = Account.IntimateTrueLoveRankListRsp.parseFrom(message);
            map.put("object",rsp);
        }
        EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_GetIntimateTrueLoveRanklist,
                new NetBaseBean(code,message)));
    }
    void doExchangeOfferReward(short code,byte[] message) throws InvalidProtocolBufferException
    {
        Map map = new HashMap();
        map.put("code", code);
        switch (code) {
            case 0:
                Account.ExchangeOfferRewardRsp rsp = Account.ExchangeOfferRewardRsp.parseFrom(message);
                map.put("object", rsp);
                break;
        }
    }

    void doReplyAnchorAutoMsg(short code,byte[] message) throws InvalidProtocolBufferException
    {

        Map map = new HashMap();
        map.put("code", code);
    }

    /**
     * Id 94 only looks at the code; the body is ignored and nothing is posted, just as
     * doReplyAnchorAutoMsg does for id 92.
     */
    void doSetIDFA(short code,byte[] message) {
        Map map = new HashMap();
        map.put("code", code);
    }
}
