/*
 * Sets up the app process: onCreate builds the subclass's AppExtra through newExtra, then starts
 * the analytics, attribution, push, chat, crash-report, image-compression, video-cache and routing
 * SDKs, and stores device facts in static DataConst fields for other code to read. The static
 * instance, context and extra fields are filled only in onCreate, so getInstance and getExtra
 * return null before it runs. The class registers itself for activity lifecycle callbacks to count
 * started activities. OneSignal pushes titled "Message" become local notifications while
 * MyUtils.isRunning reports false, and LeanCloud chat messages, both online and unread, go to
 * ReciveMessageUtils.
 */
package com.torsanix.mainLib.initial;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMConversationEventHandler;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMMessageHandler;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.devbrackets.android.exomedia.ExoMedia;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.AppExtra;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.startup.SplashActivity;
import com.torsanix.mainLib.eventbus.EventBusHelper;
import com.torsanix.mainLib.utils.DeviceUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.NotificationUtil;
import com.torsanix.mainLib.utils.ReciveMessageUtils;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.zxy.tiny.Tiny;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Abstract so each app module supplies its own AppExtra through newExtra; it also acts as its own
 * ActivityLifecycleCallbacks so it can count activities.
 */
public abstract class InitialApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    private static InitialApplication instance;
    /**
     * Holds the application itself, not an activity, so it stays valid for the life of the process
     * once onCreate sets it.
     */
    public static Context context;
    /**
     * Starts minus stops as seen by the lifecycle callbacks, e.g. two starts and one stop leave 1;
     * only the main thread changes it.
     */
    public static int activityCount;

    public static InitialApplication getInstance() {
        return instance;
    }

    public static AppExtra getExtra() {
        return extra;
    }

    /**
     * Created once in onCreate by newExtra; notification code reads its getIconId for the small
     * and large icons.
     */
    private static AppExtra extra;
    public static RefWatcher watcher;
    /**
     * Fixed at true, so ARouter log output and debug mode are always turned on before
     * ARouter.init.
     */
    private boolean isDeBugARouter = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        // Runs before any SDK setup so that later code, such as notification building, can already
        // use getExtra.
        extra = newExtra();
        MobclickAgent.openActivityDurationTrack(false);
        // Sets up the notification channel through NotificationUtil before any push handler can
        // post a notification.
        initNotification();
        AccountConst.USERTYPE = "NormalUser";
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        // Must run before initAppsflyer, which reads DataConst.UUID that this call fills in.
        initialDeviceInfo();
        initAppsflyer();
        Tiny.getInstance().init(this);
        // Places compressed images in a folder under the external storage root; other code reads
        // this path from DataConst.
        DataConst.COMPRESSIONIMAGEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/22m_tiny";
        initialOnesigal();
        initialLeanCloud();
        initBugly();
        // From here on, onActivityStarted and onActivityStopped keep activityCount current.
        registerActivityLifecycleCallbacks(this);
        configureExoMedia();
        initLoadMorFooter();
        OneSignal.clearOneSignalNotifications(); //清除消息
        FacebookSdk.setIsDebugEnabled(false);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        // The SDK setup above has already run in the analyzer process; only LeakCanary install,
        // EventBus and ARouter below are skipped there.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        watcher = LeakCanary.install(this);
        EventBusHelper.init();

        // openLog and openDebug come before ARouter.init so the settings already apply during
        // initialisation.
        if (isDeBugARouter) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
        }
        ARouter.init(this);


    }

    private void initNotification() {
        NotificationUtil.createNotificationChannel((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
    }

    /**
     * Registers a conversion listener that saves install attribution into MyUtils storage under
     * the AppsflyerName group, then starts tracking.
     */
    private void initAppsflyer() {
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> map) {

                LogUtil.log("initAppsflyer", map.toString());
                // Values are saved only when AppsFlyer reports a first launch, so later launches
                // keep whatever was stored then.
                if (map.containsKey("is_first_launch")) {
                    // parseBoolean gives true only for "true" in any case; a missing or other
                    // value gives false and nothing is saved.
                    Boolean isfirst = Boolean.parseBoolean(map.get("is_first_launch"));
                    if (isfirst) {
                        if (map.containsKey("media_source")) {
                            String source = map.get("media_source");
                            if (!TextUtils.isEmpty(source))
                                MyUtils.SAVE(MyUtils.AppsflyerName, MyUtils.media_source, source);
                        }
                        if (map.containsKey("campaign")) {
                            String cp = map.get("campaign");
                            if (!TextUtils.isEmpty(cp)) {
                                String cpNum = "";
                                // Reduces the campaign name to one keyword, checked in the order
                                // install, event, retention: "Spring_Install_Event" saves
                                // "install", and a name containing none of them saves an empty
                                // string.
                                if (cp.toLowerCase().contains("install")) {
                                    cpNum = "install";
                                } else if (cp.toLowerCase().contains("event")) {
                                    cpNum = "event";
                                } else if (cp.toLowerCase().contains("retention")) {
                                    cpNum = "retention";
                                }
                                MyUtils.SAVE(MyUtils.AppsflyerName, MyUtils.campaign, cpNum);
                            }

                        }
                        if (map.containsKey("af_status")) {
                            String afstats = map.get("af_status");
                            if (!TextUtils.isEmpty(afstats))
                                MyUtils.SAVE(MyUtils.AppsflyerName, MyUtils.af_status, afstats);
                        }
                    }

                }

            }

            @Override
            public void onInstallConversionFailure(String s) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {

            }

            @Override
            public void onAttributionFailure(String s) {

            }
        };

        // The IMEI and Android ID slots both get the same DataConst.UUID taken from DeviceUtil.
        AppsFlyerLib.getInstance().setImeiData(DataConst.UUID);
        AppsFlyerLib.getInstance().setAndroidIdData(DataConst.UUID);
        // init must register the key and listener before startTracking begins reporting the
        // session.
        AppsFlyerLib.getInstance().init(getString(R.string.apps_fly_key), conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this);

    }

    /**
     * These are static ClassicsFooter labels, so every footer created later in the process shows
     * these English texts.
     */
    private void initLoadMorFooter() {
        ClassicsFooter.REFRESH_FOOTER_PULLUP = "Pull up to load more";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "Release load immediately";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "Refreshing...";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "Loading...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "Load done";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "Load failed";
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "No more data";
    }

    private void initialDeviceInfo() {
        DataConst.AWEPICFILEPATH = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Screen and status-bar sizes are read once at startup and cached in DataConst for layout
        // code.
        DataConst.STATUSHEIGHT = DeviceUtil.getStatusBarHeight(InitialApplication.this);
        DataConst.PHONEHEIGHT = DeviceUtil.getPhoneHeightPixels(InitialApplication.this);
        DataConst.PHONEWIDTH = DeviceUtil.getPhoneWidthPixels(InitialApplication.this);
        DataConst.COUNTRYCODE = DeviceUtil.getCountryCode(InitialApplication.this);
        DataConst.SDKNUMBER = android.os.Build.VERSION.SDK_INT;
        DataConst.UUID = DeviceUtil.getUUID(InitialApplication.this);
        DataConst.DEVICENAME = Build.MODEL;
        // Reads the in-app billing public key from resources so billing code can take it from
        // DataConst.
        DataConst.GOOGLEINAPPPAYKEY = getString(R.string.google_pay_public_key);
        LogUtil.log(true, "国家代码： " + DataConst.COUNTRYCODE);
    }

    //ONESIGAL
    private void initialOnesigal() {
        // Shows pushes as system notifications even while the app is in focus, unsubscribes the
        // device when notifications are disabled, and routes received and opened pushes to the
        // handlers below.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .setNotificationReceivedHandler(new ReceiveMsgHandler())
                .setNotificationOpenedHandler(new OpenMsgHandler())
                .init();
        // The callback stores the OneSignal user id in DataConst once it is known.
        OneSignal.idsAvailable(new OneSigalUerIDGetHandler());//获取用户id
        OneSignal.sendTag("roleType", "audience");
    }

    public void initialLeanCloud() {
        // The US region has to be chosen before initialize so the SDK talks to the US servers.
        AVOSCloud.useAVCloudUS();
        AVOSCloud.initialize(this, "YOUR_LEANCLOUD_APP_ID", "YOUR_LEANCLOUD_APP_KEY");
        AVIMClient.setUnreadNotificationEnabled(true);
        // Unread-count changes go to TalkEventHanler and incoming messages of any type go to
        // TalkMsgReceiveHandler.
        AVIMMessageManager.setConversationEventHandler(new TalkEventHanler());
        AVIMMessageManager.registerDefaultMessageHandler(new TalkMsgReceiveHandler());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        LogUtil.log(true, "activity 个数 ：" + activityCount);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        LogUtil.log(true, "activity 个数 ：" + activityCount);
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Builds one local notification that opens SplashActivity when tapped and is removed when
     * tapped.
     */
    private void TcNotification(String title, String content) {

        Notification.Builder builder = new Notification.Builder(InitialApplication.this);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent(InitialApplication.this, SplashActivity.class);

        // Request code 0 and no flags, so every call reuses the same PendingIntent target.
        PendingIntent pendingIntent = PendingIntent.getActivity(InitialApplication.this, 0, intent, 0);
        builder.setContentTitle(title).setContentText(content).setContentIntent(pendingIntent)
                .setTicker("New message").setLargeIcon(BitmapFactory.decodeResource(getResources(), getExtra().getIconId())).setDefaults(Notification.DEFAULT_ALL);
        // Visibility, category and the full-screen intent are set only on Lollipop and later;
        // older devices get only the small icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC).setPriority(Notification.PRIORITY_DEFAULT)
                    .setCategory(Notification.CATEGORY_MESSAGE).setFullScreenIntent(pendingIntent, true)
                    .setSmallIcon(getExtra().getIconId());
        } else {
            builder.setSmallIcon(getExtra().getIconId());
        }
        builder.setAutoCancel(true);
        // Fixed id 1, so each new notification replaces the previous one instead of stacking.
        manager.notify(1, builder.build());
    }








    /**
     * Gives ExoMedia one shared caching data-source factory that fetches over OkHttp and keeps
     * video bytes in the app cache directory.
     */
    private void configureExoMedia() {
        ExoMedia.setDataSourceFactoryProvider(new ExoMedia.DataSourceFactoryProvider() {
            @Nullable
            private CacheDataSourceFactory instance;

            @NonNull
            @Override
            public DataSource.Factory provide(@NonNull String userAgent, @Nullable TransferListener<? super DataSource> listener) {
                // Built lazily on the first provide call, so the userAgent and listener passed
                // then are kept for every later call.
                if (instance == null) {
                    OkHttpDataSourceFactory upstreamFactory = new OkHttpDataSourceFactory(new OkHttpClient(), userAgent, listener);
                    // LRU eviction caps the cache at 50 * 1024 * 1024 = 52,428,800 bytes, dropping
                    // the least recently used data first.
                    SimpleCache cache = new SimpleCache(new File(getCacheDir(), "videoCache"), new LeastRecentlyUsedCacheEvictor(50 * 1024 * 1024));
                    // FLAG_IGNORE_CACHE_ON_ERROR makes reads bypass the cache after a cache error
                    // and go on from the network.
                    instance = new CacheDataSourceFactory(cache, upstreamFactory, CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                }
                return instance;
            }
        });
    }

    /**
     * Returns the default locale's country code, such as "US", or an empty string when the locale
     * has no country.
     */
    public static String getWhichCoutry() {
        Locale l = Locale.getDefault();
        return l.getCountry();
    }

    /**
     * Sets up Bugly crash reporting and lets only the main process, whose name equals the package
     * name, upload reports.
     */
    private void initBugly() {
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // If the process name cannot be read (null), uploading is still allowed.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy);
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline; trim also strips the trailing NUL padding,
     * since trim drops every character at or below a space.
     */
    private  static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            // An empty line is returned as it is, without trimming.
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only when reading throws; the reader is still closed in finally.
        return null;
    }

    private class OneSigalUerIDGetHandler implements OneSignal.IdsAvailableHandler {

        @Override
        public void idsAvailable(String userId, String registrationId) {
            DataConst.ONESIGALUSERID = userId;
            LogUtil.log(true, "获取用户的id: " + " userID：" + userId + "   registrationID: " + registrationId);
        }
    }

    private class OpenMsgHandler implements OneSignal.NotificationOpenedHandler {

        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            String title = result.notification.payload.title;
            String content = result.notification.payload.body;
        }
    }

    /**
     * Turns OneSignal data pushes into the app's own notifications when MyUtils.isRunning reports
     * false.
     */
    private class ReceiveMsgHandler implements OneSignal.NotificationReceivedHandler {

        @Override
        public void notificationReceived(OSNotification notification) {
            String title = notification.payload.title;
            String json = notification.toJSONObject().toString();
            String body = notification.payload.body;
            LogUtil.log("OneSigle 推送过来的消息---title:", title + "       body: " + body + "!!" + json);
            boolean isRunning = MyUtils.isRunning();
            if (isRunning == false) {
                if ("Message".equals(title)) {
                    NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    // Cancels the notification OneSignal already posted so that only the custom
                    // one built below is shown.
                    manager.cancel(notification.androidNotificationId);
                    // The body is split on a literal pipe (escaped for the regex), e.g.
                    // "p1|photo|u1" gives postID "p1", types "photo" and URL "u1".
                    String[] messages = body.split("\\|");
                    String types = messages[1];
                    String postID = messages[0];
                    String URL = messages[2];
                    NotificationUtil.showNotificationMy(getInstance(), URL, postID, types);
                }

            }
        }
    }

    /**
     * Fetches unread messages when LeanCloud reports a new unread count for a conversation.
     */
    private class TalkEventHanler extends AVIMConversationEventHandler {
        @Override
        public void onUnreadMessagesCountUpdated(AVIMClient client, final AVIMConversation conversation) {
            int unreadNum = conversation.getUnreadMessagesCount();
            if (unreadNum > 0) {

                try {
                    // Asks the server for exactly unreadNum of the latest messages, e.g. 3 unread
                    // fetches the last 3.
                    conversation.queryMessagesFromServer(unreadNum, new AVIMMessagesQueryCallback() {
                        @Override
                        public void done(List<AVIMMessage> messageList, AVIMException e) {
                            // With no list, the conversation is left unread.
                            if (messageList == null) return;
                            List<AVIMMessage> noSystemMsg = new ArrayList<>();
                            for (int i = 0; i < messageList.size(); i++) {
                                // Messages whose sender id is "0" are dropped before handling.
                                if (!messageList.get(i).getFrom().equals("0")) {
                                    noSystemMsg.add(messageList.get(i));
                                }
                            }
                            if (noSystemMsg.size() > 0) {
                                for (int i = 0; i < noSystemMsg.size(); i++) {
                                    LogUtil.log(true, "离线消息收到离线" + noSystemMsg.get(i).getTimestamp() + ";;" + noSystemMsg.get(i).getContent());
                                    ReciveMessageUtils.handleMessage(noSystemMsg.get(i), conversation, InitialApplication.this);
                                }
                            }
                            // Marks the conversation read after handling so the unread count
                            // resets and the same messages are not fetched again.
                            conversation.read();
                        }
                    });

                } catch (Exception e) {
                }

            }
        }

        @Override
        public void onMemberLeft(AVIMClient client, AVIMConversation conversation, List<String> members, String kickedBy) {
        }

        @Override
        public void onMemberJoined(AVIMClient client, AVIMConversation conversation, List<String> members, String invitedBy) {

        }

        @Override
        public void onKicked(AVIMClient client, AVIMConversation conversation, String kickedBy) {

        }

        @Override
        public void onInvited(AVIMClient client, AVIMConversation conversation, String operator) {

        }

    }

    private class TalkMsgReceiveHandler extends AVIMMessageHandler {
        @Override
        public void onMessage(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
            // Handles live messages directly, then marks the conversation read so they do not come
            // back as unread.
            super.onMessage(message, conversation, client);
            LogUtil.log(true, "离线消息收到在线");
            ReciveMessageUtils.handleMessage(message, conversation, InitialApplication.this);
            conversation.read();

        }
    }

    // Clears the memory cache and schedules itself again every 10 seconds
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            MyUtils.clearMemoryCache(instance);
            // Each run queues the next message with what 90 after 10,000 ms; onTerminate removes
            // what 90 to end the cycle.
            handler.sendEmptyMessageDelayed(90, 10 * 1000);
            LogUtil.log("qiuqiuGC", "清理缓存");
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;

        }
    });

    /**
     * Android calls onTerminate only in emulated processes, so on devices this cleanup does not
     * run.
     */
    @Override
    public void onTerminate() {
        Log.d("qiuqiuGC", "onTerminate");
        super.onTerminate();
        handler.removeMessages(90);
        ARouter.getInstance().destroy();
    }

    /**
     * On low memory, both the disk cache and the memory cache are cleared through MyUtils.
     */
    @Override
    public void onLowMemory() {
        Log.d("qiuqiuGC", "onLowMemory");
        super.onLowMemory();
        MyUtils.clearDiskCache(instance);
        MyUtils.clearMemoryCache(instance);
    }

    /**
     * Only logs the call; trimming is left to the superclass.
     */
    @Override
    public void onTrimMemory(int level) {
        Log.d("qiuqiuGC", "onTrimMemory");
        super.onTrimMemory(level);
    }

    /**
     * Called once at the start of onCreate; its result is what getExtra returns for the rest of
     * the process.
     */
    protected abstract AppExtra newExtra();
}
