// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): one IM user, keyed by its
// client id (one instance per id in the process). Opening the client logs it in at the relay
// (IMRelay, the server stand-in's); messages sent to it while open reach the registered default
// message handler on the main thread; a relay that cannot be reached fails the open. When it opens with unread messages waiting and unread notification is enabled, the
// conversation event handler's onUnreadMessagesCountUpdated is called for each such conversation.
package com.avos.avoscloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVIMClient {

    static final int ERROR_SERVER = 4000;

    private static final Map<String, AVIMClient> CLIENTS = new HashMap<>();
    private static volatile boolean unreadNotificationEnabled;

    private final String clientId;
    private final Map<String, AVIMConversation> conversations = new HashMap<>();
    private volatile boolean open;

    private AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static AVIMClient getInstance(String clientId) {
        synchronized (CLIENTS) {
            AVIMClient client = CLIENTS.get(clientId);
            if (client == null) {
                client = new AVIMClient(clientId);
                CLIENTS.put(clientId, client);
            }
            return client;
        }
    }

    public static void setUnreadNotificationEnabled(boolean enabled) {
        unreadNotificationEnabled = enabled;
    }

    static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public String getClientId() {
        return clientId;
    }

    boolean isOpen() {
        return open;
    }

    public void open(final AVIMClientCallback callback) {
        AVIMException failure = null;
        try {
            IMRelay.get().login(clientId);
            open = true;
        } catch (IllegalStateException e) {
            failure = new AVIMException(ERROR_SERVER, e.getMessage());
        }
        final AVIMException error = failure;
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.done(AVIMClient.this, error);
                }
                AVIMConversationEventHandler handler = AVIMMessageManager.getConversationEventHandler();
                if (unreadNotificationEnabled && handler != null && open && error == null) {
                    for (String conversationId : IMRelay.get().unreadConversations(clientId)) {
                        handler.onUnreadMessagesCountUpdated(AVIMClient.this, getConversation(conversationId));
                    }
                }
            }
        });
    }

    public void close(final AVIMClientCallback callback) {
        open = false;
        try {
            IMRelay.get().logout(clientId);
        } catch (IllegalStateException e) {
            // the server is gone: nothing to log out from
        }
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.done(AVIMClient.this, null);
                }
            }
        });
    }

    /**
     * Creates (or, when isUnique, reuses) the conversation between this client and the members.
     * Attributes and the transient flag are not kept. Fails when the client is not open.
     */
    public void createConversation(List<String> members, String name, Map<String, Object> attributes,
                                   boolean isTransient, boolean isUnique,
                                   final AVIMConversationCreatedCallback callback) {
        final AVIMConversation conversation;
        final AVIMException error;
        if (!open) {
            conversation = null;
            error = new AVIMException(AVIMConversation.ERROR_CLIENT_NOT_OPEN, "client " + clientId + " is not open");
        } else {
            conversation = getConversation(IMRelay.get().createConversation(clientId, members, name, isUnique));
            error = null;
        }
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.done(conversation, error);
                }
            }
        });
    }

    /** This client's view of a conversation, made on first use. */
    public AVIMConversation getConversation(String conversationId) {
        synchronized (conversations) {
            AVIMConversation conversation = conversations.get(conversationId);
            if (conversation == null) {
                conversation = new AVIMConversation(this, conversationId);
                conversations.put(conversationId, conversation);
            }
            return conversation;
        }
    }

    /** Called by the relay for a message that reaches this open client. */
    static void deliver(String clientId, final IMRelay.StoredMessage stored) {
        final AVIMClient client;
        synchronized (CLIENTS) {
            client = CLIENTS.get(clientId);
        }
        if (client == null) {
            return;
        }
        postToMain(new Runnable() {
            @Override
            public void run() {
                AVIMMessageHandler handler = AVIMMessageManager.getDefaultMessageHandler();
                if (handler != null && client.open) {
                    handler.onMessage(AVIMConversation.toMessage(stored), client.getConversation(stored.conversationId), client);
                }
            }
        });
    }
}
