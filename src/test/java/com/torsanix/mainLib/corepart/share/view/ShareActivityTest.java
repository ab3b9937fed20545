package com.torsanix.mainLib.corepart.share.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.ui.home.mine.PersonalFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ShareActivityTest extends AppTestBase {

    @Test
    public void shareSendsAnInviteWithTheUsersId() {
        HomeActivity home = loginToHome("sue@example.com", "secret1", "Sue");
        View tab = find(home.getWindow().getDecorView(), "Me");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        runFor(200);
        // the mine tab's layout binds no share entry; its view's share action opens the screen
        ((PersonalFragment) home.getSupportFragmentManager().findFragmentByTag("mine")).shareToGetMoney();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, nextStarted(ShareActivity.class)).setup().get();
        View root = share.getWindow().getDecorView();

        described(root, "Share").performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("ID " + AccountConst.USERDISPLAYID));

        described(root, "Help").performClick();
        assertEquals(share.getString(R.string.share_rules),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }


    private static View described(View view, String description) {
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = described(((ViewGroup) view).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }
}
