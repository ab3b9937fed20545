// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): one client's view of a
// conversation. Sending stores the message at the relay (IMRelay, the server stand-in's), which
// hands it to the other members; history, unread count and last message come from the relay too. Callbacks run on the
// main thread.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;

import java.util.ArrayList;
import java.util.List;

public class AVIMConversation {

    static final int ERROR_CLIENT_NOT_OPEN = 4100;
    static final int ERROR_NOT_MEMBER = 4401;

    private final AVIMClient client;
    private final String conversationId;

    AVIMConversation(AVIMClient client, String conversationId) {
        this.client = client;
        this.conversationId = conversationId;
    }

    public String getConversationId() {
        return conversationId;
    }

    static AVIMMessage toMessage(IMRelay.StoredMessage stored) {
        AVIMMessage message = AVIMMessage.fromContent(stored.content);
        message.conversationId = stored.conversationId;
        message.messageId = stored.messageId;
        message.from = stored.from;
        message.timestamp = stored.timestamp;
        message.status = AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent;
        return message;
    }

    /**
     * Sends the message from this client. On success the message carries the conversation id, its
     * message id, the sender (this client's id) and the relay's time, and is marked sent;
     * otherwise it is marked failed and the callback gets the error.
     */
    public void sendMessage(final AVIMMessage message, final AVIMConversationCallback callback) {
        message.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSending);
        AVIMException error = null;
        if (!client.isOpen()) {
            error = new AVIMException(ERROR_CLIENT_NOT_OPEN, "client " + client.getClientId() + " is not open");
        } else if (!IMRelay.get().isMember(conversationId, client.getClientId())) {
            error = new AVIMException(ERROR_NOT_MEMBER, "not a member of " + conversationId);
        } else {
            try {
                message.beforeSend();
                IMRelay.StoredMessage stored = IMRelay.get().send(conversationId, client.getClientId(), message.getContent());
                message.conversationId = stored.conversationId;
                message.messageId = stored.messageId;
                message.from = stored.from;
                message.timestamp = stored.timestamp;
                message.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent);
            } catch (IllegalStateException e) {
                error = new AVIMException(AVIMClient.ERROR_SERVER, e.getMessage());
            }
        }
        if (error != null) {
            message.setMessageStatus(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusFailed);
        }
        final AVIMException result = error;
        AVIMClient.postToMain(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.done(result);
                }
            }
        });
    }

    /**
     * The last limit messages of this conversation, oldest first.
     */
    public void queryMessagesFromServer(int limit, final AVIMMessagesQueryCallback callback) {
        // The relay call runs on the calling thread and the callback always gets a null error; a
        // relay failure is thrown to the caller instead, whereas the SDK reports a failed query to
        // the callback as an AVIMException.
        final List<AVIMMessage> messages = new ArrayList<>();
        for (IMRelay.StoredMessage stored : IMRelay.get().query(conversationId, limit)) {
            messages.add(toMessage(stored));
        }
        AVIMClient.postToMain(new Runnable() {
            @Override
            public void run() {
                callback.done(messages, null);
            }
        });
    }

    /** Marks every message of this conversation read for this client. */
    public void read() {
        IMRelay.get().markRead(client.getClientId(), conversationId);
    }

    public int getUnreadMessagesCount() {
        // Asks the relay on every call and blocks the calling thread meanwhile; the SDK instead
        // returns the count it keeps on the conversation, updated from server notifications.
        return IMRelay.get().unreadCount(client.getClientId(), conversationId);
    }

    public AVIMMessage getLastMessage() {
        IMRelay.StoredMessage stored = IMRelay.get().lastMessage(conversationId);
        return stored == null ? null : toMessage(stored);
    }
}
