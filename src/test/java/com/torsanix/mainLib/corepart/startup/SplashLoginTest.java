/*
 * Checks that an account registered and saved on the device is logged in at startup, and that its
 * nickname and the server's account id end up in AccountConst.
 */
package com.torsanix.mainLib.corepart.startup;

import static org.junit.Assert.assertEquals;

import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;

import org.junit.Test;

public class SplashLoginTest extends AppTestBase {

    @Test
    public void savedAccountLogsInToHome() {
        HomeActivity home = loginToHome("bea@example.com", "secret1", "Bea");
        assertEquals("Bea", AccountConst.USERNICKNAME);
        assertEquals(server.accountIdOf("bea@example.com"), AccountConst.USERACCOUTID);
    }
}
