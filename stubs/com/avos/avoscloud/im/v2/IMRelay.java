// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): the transport. The IM server
// is the server stand-in's relay (server.ImRelay), reached over HTTP at the address in the System
// property standin.im (StandInServer.imUrl()); without that setting the same relay runs in this
// process. An open client fetches the messages sent to it (poll) on a thread of its own and hands
// them to AVIMClient.deliver. Files are uploaded to the server, which serves them back.
package com.avos.avoscloud.im.v2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.ImRelay;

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

    private static final IMRelay INSTANCE = new IMRelay();

    private final ImRelay local = new ImRelay(null);
    private final Set<String> polling = new HashSet<>();

    static IMRelay get() {
        return INSTANCE;
    }

    /** Logs the client in and starts fetching its messages while it stays logged in. */
    void login(final String clientId) {
        call("login", null, "client", clientId);
        synchronized (polling) {
            if (!polling.add(clientId)) {
                return;
            }
        }
        Thread poller = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    synchronized (polling) {
                        if (!polling.contains(clientId)) {
                            return;
                        }
                    }
                    try {
                        for (StoredMessage stored : parse(call("poll", null, "client", clientId))) {
                            AVIMClient.deliver(clientId, stored);
                        }
                    } catch (RuntimeException e) {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException interrupted) {
                            return;
                        }
                    }
                }
            }
        }, "im-poll-" + clientId);
        poller.setDaemon(true);
        poller.start();
    }

    void logout(String clientId) {
        synchronized (polling) {
            polling.remove(clientId);
        }
        call("logout", null, "client", clientId);
    }

    /**
     * Creates a conversation of the creator and the given members. A unique conversation with
     * the same member set is reused instead.
     */
    String createConversation(String creator, List<String> members, String name, boolean unique) {
        List<String> params = new ArrayList<>();
        Collections.addAll(params, "client", creator, "name", name == null ? "" : name, "unique", unique ? "1" : "0");
        for (String member : members) {
            Collections.addAll(params, "member", member);
        }
        return call("create", null, params.toArray(new String[0]));
    }

    boolean isMember(String conversationId, String clientId) {
        return "1".equals(call("member", null, "conv", conversationId, "client", clientId));
    }

    /**
     * Stores the message; the server counts it as unread for every other member and hands it to
     * the members that are online.
     */
    StoredMessage send(String conversationId, String from, String content) {
        List<StoredMessage> stored = parse(call("send", content.getBytes(StandardCharsets.UTF_8),
                "conv", conversationId, "from", from));
        return stored.isEmpty() ? null : stored.get(0);
    }

    /**
     * Uploads a file; returns the URL the server serves it under, or null when the relay runs in
     * this process (no file server).
     */
    String upload(String localPath) throws IOException {
        if (System.getProperty("standin.im") == null) {
            return null;
        }
        int dot = localPath.lastIndexOf('.');
        return call("upload", Files.readAllBytes(Paths.get(localPath)), "ext",
                dot >= 0 ? localPath.substring(dot + 1) : "bin");
    }

    /** The last limit messages of the conversation, oldest first. */
    List<StoredMessage> query(String conversationId, int limit) {
        return parse(call("query", null, "conv", conversationId, "limit", String.valueOf(limit)));
    }

    StoredMessage lastMessage(String conversationId) {
        List<StoredMessage> stored = parse(call("last", null, "conv", conversationId));
        return stored.isEmpty() ? null : stored.get(0);
    }

    int unreadCount(String clientId, String conversationId) {
        return Integer.parseInt(call("unread", null, "client", clientId, "conv", conversationId).trim());
    }

    void markRead(String clientId, String conversationId) {
        call("read", null, "client", clientId, "conv", conversationId);
    }

    /** The conversations in which the client has unread messages. */
    List<String> unreadConversations(String clientId) {
        List<String> result = new ArrayList<>();
        for (String line : call("unreadConversations", null, "client", clientId).split("\n")) {
            if (!line.isEmpty()) {
                result.add(line);
            }
        }
        return result;
    }

    private static List<StoredMessage> parse(String text) {
        List<StoredMessage> messages = new ArrayList<>();
        for (String line : text.split("\n")) {
            String[] f = line.split("\t", -1);
            if (f.length == 5) {
                messages.add(new StoredMessage(f[0], f[1], f[2], Long.parseLong(f[3]), decode(f[4])));
            }
        }
        return messages;
    }

    /**
     * One operation at the server's relay (or the in-process one); params are name, value pairs.
     * A failure to reach the server is an IllegalStateException.
     */
    private String call(String op, byte[] body, String... params) {
        String base = System.getProperty("standin.im");
        if (base == null) {
            Map<String, List<String>> map = new LinkedHashMap<>();
            for (int i = 0; i + 1 < params.length; i += 2) {
                List<String> values = map.get(params[i]);
                if (values == null) {
                    values = new ArrayList<>();
                    map.put(params[i], values);
                }
                values.add(params[i + 1]);
            }
            try {
                String reply = local.handle(op, map, body == null ? new byte[0] : body);
                return reply == null ? "" : reply;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return "";
            }
        }
        StringBuilder url = new StringBuilder(base).append(op).append('?');
        for (int i = 0; i + 1 < params.length; i += 2) {
            url.append(i == 0 ? "" : "&").append(encode(params[i])).append('=').append(encode(params[i + 1]));
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                if (body != null) {
                    out.write(body);
                }
            }
            if (connection.getResponseCode() != 200) {
                connection.disconnect();
                return "";
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    reply.write(buffer, 0, n);
                }
            }
            return new String(reply.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("IM server " + base + ": " + e, e);
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
