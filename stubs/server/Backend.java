// Stand-in for the app's backend server (not reachable from here): the in-memory state (accounts,
// anchors, follows, blacklists, video shows, likes, unlocks, diamonds, gifts, calls, records,
// ranks) and one handler per NetManager request, answering with the Protoco.Account messages the
// app's receivers parse. The anchors' side (another app) is played here: an online, idle anchor
// picks up a call after a delay, an offline, busy or do-not-disturb one refuses.
package server;

import Protoco.Account;

import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

final class Backend {

    static final int CH_ACCOUNT = 1;
    static final int CH_ROOM = 2;
    static final int CH_PUSH = 3;

    // CodeDefines Ret* codes
    static final int OK = 0;
    static final int RET_UNKNOWN = -1;
    static final int RET_ANCHOR_OFFLINE = -2;
    static final int RET_ANCHOR_BUSY = -3;
    static final int RET_ANCHOR_DND = -4;
    static final int RET_ROOM_INVALID = -5;
    static final int RET_NOT_LOGIN = -6;
    static final int RET_NO_ANY_ANCHOR = -8;
    static final int RET_ALREADY_IN_BLACKLIST = -9;
    static final int RET_NOT_IN_BLACKLIST = -10;
    static final int RET_MAX_PHOTOS = -11;
    static final int RET_ANCHOR_CANT_APPLY = -12;
    static final int RET_ALREADY_APPLY = -13;
    static final int RET_PHOTO_NOT_EXIST = -14;
    static final int RET_FACEBOOK_ID_NULL = -15;
    static final int RET_AGE_INVALID = -16;
    static final int RET_ANCHOR_ID_INVALID = -17;
    static final int RET_ACCOUNT_ID_INVALID = -18;
    static final int RET_WITHDRAW_DIAMOND_INVALID = -21;
    static final int RET_NO_ANY_USER = -24;
    static final int RET_DIAMOND_NOT_ENOUGH = -25;
    static final int RET_ACCOUNT_NAME_NULL = -26;
    static final int RET_PASSWORD_NULL = -27;
    static final int RET_ACCOUNT_NAME_EXIST = -28;
    static final int RET_NICKNAME_NULL = -29;
    static final int RET_GENDER_INVALID = -30;
    static final int RET_ACCOUNT_NAME_NOT_EXIST = -31;
    static final int RET_PASSWORD_ERROR = -32;
    static final int RET_GIFT_ID_INVALID = -33;
    static final int RET_AVATAR_NULL = -34;
    static final int RET_ANCHOR_NOT_COST = -38;
    static final int RET_RECEIPT_NULL = -40;
    static final int RET_RECEIPT_VERIFY_FAIL = -42;
    static final int RET_IN_OBJS_BLACKLIST = -45;
    static final int RET_OBJ_IN_UR_BLACKLIST = -46;
    static final int RET_MALE_CANT_APPLY = -49;
    static final int RET_SAME_ROLE_CANT_FOLLOW = -51;
    static final int RET_NOT_FOLLOW_YET = -52;
    static final int RET_ALREADY_FOLLOW = -53;
    static final int RET_FORMAT_ERROR = -54;
    static final int RET_SAME_ROLE_CANT_SEARCH = -56;
    static final int RET_EMAIL_NOT_SUPPORTED = -60;
    static final int RET_USER_CANT_UPLOAD_VIDEO = -62;
    static final int RET_THUMB_NULL = -63;
    static final int RET_VIDEO_NULL = -64;
    static final int RET_VIDEO_ID_INVALID = -66;
    static final int RET_ALREADY_LIKED = -67;
    static final int RET_NOT_LIKED_YET = -68;
    static final int RET_ALREADY_BINDED = -69;

    static final int ROLE_USER = 1;
    static final int ROLE_ANCHOR = 2;
    static final int LOGIN_ONLINE = 1;
    static final int LOGIN_OFFLINE = 2;
    static final int LINE_IDLE = 1;
    static final int LINE_DND = 2;
    static final int LINE_BUSY_CALLING = 3;
    static final int LINE_BUSY_CHATTING = 4;
    static final int CALL_SUCCEED = 1;
    static final int CALL_MISSED = 2;
    static final int CALL_REFUSED = 3;
    static final int HANGUP_USER = 1;
    static final int HANGUP_ANCHOR = 2;
    static final int HANGUP_DIAMOND_NOT_ENOUGH = 3;
    static final int HANGUP_USER_OFFLINE = 4;
    static final int COST_CALL = 1;
    static final int COST_CHAT = 2;
    static final int COST_UNLOCK = 3;
    static final int COST_VIDEO_GIFT = 4;
    static final int RANK_TOP = 30;
    // the free time of a call placed by the anchor (OperateFragment shows 120 seconds)
    static final int FREE_MINUTES = 2;

    private final StandInServer server;
    private final Seed seed;
    private final Seed.Settings cfg;
    private final Map<Integer, Person> people = new LinkedHashMap<>();
    private final Map<Integer, Show> shows = new LinkedHashMap<>();
    private final Map<Integer, Room> rooms = new HashMap<>();
    private final List<Cost> costs = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private int nextUserId;
    private int nextVideoId = 600001;
    private int nextRoomId = 300001;
    private long answerDelayMillis = 1000;
    private int versionStatus;
    private String downloadAddr;
    private String touristGender = "male";

    /**
     * One account: a user, or an anchor (seeded, or a user whose application was approved).
     */
    static final class Person {
        int id;
        boolean anchor;
        String email = "";
        String password = "";
        String facebookId = "";
        boolean tourist;
        String nick = "";
        String gender = "";
        int age;
        String avatar = "";
        String corver = "";
        List<String> pictures = new ArrayList<>();
        String mood = "";
        String district = "";
        String country = "";
        String language = "";
        String deviceUUID = "";
        String deviceName = "";
        int diamond;
        boolean svip;
        int rechargeCents;
        int districtStatus = 1;
        int onlineStatus = 1;
        int languageMask;
        int inviterId;
        String oneSignalId = "";
        String idfa = "";
        Account.UserSourceInfo source;
        Set<Integer> followings = new LinkedHashSet<>();
        Set<Integer> blacklist = new LinkedHashSet<>();
        List<Account.CallRecord> callRecords = new ArrayList<>();
        Application application;
        long createdAt;
        // anchor side
        int callPrice;
        int anchorLevel = 1;
        int loginStatus = LOGIN_ONLINE;
        int lineStatus = LINE_IDLE;
        List<Integer> languages = new ArrayList<>();
        int popularity;
        int charm;
        long lastSeenAt;
        boolean recommended;
        int commentUp;
        int commentDown;
        int autoMsgReplies;
        Map<Integer, Integer> upTags = new LinkedHashMap<>();
        Map<Integer, Integer> downTags = new LinkedHashMap<>();
    }

    /**
     * An application to be an anchor, kept until approveAnchor(): the skilled languages set before
     * it (setSkilledLanguageGroup), the photo, the contact email and the reason.
     */
    static final class Application {
        int languageMask;
        String avatar = "";
        String email = "";
        String reason = "";
    }

    static final class Show {
        int videoId;
        int anchorId;
        String video = "";
        String thumb = "";
        int width;
        int height;
        String description = "";
        int type = 1;
        int seedLikes;
        int plays;
        long createdAt;
        Set<Integer> likedBy = new LinkedHashSet<>();
        Set<Integer> unlockedBy = new LinkedHashSet<>();
        Set<Integer> playedBy = new LinkedHashSet<>();
    }

    /**
     * A call: ringing until answered, then running until hung up. Billing counts whole minutes
     * (tick()); a call the anchor placed is free for its first FREE_MINUTES.
     */
    static final class Room {
        int roomId;
        int userId;
        int anchorId;
        boolean byAnchor;
        boolean active;
        long createdAt;
        long startedAt;
        int minutes;
        int callCost;
        int giftCost;
        ScheduledFuture<?> answer;
    }

    static final class Cost {
        int userId;
        int anchorId;
        int type;
        long time;
        int callDuration;
        int callCost;
        int giftCost;
        int chatCost;
        int unlockCost;

        int total() {
            return callCost + giftCost + chatCost + unlockCost;
        }
    }

    Backend(StandInServer server, Seed seed) {
        this.server = server;
        this.seed = seed;
        this.cfg = seed.settings;
        this.versionStatus = cfg.versionStatus;
        this.downloadAddr = cfg.downloadAddr;
        this.nextUserId = cfg.firstUserId;
        long now = System.currentTimeMillis();
        for (Seed.AnchorSeed a : seed.anchors) {
            Person p = new Person();
            p.id = a.accountId;
            p.anchor = true;
            p.nick = a.nickName;
            p.gender = a.gender;
            p.age = a.age;
            p.avatar = a.avatar;
            p.corver = a.corver;
            p.pictures.addAll(a.pictures);
            p.mood = a.mood;
            p.district = a.district;
            p.callPrice = a.callPrice;
            p.anchorLevel = a.anchorLevel;
            p.loginStatus = a.loginStatus;
            p.lineStatus = a.lineStatus;
            p.languages.addAll(a.languages);
            p.popularity = a.popularity;
            p.charm = a.charm;
            p.createdAt = now - a.joinedDaysAgo * 86400000L;
            p.lastSeenAt = now - a.lastSeenMinutesAgo * 60000L;
            p.recommended = a.recommended;
            p.commentUp = a.commentUp;
            p.commentDown = a.commentDown;
            p.upTags.putAll(a.upTags);
            people.put(p.id, p);
        }
        long order = 0;
        for (Seed.VideoSeed v : seed.videoShows) {
            Show s = new Show();
            s.videoId = v.videoId;
            s.anchorId = v.anchorId;
            s.video = v.video;
            s.thumb = v.thumb;
            s.width = v.videoWidth;
            s.height = v.videoHeight;
            s.description = v.description;
            s.type = v.type;
            s.seedLikes = v.likes;
            s.plays = v.plays;
            s.createdAt = now - 3600000L * (seed.videoShows.size() - order++);
            shows.put(s.videoId, s);
            nextVideoId = Math.max(nextVideoId, s.videoId + 1);
        }
    }

    // ================================================================ connection life cycle

    synchronized void connected(StandInServer.Session session) {
        Account.VersionInfo.Builder v = Account.VersionInfo.newBuilder().setVersionStatus(versionStatus);
        if (versionStatus == 3) v.setDownloadAddr(str(downloadAddr));
        session.send(CH_ACCOUNT, 26, OK, v.build().toByteArray());
    }

    synchronized void disconnected(StandInServer.Session session) {
        int id = session.accountId;
        if (id == 0 || isOnline(id)) return;
        // the account's last connection is gone: its calls end
        for (Room r : new ArrayList<>(rooms.values())) {
            if (r.userId != id) continue;
            if (r.active) {
                finishRoom(r, HANGUP_USER_OFFLINE, false);
            } else {
                cancelRinging(r, CALL_MISSED);
            }
        }
    }

    // ================================================================ test and operator hooks

    synchronized void setAnswerDelayMillis(long millis) {
        answerDelayMillis = millis;
    }

    synchronized void answerCalls() {
        for (Room r : new ArrayList<>(rooms.values())) {
            if (!r.active && !r.byAnchor) anchorAnswers(r);
        }
    }

    synchronized void setPageSize(int size) {
        cfg.pageSize = size;
    }

    synchronized void setBannerAdOn(boolean on) {
        cfg.isBannerAdOn = on;
    }

    synchronized void setVersionStatus(int status, String url) {
        versionStatus = status;
        downloadAddr = url == null ? "" : url;
    }

    synchronized boolean approveAnchor(int accountId) {
        Person p = people.get(accountId);
        if (p == null || p.anchor || p.application == null) return false;
        p.anchor = true;
        p.callPrice = cfg.callPrice;
        // what she applied with: the languages she speaks (bit n = language n) and her photo
        for (int n = 1; n < 31; n++) {
            if ((p.application.languageMask & (1 << n)) != 0 && !p.languages.contains(n)) p.languages.add(n);
        }
        if (!p.application.avatar.isEmpty()) p.avatar = p.application.avatar;
        p.loginStatus = isOnline(accountId) ? LOGIN_ONLINE : LOGIN_OFFLINE;
        p.lineStatus = LINE_IDLE;
        p.lastSeenAt = System.currentTimeMillis();
        push(accountId, CH_PUSH, 2, OK, anchorMsg(p, 0).toByteArray());
        return true;
    }

    synchronized void kickOut(int accountId) {
        for (StandInServer.Session s : sessionsOf(accountId)) {
            s.send(CH_ACCOUNT, 27, OK, new byte[0]);
            s.accountId = 0;
        }
    }

    synchronized void setAnchorStatus(int anchorId, int loginStatus, int lineStatus) {
        Person a = people.get(anchorId);
        if (a == null || !a.anchor) return;
        boolean cameOnline = a.loginStatus != LOGIN_ONLINE && loginStatus == LOGIN_ONLINE;
        a.loginStatus = loginStatus;
        a.lineStatus = lineStatus;
        a.lastSeenAt = System.currentTimeMillis();
        if (cameOnline) {
            for (Person follower : followersOf(anchorId)) {
                push(follower.id, CH_PUSH, 4, OK, anchorMsg(a, follower.id).toByteArray());
            }
        }
    }

    synchronized boolean anchorCall(int anchorId, int userId) {
        Person a = people.get(anchorId);
        Person u = people.get(userId);
        if (a == null || !a.anchor || u == null || !isOnline(userId) || roomOf(userId) != null) return false;
        Room r = new Room();
        r.roomId = nextRoomId++;
        r.userId = userId;
        r.anchorId = anchorId;
        r.byAnchor = true;
        r.createdAt = System.currentTimeMillis();
        rooms.put(r.roomId, r);
        a.lineStatus = LINE_BUSY_CALLING;
        Account.AnchorCallRsp rsp = Account.AnchorCallRsp.newBuilder()
                .setAnchor(anchorMsg(a, userId))
                .setRoomId(r.roomId)
                .build();
        push(userId, CH_ROOM, 22, OK, rsp.toByteArray());
        return true;
    }

    synchronized Account.Anchor anchorInfo(int anchorId) {
        Person a = people.get(anchorId);
        return a == null || !a.anchor ? null : anchorMsg(a, 0);
    }

    synchronized void anchorHangup(int anchorId) {
        for (Room r : new ArrayList<>(rooms.values())) {
            if (r.anchorId == anchorId && r.active) finishRoom(r, HANGUP_ANCHOR, true);
        }
    }

    synchronized boolean blacklist(int accountId, int blockedId) {
        Person p = people.get(accountId);
        return p != null && people.containsKey(blockedId) && p.blacklist.add(blockedId);
    }

    synchronized void addDiamonds(int accountId, int amount) {
        Person p = people.get(accountId);
        if (p == null) return;
        p.diamond += amount;
        push(accountId, CH_PUSH, 1, OK, Account.AddDiamondMsg.newBuilder().setLeftDiamond(amount).build().toByteArray());
    }

    synchronized Map<String, Object> profileOf(int accountId) {
        Person p = people.get(accountId);
        if (p == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nick", p.nick);
        m.put("age", p.age);
        m.put("avatar", p.avatar);
        m.put("corver", p.corver);
        m.put("pictures", new ArrayList<>(p.pictures));
        m.put("districtStatus", p.districtStatus);
        return m;
    }

    synchronized int diamondsOf(int accountId) {
        Person p = people.get(accountId);
        return p == null ? 0 : p.diamond;
    }

    synchronized void setTouristGender(String gender) {
        touristGender = gender;
    }

    synchronized Map<String, Object> applicationOf(int accountId) {
        Person p = people.get(accountId);
        if (p == null || p.application == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("languageMask", p.application.languageMask);
        m.put("avatar", p.application.avatar);
        m.put("email", p.application.email);
        m.put("reason", p.application.reason);
        return m;
    }

    synchronized void setSvip(int accountId, boolean svip) {
        Person p = people.get(accountId);
        if (p != null) p.svip = svip;
    }

    synchronized Account.VideoShow videoShow(int videoId, int viewerId) {
        Show v = shows.get(videoId);
        return v == null ? null : showMsg(v, viewerId);
    }

    synchronized int accountIdOf(String email) {
        Person p = byEmail(email);
        return p == null ? 0 : p.id;
    }

    // ================================================================ billing clock

    synchronized void tick() {
        List<Room> running = new ArrayList<>();
        for (Room r : rooms.values()) {
            if (r.active) running.add(r);
        }
        for (Room r : running) {
            Person u = people.get(r.userId);
            Person a = people.get(r.anchorId);
            int price = priceOf(a);
            if (r.byAnchor && r.minutes < FREE_MINUTES) {
                r.minutes++;
                // the free time is over and the next minute is not covered: blur and offer recharge
                if (r.minutes == FREE_MINUTES && u.diamond < price) push(u.id, CH_ROOM, 29, OK, new byte[0]);
                continue;
            }
            if (u.diamond < price) {
                finishRoom(r, HANGUP_DIAMOND_NOT_ENOUGH, true);
                continue;
            }
            u.diamond -= price;
            r.minutes++;
            r.callCost += price;
            a.charm += price;
            push(u.id, CH_ROOM, 14, OK, Account.CallBillingRsp.newBuilder().setLeftDiamond(u.diamond).build().toByteArray());
            if (u.diamond < price * Math.max(1, cfg.lowBalanceMinutes)) {
                push(u.id, CH_ROOM, 15, OK, Account.RechargeCaution.newBuilder().build().toByteArray());
            }
        }
    }

    // ================================================================ dispatch

    synchronized void handle(StandInServer.Session s, Wire.Request q) {
        Reply r = new Reply(s, q);
        try {
            switch (q.name) {
                // -------------------------------------------------------- account: start
                case "registerWithEmail": register(r, Account.RegisterReq.parseFrom(q.b(0))); break;
                case "loginWithEmail": loginWithEmail(r, Account.AccountLoginReq.parseFrom(q.b(0))); break;
                case "loginWithFacebook":
                case "loginWithFacebookAuthorize": loginWithFacebook(r, Account.LoginReq.parseFrom(q.b(0))); break;
                case "tryPlay": tryPlay(r, Account.TryPlayReq.parseFrom(q.b(0))); break;
                case "bindAccount": bindAccount(r, Account.BindAccountReq.parseFrom(q.b(0))); break;
                case "checkEmail": checkEmail(r, q.s(0)); break;
                case "logout": logout(r); break;
                case "reconnectAccount": reconnect(r, q.i(0), q.s(1), q.s(2)); break;
                case "setUserSourceInfo": setUserSourceInfo(r, Account.UserSourceInfo.parseFrom(q.b(0))); break;
                case "setOneSignalUserId": withMe(r, me -> me.oneSignalId = q.s(0)); break;
                case "setIDFA": withMe(r, me -> me.idfa = q.s(0)); break;
                case "setOnlineStatus": withMe(r, me -> me.onlineStatus = q.i(0)); break;
                case "setDistrict": withMe(r, me -> me.district = q.s(0)); break;
                case "setDistrictStatus": withMe(r, me -> me.districtStatus = q.i(0)); break;
                case "setSkilledLanguageGroup": withMe(r, me -> me.languageMask = q.i(0)); break;
                case "setMissedCallMarked":
                case "setFreeCallUsed": withMe(r, me -> { }); break;
                case "getUserInfo": getUserInfo(r, q.i(0)); break;
                case "editProfile": editProfile(r, q.s(0), q.i(1), q.s(2)); break;
                case "uploadAvatar": uploadImage(r, q.s(0), 1); break;
                case "uploadCorver": uploadImage(r, q.s(0), 2); break;
                case "uploadPhoto": uploadImage(r, q.s(0), 3); break;
                case "deleteCorver": withMe(r, me -> me.corver = ""); break;
                case "deletePhoto": deletePhoto(r, q.s(0)); break;
                case "report": withMe(r, me -> { }); break;
                case "applyToBeAnchor": applyToBeAnchor(r, q.s(0), q.s(1), q.s(2), q.s(3)); break;
                case "getBeAnchorApply": getBeAnchorApply(r); break;
                // -------------------------------------------------------- anchors
                case "getAnchorListPopular": anchorList(r, q.i(0), q.i(1), byPopularity(), true); break;
                case "getAnchorListNew": anchorList(r, q.i(0), q.i(1), byNewest(), true); break;
                case "getAnchorListActive": anchorList(r, q.i(0), q.i(1), byActivity(), false); break;
                case "getAnchorList24Hot": anchorList(r, q.i(0), q.i(1), byHot(), false); break;
                case "getAnchorListRecommend": recommend(r); break;
                case "getAnchorInfo": getAnchorInfo(r, q.i(0)); break;
                case "searchAnchor": searchAnchor(r, q.s(0)); break;
                case "searchUser": searchUser(r, q.s(0)); break;
                case "getUserListNew":
                case "getUserListActive":
                case "getUserListCostTop": userList(r); break;
                case "follow": follow(r, q.i(0)); break;
                case "cancelFollow": cancelFollow(r, q.i(0)); break;
                case "getFollowers": followList(r, q.i(0), true); break;
                case "getFollowings": followList(r, q.i(0), false); break;
                case "blackList": blackList(r, q.i(0)); break;
                case "cancelBlacklist": cancelBlacklist(r, q.i(0)); break;
                case "getBlacklist": getBlacklist(r); break;
                // -------------------------------------------------------- video shows
                case "getVideoShowList":
                case "getVideoShowListByAnchorId": videoList(r, 0, v -> v.anchorId == q.i(0) && v.type == 1, byNewestShow(), false); break;
                case "getXRatedVideoShowListByAnchorId": videoList(r, 0, v -> v.anchorId == q.i(0) && v.type == 2, byNewestShow(), false); break;
                case "getAllVideoShowListByAnchorId": videoList(r, 0, v -> v.anchorId == q.i(0), byNewestShow(), false); break;
                case "getAllVideoShowList": videoList(r, q.i(0), v -> true, byNewestShow(), true); break;
                case "getXRatedVideoShowList": videoList(r, q.i(0), v -> v.type == 2, byNewestShow(), true); break;
                case "getPopularVideoShowList": videoList(r, q.i(0), v -> true, byShowPopularity(), true); break;
                case "getAllFollowVideoShowList": followedVideoList(r, q.i(0)); break;
                case "likeVideoShow": likeVideoShow(r, q.i(0), true); break;
                case "cancelLikeVideoShow": likeVideoShow(r, q.i(0), false); break;
                case "unlockVideoShow": unlockVideoShow(r, q.i(0)); break;
                case "addVideoShowPlayCount": addPlayCount(r, q.i(0)); break;
                case "sendVideoShowGift": sendVideoShowGift(r, q.i(0), q.i(1)); break;
                case "uploadVideoShow": uploadVideoShow(r, q.s(0), q.s(1)); break;
                case "deleteVideoShow": deleteVideoShow(r, q.i(0)); break;
                case "editVideoShowDesc": editVideoShowDesc(r, q.i(0), q.s(1)); break;
                // -------------------------------------------------------- money, records, ranks
                case "payWithGoogle": payWithGoogle(r, q.s(0), q.s(1)); break;
                case "getCallRecord": getCallRecord(r); break;
                case "getCostRecord": getCostRecord(r); break;
                case "getRichUserRanklist": richRank(r, q.i(0)); break;
                case "getCuteAnchorRanklist": cuteAnchorRank(r, q.i(0)); break;
                case "getIntimateRanklist": intimateRank(r, q.i(0)); break;
                case "getIntimateTrueLoveRanklist": trueLoveOfAnchor(r, q.i(0), q.i(1)); break;
                case "getTrueloveRanklist": myTrueLove(r); break;
                case "drawInviteDiamond": drawInviteDiamond(r, q.i(0)); break;
                case "getWithdrawRecord": withdrawRecord(r); break;
                case "applyToWithdraw": applyToWithdraw(r, q.i(3)); break;
                case "exchangeOfferReward": withMe(r, me -> { }, RET_UNKNOWN); break;
                case "replyAnchorAutoMsg": replyAnchorAutoMsg(r, q.i(0)); break;
                // -------------------------------------------------------- room
                case "call": call(r, q.i(0)); break;
                case "stopCalling": stopCalling(r); break;
                case "userRefuseToAnswer": userRefuseToAnswer(r, q.i(0)); break;
                case "userEnterRoom": userEnterRoom(r, Account.UserEnterRoomReq.parseFrom(q.b(0))); break;
                case "enterRoom": enterRoom(r, Account.EnterRoomReq.parseFrom(q.b(0))); break;
                case "confirmEnteredRoom": confirmEnteredRoom(r, q.i(0)); break;
                case "refuseToAnswer": r.send(OK); break;
                case "hangup": hangup(r); break;
                case "sendGift": sendGift(r, q.i(0), q.i(1), q.i(2)); break;
                case "addChatConsume": addChatConsume(r, q.i(0)); break;
                case "comment": comment(r, anchorOf(q.i(1), q.i(0)), q.i(2)); break;
                case "addCommentUpTag": commentTags(r, Account.CommentTagReq.parseFrom(q.b(0)), anchorOf(q.i(1), q.i(2)), true); break;
                case "addCommentDownTag": commentTags(r, Account.CommentTagReq.parseFrom(q.b(0)), anchorOf(q.i(1), q.i(2)), false); break;
                default:
                    server.log("unknown request " + q.name);
                    r.send(RET_UNKNOWN);
            }
        } catch (InvalidProtocolBufferException e) {
            r.send(RET_FORMAT_ERROR);
        }
    }

    /**
     * The reply to one request: same channel, messageType = the request's op.
     */
    final class Reply {
        final StandInServer.Session session;
        final Wire.Request req;

        Reply(StandInServer.Session session, Wire.Request req) {
            this.session = session;
            this.req = req;
        }

        Person me() {
            return session.accountId == 0 ? null : people.get(session.accountId);
        }

        void send(int status) {
            session.send(req.channel, req.op, status, new byte[0]);
        }

        void send(int status, com.google.protobuf.MessageLite body) {
            session.send(req.channel, req.op, status, body.toByteArray());
        }
    }

    interface Edit {
        void apply(Person me);
    }

    private void withMe(Reply r, Edit edit) {
        withMe(r, edit, OK);
    }

    private void withMe(Reply r, Edit edit, int status) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
            return;
        }
        edit.apply(me);
        r.send(status);
    }

    // ================================================================ account: start

    private void register(Reply r, Account.RegisterReq req) {
        int check = checkProfile(req.getAccountName(), req.getPassword(), req.getNickName(), req.getGender(), req.getAge());
        if (check != OK) {
            r.send(check);
            return;
        }
        Person p = newUser();
        p.email = req.getAccountName().trim();
        p.password = req.getPassword();
        p.nick = req.getNickName().trim();
        p.gender = req.getGender();
        p.age = req.getAge();
        p.avatar = req.getAvatar();
        p.deviceUUID = req.getDeviceUUID();
        p.country = req.getCountryCode();
        p.language = req.getLanguageCode();
        r.send(OK);
    }

    private int checkProfile(String email, String password, String nick, String gender, int age) {
        if (email.trim().isEmpty()) return RET_ACCOUNT_NAME_NULL;
        if (!email.contains("@")) return RET_EMAIL_NOT_SUPPORTED;
        if (password.isEmpty()) return RET_PASSWORD_NULL;
        if (nick.trim().isEmpty()) return RET_NICKNAME_NULL;
        if (!"male".equals(gender) && !"female".equals(gender)) return RET_GENDER_INVALID;
        if (age < 18 || age > 99) return RET_AGE_INVALID;
        if (byEmail(email) != null) return RET_ACCOUNT_NAME_EXIST;
        return OK;
    }

    private void loginWithEmail(Reply r, Account.AccountLoginReq req) {
        Person p = byEmail(req.getAccountName());
        if (req.getAccountName().trim().isEmpty()) {
            r.send(RET_ACCOUNT_NAME_NULL);
        } else if (p == null) {
            r.send(RET_ACCOUNT_NAME_NOT_EXIST);
        } else if (!passwordMatches(p.password, req.getPassword())) {
            r.send(RET_PASSWORD_ERROR);
        } else {
            p.deviceUUID = req.getDeviceUUID();
            p.deviceName = req.getDeviceName();
            login(r, p);
        }
    }

    private void loginWithFacebook(Reply r, Account.LoginReq req) {
        if (req.getFaceBookId().isEmpty()) {
            r.send(RET_FACEBOOK_ID_NULL);
            return;
        }
        Person p = null;
        for (Person x : people.values()) {
            if (req.getFaceBookId().equals(x.facebookId)) p = x;
        }
        if (p == null) {
            p = newUser();
            p.facebookId = req.getFaceBookId();
            p.nick = req.getNickName().isEmpty() ? "Guest" + p.id : req.getNickName();
            p.gender = req.getGender().isEmpty() ? "male" : req.getGender();
            p.age = req.getAge() == 0 ? 18 : req.getAge();
            p.avatar = req.getAvatar();
            p.country = req.getCountryCode();
            p.language = req.getLanguageCode();
        }
        p.deviceUUID = req.getDeviceUUID();
        p.deviceName = req.getDeviceName();
        login(r, p);
    }

    private void tryPlay(Reply r, Account.TryPlayReq req) {
        Person p = null;
        if (!req.getDeviceUUID().isEmpty()) {
            for (Person x : people.values()) {
                if (x.tourist && req.getDeviceUUID().equals(x.deviceUUID)) p = x;
            }
        }
        if (p == null) {
            p = newUser();
            p.tourist = true;
            p.nick = "Guest" + p.id;
            p.gender = touristGender;
            p.age = 18;
            p.deviceUUID = req.getDeviceUUID();
            p.country = req.getCountryCode();
            p.language = req.getLanguageCode();
        }
        p.deviceName = req.getDeviceName();
        login(r, p);
    }

    private void bindAccount(Reply r, Account.BindAccountReq req) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
            return;
        }
        if (!me.tourist || !me.email.isEmpty()) {
            r.send(RET_ALREADY_BINDED);
            return;
        }
        int check = checkProfile(req.getAccountName(), req.getPassword(), req.getNickName(), req.getGender(), req.getAge());
        if (check != OK) {
            r.send(check);
            return;
        }
        me.tourist = false;
        me.email = req.getAccountName().trim();
        me.password = req.getPassword();
        me.nick = req.getNickName().trim();
        me.gender = req.getGender();
        me.age = req.getAge();
        if (!req.getAvatar().isEmpty()) me.avatar = req.getAvatar();
        r.send(OK);
    }

    private void checkEmail(Reply r, String email) {
        if (email.trim().isEmpty()) {
            r.send(RET_ACCOUNT_NAME_NULL);
        } else if (!email.contains("@")) {
            r.send(RET_EMAIL_NOT_SUPPORTED);
        } else {
            r.send(byEmail(email) != null ? RET_ACCOUNT_NAME_EXIST : OK);
        }
    }

    private void login(Reply r, Person p) {
        // logged in elsewhere: the other connection is told and let go
        for (StandInServer.Session other : sessionsOf(p.id)) {
            if (other != r.session) {
                other.send(CH_ACCOUNT, 27, OK, new byte[0]);
                other.accountId = 0;
            }
        }
        r.session.accountId = p.id;
        if (p.anchor) p.loginStatus = LOGIN_ONLINE;
        p.lastSeenAt = System.currentTimeMillis();
        Account.LoginRsp rsp = Account.LoginRsp.newBuilder()
                .setRoleType(p.anchor ? ROLE_ANCHOR : ROLE_USER)
                .setUser(userMsg(p, p.id))
                .setGlobalParam(globalParam())
                .setIsSVip(p.svip)
                .setFollowers(followersOf(p.id).size())
                .setFollowings(p.followings.size())
                .setDistrictStatus(p.districtStatus)
                .setRechargeAmount(p.rechargeCents / 100f)
                .build();
        r.send(OK, rsp);
    }

    private void logout(Reply r) {
        Person me = r.me();
        if (me != null) {
            endCallsOf(me.id);
            if (me.anchor) me.loginStatus = LOGIN_OFFLINE;
        }
        r.session.accountId = 0;
        r.send(OK);
    }

    private void reconnect(Reply r, int userId, String deviceUUID, String deviceName) {
        Person p = people.get(userId);
        if (userId == 0 || p == null) {
            r.send(RET_ACCOUNT_ID_INVALID, Account.ReconnectRsp.newBuilder().build());
            return;
        }
        r.session.accountId = p.id;
        p.deviceUUID = str(deviceUUID);
        p.deviceName = str(deviceName);
        p.lastSeenAt = System.currentTimeMillis();
        r.send(OK, Account.ReconnectRsp.newBuilder()
                .setRoleType(p.anchor ? ROLE_ANCHOR : ROLE_USER)
                .setGlobalParam(globalParam())
                .build());
    }

    private void setUserSourceInfo(Reply r, Account.UserSourceInfo info) {
        withMe(r, me -> me.source = info);
    }

    private void getUserInfo(Reply r, int userId) {
        Person p = people.get(userId);
        if (p == null) {
            r.send(RET_ACCOUNT_ID_INVALID);
            return;
        }
        r.send(OK, userMsg(p, r.session.accountId));
    }

    private void editProfile(Reply r, String nick, int age, String mood) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (nick.trim().isEmpty()) {
            r.send(RET_NICKNAME_NULL);
        } else if (age < 18 || age > 99) {
            r.send(RET_AGE_INVALID);
        } else {
            me.nick = nick.trim();
            me.age = age;
            me.mood = mood;
            r.send(OK);
        }
    }

    /**
     * kind 1 avatar, 2 cover, 3 one more photo. The app sends the URL the picture was uploaded to
     * (AWSUploadUtil, the S3 stand-in); the profile keeps that URL.
     */
    private void uploadImage(Reply r, String url, int kind) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
            return;
        }
        if (url.trim().isEmpty()) {
            r.send(kind == 1 ? RET_AVATAR_NULL : RET_FORMAT_ERROR);
            return;
        }
        if (kind == 3 && me.pictures.size() >= 6) {
            r.send(RET_MAX_PHOTOS);
            return;
        }
        if (kind == 1) me.avatar = url;
        else if (kind == 2) me.corver = url;
        else me.pictures.add(url);
        r.send(OK);
    }

    private void deletePhoto(Reply r, String photo) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (!me.pictures.remove(photo)) {
            r.send(RET_PHOTO_NOT_EXIST);
        } else {
            r.send(OK);
        }
    }

    private void applyToBeAnchor(Reply r, String wechat, String qq, String email, String reason) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (me.anchor) {
            r.send(RET_ANCHOR_CANT_APPLY);
        } else if ("male".equals(me.gender)) {
            r.send(RET_MALE_CANT_APPLY);
        } else if (me.application != null) {
            r.send(RET_ALREADY_APPLY);
        } else {
            // AvatarUploadViewModel sends (contact email, photo URL, "", ""); other callers name
            // the email in its own field
            me.application = new Application();
            me.application.email = email.isEmpty() ? wechat : email;
            me.application.avatar = qq;
            me.application.reason = reason;
            me.application.languageMask = me.languageMask;
            r.send(OK);
        }
    }

    private void getBeAnchorApply(Reply r) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (me.anchor) {
            r.send(RET_ANCHOR_CANT_APPLY);
        } else {
            r.send(OK, Account.BeAnchorApply.newBuilder().build());
        }
    }

    // ================================================================ anchors

    private List<Person> anchorsFor(int viewer, int language) {
        List<Person> list = new ArrayList<>();
        Person me = people.get(viewer);
        for (Person p : people.values()) {
            if (!p.anchor || p.id == viewer) continue;
            if (me != null && me.blacklist.contains(p.id)) continue;
            if (language != 0 && !p.languages.contains(language)) continue;
            list.add(p);
        }
        return list;
    }

    private void anchorList(Reply r, int offset, int language, Comparator<Person> order, boolean withGlobal) {
        List<Person> list = anchorsFor(r.session.accountId, language);
        if (list.isEmpty()) {
            r.send(RET_NO_ANY_ANCHOR);
            return;
        }
        list.sort(order);
        Account.AnchorList.Builder b = Account.AnchorList.newBuilder();
        for (Person p : page(list, offset)) b.addAnchor(anchorMsg(p, r.session.accountId));
        if (withGlobal) b.setGlobalParam(globalParam());
        r.send(OK, b.build());
    }

    private void recommend(Reply r) {
        List<Person> list = new ArrayList<>();
        for (Person p : anchorsFor(r.session.accountId, 0)) {
            if (p.recommended && p.loginStatus == LOGIN_ONLINE) list.add(p);
        }
        if (list.isEmpty()) {
            r.send(RET_NO_ANY_ANCHOR);
            return;
        }
        list.sort(byPopularity());
        Account.AnchorList.Builder b = Account.AnchorList.newBuilder();
        for (Person p : list) b.addAnchor(anchorMsg(p, r.session.accountId));
        r.send(OK, b.build());
    }

    private Comparator<Person> byPopularity() {
        return (a, b) -> {
            int c = Integer.compare(online(b), online(a));
            if (c != 0) return c;
            c = Integer.compare(b.popularity + b.charm / 10 + followersOf(b.id).size() * 10,
                    a.popularity + a.charm / 10 + followersOf(a.id).size() * 10);
            return c != 0 ? c : Integer.compare(a.id, b.id);
        };
    }

    private Comparator<Person> byNewest() {
        return (a, b) -> {
            int c = Long.compare(b.createdAt, a.createdAt);
            return c != 0 ? c : Integer.compare(a.id, b.id);
        };
    }

    private Comparator<Person> byActivity() {
        return (a, b) -> {
            int c = Integer.compare(online(b), online(a));
            if (c != 0) return c;
            c = Long.compare(b.lastSeenAt, a.lastSeenAt);
            return c != 0 ? c : Integer.compare(a.id, b.id);
        };
    }

    private Comparator<Person> byHot() {
        long since = System.currentTimeMillis() - 86400000L;
        return (a, b) -> {
            int c = Integer.compare(earnedSince(b.id, since) + b.popularity, earnedSince(a.id, since) + a.popularity);
            return c != 0 ? c : Integer.compare(a.id, b.id);
        };
    }

    private static int online(Person p) {
        return p.loginStatus == LOGIN_ONLINE ? 1 : 0;
    }

    private void getAnchorInfo(Reply r, int anchorId) {
        Person a = people.get(anchorId);
        if (a == null || !a.anchor) {
            r.send(RET_ANCHOR_ID_INVALID, Account.Anchor.newBuilder().build());
            return;
        }
        r.send(OK, anchorMsg(a, r.session.accountId));
    }

    private void searchAnchor(Reply r, String text) {
        Person me = r.me();
        String t = text.trim().toLowerCase(Locale.ROOT);
        if (t.isEmpty()) {
            r.send(RET_FORMAT_ERROR);
            return;
        }
        if (me != null && me.anchor) {
            r.send(RET_SAME_ROLE_CANT_SEARCH);
            return;
        }
        Account.AnchorList.Builder b = Account.AnchorList.newBuilder();
        for (Person p : anchorsFor(r.session.accountId, 0)) {
            if (String.valueOf(p.id).equals(t) || p.nick.toLowerCase(Locale.ROOT).contains(t)) {
                b.addAnchor(anchorMsg(p, r.session.accountId));
            }
        }
        r.send(OK, b.build());
    }

    private void searchUser(Reply r, String text) {
        Person me = r.me();
        if (text.trim().isEmpty()) {
            r.send(RET_FORMAT_ERROR);
        } else if (me == null || !me.anchor) {
            r.send(RET_SAME_ROLE_CANT_SEARCH);
        } else {
            r.send(OK, Account.UserList.newBuilder().build());
        }
    }

    private void userList(Reply r) {
        Person me = r.me();
        if (me == null || !me.anchor) {
            r.send(RET_NO_ANY_USER);
        } else {
            r.send(OK, Account.UserList.newBuilder().build());
        }
    }

    private void follow(Reply r, int id) {
        Person me = r.me();
        Person o = people.get(id);
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (o == null) {
            r.send(RET_ANCHOR_ID_INVALID);
        } else if (o.id == me.id || o.anchor == me.anchor) {
            r.send(RET_SAME_ROLE_CANT_FOLLOW);
        } else if (!me.followings.add(id)) {
            r.send(RET_ALREADY_FOLLOW);
        } else {
            r.send(OK);
        }
    }

    private void cancelFollow(Reply r, int id) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (!me.followings.remove(id)) {
            r.send(RET_NOT_FOLLOW_YET);
        } else {
            r.send(OK);
        }
    }

    private void followList(Reply r, int offset, boolean followers) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
            return;
        }
        List<Person> list = new ArrayList<>();
        if (followers) {
            list.addAll(followersOf(me.id));
        } else {
            for (int id : me.followings) {
                Person p = people.get(id);
                if (p != null) list.add(p);
            }
            Collections.reverse(list);
        }
        // MyFollowerFragment sends 0 to refresh and then the 1-based number of the next row
        Account.FollowRecordList.Builder b = Account.FollowRecordList.newBuilder();
        for (Person p : page(list, Math.max(0, offset - 1))) {
            b.addFollowRecord(Account.FollowRecord.newBuilder()
                    .setAccountId(p.id)
                    .setName(str(p.nick))
                    .setAvatar(str(p.avatar))
                    .setMood(str(p.mood)));
        }
        r.send(OK, b.build());
    }

    private void blackList(Reply r, int id) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (!people.containsKey(id) || id == me.id) {
            r.send(RET_ACCOUNT_ID_INVALID);
        } else if (!me.blacklist.add(id)) {
            r.send(RET_ALREADY_IN_BLACKLIST);
        } else {
            r.send(OK);
        }
    }

    private void cancelBlacklist(Reply r, int id) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (!me.blacklist.remove(id)) {
            r.send(RET_NOT_IN_BLACKLIST);
        } else {
            r.send(OK);
        }
    }

    private void getBlacklist(Reply r) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
            return;
        }
        Account.BlackList.Builder b = Account.BlackList.newBuilder();
        for (int id : me.blacklist) {
            Person p = people.get(id);
            if (p == null) continue;
            b.addBlackInfo(Account.BlackInfo.newBuilder()
                    .setObjAccountId(p.id)
                    .setObjName(str(p.nick))
                    .setObjAvatar(str(p.avatar)));
        }
        r.send(OK, b.build());
    }

    // ================================================================ video shows

    private void videoList(Reply r, int offset, Predicate<Show> filter, Comparator<Show> order, boolean paged) {
        Person me = people.get(r.session.accountId);
        List<Show> list = new ArrayList<>();
        for (Show v : shows.values()) {
            Person a = people.get(v.anchorId);
            if (a == null || !a.anchor) continue;
            if (me != null && me.blacklist.contains(v.anchorId)) continue;
            if (filter.test(v)) list.add(v);
        }
        list.sort(order);
        Account.VideoShowList.Builder b = Account.VideoShowList.newBuilder();
        for (Show v : paged ? page(list, offset) : list) b.addVideoShow(showMsg(v, r.session.accountId));
        r.send(OK, b.build());
    }

    private void followedVideoList(Reply r, int offset) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
            return;
        }
        Set<Integer> followed = new LinkedHashSet<>(me.followings);
        videoList(r, offset, v -> followed.contains(v.anchorId), byNewestShow(), true);
    }

    private Comparator<Show> byNewestShow() {
        return (a, b) -> {
            int c = Long.compare(b.createdAt, a.createdAt);
            return c != 0 ? c : Integer.compare(b.videoId, a.videoId);
        };
    }

    private Comparator<Show> byShowPopularity() {
        return (a, b) -> {
            int c = Integer.compare(likes(b) * 10 + b.plays, likes(a) * 10 + a.plays);
            return c != 0 ? c : Integer.compare(b.videoId, a.videoId);
        };
    }

    private static int likes(Show v) {
        return v.seedLikes + v.likedBy.size();
    }

    private void likeVideoShow(Reply r, int videoId, boolean like) {
        Person me = r.me();
        Show v = shows.get(videoId);
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (v == null) {
            r.send(RET_VIDEO_ID_INVALID);
        } else if (like) {
            r.send(v.likedBy.add(me.id) ? OK : RET_ALREADY_LIKED);
        } else {
            r.send(v.likedBy.remove(me.id) ? OK : RET_NOT_LIKED_YET);
        }
    }

    private void unlockVideoShow(Reply r, int videoId) {
        Person me = r.me();
        Show v = shows.get(videoId);
        if (me == null) {
            r.send(RET_NOT_LOGIN);
            return;
        }
        if (v == null) {
            r.send(RET_VIDEO_ID_INVALID);
            return;
        }
        if (v.type != 2 || v.unlockedBy.contains(me.id) || v.anchorId == me.id) {
            r.send(OK);
            return;
        }
        int price = cfg.videoShowPrice;
        if (me.diamond < price) {
            r.send(RET_DIAMOND_NOT_ENOUGH);
            return;
        }
        me.diamond -= price;
        v.unlockedBy.add(me.id);
        Cost c = cost(me.id, v.anchorId, COST_UNLOCK);
        c.unlockCost = price;
        people.get(v.anchorId).charm += price;
        r.send(OK);
    }

    private void addPlayCount(Reply r, int videoId) {
        Show v = shows.get(videoId);
        if (v == null) {
            r.send(RET_VIDEO_ID_INVALID);
            return;
        }
        v.plays++;
        if (r.session.accountId != 0) v.playedBy.add(r.session.accountId);
        r.send(OK);
    }

    private void sendVideoShowGift(Reply r, int videoId, int giftId) {
        Person me = r.me();
        Show v = shows.get(videoId);
        Seed.Gift gift = gift(giftId);
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (v == null) {
            r.send(RET_VIDEO_ID_INVALID);
        } else if (gift == null) {
            r.send(RET_GIFT_ID_INVALID);
        } else if (me.diamond < gift.giftPrice) {
            r.send(RET_DIAMOND_NOT_ENOUGH);
        } else {
            me.diamond -= gift.giftPrice;
            Cost c = cost(me.id, v.anchorId, COST_VIDEO_GIFT);
            c.giftCost = gift.giftPrice;
            people.get(v.anchorId).charm += gift.giftPrice;
            Account.SendGiftRsp rsp = Account.SendGiftRsp.newBuilder().setGiftId(giftId).setLeftDiamond(me.diamond).build();
            r.send(OK, rsp);
            push(v.anchorId, CH_ACCOUNT, 57, OK, rsp.toByteArray());
        }
    }

    private void uploadVideoShow(Reply r, String base64, String desc) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
            return;
        }
        if (!me.anchor) {
            r.send(RET_USER_CANT_UPLOAD_VIDEO);
            return;
        }
        byte[] data = decode(base64);
        if (data == null || data.length == 0) {
            r.send(RET_VIDEO_NULL);
            return;
        }
        Show v = new Show();
        v.videoId = nextVideoId++;
        v.anchorId = me.id;
        v.video = server.storeFile("mp4", data);
        v.thumb = me.avatar;
        v.width = 720;
        v.height = 1280;
        v.description = desc;
        v.createdAt = System.currentTimeMillis();
        if (v.thumb.isEmpty()) {
            r.send(RET_THUMB_NULL);
            return;
        }
        shows.put(v.videoId, v);
        r.send(OK);
    }

    private void deleteVideoShow(Reply r, int videoId) {
        Person me = r.me();
        Show v = shows.get(videoId);
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (v == null || v.anchorId != me.id) {
            r.send(RET_VIDEO_ID_INVALID);
        } else {
            shows.remove(videoId);
            r.send(OK);
        }
    }

    private void editVideoShowDesc(Reply r, int videoId, String desc) {
        Person me = r.me();
        Show v = shows.get(videoId);
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (v == null || v.anchorId != me.id) {
            r.send(RET_VIDEO_ID_INVALID);
        } else {
            v.description = desc;
            r.send(OK);
        }
    }

    // ================================================================ money, records, ranks

    /**
     * The purchase data names the product (the Google Play purchase JSON carries "productId"); its
     * diamonds are credited, a subscription makes the user SVIP with the reward diamonds. The reply
     * and push 1 carry the diamonds added (the app adds AddDiamondMsg.leftDiamond to its balance).
     */
    private void payWithGoogle(Reply r, String signedData, String signature) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
            return;
        }
        if (signedData.isEmpty()) {
            r.send(RET_RECEIPT_NULL);
            return;
        }
        if (!verifyReceipt(signedData, signature)) {
            r.send(RET_RECEIPT_VERIFY_FAIL);
            return;
        }
        Seed.Product product = null;
        for (Seed.Product p : seed.googlePlay) {
            if (signedData.equals(p.productId) || signedData.contains("\"" + p.productId + "\"")
                    || signedData.contains("productId=" + p.productId)) {
                if (product == null || p.productId.length() > product.productId.length()) product = p;
            }
        }
        if (product == null) {
            r.send(RET_RECEIPT_VERIFY_FAIL);
            return;
        }
        int added = product.baseCount + product.extraCount;
        if (product.productType == 3) {
            me.svip = true;
            added += cfg.sVipDiamondReward;
        }
        me.diamond += added;
        me.rechargeCents += Math.round(product.priceUSD * 100);
        Account.AddDiamondMsg msg = Account.AddDiamondMsg.newBuilder()
                .setLeftDiamond(added)
                .setPriceUSD(product.priceUSD)
                .setIsDiscount(product.productType == 2)
                .build();
        r.send(OK, msg);
        push(me.id, CH_PUSH, 1, OK, msg.toByteArray());
    }

    /**
     * The purchase JSON inside the signed data (the app sends Purchase.toString(), which ends with
     * it) must carry a SHA1withRSA signature made with the key pair of the app's licence key.
     */
    private boolean verifyReceipt(String signedData, String signature) {
        String key = str(cfg.googlePlayPublicKey);
        int json = signedData.indexOf('{');
        if (key.isEmpty() || json < 0 || signature.isEmpty()) return false;
        try {
            java.security.PublicKey publicKey = java.security.KeyFactory.getInstance("RSA")
                    .generatePublic(new java.security.spec.X509EncodedKeySpec(Base64.getMimeDecoder().decode(key)));
            java.security.Signature sig = java.security.Signature.getInstance("SHA1withRSA");
            sig.initVerify(publicKey);
            sig.update(signedData.substring(json).getBytes(StandardCharsets.UTF_8));
            return sig.verify(Base64.getMimeDecoder().decode(signature));
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    private void getCallRecord(Reply r) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
            return;
        }
        Account.CallRecordList.Builder b = Account.CallRecordList.newBuilder();
        for (int i = me.callRecords.size() - 1; i >= 0; i--) b.addCallRecord(me.callRecords.get(i));
        r.send(OK, b.build());
    }

    private void getCostRecord(Reply r) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
            return;
        }
        Account.CostRecordList.Builder b = Account.CostRecordList.newBuilder();
        for (int i = costs.size() - 1; i >= 0; i--) {
            Cost c = costs.get(i);
            if (c.userId != me.id) continue;
            Person a = people.get(c.anchorId);
            b.addCostRecord(Account.CostRecord.newBuilder()
                    .setObjName(a == null ? "" : str(a.nick))
                    .setObjAvatar(a == null ? "" : str(a.avatar))
                    .setCostType(c.type == COST_VIDEO_GIFT ? COST_CALL : c.type)
                    .setCostTime(appSeconds(c.time))
                    .setCallDuration(c.callDuration)
                    .setCallCost(c.callCost)
                    .setGiftCost(c.giftCost)
                    .setChatCost(c.chatCost)
                    .setUnlockVideoCost(c.unlockCost));
        }
        r.send(OK, b.build());
    }

    /**
     * A web payment order (PayPal p/c, credit card p/sp, CashU p/u) made from the form the app
     * posts: amount and biz_content {"AccountId","ProductId","ChannelId"}. The product must be one
     * of that method's catalogue at its price. Returns the order's id, or 0 when refused. Orders
     * stay unpaid: no payment page here can complete them.
     */
    synchronized int createOrder(String method, String amount, String bizContent) {
        List<Seed.Product> catalogue = "c".equals(method) ? seed.paypal
                : "sp".equals(method) ? seed.creditCard : "u".equals(method) ? seed.cashu : null;
        if (catalogue == null || amount == null || bizContent == null) return 0;
        int accountId;
        String productId;
        float price;
        try {
            com.google.gson.JsonObject biz = new com.google.gson.JsonParser().parse(bizContent).getAsJsonObject();
            accountId = biz.get("AccountId").getAsInt();
            productId = biz.get("ProductId").getAsString();
            price = Float.parseFloat(amount);
        } catch (RuntimeException e) {
            return 0;
        }
        Person p = people.get(accountId);
        if (p == null || p.anchor) return 0;
        for (Seed.Product product : catalogue) {
            if (product.productId.equals(productId) && Math.abs(product.priceUSD - price) < 0.005f) {
                Order o = new Order();
                o.id = orders.size() + 1;
                o.accountId = accountId;
                o.method = method;
                o.product = product;
                orders.add(o);
                return o.id;
            }
        }
        return 0;
    }

    /**
     * The page of an order, or null if there is none.
     */
    synchronized String orderPage(int id) {
        if (id < 1 || id > orders.size()) return null;
        Order o = orders.get(id - 1);
        return "<html><body><h1>Order " + o.id + "</h1><p>" + o.product.productId + ": "
                + (o.product.baseCount + o.product.extraCount) + " diamonds, " + o.product.priceUSD
                + " USD by " + o.method + "</p><p>unpaid</p></body></html>";
    }

    synchronized int ordersOf(int accountId) {
        int n = 0;
        for (Order o : orders) if (o.accountId == accountId) n++;
        return n;
    }

    static final class Order {
        int id;
        int accountId;
        String method;
        Seed.Product product;
    }

    private static long periodStart(int rankType) {
        long day = 86400000L;
        long now = System.currentTimeMillis();
        switch (rankType) {
            case 3: return now - day;
            case 2: return now - 30 * day;
            default: return now - 7 * day;
        }
    }

    private Account.RankInfo.Builder rankInfo(int rank, Person p, int viewer) {
        Person v = people.get(viewer);
        return Account.RankInfo.newBuilder()
                .setRank(rank)
                .setAccountId(p.id)
                .setName(str(p.nick))
                .setAvatar(str(p.avatar))
                .setMood(str(p.mood))
                .setIsFollowed(v != null && v.followings.contains(p.id));
    }

    private void richRank(Reply r, int type) {
        long since = periodStart(type);
        Map<Integer, Integer> spent = new HashMap<>();
        for (Cost c : costs) {
            if (c.time >= since) spent.merge(c.userId, c.total(), Integer::sum);
        }
        Account.RankList.Builder b = Account.RankList.newBuilder().setRankType(type);
        int rank = 1;
        for (Map.Entry<Integer, Integer> e : top(spent)) {
            b.addRankInfo(rankInfo(rank++, people.get(e.getKey()), r.session.accountId));
        }
        r.send(OK, b.build());
    }

    private void cuteAnchorRank(Reply r, int type) {
        long since = periodStart(type);
        Map<Integer, Integer> score = new HashMap<>();
        for (Person p : people.values()) {
            if (p.anchor) score.put(p.id, p.charm);
        }
        for (Cost c : costs) {
            if (c.time < since && score.containsKey(c.anchorId)) score.merge(c.anchorId, -c.total(), Integer::sum);
        }
        Account.RankList.Builder b = Account.RankList.newBuilder().setRankType(type);
        int rank = 1;
        for (Map.Entry<Integer, Integer> e : top(score)) {
            b.addRankInfo(rankInfo(rank++, people.get(e.getKey()), r.session.accountId));
        }
        r.send(OK, b.build());
    }

    private void intimateRank(Reply r, int type) {
        long since = periodStart(type);
        Map<Long, Integer> pairs = new HashMap<>();
        for (Cost c : costs) {
            if (c.time >= since) pairs.merge(((long) c.anchorId << 32) | c.userId, c.total(), Integer::sum);
        }
        List<Map.Entry<Long, Integer>> list = new ArrayList<>(pairs.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        Account.IntimateRankListRsp.Builder b = Account.IntimateRankListRsp.newBuilder().setRankType(type);
        for (int i = 0; i < list.size() && i < RANK_TOP; i++) {
            Person a = people.get((int) (list.get(i).getKey() >>> 32));
            Person u = people.get((int) (list.get(i).getKey() & 0xffffffffL));
            if (a == null || u == null) continue;
            b.addIntimateRankInfo(Account.IntimateRankInfo.newBuilder()
                    .setAnchorId(a.id)
                    .setAnchorName(str(a.nick))
                    .setAnchorAvatar(str(a.avatar))
                    .setUserName(str(u.nick))
                    .setUserAvatar(str(u.avatar))
                    .setIntimateValue(list.get(i).getValue()));
        }
        r.send(OK, b.build());
    }

    /**
     * The app calls getIntimateTrueLoveRanklist(anchorId, rankType) (DayOrWeekFragment), so the
     * first argument is read as the anchor and the second as the period.
     */
    private void trueLoveOfAnchor(Reply r, int anchorId, int type) {
        Person a = people.get(anchorId);
        if (a == null || !a.anchor) {
            r.send(RET_ANCHOR_ID_INVALID);
            return;
        }
        long since = periodStart(type);
        Map<Integer, Integer> spent = new HashMap<>();
        for (Cost c : costs) {
            if (c.anchorId == anchorId && c.time >= since) spent.merge(c.userId, c.total(), Integer::sum);
        }
        Person me = r.me();
        Account.IntimateTrueLoveRankListRsp.Builder b = Account.IntimateTrueLoveRankListRsp.newBuilder()
                .setRankType(type)
                .setAnchorId(anchorId)
                .setAnchorAvatar(str(a.avatar))
                .setIsFollowed(me != null && me.followings.contains(anchorId));
        int rank = 1;
        for (Map.Entry<Integer, Integer> e : top(spent)) {
            Person u = people.get(e.getKey());
            if (me != null && u.id == me.id) b.setMyRank(rank);
            b.addIntimateTrueLoveRankInfo(Account.IntimateTrueLoveRankInfo.newBuilder()
                    .setUserId(u.id)
                    .setUserName(str(u.nick))
                    .setUserAvatar(str(u.avatar))
                    .setIntimateValue(e.getValue()));
            rank++;
        }
        r.send(OK, b.build());
    }

    private void myTrueLove(Reply r) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
            return;
        }
        Map<Integer, Integer> spent = new HashMap<>();
        for (Cost c : costs) {
            if (c.userId == me.id) spent.merge(c.anchorId, c.total(), Integer::sum);
        }
        Account.RankList.Builder b = Account.RankList.newBuilder();
        int rank = 1;
        for (Map.Entry<Integer, Integer> e : top(spent)) {
            b.addRankInfo(rankInfo(rank++, people.get(e.getKey()), me.id));
        }
        r.send(OK, b.build());
    }

    private List<Map.Entry<Integer, Integer>> top(Map<Integer, Integer> scores) {
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : scores.entrySet()) {
            if (e.getValue() > 0 && people.containsKey(e.getKey())) list.add(e);
        }
        list.sort((a, b) -> {
            int c = Integer.compare(b.getValue(), a.getValue());
            return c != 0 ? c : Integer.compare(a.getKey(), b.getKey());
        });
        return list.size() > RANK_TOP ? new ArrayList<>(list.subList(0, RANK_TOP)) : list;
    }

    /**
     * The invitation diamonds, drawn once per account with the ID of another account, the friend
     * who invited it.
     */
    private void drawInviteDiamond(Reply r, int inviterId) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (!people.containsKey(inviterId) || inviterId == me.id || me.inviterId != 0) {
            r.send(RET_WITHDRAW_DIAMOND_INVALID);
        } else {
            me.inviterId = inviterId;
            me.diamond += cfg.inviteDiamonds;
            r.send(OK, Account.AddDiamondMsg.newBuilder().setLeftDiamond(cfg.inviteDiamonds).build());
        }
    }

    private void withdrawRecord(Reply r) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (!me.anchor) {
            r.send(RET_ANCHOR_ID_INVALID);
        } else {
            r.send(OK, Account.WithdrawRecordList.newBuilder().build());
        }
    }

    private void applyToWithdraw(Reply r, int coins) {
        Person me = r.me();
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (!me.anchor) {
            r.send(RET_ANCHOR_ID_INVALID);
        } else {
            r.send(RET_WITHDRAW_DIAMOND_INVALID);
        }
    }

    private void replyAnchorAutoMsg(Reply r, int anchorId) {
        Person a = people.get(anchorId);
        if (a != null && a.anchor) {
            a.autoMsgReplies++;
        }
        r.send(a == null || !a.anchor ? RET_ANCHOR_ID_INVALID : OK);
    }

    synchronized int autoMsgRepliesOf(int anchorId) {
        Person a = people.get(anchorId);
        return a == null ? 0 : a.autoMsgReplies;
    }

    // ================================================================ room

    private void call(Reply r, int anchorId) {
        Person me = r.me();
        Person a = people.get(anchorId);
        int status;
        if (me == null) {
            status = RET_NOT_LOGIN;
        } else if (a == null || !a.anchor || a.id == me.id) {
            status = RET_ANCHOR_ID_INVALID;
        } else if (a.blacklist.contains(me.id)) {
            status = RET_IN_OBJS_BLACKLIST;
        } else if (me.blacklist.contains(a.id)) {
            status = RET_OBJ_IN_UR_BLACKLIST;
        } else if (a.loginStatus != LOGIN_ONLINE) {
            status = RET_ANCHOR_OFFLINE;
        } else if (a.lineStatus == LINE_DND) {
            status = RET_ANCHOR_DND;
        } else if (a.lineStatus != LINE_IDLE || roomOf(me.id) != null) {
            status = RET_ANCHOR_BUSY;
        } else if (me.diamond < priceOf(a)) {
            status = RET_DIAMOND_NOT_ENOUGH;
        } else {
            status = OK;
        }
        r.send(status);
        // the app rings an offline anchor too (code -2): the call reaches her and she refuses
        if (status == OK || status == RET_ANCHOR_OFFLINE) {
            Room room = new Room();
            room.roomId = nextRoomId++;
            room.userId = me.id;
            room.anchorId = a.id;
            room.createdAt = System.currentTimeMillis();
            rooms.put(room.roomId, room);
            if (status == OK) a.lineStatus = LINE_BUSY_CALLING;
            if (answerDelayMillis >= 0) {
                room.answer = server.timers().schedule(() -> {
                    synchronized (Backend.this) {
                        if (rooms.get(room.roomId) == room && !room.active) anchorAnswers(room);
                    }
                }, answerDelayMillis, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * The anchor's side of a ringing call: picks up (room 8 with the room) when still online, else
     * refuses (room 6).
     */
    private void anchorAnswers(Room room) {
        Person a = people.get(room.anchorId);
        if (room.answer != null) room.answer.cancel(false);
        if (a.loginStatus != LOGIN_ONLINE || a.lineStatus == LINE_DND) {
            cancelRinging(room, CALL_REFUSED);
            push(room.userId, CH_ROOM, 6, OK, new byte[0]);
            return;
        }
        startRoom(room);
        push(room.userId, CH_ROOM, 8, OK, Account.EnterRoomRsp.newBuilder().setRoomId(room.roomId).build().toByteArray());
    }

    private void startRoom(Room room) {
        room.active = true;
        room.startedAt = System.currentTimeMillis();
        if (room.answer != null) room.answer.cancel(false);
        people.get(room.anchorId).lineStatus = LINE_BUSY_CHATTING;
    }

    private void stopCalling(Reply r) {
        Person me = r.me();
        Room room = me == null ? null : roomOf(me.id);
        if (room == null || room.active || room.byAnchor) {
            r.send(RET_ROOM_INVALID);
            return;
        }
        cancelRinging(room, CALL_MISSED);
        r.send(OK);
    }

    private void userRefuseToAnswer(Reply r, int roomId) {
        Room room = rooms.get(roomId);
        if (room == null || room.active || !room.byAnchor || room.userId != r.session.accountId) {
            r.send(RET_ROOM_INVALID);
            return;
        }
        cancelRinging(room, CALL_REFUSED);
        r.send(OK);
    }

    private void userEnterRoom(Reply r, Account.UserEnterRoomReq req) {
        Room room = rooms.get(req.getRoomId());
        if (room == null || room.active || room.userId != r.session.accountId) {
            r.send(RET_ROOM_INVALID);
            return;
        }
        if (!isOnline(room.userId)) {
            r.send(-7);
            return;
        }
        startRoom(room);
        r.send(OK, Account.EnterRoomRsp.newBuilder().setRoomId(room.roomId).build());
    }

    private void enterRoom(Reply r, Account.EnterRoomReq req) {
        Room room = rooms.get(req.getRoomId());
        int me = r.session.accountId;
        if (room == null || (room.userId != me && room.anchorId != me)) {
            r.send(RET_ROOM_INVALID);
            return;
        }
        r.send(OK, Account.EnterRoomRsp.newBuilder().setRoomId(room.roomId).build());
    }

    private void confirmEnteredRoom(Reply r, int roomId) {
        Room room = rooms.get(roomId);
        r.send(room != null && room.active && room.userId == r.session.accountId ? OK : RET_ROOM_INVALID);
    }

    private void hangup(Reply r) {
        Person me = r.me();
        Room room = me == null ? null : roomOf(me.id);
        if (room == null || !room.active) {
            r.send(RET_ROOM_INVALID);
            return;
        }
        finishRoom(room, HANGUP_USER, false);
        r.send(OK, Account.HangupRsp.newBuilder().setHangupReason(HANGUP_USER).build());
    }

    private void sendGift(Reply r, int anchorId, int roomId, int giftId) {
        Person me = r.me();
        Room room = me == null ? null : roomOf(me.id);
        Seed.Gift gift = gift(giftId);
        if (room == null || !room.active || room.roomId != roomId || room.anchorId != anchorId) {
            r.send(RET_ROOM_INVALID);
        } else if (gift == null) {
            r.send(RET_GIFT_ID_INVALID);
        } else if (me.diamond < gift.giftPrice) {
            r.send(RET_DIAMOND_NOT_ENOUGH);
        } else {
            me.diamond -= gift.giftPrice;
            room.giftCost += gift.giftPrice;
            people.get(room.anchorId).charm += gift.giftPrice;
            Account.SendGiftRsp rsp = Account.SendGiftRsp.newBuilder().setGiftId(giftId).setLeftDiamond(me.diamond).build();
            r.send(OK, rsp);
            push(room.anchorId, CH_ROOM, 13, OK, rsp.toByteArray());
        }
    }

    /**
     * One chat message to an anchor (the argument is the anchor's account id) costs chatPriceUser.
     */
    private void addChatConsume(Reply r, int anchorId) {
        Person me = r.me();
        Person a = people.get(anchorId);
        int price = cfg.chatPriceUser;
        if (me == null) {
            r.send(RET_NOT_LOGIN);
        } else if (a == null || !a.anchor || price <= 0) {
            r.send(RET_ANCHOR_NOT_COST);
        } else if (me.diamond < price) {
            r.send(RET_DIAMOND_NOT_ENOUGH);
        } else {
            me.diamond -= price;
            a.charm += price;
            Cost c = cost(me.id, a.id, COST_CHAT);
            c.chatCost = price;
            r.send(OK, Account.ChatRsp.newBuilder().setBlacklistStatus(blacklistStatus(me.id, a.id)).build());
        }
    }

    /**
     * The app sends comment(roomId, anchorId, type) and addComment*Tag(tags, anchorId, roomId)
     * (CommentPopupwindow): of the two ints, the one that names an anchor is taken.
     */
    private int anchorOf(int first, int second) {
        Person a = people.get(first);
        return a != null && a.anchor ? first : second;
    }

    /**
     * type 1 good, 2 bad (CodeDefines.CommentType).
     */
    private void comment(Reply r, int anchorId, int type) {
        Person a = people.get(anchorId);
        if (r.me() == null) {
            r.send(RET_NOT_LOGIN);
        } else if (a == null || !a.anchor) {
            r.send(RET_ANCHOR_ID_INVALID);
        } else {
            if (type == 2) a.commentDown++; else a.commentUp++;
            r.send(OK);
        }
    }

    private void commentTags(Reply r, Account.CommentTagReq req, int anchorId, boolean up) {
        Person a = people.get(anchorId);
        if (a == null || !a.anchor) {
            r.send(RET_ANCHOR_ID_INVALID);
            return;
        }
        for (int tag : req.getTagList()) (up ? a.upTags : a.downTags).merge(tag, 1, Integer::sum);
        r.send(OK);
    }

    private void cancelRinging(Room room, int result) {
        rooms.remove(room.roomId);
        if (room.answer != null) room.answer.cancel(false);
        Person a = people.get(room.anchorId);
        if (a.lineStatus == LINE_BUSY_CALLING) a.lineStatus = LINE_IDLE;
        record(room, result, 0);
    }

    /**
     * Ends a running call: records, the anchor back to idle, and room 9 to the user when the server
     * ends it.
     */
    private void finishRoom(Room room, int reason, boolean tellUser) {
        rooms.remove(room.roomId);
        Person a = people.get(room.anchorId);
        a.lineStatus = LINE_IDLE;
        int seconds = (int) Math.max(room.minutes * 60L, (System.currentTimeMillis() - room.startedAt) / 1000);
        record(room, CALL_SUCCEED, seconds);
        Cost c = cost(room.userId, room.anchorId, COST_CALL);
        c.time = room.startedAt;
        c.callDuration = seconds;
        c.callCost = room.callCost;
        c.giftCost = room.giftCost;
        if (tellUser) {
            push(room.userId, CH_ROOM, 9, OK, Account.HangupRsp.newBuilder().setHangupReason(reason).build().toByteArray());
        }
    }

    private void endCallsOf(int userId) {
        for (Room r : new ArrayList<>(rooms.values())) {
            if (r.userId != userId) continue;
            if (r.active) finishRoom(r, HANGUP_USER, false); else cancelRinging(r, CALL_MISSED);
        }
    }

    private void record(Room room, int result, int seconds) {
        Person u = people.get(room.userId);
        Person a = people.get(room.anchorId);
        if (u == null || a == null) return;
        u.callRecords.add(Account.CallRecord.newBuilder()
                .setObjAccountId(a.id)
                .setObjName(str(a.nick))
                .setObjAvatarUrl(str(a.avatar))
                .setCallType(room.byAnchor ? 2 : 1)
                .setCallResult(result)
                .setCallTime(appSeconds(room.createdAt))
                .setCallDuration(seconds)
                .build());
    }

    // ================================================================ helpers

    private Person newUser() {
        Person p = new Person();
        p.id = nextUserId++;
        p.diamond = cfg.newUserDiamonds;
        p.createdAt = System.currentTimeMillis();
        people.put(p.id, p);
        return p;
    }

    private Person byEmail(String email) {
        String e = email == null ? "" : email.trim();
        if (e.isEmpty()) return null;
        for (Person p : people.values()) {
            if (p.email.equalsIgnoreCase(e)) return p;
        }
        return null;
    }

    /**
     * The app sends the MD5 hex of the password on both register and login; a plain password on
     * either side is accepted as well.
     */
    private static boolean passwordMatches(String stored, String given) {
        return stored.equals(given) || md5(stored).equalsIgnoreCase(given) || md5(given).equalsIgnoreCase(stored);
    }

    private static String md5(String s) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] decode(String base64) {
        if (base64 == null) return null;
        String s = base64.trim();
        int comma = s.indexOf(',');
        if (s.startsWith("data:") && comma > 0) s = s.substring(comma + 1);
        try {
            return Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * A time in the unit the app reads call and cost times in: TimeUtil.getData counts seconds from
     * 2017-01-01 00:00 on the device's clock and adds eight hours, so the seconds here count from
     * that start plus eight hours, in the zone the stand-in shares with the app.
     */
    private static int appSeconds(long millis) {
        long start = LocalDate.of(2017, 1, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return (int) ((millis - start) / 1000 - 8 * 3600);
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    private boolean isOnline(int accountId) {
        return !sessionsOf(accountId).isEmpty();
    }

    private List<StandInServer.Session> sessionsOf(int accountId) {
        List<StandInServer.Session> list = new ArrayList<>();
        if (accountId == 0) return list;
        for (StandInServer.Session s : server.sessions()) {
            if (s.accountId == accountId) list.add(s);
        }
        return list;
    }

    private void push(int accountId, int channel, int type, int status, byte[] body) {
        for (StandInServer.Session s : sessionsOf(accountId)) s.send(channel, type, status, body);
    }

    private List<Person> followersOf(int id) {
        List<Person> list = new ArrayList<>();
        for (Person p : people.values()) {
            if (p.followings.contains(id)) list.add(p);
        }
        return list;
    }

    private Room roomOf(int userId) {
        for (Room r : rooms.values()) {
            if (r.userId == userId) return r;
        }
        return null;
    }

    private int priceOf(Person anchor) {
        int base = anchor.callPrice > 0 ? anchor.callPrice : cfg.callPrice;
        return base * cfg.callPriceFactorUser / 100;
    }

    private Seed.Gift gift(int giftId) {
        for (Seed.Gift g : seed.gifts) {
            if (g.giftId == giftId) return g;
        }
        return null;
    }

    private int earnedSince(int anchorId, long since) {
        int sum = 0;
        for (Cost c : costs) {
            if (c.anchorId == anchorId && c.time >= since) sum += c.total();
        }
        return sum;
    }

    private Cost cost(int userId, int anchorId, int type) {
        Cost c = new Cost();
        c.userId = userId;
        c.anchorId = anchorId;
        c.type = type;
        c.time = System.currentTimeMillis();
        costs.add(c);
        return c;
    }

    private <T> List<T> page(List<T> list, int offset) {
        int from = Math.max(0, Math.min(offset, list.size()));
        int to = Math.min(list.size(), from + Math.max(1, cfg.pageSize));
        return list.subList(from, to);
    }

    /**
     * 1 neither blocked, 2 the other one is in my blacklist, 3 I am in theirs, 4 both.
     */
    private int blacklistStatus(int viewer, int other) {
        Person v = people.get(viewer);
        Person o = people.get(other);
        boolean mine = v != null && v.blacklist.contains(other);
        boolean theirs = o != null && o.blacklist.contains(viewer);
        return mine && theirs ? 4 : mine ? 2 : theirs ? 3 : 1;
    }

    private Account.GlobalParam globalParam() {
        Account.GiftConfigList.Builder gifts = Account.GiftConfigList.newBuilder();
        for (Seed.Gift g : seed.gifts) {
            gifts.addGiftConfig(Account.GiftConfig.newBuilder().setGiftId(g.giftId).setGiftPrice(g.giftPrice));
        }
        Account.GooglePlayConfigList.Builder google = Account.GooglePlayConfigList.newBuilder();
        for (Seed.Product p : seed.googlePlay) {
            google.addGooglePlayConfig(Account.GooglePlayConfig.newBuilder().setProductId(p.productId)
                    .setProductType(p.productType).setPriceUSD(p.priceUSD).setBaseCount(p.baseCount).setExtraCount(p.extraCount));
        }
        Account.PaypalConfigList.Builder paypal = Account.PaypalConfigList.newBuilder();
        for (Seed.Product p : seed.paypal) {
            paypal.addPaypalConfig(Account.PaypalConfig.newBuilder().setProductId(p.productId)
                    .setProductType(p.productType).setPriceUSD(p.priceUSD).setBaseCount(p.baseCount).setExtraCount(p.extraCount));
        }
        Account.CreditCardConfigList.Builder card = Account.CreditCardConfigList.newBuilder();
        for (Seed.Product p : seed.creditCard) {
            card.addCreditCardConfig(Account.CreditCardConfig.newBuilder().setProductId(p.productId)
                    .setProductType(p.productType).setPriceUSD(p.priceUSD).setBaseCount(p.baseCount).setExtraCount(p.extraCount));
        }
        Account.CashuConfigList.Builder cashu = Account.CashuConfigList.newBuilder();
        for (Seed.Product p : seed.cashu) {
            cashu.addCashuConfig(Account.CashuConfig.newBuilder().setProductId(p.productId)
                    .setProductType(p.productType).setPriceUSD(p.priceUSD).setBaseCount(p.baseCount).setExtraCount(p.extraCount));
        }
        Account.RechargeTypeList.Builder types = Account.RechargeTypeList.newBuilder();
        for (int t : cfg.rechargeTypes) types.addRechargeType(t);
        return Account.GlobalParam.newBuilder()
                .setCallPrice(cfg.callPrice)
                .setCallPriceFactorUser(cfg.callPriceFactorUser)
                .setChatPriceUser(cfg.chatPriceUser)
                .setVideoShowPrice(cfg.videoShowPrice)
                .setSVipDiamondReward(cfg.sVipDiamondReward)
                .setIsInReview(cfg.isInReview)
                .setIsVideoShowBanned(cfg.isVideoShowBanned)
                .setIsBannerAdOn(cfg.isBannerAdOn)
                .setWebPayCondition(cfg.webPayCondition)
                .setAndroidAnhocrAppAddr(str(cfg.androidAnchorAppAddr))
                .setGiftConfigs(gifts)
                .setWithdrawTypeList(Account.WithdrawTypeList.newBuilder())
                .setRechargeTypeList(types)
                .setPaypalConfigs(paypal)
                .setGooglePlayConfigs(google)
                .setCreditCardConfigs(card)
                .setCashuConfigs(cashu)
                .build();
    }

    private Account.User userMsg(Person p, int viewer) {
        Person v = people.get(viewer);
        Account.User.Builder b = Account.User.newBuilder()
                .setAccountId(p.id)
                .setDisplayAccountId(String.valueOf(p.id))
                .setNickName(str(p.nick))
                .setGender(str(p.gender))
                .setAge(p.age)
                .setAvatar(str(p.avatar))
                .setCorver(str(p.corver))
                .setPictures(Account.PictureList.newBuilder().addAllPicture(p.pictures))
                .setMood(str(p.mood))
                .setDistrict(str(p.district))
                .setIsFollowed(v != null && v.followings.contains(p.id));
        // the balance is private
        if (viewer == p.id) b.setDiamond(p.diamond);
        return b.build();
    }

    private Account.Anchor anchorMsg(Person a, int viewer) {
        Person v = people.get(viewer);
        Account.CommentTagList.Builder tags = Account.CommentTagList.newBuilder();
        for (Map.Entry<Integer, Integer> e : a.upTags.entrySet()) {
            tags.addCommentTag(Account.CommentTag.newBuilder().setTag(e.getKey()).setTagCount(e.getValue()));
        }
        return Account.Anchor.newBuilder()
                .setAccountId(a.id)
                .setDisplayAccountId(String.valueOf(a.id))
                .setNickName(str(a.nick))
                .setGender(str(a.gender))
                .setAge(a.age)
                .setAvatar(str(a.avatar))
                .setCorver(str(a.corver))
                .setPictures(Account.PictureList.newBuilder().addAllPicture(a.pictures))
                .setMood(str(a.mood))
                .setDistrict(str(a.district))
                .setCallPrice(priceOf(a))
                .setAnchorLevel(a.anchorLevel)
                .setLoginStatus(a.loginStatus)
                .setLineStatus(a.lineStatus)
                .setBlacklistStatus(blacklistStatus(viewer, a.id))
                .setIsFollowed(v != null && v.followings.contains(a.id))
                .setCommentUp(a.commentUp)
                .setCommentDown(a.commentDown)
                .setCommentUpTagList(tags)
                .build();
    }

    private Account.VideoShow showMsg(Show v, int viewer) {
        Person a = people.get(v.anchorId);
        Person me = people.get(viewer);
        return Account.VideoShow.newBuilder()
                .setVideoId(v.videoId)
                .setAnchorId(a.id)
                .setName(str(a.nick))
                .setAvartar(str(a.avatar))
                .setAge(a.age)
                .setDistrict(str(a.district))
                .setCallPrice(priceOf(a))
                .setLineStatus(a.lineStatus)
                .setVideo(str(v.video))
                .setThumb(str(v.thumb))
                .setVideoWidth(v.width)
                .setVideoHeight(v.height)
                .setDescription(str(v.description))
                .setLikes(likes(v))
                .setFollowers(followersOf(a.id).size())
                .setIsLiked(v.likedBy.contains(viewer))
                .setIsFollowed(me != null && me.followings.contains(a.id))
                .setUnlocked(v.type != 2 || v.unlockedBy.contains(viewer) || v.anchorId == viewer)
                .setIsPlayed(v.playedBy.contains(viewer))
                .build();
    }
}
