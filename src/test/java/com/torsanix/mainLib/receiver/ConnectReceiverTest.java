/*
 * Logs in, cuts the server's client connections and checks that a ReconnectActivityDialog appears,
 * stays up while the server is unreachable, and closes once the server is back and the account is
 * reconnected.
 */
package com.torsanix.mainLib.receiver;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.weidget.ReconnectActivityDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ConnectReceiverTest extends AppTestBase {

    @Test
    public void serverDropShowsReconnectDialogUntilAccountIsBack() throws Exception {
        loginToHome("hal@example.com", "secret5", "Hal");
        server.dropClients();
        runUntil("reconnect dialog", () -> ShadowDialog.getLatestDialog() instanceof ReconnectActivityDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Half a second later the dialog is still up, so it does not close on its own while the
        // server is down.
        runFor(500);
        assertTrue(dialog.isShowing());

        server.restoreClients();
        runUntil("account reconnected", () -> !dialog.isShowing());
        assertTrue(NetManager.getInstance().isServerConnected());
    }
}
