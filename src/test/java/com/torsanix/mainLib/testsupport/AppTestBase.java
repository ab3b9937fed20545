package com.torsanix.mainLib.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsanix.mainLib.corepart.startup.SplashActivity;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.utils.CommonUtil;
import com.torsanix.mainLib.utils.HashUtil;
import com.torsanix.mainLib.utils.StoreUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.weidget.ReconnectActivityDialog;
import com.torsanix.mainLib.utils.ipanalyze.IPAnalyzeUtil;
import com.torsanix.mainLib.selfdefine.other.CountDownTime;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * Runs each test against a fresh server stand-in on free localhost ports, reached through the real
 * NetManager -> native-jni path. The main looper is advanced in 100 ms steps so that CountDownTime
 * ticks and delivers what the native side received.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StandInServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0, 0);
        NetManager.GETSERVERLISTS = server.serverListUrl();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopServer() throws Exception {
        NetManager.getInstance().stop();
        CountDownTime.clear();
        // the next test has a new Application, as a new process would: the singletons that keep
        // this one's context or clock go
        reset(NetManager.class, "inst", null);
        reset(ReconnectActivityDialog.class, "instance", null);
        reset(ToastUtil.class, "toast", null);
        reset(CommonUtil.class, "lastClickTime", 0L);
        server.stop();
    }

    private static void reset(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Connects NetManager to the stand-in as SplashActivity does. */
    protected void connect() {
        NetManager.getInstance().start();
        CountDownTime.getInstance().start();
        new IPAnalyzeUtil().anylyzeIP();
        runUntil("connection", () -> NetManager.getInstance().isServerConnected());
    }

    /**
     * Registers an account through NetManager, saves it as the app saves a registered account, and
     * starts the app: SplashActivity logs it in and opens the home screen, which is returned.
     */
    protected HomeActivity loginToHome(String email, String password, String nickName) {
        connect();
        NetManager.getInstance().registerWithEamil(email, HashUtil.getMD5String(password), "female",
                nickName, 25, "", "uuid-" + email, "US");
        runUntil("registration", () -> server.accountIdOf(email) > 0);
        StoreUtil.store(app, "account", email, "email");
        StoreUtil.store(app, "account", HashUtil.getMD5String(password), "password");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent home = nextStarted(HomeActivity.class);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        runFor(300);
        return activity;
    }

    /** Advances the main looper until the condition holds; fails after the timeout. */
    protected void runUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Advances the main looper for the given time, letting the network deliver. */
    protected void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity the app starts and returns its intent. */
    protected Intent nextStarted(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        runUntil(type.getSimpleName() + " to start", () -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            while (i != null && (i.getComponent() == null
                    || !i.getComponent().getClassName().equals(type.getName()))) {
                i = shadowOf(app).getNextStartedActivity();
            }
            found[0] = i;
            return i != null;
        });
        return found[0];
    }

    /** The first shown TextView in the tree with exactly this text, or null. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a shown view in the tree has exactly this text. */
    protected static boolean showsText(View view, String text) {
        return find(view, text) != null;
    }
}
