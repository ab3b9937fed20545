package com.torsanix.mainLib.ui_taq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class CallEndActivityTest extends CallTestBase {

    @Test
    public void anchorsCallEndsHereThenFollowAndCallAgain() {
        loginToHome("ned@example.com", "secret1", "Ned");
        me = server.accountIdOf("ned@example.com");
        server.addDiamonds(me, 500);
        runUntil("diamonds", () -> DiamondHelper.balance() == 500);
        assertTrue(server.anchorCall(AMELIA, me));
        ActivityController<CallHostActivity> ringing = Robolectric.buildActivity(CallHostActivity.class,
                nextStarted(CallHostActivity.class)).setup();
        ringing.get().findViewById(R.id.answer_call_iv).performClick();
        Intent started = nextStarted(VideoChatActivity.class);
        ringing.pause().stop().destroy();
        VideoChatActivity call = Robolectric.buildActivity(VideoChatActivity.class, started).setup().get();
        runFor(300);
        call.findViewById(R.id.EndCall).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.hand_up_tv).performClick();

        CallEndActivity end = Robolectric.buildActivity(CallEndActivity.class,
                nextStarted(CallEndActivity.class)).setup().get();
        TextView follow = end.findViewById(R.id.followTv);
        runUntil("anchor", () -> follow.getText().toString().startsWith("+"));
        runFor(600);
        follow.performClick();
        runUntil("followed", () -> end.getString(R.string.followed).contentEquals(follow.getText()));
        runFor(600);
        end.findViewById(R.id.callmeAgain).performClick();
        assertEquals(AMELIA, nextStarted(CallHostActivity.class).getIntExtra("accountID", -1));
        assertTrue(end.isFinishing());
    }
}
