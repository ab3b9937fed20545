/*
 * Acts as the anchor in chat tests with its own AVIMClient under a fixed id. Every action opens
 * the client, makes one call and closes the client again inside the callback. Results are
 * published through the volatile fields that tests poll with runUntil. openConversationWith must
 * have set conversation before fetch or send is used, since both dereference it. Outgoing messages
 * carry the anchor's id, nick and the target user in their attributes.
 */
package com.torsanix.mainLib.corepart.instantmsg;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The anchor's side of a chat in tests: a second client on the IM stand-in, as the anchors' app (another
 * program) would use it. Results arrive on the main looper; the test waits for them with runUntil.
 */
public class AnchorIm {

    public static final String ID = "100001";
    public static final String NICK = "Amelia";

    /**
     * One client for this id, shared by every call; it is reopened for each action rather than
     * kept open.
     */
    public final AVIMClient client = AVIMClient.getInstance(ID);
    /**
     * These fields are volatile because they are written in callbacks and read by the test's
     * polling loop.
     */
    public volatile AVIMConversation conversation;
    public volatile List<AVIMMessage> received;
    public volatile boolean sent;

    /** Opens the anchor's client and the conversation with the user, then closes the client again. */
    public void openConversationWith(String userDisplayId) {
        client.open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient c, AVIMException e) {
                client.createConversation(Collections.singletonList(userDisplayId), "", null, false, true,
                        new AVIMConversationCreatedCallback() {
                            @Override
                            public void done(AVIMConversation created, AVIMException e) {
                                // The client is closed before the conversation is published, so a
                                // test that sees it set also sees the client closed.
                                client.close(null);
                                conversation = created;
                            }
                        });
            }
        });
    }

    /** Fetches the conversation's messages from the server. */
    public void fetch() {
        // Cleared first so runUntil waits for this query's answer rather than an earlier one.
        received = null;
        conversation.queryMessagesFromServer(20, new AVIMMessagesQueryCallback() {
            @Override
            public void done(List<AVIMMessage> messages, AVIMException e) {
                received = messages;
            }
        });
    }

    /** Sends a text as the anchors' app does, with the sender's details as attributes. */
    public void send(String text, String userDisplayId) {
        AVIMTextMessage message = new AVIMTextMessage();
        message.setText(text);
        send(message, userDisplayId);
    }

    /** Sends a voice note of the given seconds (a file the anchors' app recorded). */
    public void sendVoice(File recording, int seconds, String userDisplayId) throws IOException {
        AVIMAudioMessage message = new AVIMAudioMessage(recording.getPath());
        // A mutable HashMap, since send adds the sender's attributes to this same map.
        message.setAttrs(new HashMap<>(Collections.singletonMap("duration", (Object) seconds)));
        send(message, userDisplayId);
    }

    private void send(AVIMTypedMessage message, String userDisplayId) {
        // Reset so the flag reports only this send; it becomes true only when the send callback
        // has no error.
        sent = false;
        conversation.read();
        // Keeps attributes already set, such as a voice note's duration, and adds the sender's to
        // them.
        Map<String, Object> attrs = message.getAttrs() == null ? new HashMap<>() : message.getAttrs();
        attrs.put("userId", ID);
        attrs.put("accountId", ID);
        attrs.put("nickName", NICK);
        attrs.put("headUrl", "");
        attrs.put("targetUserId", userDisplayId);
        message.setAttrs(attrs);
        client.open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient c, AVIMException e) {
                conversation.sendMessage(message, new AVIMConversationCallback() {
                    @Override
                    public void done(AVIMException e) {
                        client.close(null);
                        sent = e == null;
                    }
                });
            }
        });
    }
}
