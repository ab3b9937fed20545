/*
 * Bridges the app and a native networking library. Java wrappers turn plain arguments into
 * protobuf requests, serialize them into a ByteArrayOutputStream and hand the byte array to a
 * native method, while many other requests go straight to native methods with primitive arguments.
 * Replies arrive through the on*Response methods as a message type, status code and payload, and
 * are routed to one account, one room and one push receiver. Connection changes arrive through
 * onServerConnected, onServerReconnected and onServerDisconnected, which post EventBus events,
 * re-log the account or send a broadcast.
 */
package com.torsanix.mainLib.network;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.ServerConnectedEvent;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.selfdefine.other.CountDownTime;
import com.torsanix.mainLib.utils.LoadingUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class NetManager{

    private static NetManager inst = null;
    public static String GETPUSHCONTENT = "http://c.liveapp.example/appconfig.json";
    public static String GETSERVERLISTS = "http://l.liveapp.example/?channel=84&version=1.0.3";
    /**
     * Filled lazily by getC from the application instance; nothing in this class sets it any other
     * way.
     */
    private Context context;

    static {
        // Runs once when the class is initialised; every native method below depends on it, and a
        // missing library makes initialisation fail with UnsatisfiedLinkError.
        System.loadLibrary("native-jni");
    }

    /**
     * Falls back to the application instance the first time it is needed, so callers never have to
     * supply a Context.
     */
    public Context getC() {
        if(null == context)
        {
            context = InitialApplication.getInstance();
        }
        return context;
    }

    /**
     * Lazily creates the single instance on first call; the receivers below are its fields, so the
     * app shares one of each.
     */
    public static NetManager getInstance(){
        if(null == inst)
        {
            inst = new NetManager();
        }
        return inst;
    }

    private AccountReceiver _accountReceiver = new AccountReceiver();
    private RoomReceiver _roomReceiver = new RoomReceiver();
    private PushReceiver _pushReceiver = new PushReceiver();

    /**
     * Nullable text arguments pass through StringUtils.wrapNotNull first, whereas protobuf string
     * setters throw NullPointerException on null, which is why the unwrapped methods below need
     * non-null arguments. Channel 84 and the language code of the default locale are added to
     * every registration, and the native request id is always 0.
     */
    public void registerWithEamil(String accountName, String password, String gender, String nickName, int age, String avatar, String deviceUuid, String countryCode) {

        Account.RegisterReq.Builder b = Account.RegisterReq.newBuilder();
        b.setAccountName(StringUtils.wrapNotNull(accountName));
        b.setPassword(StringUtils.wrapNotNull(password));
        b.setGender(StringUtils.wrapNotNull(gender));
        b.setNickName(StringUtils.wrapNotNull(nickName));
        b.setAge(age);
        b.setAvatar(StringUtils.wrapNotNull(avatar));
        b.setDeviceUUID(StringUtils.wrapNotNull(deviceUuid));
        b.setCountryCode(StringUtils.wrapNotNull(countryCode));
        b.setChannelId(84);
        b.setLanguageCode(Locale.getDefault().getLanguage());

        Account.RegisterReq req = b.build();

        ByteArrayOutputStream b2 = new ByteArrayOutputStream();
        try {
            // An IOException is only logged, and the native call is then skipped, so no request
            // goes out and the caller gets no signal.
            req.writeTo(b2);
            byte[] data = b2.toByteArray();
            b2.close();
            registerWithEmail(data, 0);
        } catch (IOException e) {
            LogUtil.log(true,e.toString());
        }


    }

    /**
     * Full sign-in carrying profile fields. The strings are set without wrapping, so each must be
     * non-null or the builder throws NullPointerException, which the IOException catch does not
     * handle. Client version is fixed at 1.0.3 and channel at 84.
     */
    public void loginWithFacebook(String faceBookId, String deviceUuid, String deviceName, String gender, String extra, String nickName, int age, String avatar, String countryCode) {

        Account.LoginReq.Builder b = Account.LoginReq.newBuilder();
        b.setFaceBookId(faceBookId);
        b.setClientVersion("1.0.3");
        b.setDeviceUUID(deviceUuid);
        b.setDeviceName(deviceName);
        b.setGender(gender);
        b.setNickName(nickName);
        b.setAge(age);
        b.setAvatar(avatar);
        b.setCountryCode(countryCode);
        b.setChannelId(84);
        b.setLanguageCode(Locale.getDefault().getLanguage());


        Account.LoginReq req = b.build();

        ByteArrayOutputStream b2 = new ByteArrayOutputStream();
        try {
            req.writeTo(b2);
            byte[] data = b2.toByteArray();
            loginWithFacebook(data, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shorter overload with only identity and device fields; it goes to loginWithFacebookAuthorize
     * rather than loginWithFacebook and sends no language code.
     */
    public void loginWithFacebook(String faceBookId, String deviceUuid, String deviceName) {

        Account.LoginReq.Builder b = Account.LoginReq.newBuilder();

        b.setClientVersion("1.0.3");
        b.setDeviceUUID(deviceUuid);
        b.setFaceBookId(faceBookId);
        b.setDeviceName(deviceName);
        b.setChannelId(84);

        Account.LoginReq req = b.build();

        ByteArrayOutputStream b2 = new ByteArrayOutputStream();
        try {
            req.writeTo(b2);
            byte[] data = b2.toByteArray();
            loginWithFacebookAuthorize(data, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends a fixed client version 1.0.3 and channel 84 but, unlike registration, no language
     * code; null arguments make the builder throw.
     */
    public void loginWithEmail(String account, String password, String uuid, String deviceName) {

        Account.AccountLoginReq.Builder b = Account.AccountLoginReq.newBuilder();
        b.setAccountName(account);
        b.setPassword(password);
        b.setClientVersion("1.0.3");
        b.setDeviceUUID(uuid);
        b.setDeviceName(deviceName);
        b.setChannelId(84);

        Account.AccountLoginReq req = b.build();

        ByteArrayOutputStream b2 = new ByteArrayOutputStream();
        try {
            req.writeTo(b2);
            byte[] data = b2.toByteArray();
            NetManager.getInstance().loginWithEmail(data, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Guest entry: only device, country and locale details are sent, with no account name or
     * password.
     */
    public void tryPlay(String uuid, String deviceName, String countryCode) {

        Account.TryPlayReq.Builder b = Account.TryPlayReq.newBuilder();
        b.setClientVersion("1.0.3");
        b.setDeviceUUID(uuid);
        b.setDeviceName(deviceName);
        b.setCountryCode(countryCode);
        b.setChannelId(84);
        b.setLanguageCode(Locale.getDefault().getLanguage());

        Account.TryPlayReq req = b.build();

        ByteArrayOutputStream b2 = new ByteArrayOutputStream();
        try {
            req.writeTo(b2);
            byte[] data = b2.toByteArray();
            tryPlay(data, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the same null wrapping as registration but sends no device, country, channel or
     * language fields.
     */
    public void bindAccount(String accountName, String password, String gender, String nickName, int age, String avatar) {

        Account.BindAccountReq.Builder b = Account.BindAccountReq.newBuilder();
        b.setAccountName(StringUtils.wrapNotNull(accountName));
        b.setPassword(StringUtils.wrapNotNull(password));
        b.setGender(StringUtils.wrapNotNull(gender));
        b.setNickName(StringUtils.wrapNotNull(nickName));
        b.setAge(age);
        b.setAvatar(StringUtils.wrapNotNull(avatar));


        Account.BindAccountReq req = b.build();

        ByteArrayOutputStream b2 = new ByteArrayOutputStream();
        try {
            req.writeTo(b2);
            byte[] data = b2.toByteArray();
            bindAccount(data, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * enterRoom and userEnterRoom both serialize an id pair and call a native overload that takes
     * only the bytes, with no request id.
     */
    public void enterRoom(int userId, int roomId) {

        Account.EnterRoomReq.Builder b = Account.EnterRoomReq.newBuilder();
        b.setUserId(userId);
        b.setRoomId(roomId);

        Account.EnterRoomReq req = b.build();

        ByteArrayOutputStream b2 = new ByteArrayOutputStream();
        try {
            req.writeTo(b2);
            byte[] data = b2.toByteArray();
            enterRoom(data);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * Convenience overloads that pass 0 as the native opParam.
     */
    public void getAnchorListPopular(int page) {
        this.getAnchorListPopular(page, 0);
    }

    public void getAnchorListNew(int page) {
        this.getAnchorListNew(page, 0);
    }

    /**
     * Packs language indexes into one bit mask, bit n set for index n. Example: [0, 2, 3] gives 1
     * | 4 | 8 = 13. Duplicates change nothing, an empty list gives 0, and a null element throws on
     * unboxing. Math.pow returns a double, so an index of 31 or more saturates to
     * Integer.MAX_VALUE on the cast and a negative index adds 0; only indexes 0 to 30 map to a
     * single bit.
     */
    public void setSkilledLanguageGroup(List<Integer> languages) {
        int languageGroup = 0;
        for (Integer idx:
             languages) {
            languageGroup |= (int) Math.pow(2, idx);
        }
        this.setSkilledLanguageGroup(languageGroup);
    }

    /**
     * Only the tags go into the protobuf message; messageId and anchorId travel as separate native
     * arguments, in the positions the native declaration names tagType and tagId.
     */
    public void addCommentUpTag(List<Integer> tags, int messageId, int anchorId) {

        Account.CommentTagReq.Builder b = Account.CommentTagReq.newBuilder();
        for (int i = 0; i < tags.size(); i++) {
            b.addTag(tags.get(i));
        }
        Account.CommentTagReq req = b.build();

        ByteArrayOutputStream b2 = new ByteArrayOutputStream();
        try {
            req.writeTo(b2);
            byte[] data = b2.toByteArray();
            addCommentUpTag(data, messageId, anchorId);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same steps as addCommentUpTag, ending at the down-tag native call.
     */
    public void addCommentDownTag(List<Integer> tags, int messageId, int anchorId) {

        Account.CommentTagReq.Builder b = Account.CommentTagReq.newBuilder();
        for (int i = 0; i < tags.size(); i++) {
            b.addTag(tags.get(i));
        }
        Account.CommentTagReq req = b.build();

        ByteArrayOutputStream b2 = new ByteArrayOutputStream();
        try {
            req.writeTo(b2);
            byte[] data = b2.toByteArray();
            addCommentDownTag(data, messageId, anchorId);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void userEnterRoom(int anchorId,int roomId) {

        Account.UserEnterRoomReq.Builder b = Account.UserEnterRoomReq.newBuilder();
        b.setAnchorId(anchorId);
        b.setRoomId(roomId);

        Account.UserEnterRoomReq req = b.build();

        ByteArrayOutputStream b2 = new ByteArrayOutputStream();
        try {
            req.writeTo(b2);
            byte[] data = b2.toByteArray();
            userEnterRoom(data);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fields are set unwrapped, so a null argument makes the builder throw NullPointerException
     * before anything is sent.
     */
    public void setUserSourceInfo(String registrationMode,String adPlatform,String optimizationMode) {

        Account.UserSourceInfo.Builder b = Account.UserSourceInfo.newBuilder();
        b.setRegistrationMode(registrationMode);
        b.setAdPlatform(adPlatform);
        b.setOptimizationMode(optimizationMode);

        Account.UserSourceInfo req = b.build();

        ByteArrayOutputStream b2 = new ByteArrayOutputStream();
        try {
            req.writeTo(b2);
            byte[] data = b2.toByteArray();
            setUserSourceInfo(data);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void onServerConnected()
    {
        //server first connected
        EventBus.getDefault().post(new ServerConnectedEvent());
    }

    /**
     * Two paths: if DataConst.ISRECEIVE is false, the account is re-logged with the stored user
     * id, UUID and device name and no event is posted; otherwise a RECONNECT event is posted for a
     * listener to act on.
     */
    public void onServerReconnected()
    {
        if(!DataConst.ISRECEIVE){
            getInstance().reconnectAccount(AccountConst.USERACCOUTID, DataConst.UUID, DataConst.DEVICENAME);
            LogUtil.log(true,"没有收到断线的静态广播,不弹出界面自行上传用户资料");
        }else{
            EventBus.getDefault().post(new MessageEvent(EventConstant.RECONNECT, null));
        }
        // Cleared after either path, so each reconnect decides afresh unless something sets the
        // flag again in between.
        DataConst.ISRECEIVE=false;
        LogUtil.log(true,"重连上服务器 "+AccountConst.USERACCOUTID+" "+DataConst.UUID+" "+DataConst.DEVICENAME);
    }
    public void onServerDisconnected()
    {
        LogUtil.log(true,"服务器连接断开，弹菊花。。。");
        // Any loading indicator is stopped before the broadcast goes out.
        LoadingUtil.stop();

        Intent intent = new Intent("ZZMConnect");//这个是自己写的静态广播
        // The app's package name rides along as the pkg extra.
        intent.putExtra("pkg", NetManager.getInstance().getC().getPackageName());
        // 32 is Intent.FLAG_INCLUDE_STOPPED_PACKAGES, so receivers in stopped packages still get
        // the broadcast.
        intent.setFlags(32);
        getC().sendBroadcast(intent);
    }

    /**
     * Each response pair feeds one receiver; the NetworkError variants reuse the same path with
     * null data, so receivers must expect a null payload.
     */
    public void onAccountResponse(byte messageType, short statusCode, byte[] data) {
        _accountReceiver.OnReceive(messageType, statusCode, data);
    }

    public void onAccountResponseNetworkError(byte messageType, short statusCode) {
        _accountReceiver.OnReceive(messageType, statusCode, null);
    }

    public void onRoomResponse(byte messageType, short statusCode, byte[] data) {
        _roomReceiver.OnReceive(messageType, statusCode, data);
    }

    public void onRoomResponseNetworkError(byte messageType, short statusCode) {
        _roomReceiver.OnReceive(messageType, statusCode, null);
    }

    public void onPushResponse(byte messageType, short statusCode, byte[] data) {
        _pushReceiver.OnReceive(messageType, statusCode, data);
    }

    public void onPushResponseNetworkError(byte messageType, short statusCode) {
        _pushReceiver.OnReceive(messageType, statusCode, null);
    }

    public void startPingServerList(String serverAddrList[], boolean firstPing) {
        // Starts the countdown before the native ping; pushPingServerResult stops it.
        CountDownTime.getInstance().beginPingServer();
        // the native side expects the addresses joined with '$'
        String time = serverAddrList[0];
        for (int i = 1; i < serverAddrList.length; i++) {
            time += "$" + serverAddrList[i];
        }
        pingServerList(time, firstPing);
        Log.d("pingServer", "start ping server");
    }

    public void pushPingServerResult() {
        CountDownTime.getInstance().stopPingServer();
    }


    public void onDemoStopped()
    {
    }

    public void setText(String text)
    {
    }

    /**
     * Private, so startPingServerList and its joining step are the only way in.
     */
    private native void pingServerList(String addrList, boolean firstPing);
    public native void start();
    public native void stop();
    public native boolean isServerConnected();
    public native void pingServerUpdate();
    public native void determineServerAddr(boolean isSuccess);
    public native void switchServerAddr(String preAddr);
    public native void prepareReconnectServer();
    public native String getCurServerAddr();
    public native void checkUpdateSuccess();
    public native void update();
    public native void applyToBeAnchor(String wechat, String qq, String email, String reason);
    public native void checkEmail(String email);
    public native void exchangeOfferReward(int typeId, String rewardAccount);
    public native void unlockVideoShow(int videoShowId);
    
   
    /**
     * The byte-array natives take serialized protobuf messages built by the public wrappers above,
     * and those wrappers always pass requestId 0.
     */
    public native void registerWithEmail(byte[] data, int requestId);
    public native void loginWithFacebook(byte[] data, int requestId);
    public native void loginWithFacebookAuthorize(byte[] data, int requestId);
    public native void loginWithEmail(byte[] data, int requestId);
    public native void reconnectAccount(int userId, String deviceUID, String deviceName);
    public native void logout();
    public native void getAnchorListRecommend(int dataId);
    public native void getVideoShowList(int anchorId);
    public native void getAnchorList24Hot(int dataId, int status);
    public native void getAnchorListActive(int dataId, int status);
    public native void getWithdrawRecord();
    public native void getUserListCostTop(int page);
    public native void getUserListNew(int page);
    public native void getUserListActive(int page);
    public native void getAnchorInfo(int anchorId);
    public native void getPopularVideoShowList(int page);
    public native void getAllVideoShowList(int page);
    public native void getAllFollowVideoShowList(int page);
    public native void getXRatedVideoShowList(int page);
    public native void getUserInfo(int userId);
    public native void getVideoShowListByAnchorId(int anchorId);
    public native void getXRatedVideoShowListByAnchorId(int anchorId);
    public native void getAllVideoShowListByAnchorId(int anchorId);
    public native void blackList(int blockedId);
    public native void cancelBlacklist(int blockedId);
    public native void getBlacklist();
    public native void likeVideoShow(int videoShowId);
    public native void cancelLikeVideoShow(int videoShowId);
    public native void cancelFollow(int followId);
    public native void follow(int followId);
    public native void getFollowings(int page);
    public native void getFollowers(int page);
    public native void comment(int messageId, int content, int star);
    public native void report(int messageId);
    public native void searchAnchor(String conditionStr);
    public native void searchUser(String conditionStr);
    public native void getCallRecord();
    public native void getCostRecord();
    public native void getTrueloveRanklist();
    public native void getCuteAnchorRanklist(int type);
    public native void getIntimateRanklist(int type);
    public native void getRichUserRanklist(int type);
    public native void getIntimateTrueLoveRanklist(int type, int rankSize);
    public native void getBeAnchorApply();
    public native void call(int anchorId);
    public native void stopCalling(int anchorId);
    public native void applyToWithdraw(String accountNumber, int accountType,float money, int coins);
    public native void confirmEnteredRoom(int roomId);
    public native void userRefuseToAnswer(int anchorId);
    public native void replyAnchorAutoMsg(int anchorId);
    public native void uploadAvatar(String base64Img);
    public native void deleteCorver();
    public native void deletePhoto(String base64);
    public native void uploadPhoto(String base64Img);
    public native void uploadCorver(String base64Img, int x, int y);
    public native void editProfile(String nickName, int age, String country);
    public native void setDistrict(String district);
    public native void setDistrictStatus(int isAllowed);
    public native void drawInviteDiamond(int invitedId);
    public native void hangup();
    public native void enterRoom(byte[] data);
    public native void sendGift(int anchorId, int roomId, int giftId);
    public native void addChatConsume(int consume);
    public native void uploadVideoShow(String base64Img, String desc);
    public native void deleteVideoShow(int videoId);
    public native void editVideoShowDesc(int videoId, String desc);
    public native void setOnlineStatus(int onlineStatus);
    public native void setIDFA(String idfa);
    public native void setFreeCallUsed();
    public native void setMissedCallMarked();
    public native void userEnterRoom(byte[] data);
    public native void payWithGoogle(String productId, String signData);
    public native void refuseToAnswer(int anchorId);
    /**
     * Private, so the List-based overloads are the only way to reach these two.
     */
    private native void addCommentUpTag(byte[] data, int tagType, int tagId);
    private native void addCommentDownTag(byte[] data, int tagType, int tagId);
    public native void sendVideoShowGift(int videoId, int giftId);
    public native void addVideoShowPlayCount(int videoId);
    public native void bindAccount(byte[] data, int requestId);
    public native void tryPlay(byte[] data, int requestId);
    public native void setUserSourceInfo(byte[] data);
    public native void getAnchorListPopular(int dataId, int opParam);
    public native void getAnchorListNew(int dataId, int opParam);
    /**
     * Reached only through the List overload, which builds the bit mask.
     */
    private native void setSkilledLanguageGroup(int languageGroup);
    public native void setOneSignalUserId(String oneSignalId);
}
