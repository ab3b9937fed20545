/*
 * Logs into HomeActivity and drives the home screen: the anchor lists in the home tab's child
 * fragments with paging and the language filter, the recommended strip and its follow button, the
 * banner, the discount offer's purchase path, and the bottom tabs and session broadcasts. Views
 * are found by their shown text, lists are scrolled, and pull gestures are built by hand on
 * SmartRefreshLayout, with each step advancing the main looper by 100 ms so posted work runs. The
 * discount flags in AccountConst and the billing service's paid flag are static, so they are reset
 * around every test.
 */
package com.torsanix.mainLib.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.PlayBillingStandIn;
import com.android.vending.billing.PurchaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.behost.view.TobeHostActivity;
import com.torsanix.mainLib.corepart.homepage.view.MessageFragment;
import com.torsanix.mainLib.corepart.recharge.view.RechargeActivity;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.ui.home.mine.PersonalFragment;
import com.torsanix.mainLib.ui.home.ranking.RankingFragment;
import com.torsanix.mainLib.ui.home.videoshow.VideoShowFragment;
import com.torsanix.mainLib.ui_taq.UserInfoActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTabTest extends AppTestBase {

    @Before
    public void freshProcess() {
        // Static flags survive between tests in the same JVM, so they are set back to a first-run
        // state.
        AccountConst.IS_GOOGLE_DISCOUNT_BOUGHT = false;
        AccountConst.CANCEL_RECHARGE_PAY_COUNT = 0;
        PlayBillingStandIn.setPaid(false);
    }

    @After
    public void unpaid() {
        PlayBillingStandIn.setPaid(false);
    }

    @Test
    public void homeTabListsAnchorsPagedPerList() {
        // With pages of 5, the server's 12 anchors arrive as pages of 5, 5 and 2, and a fourth
        // page is empty, as the assertions below trace.
        server.setPageSize(5);
        HomeActivity home = loginToHome("hal@example.com", "secret1", "Hal");
        PopularFragment popular = page(home, PopularFragment.class);
        runUntil("the popular list", () -> names(popular).size() == 5);
        assertEquals(Arrays.asList("Amelia", "Lucia", "Layla", "Elif", "Anastasia"), names(popular));
        // the next pages come with a pull at the end; one past the end adds nothing
        pull(popular, -1);
        runUntil("page 2", () -> names(popular).size() == 10);
        pull(popular, -1);
        runUntil("page 3", () -> names(popular).size() == 12);
        assertEquals(Arrays.asList("Amelia", "Lucia", "Layla", "Elif", "Anastasia", "Ji-woo", "Hanna", "Beatriz",
                "Giulia", "Chloe", "Sanne", "Yui"), names(popular));
        pull(popular, -1);
        // The empty fourth page adds no rows, so the test waits for the loading state to end and
        // not for a count change.
        runUntil("the empty page", () -> !refresh(popular).isLoading());
        assertEquals(12, names(popular).size());

        ((View) find(home.getWindow().getDecorView(), "New").getParent()).performClick();    // the tab
        NewAnchorFragment newest = page(home, NewAnchorFragment.class);
        runUntil("the new list", () -> names(newest).size() == 5);
        // Each child fragment loads its own list when first shown, and in its own order.
        assertEquals(Arrays.asList("Sanne", "Giulia", "Yui", "Layla", "Ji-woo"), names(newest));
        ((View) find(home.getWindow().getDecorView(), "Active").getParent()).performClick();    // the tab
        ActiveAnchorFragment active = page(home, ActiveAnchorFragment.class);
        runUntil("the active list", () -> names(active).size() == 5);
        assertEquals(Arrays.asList("Amelia", "Ji-woo", "Elif", "Hanna", "Layla"), names(active));
    }

    @Test
    public void languageFilterReloadsTheList() {
        HomeActivity home = loginToHome("lea@example.com", "secret1", "Lea");
        PopularFragment popular = page(home, PopularFragment.class);
        // Without setPageSize, a single page holds all 12 anchors.
        runUntil("the popular list", () -> names(popular).size() == 12);

        chooseLanguage(popular, "Arabic");
        // Only one anchor matches this language, so the whole list is replaced by that one name.
        runUntil("the arabic list", () -> names(popular).equals(Arrays.asList("Layla")));
        assertEquals("Arabic", ((TextView) popular.getView().findViewById(R.id.tv_country)).getText().toString());
        // no anchor speaks French: the server answers "no anchor" and the refresh ends
        chooseLanguage(popular, "French");
        // The list content is not checked here; only the label has to change once the refresh has
        // ended.
        runUntil("the refresh to end", () -> !refresh(popular).isRefreshing());
        assertEquals("French", ((TextView) popular.getView().findViewById(R.id.tv_country)).getText().toString());
    }

    @Test
    public void recommendedStripShowsOnlineRecommendedAnchors() {
        HomeActivity home = loginToHome("rex@example.com", "secret1", "Rex");
        PopularFragment popular = page(home, PopularFragment.class);
        RecyclerView strip = popular.getView().findViewById(R.id.hot_recycler);
        // Chloe is recommended but offline
        runUntil("the strip", () -> strip.getChildCount() == 3);
        assertEquals(View.VISIBLE, popular.getView().findViewById(R.id.recommend_layout).getVisibility());
        assertTrue(showsText(strip, "Amelia") && showsText(strip, "Lucia") && showsText(strip, "Anastasia"));

        // The second card opens the profile, and its account id travels in the DataConst.AccountId
        // extra; 0 is the fallback, so a missing extra fails the check.
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent profile = nextStarted(UserInfoActivity.class);
        assertEquals(100007, profile.getIntExtra(DataConst.AccountId, 0));
    }

    @Test
    public void followFromRecommendedCardFollowsTheServer() {
        HomeActivity home = loginToHome("fay@example.com", "secret1", "Fay");
        PopularFragment popular = page(home, PopularFragment.class);
        RecyclerView strip = popular.getView().findViewById(R.id.hot_recycler);
        runUntil("the strip", () -> strip.getChildCount() == 3);
        View follow = strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_follow);
        assertFalse(follow.isSelected());
        follow.performClick();
        // The view holder can be missing while the strip rebinds, hence the null check before
        // reading the follow state.
        runUntil("the follow", () -> strip.findViewHolderForAdapterPosition(0) != null
                && strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_follow).isSelected());

        // a refresh shows the server's state
        pull(popular, 1);
        runUntil("the refresh", () -> !refresh(popular).isRefreshing());
        // The extra time lets the strip rebind after the list refresh has ended.
        runFor(300);
        assertTrue(strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_follow).isSelected());
        // Only the followed card is selected; the second card stays unfollowed.
        assertFalse(strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_follow).isSelected());
    }

    @Test
    public void bannerOpensBecomeHostOrPromoPage() {
        // The banner setting must be on before login, because the list that holds the banner row
        // is loaded right after it.
        server.setBannerAdOn(true);
        HomeActivity home = loginToHome("bet@example.com", "secret1", "Bet");
        PopularFragment popular = page(home, PopularFragment.class);
        RecyclerView list = popular.getView().findViewById(R.id.recycler);
        runUntil("the list", () -> names(popular).size() == 12);
        // The banner is in row 4, and one step after scrolling gets that row bound.
        list.scrollToPosition(4);
        step();
        // The banner view's first child is the ViewPager that holds the slides.
        ViewPager banner = (ViewPager) ((ViewGroup) list.findViewHolderForAdapterPosition(4).itemView
                .findViewById(R.id.banner)).getChildAt(0);
        // female with an email: the first slide asks her to become a host, the ads open the promo site
        clickCurrentSlide(banner);
        nextStarted(TobeHostActivity.class);
        // With smooth scroll off the pager jumps straight to the next page, so one step lays it
        // out.
        banner.setCurrentItem(banner.getCurrentItem() + 1, false);
        step();
        clickCurrentSlide(banner);
        // The promo page opens through an implicit VIEW intent, so it is read straight from the
        // application's queue rather than through nextStarted.
        Intent promo = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        assertEquals("http://www.promo-site.example/", promo.getDataString());
    }

    @Test
    public void unpaidDiscountAddsNoDiamonds() {
        HomeActivity home = loginToHome("una@example.com", "secret1", "Una");
        PopularFragment popular = page(home, PopularFragment.class);
        View offer = popular.getView().findViewById(R.id.frame_discount);
        assertEquals(View.VISIBLE, offer.getVisibility());
        // The offer shows before any purchase, with this exact price label.
        assertEquals("Only $1.99 for 400 coins",
                ((TextView) offer.findViewById(R.id.tv_price)).getText().toString());

        // no Play Store: billing cannot start
        offer.performClick();
        runFor(200);
        assertEquals("Purchase Failed (Pay Initial Failed)", ShadowToast.getTextOfLatestToast());

        // With the billing service bound, the purchase reaches the purchase screen, but the unpaid
        // answer turns it down.
        installPlayStore();
        offer.performClick();
        completePurchase(home);
        assertEquals("Purchase Failed Please Try Again", ShadowToast.getTextOfLatestToast());
        runFor(500);
        // A refused purchase changes nothing: no diamonds on the server, the offer still shown and
        // the discount flag still false.
        assertEquals(0, server.diamondsOf(AccountConst.USERACCOUTID));
        assertEquals(View.VISIBLE, offer.getVisibility());
        assertFalse(AccountConst.IS_GOOGLE_DISCOUNT_BOUGHT);
    }

    @Test
    public void tabsSwitchScreensAndSessionBroadcastsReachHome() {
        HomeActivity home = loginToHome("tia@example.com", "secret1", "Tia");
        // The two arrays run in parallel, so label i must show screens[i]; Home comes last and
        // returns to the starting tab.
        String[] tabs = {"Ranking", "Videos", "Me", "Home"};
        Class<?>[] screens = {RankingFragment.class, VideoShowFragment.class, PersonalFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(home, tabs[i]);
            runFor(200);
            assertEquals(screens[i], shownTab(home).getClass());
        }
        ((View) home.findViewById(R.id.img_message).getParent()).performClick();
        runFor(200);
        assertEquals(MessageFragment.class, shownTab(home).getClass());
        // The ranking fragment stays in the manager under its tag after other tabs are chosen, so
        // its date label can still be read.
        assertEquals("This week", ((TextView) home.getSupportFragmentManager().findFragmentByTag("ranking")
                .getView().findViewById(R.id.tv_date)).getText().toString());

        // HomeActivity reacts to the recharge broadcast by starting RechargeActivity.
        app.sendBroadcast(new Intent(ActionConst.GO_TO_RECHARGE));
        nextStarted(RechargeActivity.class);
        // The sign-out broadcast closes the home screen.
        app.sendBroadcast(new Intent(ActionConst.SING_OUT));
        runUntil("home to close", home::isFinishing);
    }

    // ------------------------------------------------------------------ helpers

    private static <T extends Fragment> T page(HomeActivity home, Class<T> type) {
        // Only the home tab's child fragments are searched, by exact class, so subclasses do not
        // match; if the class is not added yet, the test fails.
        Fragment homeTab = home.getSupportFragmentManager().findFragmentByTag("home");
        for (Fragment f : homeTab.getChildFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static Fragment shownTab(HomeActivity home) {
        // Returns the first visible fragment in the activity's own manager, or null when none is
        // visible.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static SmartRefreshLayout refresh(PopularFragment page) {
        return page.getView().findViewById(R.id.smart_refresh);
    }

    /** The anchor names the list shows, row by row, scrolling through it as a user does. */
    private List<String> names(PopularFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        List<String> names = new ArrayList<>();
        // Each position is scrolled to and bound in turn; rows without a tv_name, such as the
        // banner row, add nothing, so the result can be shorter than the item count.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            step();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView name = row == null ? null : row.itemView.findViewById(R.id.tv_name);
            if (name != null) {
                // Only the part before the separator is kept, so a label of name·age gives just
                // the name.
                names.add(name.getText().toString().split("·")[0]);    // name·age
            }
        }
        // Scrolling back to the top leaves the list where later pulls and clicks expect it.
        list.scrollToPosition(0);
        step();
        return names;
    }

    /** A pull down (1) at the top or up (-1) at the end of the list, past the trigger distance. */
    private void pull(PopularFragment page, int direction) {
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        // A pull down starts from row 0 and a pull up from the last row, so SmartRefreshLayout
        // sees the list at the matching edge.
        list.scrollToPosition(direction > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        step();
        SmartRefreshLayout layout = refresh(page);
        float y = layout.getHeight() / 2f;
        // 200 dp converted to pixels and signed by direction: at density 2 a pull up is -400 px.
        float dy = direction * 200 * layout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Down at the middle, a move halfway, a move to the full distance, then up there, so the
        // drag reaches the layout in steps.
        float[] ys = {y, y + dy / 2, y + dy, y + dy};
        for (int i = 0; i < actions.length; i++) {
            // The events are 50 ms apart at a fixed x of 10.
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], 10, ys[i], 0);
            layout.dispatchTouchEvent(e);
            // recycle() returns the event to MotionEvent's pool once it has been dispatched.
            e.recycle();
        }
        step();
    }

    private void chooseLanguage(PopularFragment page, String language) {
        ((View) page.getView().findViewById(R.id.tv_country).getParent()).performClick();
        step();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), language);
        // tv_determine confirms the choice, which reloads the list with the new filter.
        dialog.findViewById(R.id.tv_determine).performClick();
        step();
    }

    private void clickCurrentSlide(ViewPager banner) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            View slide = banner.getChildAt(i);
            // The slide whose left edge equals the pager's scroll offset is the one currently in
            // view.
            if (slide.getLeft() - banner.getScrollX() == 0) {
                slide.performClick();
                return;
            }
        }
        throw new AssertionError("no slide shown");
    }

    private void click(HomeActivity home, String text) {
        click(home.getWindow().getDecorView(), text);
    }

    /** Clicks the shown view with this text, or the nearest parent that takes clicks. */
    private static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        // Climbs to the nearest ancestor with a click listener; if there is none, the topmost view
        // reached is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }


    private static void step() {
        // This advances virtual time only, with no real sleep, so network replies are not waited
        // for here; that is what runUntil is for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Puts the Play Store's billing service stand-in on the device (unpaid until setPaid). */
    private void installPlayStore() {
        // The bind intent must resolve through the package manager, and binding it must return a
        // PlayBillingStandIn, for the app's billing setup to succeed.
        Intent bind = new Intent(PlayBillingStandIn.BIND_ACTION).setPackage(PlayBillingStandIn.PACKAGE);
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = PlayBillingStandIn.PACKAGE;
        info.serviceInfo.name = "InAppBillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(PlayBillingStandIn.PACKAGE, "InAppBillingService"), new PlayBillingStandIn(app));
    }

    /** Opens the purchase screen the app asked for and hands its result back, as Android does. */
    private void completePurchase(Activity buyer) {
        // Waits for the app to call startIntentSenderForResult for the purchase.
        runUntil("the purchase screen", () -> shadowOf(buyer).getLastIntentSenderRequest() != null);
        ShadowActivity.IntentSenderRequest request = shadowOf(buyer).getLastIntentSenderRequest();
        // Sending the request starts PurchaseActivity, which nextStarted then picks up.
        request.send();
        Intent started = nextStarted(PurchaseActivity.class);
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, started).setup().get();
        // The purchase screen's result is handed back with the original request code, as the
        // buyer's onActivityResult expects.
        shadowOf(buyer).callOnActivityResult(request.requestCode, shadowOf(purchase).getResultCode(),
                shadowOf(purchase).getResultIntent());
        step();
    }
}
