/*
 * Exercises the video-show player opened from the popular tab of the video-show list. It covers
 * playback and play counting, swiping between pages, liking and unliking, and unlocking a paid
 * video with diamonds or being sent to recharge. It also covers the SVIP lock on private videos
 * and calling the anchor from her video. Each test logs in, opens the tab, clicks a list item
 * through openPlayer and then reads the player's pages by adapter position. Requests the UI does
 * not send are made directly through NetManager, and their reply codes are gathered from EventBus
 * by a registered Replies instance.
 */
package com.torsanix.mainLib.ui_taq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.corepart.recharge.view.RechargeActivity;
import com.torsanix.mainLib.corepart.svip.view.SVIPUpgradeActivity;
import com.torsanix.mainLib.corepart.videoshowdetail.event.VideoShowCancelLikeEvent;
import com.torsanix.mainLib.corepart.videoshowdetail.event.VideoShowLikeEvent;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.VideoUnlockEvent;
import com.torsanix.mainLib.ui.home.videoshow.VideoShowFragment;
import com.torsanix.mainLib.ui.home.videoshow.VideoShowTestSupport;
import com.torsanix.mainLib.weidget.VideoShowToCallDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MyVideoShowActivityTest extends VideoShowTestSupport {

    /**
     * Holds the player opened last, so a test can tear it down before sending requests of its own.
     */
    private ActivityController<MyVideoShowActivity> controller;

    /** Clicks the video in the popular list and opens the player the list starts. */
    private MyVideoShowActivity openPlayer(VideoShowFragment tab, int videoId) {
        item(tab, 0, videoId).performClick();
        Intent intent = nextStarted(MyVideoShowActivity.class);
        // The player is built from the intent the list click started, so it gets the extras the
        // list put in. runFor then lets its first page lay out before tests look it up.
        controller = Robolectric.buildActivity(MyVideoShowActivity.class, intent).setup();
        runFor(200);
        return controller.get();
    }

    /**
     * Returns the page view at an adapter position, or null while that position has no view
     * holder, for example before a swipe has brought it on screen. Tests poll this until it is
     * non-null.
     */
    private static View page(MyVideoShowActivity player, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) player.findViewById(R.id.recycler_view))
                .findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Replies to the test's own requests. */
    public static class Replies {
        /**
         * Holds return codes in arrival order from all three reply events. Tests register an
         * instance only around a single request and read index 0 after waiting for the list to be
         * non-empty.
         */
        final List<Short> codes = new ArrayList<>();

        @Subscribe
        public void onLike(VideoShowLikeEvent e) {
            codes.add(e.getRetCode());
        }

        @Subscribe
        public void onUnlike(VideoShowCancelLikeEvent e) {
            codes.add(e.getRetCode());
        }

        @Subscribe
        public void onUnlock(VideoUnlockEvent e) {
            codes.add(e.getRetCode());
        }
    }

    @Test
    public void playsTheVideoCountsThePlayAndSwipesToTheNext() {
        VideoShowFragment tab = openVideoTab(login("play@example.com", false));
        MyVideoShowActivity player = openPlayer(tab, 500009);
        // Video 500009 is expected at adapter position 2 of the player, while 500010 is at 1 and
        // 500011 at 0 in the other tests.
        View first = page(player, 2);
        VideoView video = first.findViewById(R.id.video_view);
        runUntil("playing", video::isPlaying);
        // The cover image must be hidden once the video plays.
        assertEquals(View.GONE, first.findViewById(R.id.videoImg).getVisibility());
        // Until the video has run to its end, the server must not yet record it as played for this
        // account.
        assertFalse(server.videoShow(500009, me).getIsPlayed());
        // counted once the video reaches its end
        runUntil("the play counted", () -> server.videoShow(500009, me).getIsPlayed());

        ((RecyclerView) player.findViewById(R.id.recycler_view)).fling(0, 8000);
        // A vertical fling at 8000 moves one page on. The next page's video must start and the
        // first one must stop.
        runUntil("the next page", () -> page(player, 3) != null);
        VideoView next = page(player, 3).findViewById(R.id.video_view);
        runUntil("the next video playing", next::isPlaying);
        assertFalse(video.isPlaying());
    }

    @Test
    public void likesAndUnlikesTheVideo() {
        VideoShowFragment tab = openVideoTab(login("like@example.com", false));
        MyVideoShowActivity player = openPlayer(tab, 500009);
        View page = page(player, 2);
        // The like count starts at 259. A like must raise both the shown count and the server's
        // count to 260 and select the like button.
        assertEquals("259", text(page, R.id.likenumTv));

        page.findViewById(R.id.islikeTV).performClick();
        runUntil("liked", () -> "260".equals(text(page, R.id.likenumTv)));
        assertTrue(page.findViewById(R.id.islikeTV).isSelected());
        assertTrue(server.videoShow(500009, me).getIsLiked());
        assertEquals(260, server.videoShow(500009, me).getLikes());
        // A like also opens a dialog (the call offer, as callsTheAnchorFromHerVideo shows). It is
        // dismissed here so it does not stay the latest dialog for later checks.
        ShadowDialog.getLatestDialog().dismiss();

        runFor(600);
        page.findViewById(R.id.islikeTV).performClick();
        runUntil("unliked", () -> "259".equals(text(page, R.id.likenumTv)));
        assertFalse(page.findViewById(R.id.islikeTV).isSelected());
        assertFalse(server.videoShow(500009, me).getIsLiked());

        // unliking what is not liked is refused and changes nothing on the page
        Replies replies = new Replies();
        EventBus.getDefault().register(replies);
        // Sent directly because the page's button would now like again. The server refuses with
        // -68, and the page, which did not send this request, must keep 259.
        NetManager.getInstance().cancelLikeVideoShow(500009);
        runUntil("the refusal", () -> !replies.codes.isEmpty());
        EventBus.getDefault().unregister(replies);
        // The codes are Shorts, so the cast makes assertEquals compare numbers. Without it an
        // Integer -68 would be compared with a Short -68 as objects and never be equal.
        assertEquals(-68, (int) replies.codes.get(0));
        assertEquals("259", text(page, R.id.likenumTv));
        assertEquals(259, server.videoShow(500009, me).getLikes());
    }

    @Test
    public void unlocksAPrivateVideoWithDiamonds() {
        VideoShowFragment tab = openVideoTab(login("unlock@example.com", false));
        // The server-side grant is waited for until DiamondHelper reports it, so the app's balance
        // is 75 before the player opens.
        server.addDiamonds(me, 75);
        runUntil("the new balance", () -> DiamondHelper.balance() == 75);
        // the list and the player's lock name the price the server charges
        assertTrue(((TextView) item(tab, 0, 500010).findViewById(R.id.tv_coins)).getText().toString().contains(" 20 "));
        MyVideoShowActivity player = openPlayer(tab, 500010);
        View locked = page(player, 1).findViewById(R.id.layout_locked);
        assertEquals(View.VISIBLE, locked.getVisibility());
        assertTrue(text(page(player, 1), R.id.tv_coin_price_desc).contains(" 20 "));

        page(player, 1).findViewById(R.id.btn_use_coins).performClick();
        runUntil("unlocked", () -> locked.getVisibility() == View.GONE);
        // 75 - 20 = 55, both on the server and in the app's own balance.
        assertEquals(55, server.diamondsOf(me));
        assertEquals(55, DiamondHelper.balance());
        assertTrue(server.videoShow(500010, me).getUnlocked());

        // a second unlock of the same video costs nothing
        controller.pause().stop().destroy();
        Replies replies = new Replies();
        EventBus.getDefault().register(replies);
        NetManager.getInstance().unlockVideoShow(500010);
        runUntil("the reply", () -> !replies.codes.isEmpty());
        EventBus.getDefault().unregister(replies);
        // Code 0 with the balance still 55: an already unlocked video is unlocked again without a
        // charge.
        assertEquals(0, (int) replies.codes.get(0));
        assertEquals(55, server.diamondsOf(me));
    }

    @Test
    public void tooFewDiamondsOffersRecharge() {
        VideoShowFragment tab = openVideoTab(login("poor@example.com", false));
        // 10 diamonds is below the 20 the unlock costs, so the click must raise a recharge prompt
        // instead of unlocking.
        server.addDiamonds(me, 10);
        runUntil("the new balance", () -> DiamondHelper.balance() == 10);
        MyVideoShowActivity player = openPlayer(tab, 500010);
        page(player, 1).findViewById(R.id.btn_use_coins).performClick();
        runFor(300);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.ok_tv).performClick();
        assertNotNull(nextStarted(RechargeActivity.class));
        // After ok_tv opens RechargeActivity, the video stays locked, the balance stays 10 and the
        // server has no unlock.
        assertEquals(View.VISIBLE, page(player, 1).findViewById(R.id.layout_locked).getVisibility());
        assertEquals(10, server.diamondsOf(me));
        assertFalse(server.videoShow(500010, me).getUnlocked());
    }

    @Test
    public void privateVideosAskForSvip() {
        VideoShowFragment tab = openVideoTab(login("free@example.com", false));
        MyVideoShowActivity player = openPlayer(tab, 500011);
        // A private video on an account logged in with false as login's second argument shows the
        // lock. Its upgrade button opens SVIPUpgradeActivity.
        assertEquals(View.VISIBLE, page(player, 0).findViewById(R.id.layout_locked).getVisibility());
        page(player, 0).findViewById(R.id.btn_upgrade_svip).performClick();
        assertNotNull(nextStarted(SVIPUpgradeActivity.class));

        // every tenth swipe offers the upgrade as well
        RecyclerView pager = player.findViewById(R.id.recycler_view);
        // Ten flings from position 0 reach position 10. Each waits until its page sits at the top,
        // so every swipe has settled before the next one starts.
        for (int i = 1; i <= 10; i++) {
            int position = i;
            pager.fling(0, 8000);
            runUntil("page " + i, () -> page(player, position) != null
                    && page(player, position).getTop() == 0);
        }
        runFor(300);
        // findFragmentByTag returns null when no offer was added. A missing offer therefore fails
        // here with a NullPointerException rather than an assertion message.
        DialogFragment offer = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("svip");
        assertTrue(offer.isAdded());
    }

    @Test
    public void svipAccountsWatchPrivateVideos() {
        VideoShowFragment tab = openVideoTab(login("svip@example.com", true));
        MyVideoShowActivity player = openPlayer(tab, 500011);
        // The same private video is unlocked and plays when login's second argument is true.
        assertEquals(View.GONE, page(player, 0).findViewById(R.id.layout_locked).getVisibility());
        VideoView video = page(player, 0).findViewById(R.id.video_view);
        runUntil("playing", video::isPlaying);
    }

    @Test
    public void callsTheAnchorFromHerVideo() {
        server.setAnswerDelayMillis(-1);
        VideoShowFragment tab = openVideoTab(login("caller@example.com", false));
        MyVideoShowActivity player = openPlayer(tab, 500009);
        // a call needs a minute's price (her 120)
        page(player, 2).findViewById(R.id.call_btn).performClick();
        // With no diamonds the call button must raise a dialog containing ok_tv, the recharge
        // offer, instead of starting a call.
        runUntil("the recharge offer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv) != null);
        ShadowDialog.getLatestDialog().dismiss();

        // 200 covers the 120 per-minute price named above, so the later call offer can go through.
        server.addDiamonds(me, 200);
        runUntil("the new balance", () -> DiamondHelper.balance() == 200);
        runFor(600);
        // after a like the player offers to call her
        page(player, 2).findViewById(R.id.islikeTV).performClick();
        runUntil("the call offer", () -> ShadowDialog.getLatestDialog() instanceof VideoShowToCallDialog);
        runFor(600);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_call).performClick();
        Intent call = nextStarted(CallHostActivity.class);
        // The call must target the anchor of video 500009, account 100007, and carry her nickname.
        assertEquals(100007, call.getIntExtra("accountID", 0));
        assertEquals("Lucia", call.getStringExtra("nickname"));
    }
}
