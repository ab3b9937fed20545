/*
 * Drives the home screen's messages tab end to end against the test server. In the first test an
 * AnchorIm client sends a text and then a voice message, and the test watches the unread badge on
 * the home tab. It then opens the conversation row and the chat, and checks that the badge clears
 * on leaving. In the second test a call is placed and stopped through NetManager, and the record
 * is checked on the second page of the tab's pager. Around each test the "standin.im" system
 * property is set to the server's IM address and then cleared, so that routing never outlives the
 * test.
 */
package com.torsanix.mainLib.corepart.messageitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.corepart.instantmsg.AnchorIm;
import com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgActivity;
import com.torsanix.mainLib.corepart.instantmsg.view.MsgTransitionActivity;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MessagesTest extends AppTestBase {

    /**
     * The other party of every conversation here; JUnit builds a new test object per test method,
     * so each test gets its own client.
     */
    private final AnchorIm anchor = new AnchorIm();

    @Before
    public void relayThroughServer() {
        System.setProperty("standin.im", server.imUrl());
    }

    @After
    public void relayInProcess() {
        System.clearProperty("standin.im");
    }

    private static View messageTab(HomeActivity home) {
        // The tab's click target is the container around its icon, not the icon itself, so the
        // parent is returned.
        return (View) home.findViewById(R.id.img_message).getParent();
    }

    /** The shown view with this id (the home tab's pager has the same ids, hidden). */
    private static <T extends View> T shown(View view, int id) {
        // A hidden view prunes its whole subtree, so matching ids inside the invisible pager are
        // never reached; among visible views the first depth-first match wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            // Unchecked cast: asking for the wrong view type fails later at the caller with a
            // ClassCastException.
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anchorMessagesRaiseTheBadgeAndOpenFromTheList() throws Exception {
        HomeActivity home = loginToHome("eve@example.com", "secret1", "Eve");
        anchor.openConversationWith(AccountConst.USERDISPLAYID);
        // The anchor only sends once its side of the conversation exists.
        runUntil("anchor's conversation", () -> anchor.conversation != null);

        anchor.send("Are you there?", AccountConst.USERDISPLAYID);
        TextView badge = home.findViewById(R.id.tv_message_count);
        // The badge must be both VISIBLE and read "1" after the single text message.
        runUntil("the badge", () -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));
        File recording = new File(app.getCacheDir(), "anchor.m4a");
        // Writes a small placeholder file that sendVoice takes as the recording, along with a
        // duration of 3.
        Files.write(recording.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        anchor.sendVoice(recording, 3, AccountConst.USERDISPLAYID);
        // The count reaches "2" only once the voice message has arrived as well.
        runUntil("the voice downloaded", () -> "2".contentEquals(badge.getText()));

        messageTab(home).performClick();
        // A fixed wait lets the tab switch finish before the visible pager is looked up.
        runFor(500);
        ViewPager pager = shown(home.getWindow().getDecorView(), R.id.viewpager);
        // The pager's first page holds the conversation list.
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recycler);
        runUntil("the conversation row", () -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertTrue(showsText(row, AnchorIm.NICK));
        assertTrue(showsText(row, "[Voice]"));
        // The row's own unread count must match the badge: one text plus one voice.
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_unread)).getText().toString());

        row.performClick();
        // Robolectric records started activities without launching them, so the transition screen
        // and then the chat are each built by hand from the intent they were started with.
        Robolectric.buildActivity(MsgTransitionActivity.class, nextStarted(MsgTransitionActivity.class)).setup();
        ActivityController<InstantMsgActivity> chat = Robolectric.buildActivity(InstantMsgActivity.class,
                nextStarted(InstantMsgActivity.class)).setup();
        // The voice message is identified by its duration label, which starts with "3" and a
        // double quote.
        runUntil("the messages in the chat", () -> showsText(chat.get().getWindow().getDecorView(), "Are you there?")
                && showsText(chat.get().getWindow().getDecorView(), "3 \""));
        chat.get().onBackPressed();
        chat.pause().stop().destroy();
        // Only after the chat is closed does the badge go GONE (INVISIBLE would not satisfy this).
        runUntil("the badge gone", () -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void callsTabListsTheCallRecords() {
        HomeActivity home = loginToHome("fay@example.com", "secret1", "Fay");
        // Gives the caller 1000 diamonds and sets the server's answer delay to -1 before placing
        // the call.
        server.addDiamonds(server.accountIdOf("fay@example.com"), 1000);
        server.setAnswerDelayMillis(-1);
        NetManager.getInstance().call(Integer.parseInt(AnchorIm.ID));
        runFor(500);
        // The call is stopped after half a second; the row later shows the call_time_out string
        // for it.
        NetManager.getInstance().stopCalling(Integer.parseInt(AnchorIm.ID));
        runFor(500);

        messageTab(home).performClick();
        runFor(500);
        ViewPager pager = shown(home.getWindow().getDecorView(), R.id.viewpager);
        ((TabLayout) shown(home.getWindow().getDecorView(), R.id.tab_layout)).getTabAt(1).select();
        runUntil("the call row", () -> pager.getChildCount() > 1
                && ((RecyclerView) pager.getChildAt(1).findViewById(R.id.recycler)).getChildCount() == 1);
        View row = ((RecyclerView) pager.getChildAt(1).findViewById(R.id.recycler)).getChildAt(0);
        assertTrue(showsText(row, AnchorIm.NICK));
        assertTrue(showsText(row, home.getString(R.string.call_time_out)));
        String today = new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(new Date());
        // Only the first ten characters are compared: the MM-dd-yyyy date with the US locale and
        // the default time zone.
        assertEquals(today, ((TextView) row.findViewById(R.id.tv_time)).getText().toString().substring(0, 10));
    }
}
