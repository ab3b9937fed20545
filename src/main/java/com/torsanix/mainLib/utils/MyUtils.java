/*
 * Static helpers for a chat app, mostly using the application-wide context from
 * InitialApplication, so few need a Context argument. Groups: process and task queries through
 * ActivityManager, a country-code check, Glide cache clearing and RequestOptions builders, time
 * formatting, and SharedPreferences reads and writes. Several getters are check-and-set: a first
 * call records a value and returns false, so later calls return true. The picture-list helpers
 * pull image URLs out of a stored conversation or a list of IM messages, and getBigPicPostion maps
 * a message position onto such a list.
 */
package com.torsanix.mainLib.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.WindowManager;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.dbutils.ConversationBean;
import com.torsanix.mainLib.dbutils.DBUtils;
import com.torsanix.mainLib.dbutils.TolkMessageBean;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.ui.glideoptions.BottomBlurTransformation;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyUtils {
    public static String AppsflyerName = "initAppsflyer";
    public static String campaign = "campaign";
    public static String media_source = "media_source";
    public static String af_status = "af_status";
    public static String ISSCORINGFOLLOW = "isScoringNewFollow";
    public static String ISSCORING = "isScoringNew";

    /**
     * Finds this process by matching its pid among the running processes; returns "" when the
     * service or the list is unavailable or no entry matches.
     */
    public static String getAppProcessName(Context context) {
        //当前应用pid
        int pid = android.os.Process.myPid();
        //任务管理类
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return "";
        }
        //获得运行在手机当前的进程
        List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : list) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
        }
        return "";
    }

    public static String isGestureLock = "isGestureLock";
    public static String GestureLockOn = "GestureLockOn";

    public static boolean isRunning() {
        ActivityManager activityManager = (ActivityManager) InitialApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        // Scans up to 100 tasks. A task counts when its top or base activity's package name equals
        // this process name, which matches only while the process name is the bare package name.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(100);
        if (runningTaskInfos == null) {
            return false;
        }

        boolean result = false;
        String processName = MyUtils.getAppProcessName(InitialApplication.getInstance());

        for (ActivityManager.RunningTaskInfo info : runningTaskInfos) {

            if (info.topActivity.getPackageName().equals(processName) || info.baseActivity.getPackageName().equals(processName)) {
                result = true;
                Log.i("caonm", info.topActivity.getPackageName() + " info.baseActivity.getPackageName()=" + info.baseActivity.getPackageName());

                break;
            }
        }
        return result;
    }

    //'BH','EG','IR','IQ','IL','JO','KW','LB','OM','QA','SA','SY','AE','YE','BL','DZ','LY','MA','TN','SD','SO','MR'
    public static boolean isZDConutry() {
        // The split keeps the single quotes on each code, so the current country is wrapped in
        // quotes to compare equal: "EG" becomes "'EG'". The match is exact and case-sensitive.
        String[] locals = ("'BH','EG','IR','IQ','IL','JO','KW','LB','OM','QA','SA','SY','AE','YE','BL','DZ','LY','MA','TN','SD','SO','MR'".split("\\,"));
        String coutry = "'" + InitialApplication.getWhichCoutry() + "'";
        for (int i = 0; i < locals.length; i++) {
            LogUtil.log("isZDConutry", locals[i] + ";;;;" + coutry);
            if (locals[i].equals(coutry)) {
                LogUtil.log("isZDConutry", locals[i] + ";;;;" + coutry);
                return true;
            }
        }
        return false;
    }

    public static void clearMemoryCache(Context context) {
        Glide.get(InitialApplication.getInstance()).clearMemory();
    }

    /**
     * 清除Glide空间缓存内存
     *
     * @param context
     */
    public static void clearDiskCache(final Context context) {
        // Glide's memory cache is cleared on the calling thread, which Glide requires to be the
        // main thread; the disk cache is cleared in a background task because Glide forbids that
        // on the main thread.
        System.gc();
        GlideApp.get(context).clearMemory();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                Glide.get(context).clearDiskCache();
                return null;
            }
        }.execute();
    }


    //根据传入的秒数转化为时分秒
    public static String getTimeStr(int seconds) {
        // Worked example: 3725 seconds gives h = 1, m = (3725 - 3600) / 60 = 2, s = 5, so
        // "01:02:05"; 125 seconds has h = 0 and gives "02:05". Each field is zero-padded to two
        // digits, and hours above 99 keep all their digits.
        int h = seconds / 3600;
        int m = (seconds - h * 3600) / 60;
        int s = seconds % 60;
        String S = "";
        String M = "";
        String H = "";
        if (s < 10) {
            S = "0" + s;
        } else {
            S = s + "";
        }
        if (m < 10) {
            M = "0" + m;
        } else {
            M = m + "";
        }
        if (h < 10) {
            H = "0" + h;
        } else {
            H = h + "";
        }
        if (h == 0) {
            return M + ":" + S;
        } else {
            return H + ":" + M + ":" + S;
        }
    }

    public static RequestOptions gildeOptionsFullSC() {
        RequestOptions options = new RequestOptions();
        options
                .centerCrop()
                .placeholder(R.drawable.ic_default_img)
                .error(R.drawable.ic_default_img)
                .fallback(R.drawable.ic_default_img);
        return options;
    }

    /**
     * Header placeholders with loads scaled to 200 by 200 pixels; gildeOptionsWithSizeHead below
     * is the same with a caller-given size.
     */
    public static RequestOptions gildeOptions() {
        RequestOptions options = new RequestOptions();
        options
                .centerCrop()
                .placeholder(R.drawable.ic_default_header)
                .error(R.drawable.ic_default_header)
                .fallback(R.drawable.ic_default_header)
                .override(200, 200);
        return options;
    }


    public static RequestOptions gildeOptions1() {
        RequestOptions options = new RequestOptions();
        options
                .centerCrop()
                .placeholder(R.drawable.ic_default_img)
                .error(R.drawable.ic_default_img)
                .fallback(R.drawable.ic_default_img);
        return options;
    }

    public static RequestOptions gildeOptionsWithSizeHead(int width, int height) {
        RequestOptions options = new RequestOptions();
        options
                .centerCrop()
                .placeholder(R.drawable.ic_default_header)
                .error(R.drawable.ic_default_header)
                .fallback(R.drawable.ic_default_header).override(width, height);
        return options;
    }


    /**
     * Like the image options, with a caller-given target size and BottomBlurTransformation built
     * from the given radius.
     */
    public static RequestOptions gildeOptionsWithSizeBlurBotttom(int width, int height, float radius) {
        RequestOptions options = new RequestOptions();
        options
                .centerCrop()
                .placeholder(R.drawable.ic_default_img)
                .error(R.drawable.ic_default_img)
                .fallback(R.drawable.ic_default_img).
                override(width, height).
                transform(new BottomBlurTransformation(radius));
        return options;
    }


    public static boolean isTopActivity() {
        boolean isTop = false;
        ActivityManager am = (ActivityManager) InitialApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Looks only at the most recent task and matches by substring, so any top activity whose
        // class name contains "VideoTalkActivity" counts.
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        LogUtil.log("qiuqisTopActivity", "isTopActivity = " + cn.getClassName());
        if (cn.getClassName().contains("VideoTalkActivity")) {
            isTop = true;

        }
        LogUtil.log("qiuqisTopActivity", "isTop = " + isTop);
        return isTop;
    }

    public static void saveIpTest() {
        SharedPreferences.Editor editor = InitialApplication.getInstance().getSharedPreferences("IpTest", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isIpTest", true);
        editor.commit();
    }

    /**
     * Check-and-set: the first call stores true and returns false, and every later call returns
     * true.
     */
    public static boolean GetIpTest() {
        SharedPreferences pref = InitialApplication.getInstance().getSharedPreferences("IpTest", Context.MODE_PRIVATE);
        boolean result = pref.getBoolean("isIpTest", false);

        if (result) {
            return true;
        } else {
            saveIpTest();
            return false;
        }
    }

    //第一次购买
    public static void saveFirstPurchase(String text) {
        SharedPreferences.Editor editor = InitialApplication.getInstance().getSharedPreferences("FirstPurchase", Context.MODE_PRIVATE).edit();
        editor.putString("EMAIL", text);
        editor.commit();
    }

    /**
     * Only one email is stored: a matching email returns true, and any other email replaces the
     * stored one and returns false, so alternating two emails returns false each time.
     */
    public static boolean GetFirstPurchase(String email) {
        SharedPreferences pref = InitialApplication.getInstance().getSharedPreferences("FirstPurchase", Context.MODE_PRIVATE);

        String result = pref.getString("EMAIL", "");

        if (result.equals(email)) {
            return true;
        } else {
            saveFirstPurchase(email);
            return false;
        }
    }

    //每日第一次购买
    public static void saveDailyFirstPurchase(String email) {
        SharedPreferences.Editor editor = InitialApplication.getInstance().getSharedPreferences("DailyFirstPurchase", Context.MODE_PRIVATE).edit();
        editor.putString("EMAIL", email);
        editor.putLong("time", new Date().getTime());
        editor.commit();
    }

    /**
     * True only for the same email on the same calendar day as the stored time. A new day or a new
     * email stores the email with the current time and returns false, so the next call that day
     * returns true.
     */
    public static boolean GetDailyFirstPurchase(String email) {
        SharedPreferences pref = InitialApplication.getInstance().getSharedPreferences("DailyFirstPurchase", Context.MODE_PRIVATE);

        String result = pref.getString("EMAIL", "");
        if (result.equals(email)) {
            long daily = pref.getLong("time", 0);
            Date dailyDate = new Date(daily);
            Date toData = new Date();
            int daiCout = getGapCount(dailyDate, toData);
            if (daiCout != 0) {
                saveDailyFirstPurchase(email);
                return false;
            }

            return true;
        } else {
            saveDailyFirstPurchase(email);
            return false;
        }
    }

    /**
     * Both dates are cut to local midnight before subtracting whole days, so 23:50 on one day and
     * 00:10 the next give 1 although they are 20 minutes apart. An end date before the start gives
     * a negative count.
     */
    public static int getGapCount(Date startDate, Date endDate) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(startDate);
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(endDate);
        toCalendar.set(Calendar.HOUR_OF_DAY, 0);
        toCalendar.set(Calendar.MINUTE, 0);
        toCalendar.set(Calendar.SECOND, 0);
        toCalendar.set(Calendar.MILLISECOND, 0);

        return (int) ((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / (1000 * 60 * 60 * 24));
    }

    //保存键盘的高度
    public static void saveKeybordHeight(int height) {
        SharedPreferences.Editor editor = InitialApplication.getInstance().getSharedPreferences("KeybordHeight", Context.MODE_PRIVATE).edit();
        editor.putInt("height", height);
        // apply writes asynchronously, unlike the commit calls elsewhere in this class;
        // getKeybordHeight returns 0 until a height has been saved.
        editor.apply();
    }

    //获取键盘的高度
    public static int getKeybordHeight() {
        return InitialApplication.getInstance().getSharedPreferences("KeybordHeight", Context.MODE_PRIVATE).getInt("height", 0);
    }

    public static int getStatusBar() {
        int statusHeight = -1;
        WindowManager wm = (WindowManager) InitialApplication.context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);

        int diaplayHeight = point.x <= point.y ? point.y : point.x;

        // Looks up the platform status bar height dimension by name; returns 0 when that resource
        // is not found.
        int resourceId = InitialApplication.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = InitialApplication.context.getResources().getDimensionPixelSize(resourceId);
        } else {
            statusHeight = 0;
        }
        return statusHeight;
    }

    public static List<String> getTalkPiclist(String id) {
        List<String> tokPics = new ArrayList<>();
        // Conversations are stored under the user display id joined to the peer id with the file
        // separator; with no stored conversation an empty list is returned.
        ConversationBean conversationBean = DBUtils.getConversationBeanById(AccountConst.USERDISPLAYID + File.separator + id);
        if (conversationBean == null)
            return tokPics;
        List<TolkMessageBean> msgLsit = conversationBean.getTalkMessageList();
        for (int i = 0; i < msgLsit.size(); i++) {
            TolkMessageBean bean = msgLsit.get(i);
            // Only messages whose type is -2 contribute their image URL, in message order.
            if (bean.getMsgType() == -2) {
                tokPics.add(bean.MessageImgURl);
            }
        }
        return tokPics;
    }

    public static List<String> getTalkPiclist(List<AVIMMessage> msgadapterarr) {
        List<String> tokPics = new ArrayList<>();
        for (int i = 0; i < msgadapterarr.size(); i++) {
            AVIMMessage picmessage = msgadapterarr.get(i);
            if (picmessage instanceof AVIMImageMessage) {
                AVIMImageMessage imgmessage = (AVIMImageMessage) picmessage;
                String url = "";
                // Prefers the local file path, then the remote file URL, and only then the message
                // text as the picture source.
                if (imgmessage.getLocalFilePath() == null) {
                    if (imgmessage.getFileUrl() == null) {
                        url = imgmessage.getText();
                    } else {
                        url = imgmessage.getFileUrl();
                    }
                } else {
                    url = imgmessage.getLocalFilePath();
                }
                tokPics.add(url);
                Log.i("qiuqiuTestimg", "" + url);
            }
        }
        return tokPics;
    }

    public static int getBigPicPostion(String postion, List<String> tplist, String id) {
        // The position indexes the stored conversation's message list, not tplist; it must parse
        // as an integer or parseInt throws NumberFormatException.
        int postion1 = Integer.parseInt(postion);

        ConversationBean conversationBean = DBUtils.getConversationBeanById(AccountConst.USERDISPLAYID + File.separator + id);
        if (conversationBean == null)
            return tplist.size() - 1;
        List<TolkMessageBean> msgLsit = conversationBean.getTalkMessageList();
        if (postion1 >= msgLsit.size()) {
            return tplist.size() - 1;
        } else {
            TolkMessageBean bean = msgLsit.get(postion1);
            String img = bean.getMessageImgURl();
            for (int i = 0; i < tplist.size(); i++) {
                if (tplist.get(i).equals(img)) {
                    return i;
                }
            }
            return 0;
        }
    }

    public static void skipToGooglePlay(Context context) {
        String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        // NEW_TASK is needed because the given context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void SAVE(String file, String key, String text) {
        SharedPreferences.Editor editor = InitialApplication.context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        editor.putString(key, text);
        editor.commit();
    }

    /**
     * Returns "" when the key was never saved.
     */
    public static String GET(String file, String key) {
        SharedPreferences pref = InitialApplication.context.getSharedPreferences(file, Context.MODE_PRIVATE);
        return pref.getString(key, "");
    }

    /**
     * Shares the "isFirstOpen" file with saveIsOn/GetIsOn. GetFirstNoSave defaults to true and
     * GetIsOn to false, so a key written by saveFirst also reads false through GetIsOn.
     */
    public static void saveFirst(String key) {
        SharedPreferences.Editor editor = InitialApplication.context.getSharedPreferences("isFirstOpen", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, false);
        editor.commit();
    }

    /**
     * Only reads: true until saveFirst has been called for the key, and the caller must make that
     * call itself.
     */
    public static boolean GetFirstNoSave(String key) {
        SharedPreferences pref = InitialApplication.context.getSharedPreferences("isFirstOpen", Context.MODE_PRIVATE);
        boolean result = pref.getBoolean(key, true);

        if (result) {
            return true;
        } else {
            return false;
        }
    }


    public static void saveIsOn(String key,boolean isOn) {
        SharedPreferences.Editor editor = InitialApplication.context.getSharedPreferences("isFirstOpen", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, isOn);
        editor.commit();
    }

    public static boolean GetIsOn(String key) {
        SharedPreferences pref = InitialApplication.context.getSharedPreferences("isFirstOpen", Context.MODE_PRIVATE);
        boolean result = pref.getBoolean(key, false);

        if (result) {
            return true;
        } else {
            return false;
        }
    }






    public static void saveGesturePassword(String text) {
        SharedPreferences.Editor editor = InitialApplication.context.getSharedPreferences("GesturePassword", Context.MODE_PRIVATE).edit();
        editor.putString("password", text);
        editor.commit();
    }

    /**
     * Returns "" when no gesture password was saved.
     */
    public static String GetGesturePassword() {
        SharedPreferences pref = InitialApplication.context.getSharedPreferences("GesturePassword", Context.MODE_PRIVATE);
        return pref.getString("password", "");

    }

    public static void savePushBean(String text) {
        SharedPreferences.Editor editor = InitialApplication.context.getSharedPreferences("pushBeanJson", Context.MODE_PRIVATE).edit();
        editor.putString("pushBeanJson", text);
        editor.commit();
    }

    public static String GetPushBean() {
        SharedPreferences pref = InitialApplication.context.getSharedPreferences("pushBeanJson", Context.MODE_PRIVATE);
        return pref.getString("pushBeanJson", "");

    }


    /**
     * Returns the stored count, starting at 1, and stores it plus one, so successive calls return
     * 1, 2, 3, and so on.
     */
    public static int GetSendMessageTimce(){
        SharedPreferences pref = InitialApplication.context.getSharedPreferences("SendMessageTimce", Context.MODE_PRIVATE);
        int sendCount = pref.getInt("timece", 1);
        SharedPreferences.Editor editor = InitialApplication.context.getSharedPreferences("SendMessageTimce", Context.MODE_PRIVATE).edit();
        editor.putInt("timece",sendCount+1);
        editor.commit();
        return sendCount;
    }
}
