package com.torsanix.mainLib.corepart.recharge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Protoco.Account;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.vending.billing.PlayBillingStandIn;
import com.android.vending.billing.PurchaseActivity;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.recharge.viewmodel.PaymentTermsItemViewModel;
import com.torsanix.mainLib.corepart.webview.CreditCardWebView;
import com.torsanix.mainLib.corepart.webview.PaypalWebView;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class RechargeTest extends AppTestBase {

    /**
     * Controller of the screen openRecharge opened, kept so a test can take that screen through
     * pause, stop and destroy.
     */
    private ActivityController<RechargeActivity> rechargeScreen;

    @Before
    public void freshProcess() {
        // what a newly started app process holds
        PaymentTermsItemViewModel.selectedIndex.set(0);
        // Clearing these static counters and flags means every test starts from zero, whatever an
        // earlier test in the same JVM left behind.
        AccountConst.CANCEL_RECHARGE_PAGE_COUNT = 0;
        AccountConst.CANCEL_RECHARGE_PAY_COUNT = 0;
        AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT = false;
        AccountConst.WEB_PAY_AVAILABLE = false;
        PlayBillingStandIn.setPaid(false);
    }

    @After
    public void unpaid() {
        PlayBillingStandIn.setPaid(false);
    }

    @Test
    public void rechargeListsProductsPerPaymentType() {
        RechargeActivity recharge = openRecharge("rita@example.com");
        assertEquals("0", ((TextView) recharge.findViewById(R.id.tv_coins)).getText().toString());
        RecyclerView tabs = recharge.findViewById(R.id.rv_terms);
        // Four payment tabs, with the Google in-app tab shown first.
        assertEquals(4, tabs.getAdapter().getItemCount());
        assertTrue(shown(recharge) instanceof GoogleInAppPayFragment);
        assertEquals(6, products(recharge));    // the six coin products of type 1

        // Tab 1 shows the PayPal fragment with four products, and tab 3 shows the CashU fragment
        // with three.
        selectTab(recharge, 1);
        assertTrue(shown(recharge) instanceof PaypalFragment);
        assertEquals(4, products(recharge));
        selectTab(recharge, 3);
        assertTrue(shown(recharge) instanceof CashUFragment);
        assertEquals(3, products(recharge));
    }

    @Test
    public void anUnknownPaymentTypeIsLeftOut() {
        openRecharge("uri@example.com");
        GlobalConfig config = GlobalConfig.GetInstance();
        // Replaces the global config with a type list of 1, 3 and 2, keeping the Play and PayPal
        // configs. A screen built after that lists only two tabs, so one of the listed types gets
        // no tab.
        config.updateWithGlobalParam(Account.GlobalParam.newBuilder()
                .setRechargeTypeList(Account.RechargeTypeList.newBuilder().addRechargeType(1).addRechargeType(3).addRechargeType(2))
                .setGooglePlayConfigs(config.getGooglePlayConfigs()).setPaypalConfigs(config.getPaypalConfigs()).build());
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(app, RechargeActivity.class)).setup().get();
        runFor(200);
        assertEquals(2, ((RecyclerView) recharge.findViewById(R.id.rv_terms)).getAdapter().getItemCount());
        assertTrue(shown(recharge) instanceof GoogleInAppPayFragment);
    }

    @Test
    public void aPayReplyAfterTheScreenClosedOpensNothing() {
        openRecharge("cam@example.com");
        DataConst.PAYBASEURL = server.payBaseUrl();
        int me = AccountConst.USERACCOUTID;
        // Tabs 1 to 3 each send one web order. The server's order count therefore equals the tab
        // number once that iteration's order has arrived.
        for (int tab = 1; tab <= 3; tab++) {
            ActivityController<RechargeActivity> screen = Robolectric.buildActivity(RechargeActivity.class,
                    new Intent(app, RechargeActivity.class)).setup();
            runFor(200);
            selectTab(screen.get(), tab);
            clickButton(screen.get());
            // The screen is destroyed straight after the click, so the order reply arrives at a
            // screen that is already gone.
            screen.pause().stop().destroy();
            int orders = tab;
            runUntil("the order", () -> server.ordersOf(me) == orders);
            // Extra time for the reply to be handled before checking that the destroyed screen
            // started no pay page.
            runFor(300);
            assertNull(shadowOf(screen.get()).getNextStartedActivityForResult());
        }
    }

    @Test
    public void unpaidGooglePurchaseAddsNothing() {
        RechargeActivity recharge = openRecharge("una@example.com");
        // no Play Store on the device: billing cannot start
        clickButton(recharge);
        runFor(200);
        assertEquals("Purchase Failed (Pay Initial Failed)", ShadowToast.getTextOfLatestToast());
        // No intent-sender request was made, so billing never reached the purchase screen.
        assertNull(shadowOf(recharge).getLastIntentSenderRequest());

        installPlayStore(app);
        clickButton(recharge);
        completePurchase(recharge);
        assertEquals("Purchase Failed Please Try Again", ShadowToast.getTextOfLatestToast());
        runFor(500);
        assertEquals(0, server.diamondsOf(AccountConst.USERACCOUTID));
        assertEquals("0", recharge.getCurrentCoins());
    }

    @Test
    public void paidPurchaseIsStillStoppedByThePurchaseCheck() {
        // the app's Play key is not in this build: a purchase the store charges cannot be
        // verified, so no diamonds are added
        RechargeActivity recharge = openRecharge("pia@example.com");
        installPlayStore(app);
        PlayBillingStandIn.setPaid(true);
        clickButton(recharge);
        completePurchase(recharge);
        runFor(500);
        assertEquals(0, server.diamondsOf(AccountConst.USERACCOUTID));
        assertEquals("0", recharge.getCurrentCoins());
    }

    @Test
    public void webPaymentsOpenUnpaidOrderPages() {
        RechargeActivity recharge = openRecharge("wes@example.com");
        DataConst.PAYBASEURL = server.payBaseUrl();
        int me = AccountConst.USERACCOUTID;
        // Expected page for tabs 1, 2 and 3 in order. Tab 3 passes its URL under
        // WebPayActivity.EXTRA_URL, and the other two under "paypalUrl".
        Class<?>[] pages = {PaypalWebView.class, CreditCardWebView.class, WebPayActivity.class};
        Intent paypal = null;
        for (int tab = 1; tab <= 3; tab++) {
            selectTab(recharge, tab);
            clickButton(recharge);
            int orders = tab;
            runUntil("the order", () -> server.ordersOf(me) == orders);
            ShadowActivity.IntentForResult started = nextForResult(recharge);
            assertEquals(pages[tab - 1].getName(), started.intent.getComponent().getClassName());
            String url = started.intent.getStringExtra(tab == 3 ? WebPayActivity.EXTRA_URL : "paypalUrl");
            assertTrue(url, url.startsWith(server.payBaseUrl() + "p/o/"));
            // Keeps the first intent, from tab 1, which points at order 1. That is why the PayPal
            // page below is expected to load ".../p/o/1".
            paypal = paypal == null ? started.intent : paypal;
        }
        // the PayPal page opens the order and stays unpaid
        PaypalWebView page = Robolectric.buildActivity(PaypalWebView.class, paypal).setup().get();
        WebView web = page.findViewById(R.id.paypal_webview);
        assertEquals(server.payBaseUrl() + "p/o/1", shadowOf(web).getLastLoadedUrl());
        assertFalse(page.isFinishing());
        assertEquals(0, server.diamondsOf(me));
    }

    @Test
    public void failedOrderRequestShowsServerError() {
        RechargeActivity recharge = openRecharge("fay@example.com");
        // Order requests go to a local address where the connection fails. The screen must show
        // "Server Error", hide the loading cover and start no pay page.
        DataConst.PAYBASEURL = "http://127.0.0.1:1/";
        selectTab(recharge, 1);
        clickButton(recharge);
        runUntil("the error", () -> "Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, recharge.findViewById(R.id.loading_bg).getVisibility());
        assertNull(shadowOf(recharge).getNextStartedActivityForResult());
    }

    @Test
    public void discountOfferAfterTwoClosedRechargesGoesToBilling() {
        // Two recharge screens are closed with back and then destroyed. The discount offer is
        // expected to start only after the second one.
        openRecharge("dee@example.com").onBackPressed();
        rechargeScreen.pause().stop().destroy();
        ActivityController<RechargeActivity> again =
                Robolectric.buildActivity(RechargeActivity.class, new Intent(app, RechargeActivity.class)).setup();
        again.get().onBackPressed();
        again.pause().stop().destroy();
        Intent offer = nextStarted(DiscountActivity.class);
        DiscountActivity discount = Robolectric.buildActivity(DiscountActivity.class, offer).setup().get();
        installPlayStore(app);
        PlayBillingStandIn.setPaid(true);

        discount.findViewById(R.id.btn_close).performClick();    // the last-chance dialog
        runFor(200);
        FinalDiscountDialogFragment dialog = (FinalDiscountDialogFragment)
                discount.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.btn_get_it).performClick();
        completePurchase(discount);
        runFor(500);
        // the purchase check refuses it (no app key in this build): the offer stays unbought
        assertFalse(AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT);
        assertEquals(0, server.diamondsOf(AccountConst.USERACCOUTID));
    }

    // ------------------------------------------------------------------ helpers

    /** Puts the Play Store's billing service stand-in on the device (unpaid until setPaid). */
    public static void installPlayStore(Application app) {
        Intent bind = new Intent(PlayBillingStandIn.BIND_ACTION).setPackage(PlayBillingStandIn.PACKAGE);
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = PlayBillingStandIn.PACKAGE;
        info.serviceInfo.name = "InAppBillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(PlayBillingStandIn.PACKAGE, "InAppBillingService"), new PlayBillingStandIn(app));
    }

    /**
     * The last request completePurchase already sent, so a second call in the same test waits for
     * a new request instead of replaying this one.
     */
    private static ShadowActivity.IntentSenderRequest handled;

    /**
     * Opens the purchase screen the app asked for and hands its result back, as Android does.
     */
    public static void completePurchase(Activity buyer) {
        // Polls the main looper for up to 10 s until the buyer has asked for a purchase screen it
        // has not yet been given. On timeout, the assertion below fails.
        long end = System.currentTimeMillis() + 10000;
        while ((shadowOf(buyer).getLastIntentSenderRequest() == null
                || shadowOf(buyer).getLastIntentSenderRequest() == handled) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowActivity.IntentSenderRequest request = shadowOf(buyer).getLastIntentSenderRequest();
        assertTrue("no purchase screen started", request != null && request != handled);
        handled = request;
        // Sending the request starts the purchase activity through the application. The loop below
        // skips any other started activities to reach it.
        request.send();
        Intent started = shadowOf(buyer.getApplication()).getNextStartedActivity();
        while (started != null && !PurchaseActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(buyer.getApplication()).getNextStartedActivity();
        }
        assertNotNull(started);
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, started).setup().get();
        // Feeds the purchase activity's result code and intent back to the buyer under the
        // request's own request code, as the system does.
        shadowOf(buyer).callOnActivityResult(request.requestCode, shadowOf(purchase).getResultCode(),
                shadowOf(purchase).getResultIntent());
    }

    private RechargeActivity openRecharge(String email) {
        HomeActivity home = loginToHome(email, "secret1", "Payer");
        click(home.getWindow().getDecorView(), "Me");
        runFor(200);
        click(home.getWindow().getDecorView(), "Recharge");
        Intent intent = nextStarted(RechargeActivity.class);
        // Built from the intent Home actually started, so the extras the app put on it reach the
        // screen.
        rechargeScreen = Robolectric.buildActivity(RechargeActivity.class, intent).setup();
        RechargeActivity recharge = rechargeScreen.get();
        runFor(200);
        // Each call removes one entry, so this loop drains every for-result start made before this
        // point. Later checks then see only what this screen starts.
        while (shadowOf(recharge).getNextStartedActivityForResult() != null) {
            // what was started before this screen
        }
        return recharge;
    }

    /** Clicks the shown view with this text, or the nearest parent that takes clicks. */
    public static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        // Walks up from the text to the first ancestor with a click listener. If no ancestor has
        // one, the loop stops at the root view, which gets the click.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }


    private void selectTab(RechargeActivity recharge, int index) {
        RecyclerView tabs = recharge.findViewById(R.id.rv_terms);
        // The tab's view holder exists only once it is laid out, so the tab is scrolled into view
        // and the looper run before the click.
        tabs.scrollToPosition(index);
        runFor(100);
        ((ViewGroup) tabs.findViewHolderForAdapterPosition(index).itemView).getChildAt(0).performClick();
        runFor(200);
    }

    private static Fragment shown(RechargeActivity recharge) {
        // Returns the first visible fragment, or null if none is visible. products and clickButton
        // rely on one being shown.
        for (Fragment f : recharge.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static int products(RechargeActivity recharge) {
        RecyclerView list = shown(recharge).getView().findViewById(R.id.recharge_recyclerview);
        return list.getAdapter().getItemCount();
    }

    private static void clickButton(RechargeActivity recharge) {
        shown(recharge).getView().findViewById(R.id.btn_recharge).performClick();
    }

    private ShadowActivity.IntentForResult nextForResult(RechargeActivity recharge) {
        // One-element array so the lambda can hand out the entry it took. Each poll removes one
        // entry from the queue.
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        runUntil("the pay page", () -> (found[0] = shadowOf(recharge).getNextStartedActivityForResult()) != null);
        return found[0];
    }
}
