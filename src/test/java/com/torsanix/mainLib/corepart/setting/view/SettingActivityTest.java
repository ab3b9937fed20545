/*
 * Checks the settings screen reached from the first entry in the Me tab. It shows the account
 * email and version, and the location switch round-trips to the server's districtStatus field.
 * Feedback opens a mail chooser, and the notification On/Off options each show a toast.
 * openSettings clicks the nearest clickable ancestor of the Me label, waits for the "mine"
 * fragment, clicks its first child, and builds SettingActivity from the recorded intent.
 */
package com.torsanix.mainLib.corepart.setting.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityTest extends AppTestBase {

    @Test
    public void settingsHideTheLocationShowTheVersionAndMailFeedback() {
        HomeActivity home = loginToHome("sid@example.com", "secret1", "Sid");
        int me = AccountConst.USERACCOUTID;
        SettingActivity settings = openSettings(home);
        assertEquals("sid@example.com", ((TextView) settings.findViewById(R.id.tv_email)).getText().toString());
        // The version text must read "1.0".
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());

        // one change at a time: the switch waits for the server's answer (203)
        SwitchCompat location = settings.findViewById(R.id.switch_location);
        // Location starts on, and each tap disables the switch until the answer arrives, so a
        // second tap cannot go out while one is pending.
        assertTrue(location.isChecked());
        location.performClick();
        assertFalse(location.isEnabled());
        runUntil("the answer", location::isEnabled);
        // Turning the switch off stores 2 in districtStatus; turning it back on stores 1.
        assertEquals(2, server.profileOf(me).get("districtStatus"));
        location.performClick();
        runUntil("the answer", location::isEnabled);
        assertEquals(1, server.profileOf(me).get("districtStatus"));

        find(settings.getWindow().getDecorView(), "Feedback").performClick();
        // Feedback is wrapped in a chooser; the real intent is the chooser's EXTRA_INTENT, a
        // SENDTO with a mailto URI.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        find(settings.getWindow().getDecorView(), "On").performClick();
        // Each option shows its own fixed toast text, and the latest toast is compared right after
        // the click.
        assertEquals("消息提醒打开", ShadowToast.getTextOfLatestToast());
        find(settings.getWindow().getDecorView(), "Off").performClick();
        assertEquals("消息提醒关闭", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers

    private SettingActivity openSettings(HomeActivity home) {
        View tab = find(home.getWindow().getDecorView(), "Me");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        runFor(200);
        View mine = home.getSupportFragmentManager().findFragmentByTag("mine").getView();
        ((ViewGroup) mine).getChildAt(0).performClick();
        return Robolectric.buildActivity(SettingActivity.class, nextStarted(SettingActivity.class)).setup().get();
    }

}
