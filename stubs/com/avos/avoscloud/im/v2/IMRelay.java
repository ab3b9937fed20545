// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): the transport. This is the
// only class that stands for the IM server: it keeps the conversations, their stored messages
// (as content JSON with sender and time), who is online and each member's unread counts, all in
// this process. Point this class at a server stand-in to relay between processes.
package com.avos.avoscloud.im.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class IMRelay {

    /** A message as the server keeps it. */
    static final class StoredMessage {
        final String conversationId;
        final String messageId;
        final String from;
        final long timestamp;
        final String content;

        StoredMessage(String conversationId, String messageId, String from, long timestamp, String content) {
            this.conversationId = conversationId;
            this.messageId = messageId;
            this.from = from;
            this.timestamp = timestamp;
            this.content = content;
        }
    }

    private static final class Conversation {
        final String id;
        final String name;
        final List<String> members;
        final boolean unique;
        final List<StoredMessage> messages = new ArrayList<>();

        Conversation(String id, String name, List<String> members, boolean unique) {
            this.id = id;
            this.name = name;
            this.members = members;
            this.unique = unique;
        }
    }

    private static final IMRelay INSTANCE = new IMRelay();

    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    /** client id -> conversation id -> unread count */
    private final Map<String, Map<String, Integer>> unread = new HashMap<>();
    private final Set<String> online = new HashSet<>();
    private long nextId = 1;

    static IMRelay get() {
        return INSTANCE;
    }

    synchronized void login(String clientId) {
        online.add(clientId);
    }

    synchronized void logout(String clientId) {
        online.remove(clientId);
    }

    /**
     * Creates a conversation of the creator and the given members. A unique conversation with
     * the same member set is reused instead.
     */
    synchronized String createConversation(String creator, List<String> members, String name, boolean unique) {
        Set<String> memberSet = new TreeSet<>(members);
        memberSet.add(creator);
        if (unique) {
            for (Conversation conversation : conversations.values()) {
                if (conversation.unique && new TreeSet<>(conversation.members).equals(memberSet)) {
                    return conversation.id;
                }
            }
        }
        String id = "conv" + (nextId++);
        conversations.put(id, new Conversation(id, name, new ArrayList<>(memberSet), unique));
        return id;
    }

    synchronized boolean isMember(String conversationId, String clientId) {
        Conversation conversation = conversations.get(conversationId);
        return conversation != null && conversation.members.contains(clientId);
    }

    /**
     * Stores the message, counts it as unread for every other member and hands it to the members
     * that are online.
     */
    StoredMessage send(String conversationId, String from, String content) {
        StoredMessage stored;
        List<String> receivers = new ArrayList<>();
        synchronized (this) {
            Conversation conversation = conversations.get(conversationId);
            if (conversation == null) {
                return null;
            }
            stored = new StoredMessage(conversationId, "msg" + (nextId++), from, System.currentTimeMillis(), content);
            conversation.messages.add(stored);
            for (String member : conversation.members) {
                if (!member.equals(from)) {
                    Map<String, Integer> counts = unread.get(member);
                    if (counts == null) {
                        counts = new HashMap<>();
                        unread.put(member, counts);
                    }
                    Integer count = counts.get(conversationId);
                    counts.put(conversationId, count == null ? 1 : count + 1);
                    if (online.contains(member)) {
                        receivers.add(member);
                    }
                }
            }
        }
        for (String receiver : receivers) {
            AVIMClient.deliver(receiver, stored);
        }
        return stored;
    }

    /** The last limit messages of the conversation, oldest first. */
    synchronized List<StoredMessage> query(String conversationId, int limit) {
        Conversation conversation = conversations.get(conversationId);
        if (conversation == null) {
            return Collections.emptyList();
        }
        List<StoredMessage> messages = conversation.messages;
        return new ArrayList<>(messages.subList(Math.max(0, messages.size() - limit), messages.size()));
    }

    synchronized StoredMessage lastMessage(String conversationId) {
        Conversation conversation = conversations.get(conversationId);
        if (conversation == null || conversation.messages.isEmpty()) {
            return null;
        }
        return conversation.messages.get(conversation.messages.size() - 1);
    }

    synchronized int unreadCount(String clientId, String conversationId) {
        Map<String, Integer> counts = unread.get(clientId);
        Integer count = counts == null ? null : counts.get(conversationId);
        return count == null ? 0 : count;
    }

    synchronized void markRead(String clientId, String conversationId) {
        Map<String, Integer> counts = unread.get(clientId);
        if (counts != null) {
            counts.remove(conversationId);
        }
    }

    /** The conversations in which the client has unread messages. */
    synchronized List<String> unreadConversations(String clientId) {
        List<String> result = new ArrayList<>();
        Map<String, Integer> counts = unread.get(clientId);
        if (counts != null) {
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                if (entry.getValue() > 0) {
                    result.add(entry.getKey());
                }
            }
        }
        return result;
    }
}
