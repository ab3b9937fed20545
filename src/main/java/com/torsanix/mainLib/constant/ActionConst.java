package com.torsanix.mainLib.constant;

/**
 * Actions of the in-app broadcasts. HomeActivity receives them.
 */
public class ActionConst {

    /**
     * The signature permission that the manifest declares for this app alone. Below API 33,
     * where RECEIVER_NOT_EXPORTED does not exist, receivers are registered with it, so broadcasts
     * from other apps do not reach them.
     */
    public static final String RECEIVER_PERMISSION = "com.sellania.naughtylivevideocall.permission.APP_BROADCAST";

    /**
     * The coin balance in AccountConst changed.
     */
    public static final String COINS = "com.torsanix.mainLib.action.COINS";

    /**
     * The user signed out; screens of the old session close.
     */
    public static final String SING_OUT = "com.torsanix.mainLib.action.SING_OUT";

    /**
     * The number of unread chat messages changed.
     */
    public static final String UNREAD_TALK_COUNT = "com.torsanix.mainLib.action.UNREAD_TALK_COUNT";

    /**
     * A conversation changed; the conversation list reloads.
     */
    public static final String REFRESH_TALK_MESSAGE = "com.torsanix.mainLib.action.REFRESH_TALK_MESSAGE";

    /**
     * Open the recharge screen.
     */
    public static final String GO_TO_RECHARGE = "com.torsanix.mainLib.action.GO_TO_RECHARGE";
}
