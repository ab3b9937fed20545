/*
 * Covers the end of a host application. The account applies with two languages, the test server
 * approves it, and the app shows a BeAnchorDialog whose exit button signs out to the login screen.
 * The second test approves while the clients are disconnected and expects the notice only after
 * the connection is restored. apply and awaitNotice are shared by both tests.
 */
package com.torsanix.mainLib.corepart.behost.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterActivity;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.utils.StoreUtil;
import com.torsanix.mainLib.weidget.BeAnchorDialog;
import com.torsanix.mainLib.weidget.ReconnectActivityDialog;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ApprovalTest extends AppTestBase {

    @Test
    public void approvedApplicantSeesTheAnchorNoticeAndSignsOut() {
        loginToHome("nia@example.com", "secret1", "Nia");
        // Read after login, when AccountConst holds the logged-in account's id.
        int me = AccountConst.USERACCOUTID;
        apply(me, "nia.host@example.com");

        assertTrue(server.approveAnchor(me));
        // The test takes no action here; the notice must arrive on its own after the approval.
        BeAnchorDialog notice = awaitNotice();
        // she is an anchor now
        assertEquals("Nia", server.anchorInfo(me).getNickName());

        notice.findViewById(R.id.btn_exit).performClick();
        nextStarted(LoginRegisterActivity.class);
        assertEquals("", StoreUtil.getStoreData(app, "account", "email"));
        // Signing out from the notice clears the stored email and shows the sign-out toast.
        assertEquals(app.getString(R.string.sign_out_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void approvalWhileDisconnectedIsNoticedOnReconnect() throws Exception {
        loginToHome("ora@example.com", "secret1", "Ora");
        int me = AccountConst.USERACCOUTID;
        apply(me, "ora@example.com");
        server.dropClients();
        runUntil("reconnect dialog", () -> ShadowDialog.getLatestDialog() instanceof ReconnectActivityDialog);
        // The approval comes only after the reconnect dialog is showing, so the notice can reach
        // the app only once the clients are restored.
        assertTrue(server.approveAnchor(me));
        server.restoreClients();
        awaitNotice();
    }

    /** Applies as AvatarUploadViewModel does, after the language step, and waits for it to be kept. */
    private void apply(int accountId, String email) {
        // The language group is set before the application, in the same order as the app's own
        // flow.
        NetManager.getInstance().setSkilledLanguageGroup(Arrays.asList(1, 3));
        NetManager.getInstance().applyToBeAnchor(email, "", "", "");
        runUntil("the application", () -> server.applicationOf(accountId) != null);
        // Languages 1 and 3 become bits 1 and 3: (1 << 1) | (1 << 3) = 2 + 8 = 10.
        assertEquals((1 << 1) | (1 << 3), server.applicationOf(accountId).get("languageMask"));
    }

    private BeAnchorDialog awaitNotice() {
        // Both conditions are checked, because the latest dialog may be a different one or may
        // already be dismissed.
        runUntil("anchor notice", () -> ShadowDialog.getLatestDialog() instanceof BeAnchorDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (BeAnchorDialog) ShadowDialog.getLatestDialog();
    }
}
