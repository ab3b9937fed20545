/*
 * Tests the outgoing call placed from the anchor's profile. It covers each outcome of the ringing
 * screen: the anchor answers, an anchor with a changed status refuses, the user cancels, or a zero
 * balance leads to recharge. CallTestBase turns automatic answering off, so each test calls
 * server.answerCalls at the moment the answer should arrive.
 */
package com.torsanix.mainLib.ui_taq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.recharge.view.RechargeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CallHostActivityTest extends CallTestBase {

    @Test
    public void onlineAnchorPicksUpAndTheCallOpens() {
        CallHostActivity ringing = callFrom(ameliasProfile("ned@example.com", 500)).get();
        server.answerCalls();
        Intent call = nextStarted(VideoChatActivity.class);
        assertTrue(ringing.isFinishing());
        assertEquals(AMELIA, call.getIntExtra("accountID", -1));
        // Only a positive roomID counts, which shows the answer carried a room the server
        // assigned.
        assertTrue(call.getIntExtra("roomID", -1) > 0);
    }

    @Test
    public void offlineAnchorRefuses() {
        UserInfoActivity info = ameliasProfile("ned@example.com", 500);
        // The status is changed before the ringing screen opens, and this test expects that status
        // to produce a refusal.
        server.setAnchorStatus(AMELIA, 2, 1);
        CallHostActivity ringing = callFrom(info).get();
        server.answerCalls();
        runUntil("refusal", ringing::isFinishing);
        assertEquals(ringing.getString(R.string.call_refused), lastToast());
    }

    @Test
    public void userStopsCalling() {
        CallHostActivity ringing = callFrom(ameliasProfile("ned@example.com", 500)).get();
        ringing.findViewById(R.id.cancel_call_iv).performClick();
        runUntil("stopped", ringing::isFinishing);
        server.answerCalls();
        // The answer arrives after the cancel, and runFor gives any late reply time to act, so the
        // null check proves that no screen opens.
        runFor(500);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tooFewDiamondsOffersRecharge() {
        // With 0 diamonds ameliasProfile adds nothing, so the call tap leads to the coins dialog
        // and not to ringing.
        UserInfoActivity info = ameliasProfile("ned@example.com", 0);
        info.findViewById(R.id.move1).performClick();
        // The wait also requires ok_tv, so a different dialog that happens to be latest cannot end
        // it.
        runUntil("coins dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok_tv).performClick();
        assertNotNull(nextStarted(RechargeActivity.class));
    }
}
