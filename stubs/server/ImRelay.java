// Stand-in for the LeanCloud IM server (not reachable from here), part of the server stand-in: the
// conversations, their stored messages (content JSON with sender and time), who is online, each
// member's unread counts and the messages waiting to be fetched by an online member. Served over
// HTTP under /im/<operation> (see StandInServer); the IM stand-in's transport
// (com.avos.avoscloud.im.v2.IMRelay) calls it there, or in process when no server is set.
//
//   login/logout ?client          create ?client&member...&name&unique   member ?conv&client
//   send ?conv&from  (body: content)       query ?conv&limit             last ?conv
//   unread ?client&conv    read ?client&conv    unreadConversations ?client
//   poll ?client (waits up to a second for messages to the client)   upload ?ext (body: file)
//
// A message travels as one line: conversation, message id, sender, time, URL-encoded content,
// separated by tabs; lists are one item a line.
package server;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BiFunction;

public final class ImRelay {

    private static final class Conversation {
        final String id;
        final List<String> members;
        final boolean unique;
        final List<String> messages = new ArrayList<>();

        Conversation(String id, List<String> members, boolean unique) {
            this.id = id;
            this.members = members;
            this.unique = unique;
        }
    }

    private final BiFunction<String, byte[], String> fileStore;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    /** client id -> conversation id -> unread count */
    private final Map<String, Map<String, Integer>> unread = new HashMap<>();
    private final Set<String> online = new HashSet<>();
    private final Map<String, List<String>> waiting = new HashMap<>();
    private long nextId = 1;

    /**
     * @param fileStore keeps an uploaded file (extension, bytes) and returns its URL; null when
     *                  there is no file server
     */
    public ImRelay(BiFunction<String, byte[], String> fileStore) {
        this.fileStore = fileStore;
    }

    /**
     * Runs one operation; params hold each query parameter's values. Returns the reply text, or
     * null for an unknown operation.
     */
    public String handle(String op, Map<String, List<String>> params, byte[] body) throws InterruptedException {
        switch (op) {
            case "login":
                return login(one(params, "client"), true);
            case "logout":
                return login(one(params, "client"), false);
            case "create":
                return create(one(params, "client"), params.get("member"), "1".equals(one(params, "unique")));
            case "member":
                return isMember(one(params, "conv"), one(params, "client")) ? "1" : "0";
            case "send":
                return send(one(params, "conv"), one(params, "from"), new String(body, StandardCharsets.UTF_8));
            case "query":
                return query(one(params, "conv"), Integer.parseInt(one(params, "limit")));
            case "last":
                return last(one(params, "conv"));
            case "unread":
                return String.valueOf(unreadCount(one(params, "client"), one(params, "conv")));
            case "read":
                return markRead(one(params, "client"), one(params, "conv"));
            case "unreadConversations":
                return unreadConversations(one(params, "client"));
            case "poll":
                return poll(one(params, "client"));
            case "upload":
                return fileStore == null ? null : fileStore.apply(one(params, "ext"), body);
            default:
                return null;
        }
    }

    private static String one(Map<String, List<String>> params, String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? "" : values.get(0);
    }

    private synchronized String login(String client, boolean in) {
        if (in) {
            online.add(client);
        } else {
            online.remove(client);
            waiting.remove(client);
        }
        notifyAll();
        return "";
    }

    /**
     * A conversation of the creator and the members; a unique one with the same member set is
     * reused.
     */
    private synchronized String create(String creator, List<String> members, boolean unique) {
        Set<String> memberSet = new TreeSet<>();
        if (members != null) {
            memberSet.addAll(members);
        }
        memberSet.add(creator);
        if (unique) {
            for (Conversation conversation : conversations.values()) {
                if (conversation.unique && new TreeSet<>(conversation.members).equals(memberSet)) {
                    return conversation.id;
                }
            }
        }
        String id = "conv" + (nextId++);
        conversations.put(id, new Conversation(id, new ArrayList<>(memberSet), unique));
        return id;
    }

    private synchronized boolean isMember(String conversationId, String client) {
        Conversation conversation = conversations.get(conversationId);
        return conversation != null && conversation.members.contains(client);
    }

    /**
     * Stores the message, counts it unread for every other member and queues it for the members
     * that are online. Returns the stored message's line.
     */
    private synchronized String send(String conversationId, String from, String content) {
        Conversation conversation = conversations.get(conversationId);
        if (conversation == null || !conversation.members.contains(from)) {
            return "";
        }
        String line = conversationId + "\tmsg" + (nextId++) + "\t" + from + "\t" + System.currentTimeMillis()
                + "\t" + encode(content);
        conversation.messages.add(line);
        for (String member : conversation.members) {
            if (!member.equals(from)) {
                Map<String, Integer> counts = unread.computeIfAbsent(member, k -> new HashMap<>());
                counts.merge(conversationId, 1, Integer::sum);
                if (online.contains(member)) {
                    waiting.computeIfAbsent(member, k -> new ArrayList<>()).add(line);
                }
            }
        }
        notifyAll();
        return line;
    }

    /** The last limit messages, oldest first. */
    private synchronized String query(String conversationId, int limit) {
        Conversation conversation = conversations.get(conversationId);
        if (conversation == null) {
            return "";
        }
        List<String> messages = conversation.messages;
        return lines(messages.subList(Math.max(0, messages.size() - limit), messages.size()));
    }

    private synchronized String last(String conversationId) {
        Conversation conversation = conversations.get(conversationId);
        return conversation == null || conversation.messages.isEmpty() ? ""
                : conversation.messages.get(conversation.messages.size() - 1);
    }

    private synchronized int unreadCount(String client, String conversationId) {
        Map<String, Integer> counts = unread.get(client);
        Integer count = counts == null ? null : counts.get(conversationId);
        return count == null ? 0 : count;
    }

    private synchronized String markRead(String client, String conversationId) {
        Map<String, Integer> counts = unread.get(client);
        if (counts != null) {
            counts.remove(conversationId);
        }
        return "";
    }

    private synchronized String unreadConversations(String client) {
        List<String> result = new ArrayList<>();
        Map<String, Integer> counts = unread.get(client);
        if (counts != null) {
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                if (entry.getValue() > 0) {
                    result.add(entry.getKey());
                }
            }
        }
        return lines(result);
    }

    /** The messages queued for a client, waiting up to a second for the first. */
    private synchronized String poll(String client) throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        List<String> queue;
        while ((queue = waiting.get(client)) == null || queue.isEmpty()) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return "";
            }
            wait(left);
        }
        queue = waiting.remove(client);
        return queue == null ? "" : lines(queue);
    }

    private static String lines(List<String> items) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            sb.append(item).append('\n');
        }
        return sb.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
