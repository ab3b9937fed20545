/*
 * Holds the integer ids that Android data binding uses for bindable properties and layout
 * variables. Bindings pass these ids to notify or set values, so each name gets a stable number
 * from 0 to 110. DataBinderMapperImpl pairs the same numbers with their names in its lookup table.
 * That table turns an id back into a string, so both lists must change together when a property is
 * added or renamed.
 */
package com.sellania.naughtylivevideocall;

/**
 * Holds only compile-time constants. Callers read them directly, and no instance is ever needed.
 */
public class BR {
    /**
     * Id 0 is the catch-all id in data binding. A change notified with 0 makes a binding refresh
     * every bound property, not one in particular.
     */
    public static final int _all = 0;
    public static final int a = 1;
    public static final int accountID = 2;
    public static final int afterThreePojo = 3;
    public static final int age = 4;
    public static final int anchor = 5;
    public static final int autoVideoTalkActivity = 6;
    public static final int avatar = 7;
    public static final int avatarUrl = 8;
    public static final int baseHostDicoverV = 9;
    public static final int beLiveHostUploadCoverV = 10;
    public static final int beLiveHostUploadEmailV = 11;
    public static final int bean = 12;
    public static final int beforeThreeList = 13;
    public static final int callCoins = 14;
    public static final int callTime = 15;
    public static final int callTimeLong = 16;
    public static final int calledName = 17;
    public static final int cash = 18;
    public static final int chatCost = 19;
    public static final int coins = 20;
    public static final int confirmWithDrawV = 21;
    public static final int consumeHistoryV = 22;
    public static final int content = 23;
    public static final int cusumeHistoryPojo = 24;
    public static final int data = 25;
    public static final int dataOne = 26;
    public static final int dataThree = 27;
    public static final int dataTwo = 28;
    public static final int disPlayID = 29;
    public static final int duration = 30;
    public static final int entity = 31;
    public static final int expand = 32;
    public static final int expandView = 33;
    public static final int extra = 34;
    public static final int favoriteVM = 35;
    public static final int featuredGirlDetailsV = 36;
    public static final int featuredGirlPojo = 37;
    public static final int featuredV = 38;
    public static final int firstPrice = 39;
    public static final int foldExpandView = 40;
    public static final int foldView = 41;
    public static final int followPojo = 42;
    public static final int followV = 43;
    public static final int freeCoins = 44;
    public static final int giftCoins = 45;
    public static final int homePageV = 46;
    public static final int host = 47;
    public static final int hostDiscoverUserPojo = 48;
    public static final int hostDiscoverV = 49;
    public static final int hostPersonalV = 50;
    public static final int instantV = 51;
    public static final int instantVM = 52;
    public static final int isHost = 53;
    public static final int location = 54;
    public static final int loginRegisterV = 55;
    public static final int loginV = 56;
    public static final int messagesPojo = 57;
    public static final int messagesV = 58;
    public static final int msgErrorImgVisible = 59;
    public static final int msgProgrssImgVisible = 60;
    public static final int myBigFansV = 61;
    public static final int name = 62;
    public static final int newVM = 63;
    public static final int nick = 64;
    public static final int normalUserPersonalDetailsV = 65;
    public static final int otherName = 66;
    /**
     * position (72) and positon (73) are separate ids. A layout bound to one is not refreshed when
     * the other is notified, so the spelling used in code must match the one in the layout.
     */
    public static final int paypalID = 67;
    public static final int paypalV = 68;
    public static final int personalDetailsV = 69;
    public static final int personalV = 70;
    public static final int popularVM = 71;
    public static final int position = 72;
    public static final int positon = 73;
    public static final int price = 74;
    public static final int rangking = 75;
    public static final int rankingPosition = 76;
    public static final int rechargeV = 77;
    public static final int registerFistStepV = 78;
    public static final int registerSecondV = 79;
    public static final int registerThirdV = 80;
    public static final int registerV = 81;
    public static final int rgColor = 82;
    public static final int richPojo = 83;
    public static final int richVM = 84;
    public static final int settingV = 85;
    public static final int shareV = 86;
    public static final int signature = 87;
    public static final int talkAvatarUrl = 88;
    public static final int talkContent = 89;
    public static final int talkImgVisible = 90;
    public static final int talkObject = 91;
    public static final int talkTextVisible = 92;
    public static final int talkTime = 93;
    public static final int talkVoiceVisible = 94;
    public static final int textErrorImgVisible = 95;
    public static final int textProgrssImgVisible = 96;
    public static final int time = 97;
    public static final int totalCoins = 98;
    public static final int type = 99;
    public static final int unReadTalkCount = 100;
    public static final int user = 101;
    public static final int userV = 102;
    public static final int videoTalkV = 103;
    public static final int view = 104;
    /**
     * 110 is the highest id, so there are 111 ids in all. This matches the initial capacity of
     * sKeys in DataBinderMapperImpl.
     */
    public static final int viewModel = 105;
    public static final int vip = 106;
    public static final int withdrawApplySuccessV = 107;
    public static final int withdrawRecordPojo = 108;
    public static final int withdrawRecordV = 109;
    public static final int withdrawV = 110;
}
