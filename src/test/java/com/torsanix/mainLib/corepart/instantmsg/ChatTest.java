/*
 * Tests the user's side of a chat with an anchor, played by AnchorIm, while the standin.im system
 * property holds the server's IM URL for each test and is cleared afterwards. Each test logs in,
 * funds the account and lets the anchor open its conversation before the chat screen is opened. It
 * then checks both what the anchor receives and the diamonds the server charges. The asserted
 * balances show two diamonds per sent message: 100 falls to 98, 96 and 94 for a text, a picture
 * and a voice note. A zero balance brings up the recharge prompt instead of sending.
 */
package com.torsanix.mainLib.corepart.instantmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.bean.TolkUserbean;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.corepart.instantmsg.adapter.TalkUIRecyclerViewAdapter;
import com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgActivity;
import com.torsanix.mainLib.corepart.instantmsg.view.MsgTransitionActivity;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.utils.RecorderUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ChatTest extends AppTestBase {

    /**
     * JUnit builds a new instance per test, so each test gets a fresh anchor whose fields start
     * empty.
     */
    private final AnchorIm anchor = new AnchorIm();
    /**
     * The user's account id on the server, used to read the charged balance.
     */
    private int me;

    @Before
    public void relayThroughServer() {
        System.setProperty("standin.im", server.imUrl());
    }

    @After
    public void relayInProcess() {
        System.clearProperty("standin.im");
    }

    /** Logs in with the given diamonds; the anchor's client opens its conversation with the user. */
    private void login(String email, int diamonds) {
        loginToHome(email, "secret1", "Cara");
        me = server.accountIdOf(email);
        if (diamonds > 0) {
            server.addDiamonds(me, diamonds);
            // Waits until the app's own balance has caught up with the server's top-up.
            runUntil("diamonds", () -> DiamondHelper.balance() == diamonds);
        }
        // The conversation's other member is the user's display id, the same id later asserted as
        // the sender of the user's text.
        anchor.openConversationWith(AccountConst.USERDISPLAYID);
        runUntil("anchor's conversation", () -> anchor.conversation != null);
    }

    /** Opens the chat with the anchor from her profile's message button. */
    private InstantMsgActivity openChat() {
        Intent open = new Intent(app, MsgTransitionActivity.class)
                .putExtra(MsgTransitionActivity.EXTRA_TolkUser, new TolkUserbean(AnchorIm.NICK, AnchorIm.ID, AnchorIm.ID, ""));
        // The transition screen is given the anchor's nick and id and starts the chat screen,
        // which is built from that intent.
        Robolectric.buildActivity(MsgTransitionActivity.class, open).setup();
        InstantMsgActivity chat = Robolectric.buildActivity(InstantMsgActivity.class, nextStarted(InstantMsgActivity.class))
                .setup().get();
        // Lets the chat screen load before the test acts on it.
        runFor(300);
        return chat;
    }

    private InstantMsgActivity chatWithAnchor(String email, int diamonds) {
        login(email, diamonds);
        return openChat();
    }

    /** Types the text and sends it as the send button does (its double-tap guard keeps the time of other tests). */
    private static void typeAndSend(InstantMsgActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.content_input_etv)).setText(text);
        chat.sendTextMsg();
    }

    private static MotionEvent touch(int action) {
        // A touch at point 10,10 stamped with the current uptime, enough for the voice panel to
        // see a press and a release.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0);
    }

    @Test
    public void textPictureAndVoiceReachTheAnchor() throws Exception {
        InstantMsgActivity chat = chatWithAnchor("cara@example.com", 100);

        typeAndSend(chat, "Hi Amelia \uD83D\uDE00");
        runUntil("text charged", () -> server.diamondsOf(me) == 98);

        File picture = new File(app.getCacheDir(), "pick.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        chat.album();
        // Answering the album pick with a file Uri sends that picture; the balance falls from 98
        // to 96.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        runUntil("picture charged", () -> server.diamondsOf(me) == 96);

        chat.findViewById(R.id.talk_Voice_ivbt).performClick();
        chat.findViewById(R.id.voice_panel).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // The recorder is private, so its file path is read by reflection; the test can then put
        // bytes into the file that will be uploaded.
        Field recorderField = InstantMsgActivity.class.getDeclaredField("recorder");
        recorderField.setAccessible(true);
        String recording = ((RecorderUtil) recorderField.get(chat)).getFilePath();
        try (FileOutputStream out = new FileOutputStream(recording)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        }
        // Holds the press for 1.5 seconds of looper time before releasing, which ends the
        // recording and sends it.
        runFor(1500);
        chat.findViewById(R.id.voice_panel).dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        runUntil("voice charged", () -> server.diamondsOf(me) == 94);

        anchor.fetch();
        runUntil("anchor's messages", () -> anchor.received != null);
        List<AVIMMessage> got = anchor.received;
        assertEquals(3, got.size());
        // The anchor's copy of the conversation counts all three as unread.
        assertEquals(3, anchor.conversation.getUnreadMessagesCount());
        assertEquals("Hi Amelia \uD83D\uDE00", ((AVIMTextMessage) got.get(0)).getText());
        assertEquals(AccountConst.USERDISPLAYID, got.get(0).getFrom());
        // Both the picture and the voice note must point at a file the server actually serves over
        // http.
        assertServed(((AVIMImageMessage) got.get(1)).getFileUrl());
        assertServed(((AVIMAudioMessage) got.get(2)).getFileUrl());
        assertEquals(3, ((RecyclerView) chat.findViewById(R.id.talk_ui_recycleview)).getAdapter().getItemCount());

        anchor.send("Nice to meet you", AccountConst.USERDISPLAYID);
        runUntil("the reply in the chat", () -> showsText(chat.getWindow().getDecorView(), "Nice to meet you"));

        SwipeRefreshLayout refresh = chat.findViewById(R.id.talk_ui_refreshlayout);
        refresh.setRefreshing(true);
        // Reloading pulls the history from the server; the layout stops refreshing when it is
        // done, which is what the next line waits for.
        chat.onRefresh();
        runUntil("the server's history", () -> !refresh.isRefreshing());
        List<AVIMMessage> rows = ((TalkUIRecyclerViewAdapter) ((RecyclerView) chat.findViewById(R.id.talk_ui_recycleview)).getAdapter()).getData();
        assertEquals(4, rows.size());
        // In the reloaded history the picture's row carries its file URL as its text, the same URL
        // the anchor received.
        assertEquals(((AVIMImageMessage) got.get(1)).getFileUrl(), ((AVIMImageMessage) rows.get(1)).getText());
        assertEquals("1", rows.get(3).getFrom());
    }

    @Test
    public void answeringTheAnchorsMessageIsReportedOnce() {
        login("gia@example.com", 100);
        anchor.send("Hi, I'm online now", AccountConst.USERDISPLAYID);
        runUntil("anchor's message stored", () -> anchor.sent);
        // Gives the stored message time to settle before the chat opens and loads it as history.
        runFor(1000);
        InstantMsgActivity chat = openChat();
        runUntil("the history", () -> showsText(chat.getWindow().getDecorView(), "Hi, I'm online now"));

        typeAndSend(chat, "Hello!");
        runUntil("reply charged", () -> server.diamondsOf(me) == 98);
        // The first answer to the anchor's message is reported to the server once, against the
        // anchor's id.
        runUntil("reply reported", () -> server.autoMsgRepliesOf(Integer.parseInt(AnchorIm.ID)) == 1);
        typeAndSend(chat, "How are you?");
        runUntil("second reply charged", () -> server.diamondsOf(me) == 96);
        // Leaves time for any second report to arrive, so the count of one below is meaningful.
        runFor(500);
        assertEquals(1, server.autoMsgRepliesOf(Integer.parseInt(AnchorIm.ID)));
    }

    private static void assertServed(String url) throws IOException {
        assertNotNull(url);
        assertTrue(url, url.startsWith("http://"));
        // Reading one byte shows that the URL is reachable and serves content.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void tooFewDiamondsPromptsAndEmptyTextIsNotSent() {
        InstantMsgActivity chat = chatWithAnchor("dan@example.com", 0);
        RecyclerView rows = chat.findViewById(R.id.talk_ui_recycleview);

        typeAndSend(chat, "");
        runFor(500);
        // After half a second an empty text has still added no row.
        assertEquals(0, rows.getAdapter().getItemCount());

        typeAndSend(chat, "hello");
        // The prompt is recognised as the showing dialog that has an ok_tv button.
        runUntil("the recharge prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv) != null);
        assertEquals(0, rows.getAdapter().getItemCount());
        anchor.fetch();
        runUntil("anchor's messages", () -> anchor.received != null);
        // Nothing reached the anchor either.
        assertEquals(0, anchor.received.size());
    }
}
