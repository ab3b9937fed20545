// Stand-in for ARouter (com.alibaba.android.arouter; the real one reads a route table made by its
// annotation processor and found by scanning the dex files, neither of which exists here).
// init() builds the table from the activities declared in the manifest that carry @Route;
// navigation() starts the route's activity, and does nothing (it logs) when no route is known.
// inject() is a no-op: the app has no @Autowired fields.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {

    private static final String TAG = "ARouter::";
    private static final ARouter INSTANCE = new ARouter();

    private static volatile boolean logEnabled;
    private static volatile boolean debuggable;

    private final Map<String, Class<?>> routes = new HashMap<>();
    private Application application;

    private ARouter() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static void openLog() {
        logEnabled = true;
    }

    public static void openDebug() {
        debuggable = true;
    }

    public static void init(Application application) {
        INSTANCE.loadRoutes(application);
    }

    private synchronized void loadRoutes(Application app) {
        application = app;
        routes.clear();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) {
                return;
            }
            for (ActivityInfo activity : info.activities) {
                try {
                    Class<?> cls = Class.forName(activity.name, false, app.getClassLoader());
                    Route route = cls.getAnnotation(Route.class);
                    if (route != null) {
                        routes.put(route.path(), cls);
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    log("cannot load " + activity.name + ": " + e);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            log("cannot read the manifest: " + e);
        }
        log("routes loaded: " + routes.keySet());
    }

    /** Forgets the route table; a later init() builds it again. */
    public synchronized void destroy() {
        routes.clear();
        application = null;
    }

    public void inject(Object target) {
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * Starts the activity registered for the postcard's path (on the main thread); null either
     * way.
     */
    public Object navigation(Postcard postcard) {
        final Class<?> target;
        final Context context;
        synchronized (this) {
            target = routes.get(postcard.getPath());
            context = application;
        }
        if (target == null || context == null) {
            log("there is no route matched the path [" + postcard.getPath() + "]");
            return null;
        }
        final Intent intent = new Intent(context, target);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            context.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    context.startActivity(intent);
                }
            });
        }
        return null;
    }

    private static void log(String message) {
        if (logEnabled || debuggable) {
            Log.i(TAG, message);
        }
    }
}
