/*
 * Tests the screen shown after an incoming call ends. The anchor calls, the user answers and hangs
 * up, then the end screen is used to follow the anchor and to call back. Login, the server and the
 * clock helpers come from CallTestBase.
 */
package com.torsanix.mainLib.ui_taq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.torsanix.mainLib.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CallEndActivityTest extends CallTestBase {

    @Test
    public void anchorsCallEndsHereThenFollowAndCallAgain() {
        VideoChatActivity call = ameliaCalls("ned@example.com", 500).get();
        call.findViewById(R.id.EndCall).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.hand_up_tv).performClick();

        CallEndActivity end = Robolectric.buildActivity(CallEndActivity.class,
                nextStarted(CallEndActivity.class)).setup().get();
        TextView follow = end.findViewById(R.id.followTv);
        // The label gains its "+" text only once the anchor's data has loaded, so the follow tap
        // waits for it.
        runUntil("anchor", () -> follow.getText().toString().startsWith("+"));
        runFor(600);
        follow.performClick();
        runUntil("followed", () -> end.getString(R.string.followed).contentEquals(follow.getText()));
        runFor(600);
        end.findViewById(R.id.callmeAgain).performClick();
        // The -1 default makes a missing accountID extra fail the check instead of matching by
        // chance.
        assertEquals(AMELIA, nextStarted(CallHostActivity.class).getIntExtra("accountID", -1));
        assertTrue(end.isFinishing());
    }
}
