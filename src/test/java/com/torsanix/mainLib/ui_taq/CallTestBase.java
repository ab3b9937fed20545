/*
 * Shared setup and navigation for the call tests, built on AppTestBase's login, server and clock
 * helpers. The @Before step keeps answers, animation frames, the ringing tone and the tap guard
 * from moving the simulated clock or leaking between tests. Outgoing calls go through
 * ameliasProfile then callFrom, and incoming ones through ameliaCalls. Both routes end in
 * callScreenAfter, which retires the ringing screen and returns the running call screen. The field
 * me is set by these helpers, so it holds an account id only after one of them has run.
 */
package com.torsanix.mainLib.ui_taq;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.utils.CommonUtil;

import java.lang.reflect.Field;

import io.agora.rtc.RtcEngine;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The way into a call as a user goes: home, the anchor's profile from the list, the call button,
 * the ringing screen, the call screen.
 */
public abstract class CallTestBase extends AppTestBase {

    /** Seeded anchor Amelia: online, idle, 80 diamonds a minute. */
    protected static final int AMELIA = 100001;
    /**
     * The per-minute price, kept for subclasses that check what a call costs.
     */
    protected static final int AMELIA_PRICE = 80;

    /**
     * The logged-in user's server account id, written by ameliasProfile and ameliaCalls.
     */
    protected int me;

    @Before
    public void prepareCallScreens() throws Exception {
        // the anchors pick up when a test says so
        server.setAnswerDelayMillis(-1);
        // Destroys any RtcEngine instance a previous test left, so each call screen creates its
        // engine afresh.
        RtcEngine.destroy();
        // frames run as the clock reaches them: the ringing screen's endless ten-million-millisecond
        // rotation must not move the clock past the 45-second call timeout
        ShadowChoreographer.setPaused(true);
        // the ringing tone: any sound plays, ten minutes long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        // the double-tap guard keeps the last tap's clock time, which a new test's clock is behind
        Field last = CommonUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    /** Logs in with the given diamonds and opens Amelia's profile from the home list. */
    protected UserInfoActivity ameliasProfile(String email, int diamonds) {
        HomeActivity home = loginToHome(email, "secret1", "Ned");
        me = server.accountIdOf(email);
        // Only a positive amount is added and waited for; with 0 the new login's balance is left
        // untouched, which the recharge test relies on.
        if (diamonds > 0) {
            server.addDiamonds(me, diamonds);
            // The app's local balance must match before navigating, or the call tap could still
            // see the old balance.
            runUntil("diamonds", () -> DiamondHelper.balance() == diamonds);
        }
        View root = home.getWindow().getDecorView();
        runUntil("anchor list", () -> showsText(root, "Amelia"));
        // find returns the view holding the text, and click climbs from it to the row that takes
        // the tap.
        click(find(root, "Amelia"));
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                nextStarted(UserInfoActivity.class)).setup().get();
        runUntil("profile", () -> showsText(info.getWindow().getDecorView(), "Amelia"));
        return info;
    }

    /** Taps call on the profile and returns the ringing screen the app opens. */
    protected ActivityController<CallHostActivity> callFrom(UserInfoActivity info) {
        info.findViewById(R.id.move1).performClick();
        // setup drives create, start and resume, using the intent the profile's tap started.
        return Robolectric.buildActivity(CallHostActivity.class, nextStarted(CallHostActivity.class)).setup();
    }

    /** Calls Amelia, who picks up, and returns the running call screen. */
    protected ActivityController<VideoChatActivity> inCallWithAmelia(String email, int diamonds) {
        ActivityController<CallHostActivity> ringing = callFrom(ameliasProfile(email, diamonds));
        server.answerCalls();
        return callScreenAfter(ringing);
    }

    /** The running call screen the app opens once the call is answered; the ringing screen goes away. */
    private ActivityController<VideoChatActivity> callScreenAfter(ActivityController<CallHostActivity> ringing) {
        Intent started = nextStarted(VideoChatActivity.class);
        // Takes the ringing screen through the rest of its lifecycle, so only the call screen
        // stays active.
        ringing.pause().stop().destroy();
        ActivityController<VideoChatActivity> call = Robolectric.buildActivity(VideoChatActivity.class,
                started).setup();
        // Gives the call screen's posted startup work 300 ms of clock time before the test acts on
        // it.
        runFor(300);
        return call;
    }

    /** Logs in with the given diamonds; Amelia calls, the user answers: the running call screen. */
    protected ActivityController<VideoChatActivity> ameliaCalls(String email, int diamonds) {
        loginToHome(email, "secret1", "Ned");
        me = server.accountIdOf(email);
        server.addDiamonds(me, diamonds);
        runUntil("diamonds", () -> DiamondHelper.balance() == diamonds);
        // The server must accept the anchor's call, or no ringing screen would be started for the
        // user to answer.
        assertTrue(server.anchorCall(AMELIA, me));
        ActivityController<CallHostActivity> ringing = Robolectric.buildActivity(CallHostActivity.class,
                nextStarted(CallHostActivity.class)).setup();
        ringing.get().findViewById(R.id.answer_call_iv).performClick();
        return callScreenAfter(ringing);
    }

    /**
     * Returns null when no toast was shown. Otherwise it reads R.id.text from the toast's view.
     */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }


    protected static void click(View v) {
        // Climbs parents until a clickable view is found, because a text view inside a row is
        // usually not clickable itself.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
