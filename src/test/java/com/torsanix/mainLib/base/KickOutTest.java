/*
 * Walks through a forced sign-out. A logged-in account is kicked out by the test server, and the
 * app shows a dialog with an OK view. Confirming it opens LoginRegisterActivity with a KickOut
 * marker and clears the stored email. loginToHome, server, runUntil and nextStarted come from
 * AppTestBase.
 */
package com.torsanix.mainLib.base;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterActivity;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.utils.StoreUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class KickOutTest extends AppTestBase {

    @Test
    public void kickedOutAccountConfirmsAndReturnsToLoginRegister() {
        loginToHome("kim@example.com", "secret6", "Kim");
        server.kickOut(server.accountIdOf("kim@example.com"));
        // The kick-out arrives asynchronously, so the test polls until the latest dialog is
        // showing and has its OK view.
        runUntil("kick-out dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok_tv).performClick();
        Intent login = nextStarted(LoginRegisterActivity.class);
        assertEquals("KickOut", login.getStringExtra("KickOut"));
        assertEquals("", StoreUtil.getStoreData(app, "account", "email"));
        // Building the login screen from that intent checks that it starts with the KickOut extra.
        Robolectric.buildActivity(LoginRegisterActivity.class, login).setup();
    }
}
