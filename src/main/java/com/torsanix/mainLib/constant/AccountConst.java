/*
 * Process-wide mutable statics for the signed-in account, the chat partner currently open, call
 * state and recharge state. Any class reads and writes them directly, with no locking and no
 * persistence. Values last only for the life of the process and must be filled again after a new
 * login. Numbers start at 0 and flags at false until a screen sets them.
 */
package com.torsanix.mainLib.constant;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the signed-in account, filled by HomeActivity from the login reply and kept up to date
 * by the screens that change it.
 */
public class AccountConst {

    /**
     * Set by InitialApplication; this app signs in normal users only.
     */
    public static String USERTYPE = "NormalUser";

    // ---------------- the signed-in user ----------------
    public static int USERACCOUTID;
    /**
     * The id shown to users, as opposed to the int account id above.
     */
    public static String USERDISPLAYID = "";
    /**
     * Empty for a tourist (try-play) account.
     */
    public static String EMAIL = "";
    public static String USERNICKNAME = "";
    public static String USERAVATARURL = "";
    public static String USERMOOD = "";
    public static int USERAGE;
    /**
     * "female" or "male"; never null.
     */
    public static String GENDER = "";
    public static String COVER = "";
    /**
     * One shared mutable list; clearing or refilling it changes what every holder of the reference
     * sees.
     */
    public static List<String> picsList = new ArrayList<>();
    /**
     * Coin balance; changes to it are announced with the ActionConst.COINS broadcast.
     */
    public static int USERCOINS;
    public static boolean ISSVIP;
    public static int FOLLOWERS;
    public static int FOLLOWINGS;
    /**
     * 1 shows the location to others, 2 hides it.
     */
    public static int DistrictStatus = 1;
    /**
     * Total recharged in USD; above 0 unlocks the online state of anchors in lists.
     */
    public static float RECHARGE_AMOUNT;

    /**
     * Display id of the customer service account, whose chat is free.
     */
    public static String CUSTOMERDISPLAYID = "10000";

    // ---------------- the chat partner currently open ----------------
    public static String OTHERUSERDISPLAYID = "";
    /**
     * Kept with OTHERUSERDISPLAYID for the conversation currently open, so both are set together
     * when a chat is opened.
     */
    public static String OTHERUSERNICKNAME = "";

    // ---------------- calls ----------------
    /**
     * Call price of the anchor about to be called.
     */
    public static int CURRENTHOSTPRIVICE;
    /**
     * Set when a call screen finished, so the screen below refreshes its follow state once.
     */
    public static boolean CallActivity;
    /**
     * Follow state of the anchor at the end of the last call.
     */
    public static boolean ISENDLIVEFOLLOW;
    /**
     * Flags for a call started from the anchor's side; they stay set until code assigns them
     * again.
     */
    public static boolean isCallByAnchor;
    public static boolean isCallByAnchorRechargeSuccess;
    /**
     * Last rating choice in the comment popup.
     */
    public static boolean commentLike;

    // ---------------- recharge ----------------
    /**
     * Web payments (PayPal, card, CashU) offered next to Google Play.
     */
    public static boolean WEB_PAY_AVAILABLE;
    /**
     * Discount and cancel counters and flags start at false or 0 in each process, and nothing in
     * this class resets them.
     */
    public static boolean IS_GOOGLE_DISCOUNT_BOUGHT;
    public static boolean IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT;
    public static int CANCEL_RECHARGE_PAGE_COUNT;
    public static int CANCEL_RECHARGE_PAY_COUNT;
    public static int CANCEL_RECHARGE_VIDEO_COUNT;
}
