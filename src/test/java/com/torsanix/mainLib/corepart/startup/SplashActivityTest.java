/*
 * Drives SplashActivity through its startup branches under Robolectric: the storage-permission
 * request, the gesture-lock dialog, and the server's version verdicts that lead to a maintenance
 * or update notice. Each test builds and sets up the activity, advances the main looper with the
 * base class helpers, and then checks the next started activity, the latest dialog or whether
 * NetManager is connected. The gesture flags in DataConst are static and outlive a test, so they
 * are cleared after each one.
 */
package com.torsanix.mainLib.corepart.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginActivity;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterActivity;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.weidget.InputGestrueDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class SplashActivityTest extends AppTestBase {

    @After
    public void resetGestureFlags() {
        DataConst.isForgetGesturePassword = false;
        DataConst.isInputTrue = false;
    }

    @Test
    public void storagePermissionIsAskedBeforeConnecting() {
        // Both storage permissions are denied before setup, so the activity has to ask for them as
        // it is created.
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(app).denyPermissions(storage);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The request code recorded here is fed back unchanged to onRequestPermissionsResult
        // below.
        assertEquals(1, request.requestCode);
        // Half a second of looper time with the request still open shows that the connection is
        // not started until storage is granted.
        runFor(500);
        assertFalse(NetManager.getInstance().isServerConnected());

        // The shadow is granted before the callback runs, so later permission checks by the app
        // agree with the granted results passed in.
        shadowOf(app).grantPermissions(storage);
        splash.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Once storage is granted the connection goes ahead, and with no saved account the splash
        // moves on to LoginRegisterActivity.
        nextStarted(LoginRegisterActivity.class);
    }

    @Test
    public void gestureLockComesFirstAndForgettingItLeadsToLogin() {
        // With the lock turned on and a gesture saved before setup, the splash opens
        // InputGestrueDialog instead of connecting.
        MyUtils.saveIsOn(MyUtils.GestureLockOn, true);
        MyUtils.saveGesturePassword("1235");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InputGestrueDialog && dialog.isShowing());
        // The server stays disconnected while the gesture dialog is showing.
        runFor(300);
        assertFalse(NetManager.getInstance().isServerConnected());

        // The forgotten-gesture path starts LoginActivity, and the connection is made only after
        // this click.
        dialog.findViewById(R.id.forgetsPassword).performClick();
        nextStarted(LoginActivity.class);
        assertTrue(NetManager.getInstance().isServerConnected());
    }

    @Test
    public void maintenanceVerdictShowsNoticeAndCloses() {
        // Version status 2 with no URL gives the maintenance notice that notice() waits for below.
        server.setVersionStatus(2, "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog notice = notice(R.string.maintenanceMessage);
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void updateVerdictOpensDownloadPage() {
        // Status 3 carries a download URL, and the update notice's positive button opens that URL
        // with a VIEW intent.
        server.setVersionStatus(3, "https://download.example.com/app.apk");
        Robolectric.buildActivity(SplashActivity.class).setup();
        notice(R.string.updateMessage).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(app).getNextStartedActivity();
        // Activity starts that are not the VIEW intent are pulled off the queue and discarded
        // until the browser intent turns up.
        while (view != null && !Intent.ACTION_VIEW.equals(view.getAction())) {
            view = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("https://download.example.com/app.apk", view.getDataString());
    }

    /** Waits for the splash's notice dialog with this message. */
    private AlertDialog notice(int message) {
        // runUntil polls until the latest dialog is a shown AlertDialog whose android.R.id.message
        // view holds exactly this text, and fails after its timeout; contentEquals compares the
        // characters, so styled text also matches.
        String text = app.getString(message);
        runUntil("notice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && text.contentEquals(((TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
