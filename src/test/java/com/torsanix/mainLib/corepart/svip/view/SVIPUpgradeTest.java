/*
 * Goes from the home screen's Me tab to SVIPUpgradeActivity and runs the subscription purchase
 * twice through RechargeTest's billing helpers, once with PlayBillingStandIn answering unpaid and
 * once paid. In both cases the account must stay non-SVIP and the server must record no diamonds
 * for it. The paid flag is static, so the @After sets it back to unpaid for the next test.
 */
package com.torsanix.mainLib.corepart.svip.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.PlayBillingStandIn;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.corepart.recharge.view.RechargeTest;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SVIPUpgradeTest extends AppTestBase {

    @After
    public void unpaid() {
        PlayBillingStandIn.setPaid(false);
    }

    @Test
    public void subscriptionNeedsAVerifiedPurchase() {
        HomeActivity home = loginToHome("sal@example.com", "secret1", "Sal");
        RechargeTest.click(home.getWindow().getDecorView(), "Me");
        // The tab switch needs looper time before its Become SVIP entry is shown and can be found
        // by text.
        runFor(200);
        RechargeTest.click(home.getWindow().getDecorView(), "Become SVIP");
        Intent intent = nextStarted(SVIPUpgradeActivity.class);
        SVIPUpgradeActivity upgrade = Robolectric.buildActivity(SVIPUpgradeActivity.class, intent).setup().get();
        RechargeTest.installPlayStore(app);
        // Read once, so both halves check the same account's server balance.
        int me = AccountConst.USERACCOUTID;

        // the store answers unpaid: the subscription fails and nothing changes
        PlayBillingStandIn.setPaid(false);
        upgrade.findViewById(R.id.upgrade_btn).performClick();
        RechargeTest.completePurchase(upgrade);
        assertEquals("Purchase Failed Please Try Again", ShadowToast.getTextOfLatestToast());
        runFor(500);
        assertFalse(AccountConst.ISSVIP);
        // A failed purchase leaves the upgrade screen open for another try.
        assertFalse(upgrade.isFinishing());
        // The server balance starts at 0 for a new account and has to stay there.
        assertEquals(0, server.diamondsOf(me));

        // charged, the purchase still meets the app's purchase check, which has no key here
        PlayBillingStandIn.setPaid(true);
        upgrade.findViewById(R.id.upgrade_btn).performClick();
        RechargeTest.completePurchase(upgrade);
        runFor(500);
        assertFalse(AccountConst.ISSVIP);
        assertEquals(0, server.diamondsOf(me));
    }
}
