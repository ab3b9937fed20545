// Stand-in for the app's backend server (not reachable from here): a small localhost server that
// serves the server list over HTTP (the reply to NetManager.GETSERVERLISTS, fetched by
// IPAnalyzeUtil) and speaks the TCP protocol of native-jni (frames documented in Wire.java and at
// the top of src/main/c/native_jni.c). Accounts, anchors, follows, blacklists, video shows, calls,
// diamonds, gifts, records and ranks live in memory (Backend), seeded from stubs/server/seed.json.
// Uploaded pictures go to a small S3 endpoint on this machine (S3StandIn; s3RegionsFile, s3Trust).
//
//   java -cp <classes and dependencies> server.StandInServer [httpPort] [tcpPort] [seed.json]
//        (0 or nothing = a free port; prints "http <port>", "tcp <port>", the list URL and the IM
//        relay's URL, for the IM stand-in's System property standin.im; reads
//        commands from stdin: tick, drop, restore, approve <id>, version <status> [url], quit)
//
//   StandInServer s = StandInServer.start(0, 0);   // in-process, for tests
//   NetManager.GETSERVERLISTS = s.serverListUrl(); ... s.tick(); s.dropClients(); s.restoreClients();
//   s.stop();
package server;

import Protoco.Account;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInServer {

    private final InetAddress bindAddress = InetAddress.getLoopbackAddress();
    private final HttpServer http;
    private final Backend backend;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final S3StandIn s3;
    private final AtomicInteger fileSeq = new AtomicInteger();
    private final ScheduledExecutorService timers;
    private final boolean verbose;
    private volatile ServerSocket tcp;
    private volatile int tcpPort;
    private volatile boolean stopped;

    private StandInServer(int httpPort, int tcpPort, Path seed, boolean verbose) throws IOException {
        this.verbose = verbose;
        this.timers = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "standin-timer");
            t.setDaemon(true);
            return t;
        });
        this.backend = new Backend(this, Seed.load(seed));
        openTcp(tcpPort);
        this.s3 = new S3StandIn(bindAddress);
        this.http = HttpServer.create(new InetSocketAddress(bindAddress, httpPort), 0);
        // The server list: one "host:port" per line, plain text (IPAnalyzeUtil reads this).
        this.http.createContext("/", exchange -> {
            String host = exchange.getLocalAddress().getAddress().getHostAddress();
            byte[] body = (host + ":" + this.tcpPort + "\n").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        // Uploaded pictures and videos, under the URLs the profile and video shows then carry.
        this.http.createContext("/files/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/files/".length());
            byte[] body = files.get(name);
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", name.endsWith(".mp4") ? "video/mp4" : "image/jpeg");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        // The IM relay (ImRelay): /im/<operation>?<parameters>, the body a message's content or a file.
        ImRelay im = new ImRelay(this::storeFile);
        this.http.createContext("/im/", exchange -> {
            Map<String, List<String>> params = new HashMap<>();
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.computeIfAbsent(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), k -> new ArrayList<>())
                            .add(URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String reply;
            try (InputStream in = exchange.getRequestBody()) {
                reply = im.handle(exchange.getRequestURI().getPath().substring("/im/".length()), params, in.readAllBytes());
            } catch (InterruptedException e) {
                reply = null;
            }
            byte[] body = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        // Web pay: POST p/c (PayPal), p/sp (credit card), p/u (CashU) with the form fields amount
        // and biz_content create an order and answer {"data": <its page URL>}; p/o/<id> is the page.
        this.http.createContext("/p/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring("/p/".length());
            String reply = null;
            String type = "application/json; charset=utf-8";
            if (path.startsWith("o/")) {
                try {
                    reply = backend.orderPage(Integer.parseInt(path.substring(2)));
                } catch (NumberFormatException ignored) {
                }
                type = "text/html; charset=utf-8";
            } else if ("POST".equals(exchange.getRequestMethod())) {
                Map<String, String> form = new HashMap<>();
                try (InputStream in = exchange.getRequestBody()) {
                    for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                        int eq = pair.indexOf('=');
                        if (eq > 0) {
                            form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                        }
                    }
                }
                int order = backend.createOrder(path, form.get("amount"), form.get("biz_content"));
                log("<- pay " + path + " " + form + " -> order " + order);
                if (order > 0) {
                    reply = "{\"data\":\"http://" + bindAddress.getHostAddress() + ":" + httpPort() + "/p/o/" + order + "\"}";
                }
            }
            byte[] body = (reply == null ? "{\"error\":\"refused\"}" : reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(reply == null ? 400 : 200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        this.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        }));
        this.http.start();
    }

    /**
     * Starts a server on localhost; 0 picks a free port. The seed comes from the class path
     * (/server/seed.json), else from stubs/server/seed.json under the working directory, unless the
     * system property standin.seed names a file. Requests are logged when standin.verbose is true.
     */
    public static StandInServer start(int httpPort, int tcpPort) throws IOException {
        return new StandInServer(httpPort, tcpPort, null, Boolean.getBoolean("standin.verbose"));
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int tcpPort() {
        return tcpPort;
    }

    /**
     * The URL to assign to NetManager.GETSERVERLISTS (the query is the one the app's default has).
     */
    public String serverListUrl() {
        return "http://" + bindAddress.getHostAddress() + ":" + httpPort() + "/?channel=84&version=1.0.3";
    }

    /**
     * The IM relay's address, for the IM stand-in's setting (System property standin.im).
     */
    public String imUrl() {
        return "http://" + bindAddress.getHostAddress() + ":" + httpPort() + "/im/";
    }

    /**
     * The base URL of the web pay endpoints (p/c, p/sp, p/u), for DataConst.PAYBASEURL.
     */
    public String payBaseUrl() {
        return "http://" + bindAddress.getHostAddress() + ":" + httpPort() + "/";
    }

    /**
     * How many web pay orders this account has made (all unpaid).
     */
    public int ordersOf(int accountId) {
        return backend.ordersOf(accountId);
    }

    /**
     * The AWS SDK setting that points S3 uploads at this machine: a regions file for the system
     * property com.amazonaws.regions.RegionUtils.fileOverride (read again by RegionUtils.init()).
     */
    public String s3RegionsFile() throws IOException {
        return s3.regionsFile();
    }

    /**
     * TLS that trusts the S3 stand-in's self-signed certificate.
     */
    public javax.net.ssl.SSLContext s3Trust() {
        return s3.clientContext();
    }

    /**
     * The object uploaded to the S3 stand-in under this URL, or null.
     */
    public byte[] s3Object(String url) {
        return s3.object(url);
    }

    /**
     * An account's profile as the server keeps it: nick, age, avatar, corver, pictures,
     * districtStatus.
     */
    public Map<String, Object> profileOf(int accountId) {
        return backend.profileOf(accountId);
    }

    public synchronized void stop() {
        if (stopped) return;
        stopped = true;
        closeTcp();
        for (Session s : sessions) s.close();
        http.stop(0);
        s3.stop();
        timers.shutdownNow();
    }

    /**
     * Closes every client connection and drops each new one at once until restoreClients(): the
     * app sees its connection drop and keeps retrying. The port stays bound, so no other socket
     * can take it meanwhile.
     */
    public synchronized void dropClients() {
        dropped = true;
        for (Session s : sessions) s.close();
    }

    /**
     * Takes clients again after dropClients().
     */
    public synchronized void restoreClients() throws IOException {
        dropped = false;
        if (stopped || (tcp != null && !tcp.isClosed())) return;
        openTcp(tcpPort);
    }

    /**
     * One minute of every running call passes: billing pushes (room 14), low-balance reminders
     * (room 15 and, when an anchor's call's free time is over, room 29) and hang-ups for want of
     * diamonds (room 9).
     */
    public void tick() {
        backend.tick();
    }

    /**
     * How long an online anchor takes to pick up a call. A negative value means never by itself:
     * calls wait for answerCalls().
     */
    public void setAnswerDelayMillis(long millis) {
        backend.setAnswerDelayMillis(millis);
    }

    /**
     * The anchors pick up every call that is ringing now.
     */
    public void answerCalls() {
        backend.answerCalls();
    }

    /**
     * The verdict sent on connect (account 26): 1 normal, 2 maintenance, 3 update needed (with the
     * download URL).
     */
    public void setVersionStatus(int status, String downloadAddr) {
        backend.setVersionStatus(status, downloadAddr);
    }

    /**
     * Approves a user's application to be an anchor: the user becomes an anchor and gets push 2.
     */
    public boolean approveAnchor(int accountId) {
        return backend.approveAnchor(accountId);
    }

    /**
     * A user's pending application to be an anchor: languageMask, avatar, email, reason; null if
     * there is none.
     */
    public Map<String, Object> applicationOf(int accountId) {
        return backend.applicationOf(accountId);
    }

    /**
     * The gender the server gives the tourist accounts it creates from now on (try-play carries
     * none); "male" unless set.
     */
    public void setTouristGender(String gender) {
        backend.setTouristGender(gender);
    }

    /**
     * Another device logged in: the account gets account 27 KickOut.
     */
    public void kickOut(int accountId) {
        backend.kickOut(accountId);
    }

    /**
     * loginStatus 1 online, 2 offline; lineStatus 1 idle, 2 do-not-disturb, 3/4 busy.
     */
    public void setAnchorStatus(int anchorId, int loginStatus, int lineStatus) {
        backend.setAnchorStatus(anchorId, loginStatus, lineStatus);
    }

    /**
     * An anchor calls the user (room 22 to the user).
     */
    public boolean anchorCall(int anchorId, int userId) {
        return backend.anchorCall(anchorId, userId);
    }

    /**
     * The anchor as the server stores her (comments and up tags included), null if there is none.
     */
    public Account.Anchor anchorInfo(int anchorId) {
        return backend.anchorInfo(anchorId);
    }

    /**
     * The anchor hangs up her running call: room 9 (reason 2) to the user.
     */
    public void anchorHangup(int anchorId) {
        backend.anchorHangup(anchorId);
    }

    /**
     * An account (an anchor, from its own app) puts another on its blacklist.
     */
    public boolean blacklist(int accountId, int blockedId) {
        return backend.blacklist(accountId, blockedId);
    }

    /**
     * A payment completed outside the app (web pay): diamonds added and push 1 sent.
     */
    public void addDiamonds(int accountId, int amount) {
        backend.addDiamonds(accountId, amount);
    }

    /**
     * How many users answered this anchor's automatic message (replyAnchorAutoMsg).
     */
    public int autoMsgRepliesOf(int anchorId) {
        return backend.autoMsgRepliesOf(anchorId);
    }

    public int diamondsOf(int accountId) {
        return backend.diamondsOf(accountId);
    }

    /**
     * How many entries one page of a list holds (anchors, video shows, follows); the seed says 20.
     */
    public void setPageSize(int size) {
        backend.setPageSize(size);
    }

    /**
     * Whether the app shows its advertising banner slides (GlobalParam.isBannerAdOn, sent with the
     * login reply and the anchor lists).
     */
    public void setBannerAdOn(boolean on) {
        backend.setBannerAdOn(on);
    }

    /**
     * An SVIP subscription bought outside the app (a test's own purchase): the account is SVIP
     * from its next login on.
     */
    public void setSvip(int accountId, boolean svip) {
        backend.setSvip(accountId, svip);
    }

    /**
     * A video show as this viewer gets it in a list (likes, isLiked, unlocked, isPlayed), null if
     * there is none.
     */
    public Account.VideoShow videoShow(int videoId, int viewerId) {
        return backend.videoShow(videoId, viewerId);
    }

    /**
     * The account id registered under this email, 0 if none.
     */
    public int accountIdOf(String email) {
        return backend.accountIdOf(email);
    }

    // ---------------------------------------------------------------------------- internals

    ScheduledExecutorService timers() {
        return timers;
    }

    /**
     * Keeps an uploaded file and returns the URL it is served under.
     */
    String storeFile(String ext, byte[] data) {
        String name = fileSeq.incrementAndGet() + "." + ext;
        files.put(name, data);
        return "http://" + bindAddress.getHostAddress() + ":" + httpPort() + "/files/" + name;
    }

    List<Session> sessions() {
        return sessions;
    }

    void log(String line) {
        if (verbose) System.out.println("standin: " + line);
    }

    private volatile boolean dropped;

    private void openTcp(int port) throws IOException {
        ServerSocket ss = new ServerSocket();
        ss.setReuseAddress(true);
        ss.bind(new InetSocketAddress(bindAddress, port));
        tcp = ss;
        tcpPort = ss.getLocalPort();
        Thread t = new Thread(() -> acceptLoop(ss), "standin-accept");
        t.setDaemon(true);
        t.start();
    }

    private void closeTcp() {
        ServerSocket ss = tcp;
        if (ss != null) {
            try {
                ss.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void acceptLoop(ServerSocket ss) {
        while (!ss.isClosed()) {
            Socket socket;
            try {
                socket = ss.accept();
            } catch (IOException e) {
                return;
            }
            if (dropped) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                continue;
            }
            try {
                socket.setTcpNoDelay(true);
                Session session = new Session(socket);
                sessions.add(session);
                Thread t = new Thread(() -> serve(session), "standin-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void serve(Session session) {
        try {
            backend.connected(session);
            InputStream in = session.socket.getInputStream();
            byte[] payload;
            while ((payload = Wire.readFrame(in)) != null) {
                Wire.Request req = Wire.parseRequest(payload);
                log("<- " + session.accountId + " " + req);
                backend.handle(session, req);
            }
        } catch (SocketException ignored) {
            // closed by either side
        } catch (IOException e) {
            log("connection error: " + e);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            session.close();
            sessions.remove(session);
            backend.disconnected(session);
        }
    }

    /**
     * One client connection; accountId is 0 until a login, register or reconnect binds it.
     */
    final class Session {
        final Socket socket;
        private final OutputStream out;
        volatile int accountId;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        void send(int channel, int type, int status, byte[] body) {
            byte[] frame = Wire.replyFrame(channel, type, status, body);
            log("-> " + accountId + " ch" + channel + " type " + type + " status " + status + " bytes " + (frame.length - 8));
            synchronized (out) {
                try {
                    out.write(frame);
                    out.flush();
                } catch (IOException e) {
                    close();
                }
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ---------------------------------------------------------------------------- main

    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int tcpPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        Path seed = args.length > 2 ? Paths.get(args[2]) : null;
        StandInServer server = new StandInServer(httpPort, tcpPort, seed, true);
        // Run on its own, call minutes pass with the wall clock.
        server.timers.scheduleAtFixedRate(server::tick, 60, 60, TimeUnit.SECONDS);
        System.out.println("http " + server.httpPort());
        System.out.println("tcp " + server.tcpPort());
        System.out.println("serverlist " + server.serverListUrl());
        System.out.println("im " + server.imUrl());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            List<String> w = new ArrayList<>();
            for (String part : line.trim().split("\\s+")) {
                if (!part.isEmpty()) w.add(part);
            }
            if (w.isEmpty()) continue;
            try {
                switch (w.get(0)) {
                    case "tick":
                        server.tick();
                        break;
                    case "drop":
                        server.dropClients();
                        break;
                    case "restore":
                        server.restoreClients();
                        break;
                    case "approve":
                        System.out.println(server.approveAnchor(Integer.parseInt(w.get(1))) ? "approved" : "no such application");
                        break;
                    case "version":
                        server.setVersionStatus(Integer.parseInt(w.get(1)), w.size() > 2 ? w.get(2) : "");
                        break;
                    case "quit":
                        server.stop();
                        return;
                    default:
                        System.out.println("commands: tick, drop, restore, approve <id>, version <status> [url], quit");
                }
            } catch (RuntimeException e) {
                System.out.println("bad command: " + e);
            }
        }
        // stdin closed: keep serving until the process is stopped
        Thread.currentThread().join();
    }
}
