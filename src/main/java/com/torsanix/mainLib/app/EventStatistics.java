/*
 * Sends analytics calls to several trackers: Umeng page and event counts, Firebase, the Facebook
 * app-events logger and AppsFlyer. Plain events carry the account email. Purchase methods scale
 * the paid amount by a per-channel factor, report it as USD revenue, add it to the running
 * AccountConst.RECHARGE_AMOUNT and call recordPurchase, which may send extra events through
 * onEvent. Firebase is reached through getFireBase, which returns null on failure, so only the
 * Firebase call is skipped and the other trackers still get the event.
 */
package com.torsanix.mainLib.app;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EventStatistics {


    /**
     * Static-only utility with no instances.
     */
    private EventStatistics() {

    }

    /**
     * 事件翻页开始
     * @param pageName
     */
    public static void onPageStart(String pageName) {
        LogUtil.log("事件翻页开始", pageName);
        // Umeng measures time on a page between onPageStart and onPageEnd with the same name, so
        // the two calls should come in pairs.
        MobclickAgent.onPageStart(pageName);
    }

    /**
     * 事件翻页结束
     * @param pageName
     */
    public static void onPageEnd(String pageName) {
        LogUtil.log("事件翻页结束", pageName);
        MobclickAgent.onPageEnd(pageName);
    }

    public static void onEvent(String key) {
        // Uses the application-wide static context rather than a caller-supplied one, so this
        // works without an Activity at hand.
        Context context = InitialApplication.context;
        LogUtil.log("事件统计", key);
        MobclickAgent.onEvent(context, key);

        // Firebase and Facebook get the email under the key "email". AppsFlyer gets the same value
        // under "EMAIL" in its own map.
        Bundle params = new Bundle();
        params.putString("email", AccountConst.EMAIL);
        FirebaseAnalytics firebaseAnalytics = getFireBase(context);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(key, params);
        }

        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent(key, params);

        Map<String, Object> data = new HashMap<String, Object>();
        data.put("EMAIL", AccountConst.EMAIL);
        //AppsFlyerTrackEvent
        AppsFlyerLib.getInstance().trackEvent(context, key, data);
    }

    public static void onEventAndTime(Context context, String eventName) {
        // Device local time to the second, on a 24-hour clock.
        String time = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date()).toString();
        Map<String, String> map = new HashMap<String, String>();
        map.put("EMAIL", AccountConst.EMAIL);
        map.put("af_date_a", time);
        // Umeng receives EMAIL and af_date_a. Firebase and Facebook receive email and time.
        // AppsFlyer reuses the Umeng map, copied into an Object-valued map.
        MobclickAgent.onEvent(context, eventName, map);
        Bundle params = new Bundle();
        params.putString("email", AccountConst.EMAIL);
        params.putString("time", time);
        FirebaseAnalytics firebaseAnalytics = getFireBase(context);
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(eventName, params);
        }
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent(eventName, params);
        AppsFlyerLib.getInstance().trackEvent(context, eventName, new HashMap<String, Object>(map));
    }

    /**
     * 友盟事件统计.
     *
     * @param ctx
     * @param key
     */
    public static void mengEvent(Context ctx, String key) {
        //事件分析
        MobclickAgent.onEvent(ctx, key);
    }

    /**
     * 信用卡购买成功
     * @param context
     * @param amountUSD
     */
    public static void onCreditCardPurchase(Context context, float amountUSD) {
        MobclickAgent.onEvent(context, "credit_card_pay_success");
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        // The 0.96 factor gives an amountUSD of 10 a reported revenue of about 9.6. The value is
        // computed in double for Facebook and AppsFlyer, while Firebase and the running total use
        // the float product, so they can differ in the last digits.
        double fee = amountUSD * 0.96;
        logger.logPurchase(BigDecimal.valueOf(fee), Currency.getInstance("USD"));
        //AppsFlyerTrackEvent
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("af_currency", "USD");
        data.put("af_revenue", fee);
        AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", data);
        FirebaseAnalytics firebaseAnalytics = getFireBase(context);
        if (firebaseAnalytics != null) {
            Bundle params = new Bundle();
            params.putString("currency", "USD");
            // value and money carry the same scaled amount.
            params.putFloat("value", amountUSD * 0.96F);
            params.putFloat("money", amountUSD * 0.96F);
            firebaseAnalytics.logEvent("ecommerce_purchase", params);
        }
        recordPurchase(context);
        // Running total of scaled revenue kept in a static field. A payment of 10 adds about 9.6.
        AccountConst.RECHARGE_AMOUNT = AccountConst.RECHARGE_AMOUNT + amountUSD * 0.96F;
    }

    /**
     * google支付
     * @param context
     * @param amountUSD
     */
    public static void onGoogleInAppPurchase(Context context, float amountUSD) {
        MobclickAgent.onEvent(context, "google_pay_success");
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        // Google Play uses 0.70, so an amountUSD of 10 reports 7.0 as revenue.
        double fee = amountUSD * 0.70;
        logger.logPurchase(BigDecimal.valueOf(fee), Currency.getInstance("USD"));
        //AppsFlyerTrackEvent
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("af_revenue", fee);
        data.put("af_currency", "USD");
        AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", data);
        FirebaseAnalytics firebaseAnalytics = getFireBase(context);
        if (firebaseAnalytics != null) {
            Bundle params = new Bundle();
            params.putString("currency", "USD");
            params.putFloat("value", amountUSD * 0.7F);
            params.putFloat("money", amountUSD * 0.7F);
            firebaseAnalytics.logEvent("ecommerce_purchase", params);
        }
        recordPurchase(context);

        // Adds the double fee and casts the sum back to float, where the other channels add the
        // float product directly.
        AccountConst.RECHARGE_AMOUNT = (float) (AccountConst.RECHARGE_AMOUNT + fee);
    }

    /**
     * paypal支付
     * @param context
     * @param amountUSD
     */
    public static void onPaypalPurchase(Context context, float amountUSD) {
        // Same steps and 0.96 factor as the credit-card path. Only the Umeng event name differs.
        MobclickAgent.onEvent(context, "paypal_pay_success");
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        double fee = amountUSD * 0.96;
        logger.logPurchase(BigDecimal.valueOf(fee), Currency.getInstance("USD"));
        //AppsFlyerTrackEvent
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("af_currency", "USD");
        data.put("af_revenue", fee);
        AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", data);
        FirebaseAnalytics firebaseAnalytics = getFireBase(context);
        if (firebaseAnalytics != null) {
            Bundle params = new Bundle();
            params.putString("currency", "USD");
            params.putFloat("value", amountUSD * 0.96F);
            params.putFloat("money", amountUSD * 0.96F);
            firebaseAnalytics.logEvent("ecommerce_purchase", params);
        }
        recordPurchase(context);
        AccountConst.RECHARGE_AMOUNT = AccountConst.RECHARGE_AMOUNT + amountUSD * 0.96F;
    }

    /**
     * 钱包支付
     * @param context
     * @param amountUSD
     */
    public static void onCashUPurchase (Context context, float amountUSD) {
        // Same steps and 0.96 factor as the credit-card path, under its own Umeng event name.
        MobclickAgent.onEvent(context, "cash_u_pay_success");
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        double fee = amountUSD * 0.96;
        logger.logPurchase(BigDecimal.valueOf(fee), Currency.getInstance("USD"));
        //af_purchase
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("af_currency", "USD");
        data.put("af_revenue", fee);
        AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", data);
        FirebaseAnalytics firebaseAnalytics = getFireBase(context);
        if (firebaseAnalytics != null) {
            Bundle params = new Bundle();
            params.putString("currency", "USD");
            params.putFloat("value", amountUSD * 0.96F);
            params.putFloat("money", amountUSD * 0.96F);
            firebaseAnalytics.logEvent("ecommerce_purchase", params);
        }
        recordPurchase(context);
        AccountConst.RECHARGE_AMOUNT = AccountConst.RECHARGE_AMOUNT + amountUSD * 0.96F;
    }

    /**
     * Both checks are keyed by the account email. When a check returns false, the matching event
     * is sent through onEvent, so it reaches every tracker that onEvent uses.
     */
    private static void recordPurchase(Context context) {
        if(!MyUtils.GetFirstPurchase(AccountConst.EMAIL)) {
            EventStatistics.onEvent("FirstPurchase");
            LogUtil.log("FirstPurchase", "true");
        }
        else {
            LogUtil.log("FirstPurchase", "false");
        }

        if(!MyUtils.GetDailyFirstPurchase(AccountConst.EMAIL)) {
            EventStatistics.onEvent("DailyFirstPurchase");
            LogUtil.log("DailyFirstPurchase", "true");
        }
        else {
            LogUtil.log("DailyFirstPurchase", "false");
        }
    }

    /**
     * Any exception from getInstance is printed and turned into null. Every caller checks for null
     * and skips Firebase.
     */
    private static FirebaseAnalytics getFireBase(Context context) {
        try {
            return FirebaseAnalytics.getInstance(context);
        } catch (Exception x) {
            x.printStackTrace();
        }
        return null;
    }

    /**
     * The eventName argument is sent as the event's value under a fixed Umeng id. Like the other
     * timing helpers below, this reports to Umeng only.
     */
    public static void ConnectserverTimelog(Context context, String eventName) {
        MobclickAgent.onEvent(context,
                "Connecting_to_the_server_takes_time", eventName);
    }

    public static void reciveAnswercallTimelog(Context context, String value) {
        MobclickAgent.onEvent(context, "recive_answercall_time", value);
    }

    public static void LoginTimelog(Context context, String value) {
        MobclickAgent.onEvent(context, "Login_takes_time", value);
    }

    public static void BlurToRechargeTime(Context ctx, String value){
        MobclickAgent.onEvent(ctx, "_showblur_recharge_sc_time", value);
    }

    public static void IpTestTime(Context context, String value){
        MobclickAgent.onEvent(context, "_IpTestTime", value);
    }

    public static void GetServerVision(Context context, String value){
        MobclickAgent.onEvent(context, "_GetServerVisionTime", value);
    }

    public static void CallFiledCostTime(Context context, String value){
        MobclickAgent.onEvent(context, "_CallFiled", value);
    }
}
