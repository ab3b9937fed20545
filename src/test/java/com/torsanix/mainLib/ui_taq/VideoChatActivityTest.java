/*
 * Covers how a video call with the anchor Amelia is billed and how it ends, using CallTestBase's
 * call setup and RtcEngine's RemoteSide to act as her side. Each server.tick() is expected to
 * charge one minute at AMELIA_PRICE. Every ending must start LiveEndActivity with a toast naming
 * the reason.
 */
package com.torsanix.mainLib.ui_taq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.weidget.RechargeDialog;

import io.agora.rtc.RtcEngine;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class VideoChatActivityTest extends CallTestBase {

    @Test
    public void minuteIsBilledThenUserHangsUp() {
        VideoChatActivity call = inCallWithAmelia("ned@example.com", 500).get();
        assertTrue(RtcEngine.RemoteSide.userJoined(AMELIA));
        server.tick();
        runUntil("billing", () -> DiamondHelper.balance() == 500 - AMELIA_PRICE);
        assertEquals(500 - AMELIA_PRICE, server.diamondsOf(me));

        call.findViewById(R.id.EndCall).performClick();
        // Hanging up asks for confirmation, and hand_up_tv in that dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.hand_up_tv).performClick();
        Intent end = nextStarted(LiveEndActivity.class);
        assertTrue(call.isFinishing());
        assertEquals(call.getString(R.string.have_hung_up), lastToast());
        assertEquals(AMELIA, end.getIntExtra(DataConst.AccountId, -1));
    }

    @Test
    public void lowBalanceOffersRechargeAndRunningOutEndsTheCall() {
        VideoChatActivity call = inCallWithAmelia("ned@example.com", 100).get();
        server.tick();
        runUntil("recharge dialog", () -> ShadowDialog.getLatestDialog() instanceof RechargeDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The second tick must end the call with the run-out toast, and only the first minute is
        // charged.
        server.tick();
        nextStarted(LiveEndActivity.class);
        assertEquals(call.getString(R.string.run_out_coins), lastToast());
        assertEquals(100 - AMELIA_PRICE, server.diamondsOf(me));
    }

    @Test
    public void anchorHangsUp() {
        VideoChatActivity call = inCallWithAmelia("ned@example.com", 500).get();
        assertTrue(RtcEngine.RemoteSide.userJoined(AMELIA));
        server.anchorHangup(AMELIA);
        RtcEngine.RemoteSide.userOffline(AMELIA, 0);
        nextStarted(LiveEndActivity.class);
        assertEquals(call.getString(R.string.host_hung_up), lastToast());
        // the engine's offline callback ends nothing a second time
        runFor(3500);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void serverDropEndsTheCall() {
        ActivityController<VideoChatActivity> call = inCallWithAmelia("ned@example.com", 500);
        server.dropClients();
        // isReconet turns true once the drop is noticed. Pausing and resuming the screen must then
        // end the call with the no-network toast, and nothing is charged.
        runUntil("drop noticed", () -> call.get().isReconet);
        call.pause().resume();
        nextStarted(LiveEndActivity.class);
        assertEquals(call.get().getString(R.string.NotNet), lastToast());
        assertEquals(500, server.diamondsOf(me));
    }
}
