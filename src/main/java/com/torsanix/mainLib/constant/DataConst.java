/*
 * Static holder for device facts and app settings used across the app, plus fixed intent extra
 * keys. The device values are mutable and keep their defaults until InitialApplication fills them,
 * so code that runs earlier sees those defaults. The final fields (channel id, database version,
 * profile types and extra keys) are compile-time constants. A sender and a receiver that use the
 * same constant always agree on a key.
 */
package com.torsanix.mainLib.constant;

/**
 * Device and app wide values, filled once by InitialApplication, plus the keys that screens use
 * for intent extras.
 */
public class DataConst {

    // ---------------- device, filled by InitialApplication ----------------
    public static String UUID = "";
    public static String DEVICENAME = "";
    public static String COUNTRYCODE = "";
    public static int SDKNUMBER;
    /**
     * Screen and status bar sizes, read as ints by layout code once filled.
     */
    public static int PHONEWIDTH;
    public static int PHONEHEIGHT;
    public static int STATUSHEIGHT;
    /**
     * Folder Tiny writes compressed pictures to, under external storage.
     */
    public static String COMPRESSIONIMAGEPATH = "";
    public static String AWEPICFILEPATH = "";
    /**
     * Key for Google in-app payments, mutable and set at start-up.
     */
    public static String GOOGLEINAPPPAYKEY = "";
    /**
     * Push id reported by OneSignal once available; empty until then.
     */
    public static String ONESIGALUSERID = "";

    // ---------------- app settings ----------------
    /**
     * Notification channel used by NotificationUtil (Android O and later).
     */
    public static final String CHANNEL_ID = "live_message_channel";
    /**
     * Version of the per-conversation talk databases (TalkSql).
     */
    public static final int DBVERSION = 1;
    /**
     * Mutable, so the terms address can be replaced at run time.
     */
    public static String TERMSOFSERVICEURL = "http://c.liveapp.example/terms.html";
    /**
     * Base URL of the web pay endpoints (p/c PayPal, p/sp credit card, p/u CashU); must end in "/".
     */
    public static String PAYBASEURL = "https://pay.example/";
    /**
     * True makes the splash screen hand over to the external module route instead of the normal
     * login flow.
     */
    public static boolean ISNEEDMOUDLETX = false;
    /**
     * Set when the disconnect broadcast was seen, so a reconnect shows the reconnect screen
     * instead of reconnecting silently.
     */
    public static boolean ISRECEIVE = false;

    // ---------------- gesture lock state ----------------
    /**
     * True after the gesture password was entered correctly in this process.
     */
    public static boolean isInputTrue = false;
    /**
     * True after the user chose "forgot gesture password"; the next start goes to LoginActivity.
     */
    public static boolean isForgetGesturePassword = false;

    // ---------------- profile types (values of the usertype extra) ----------------
    public static final int TypeAnchor = 1;
    /**
     * Values for the usertype extra; CallsFragment sends TypeAnchor so that a call record opens as
     * an anchor profile.
     */
    public static final int TypeUser = 2;

    // ---------------- intent extra keys ----------------
    public static final String AccountId = "accountId";
    /**
     * The receiving screen must read each key with the same type it was put with; for example,
     * AccountId carries an int from CallsFragment.
     */
    public static final String usertype = "userType";
    public static final String ROOMId = "roomId";
    public static final String ISFOLLOW = "isFollow";
    public static final String VIDEOSHOWTYPE = "videoShowType";
}
