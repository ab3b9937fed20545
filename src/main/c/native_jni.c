/*
 * native-jni: the client transport behind com.torsanix.mainLib.network.NetManager.
 *
 * Every request native of NetManager turns its name and arguments into one request frame and
 * hands it to a socket thread, which writes it to the server over TCP. Replies and server pushes
 * come back as frames, are queued, and reach Java only from inside NetManager.update() (replies,
 * pushes, connection state) and NetManager.pingServerUpdate() (the server list ping), both called
 * on the main thread by CountDownTime every 100 ms. No Java code ever runs on the socket thread.
 *
 * Wire format (TCP, all integers big-endian):
 *
 *   frame    = u32 length, then `length` bytes of payload
 *
 *   request payload (client -> server)
 *     u8   channel      1 account, 2 room (the channel the reply comes back on)
 *     u8   op           the CodeDefines Op<Channel><Name> sub-op, i.e. the reply's messageType
 *     u16  name length, then the name in ASCII: the NetManager native's name ("loginWithEmail")
 *     u8   argument count, then each argument as a tag byte and its value:
 *          'i' int32 | 'f' float32 (IEEE 754 bits) | 'z' u8 0/1 |
 *          's' u32 length + UTF-8 bytes (a null String is sent as "") |
 *          'b' u32 length + raw bytes (protobuf messages exactly as Java serialized them;
 *              a null byte[] is sent as empty)
 *
 *   reply / push payload (server -> client)
 *     u8   channel      1 account, 2 room, 3 push
 *     u8   messageType  the sub-op (e.g. account 26 CheckUpdate, room 8 UserReceiveAnchorEnter)
 *     i16  statusCode   0 success, negatives are CodeDefines Ret* codes
 *     ...  the rest of the payload is the body (protobuf bytes, possibly empty)
 *
 * Life cycle, as the Java side uses it:
 *   start()                    starts the socket thread (a second call does nothing).
 *   pingServerList(list, first) the '$'-joined "host:port" list is pinged (TCP connect time) on a
 *                              helper thread. pingServerUpdate() waits for the result, applies
 *                              determineServerAddr(any reachable) (the fastest address becomes the
 *                              server) and calls NetManager.pushPingServerResult(), which stops the
 *                              ping ticks. first == true starts a new session: the next accepted
 *                              connection is reported with onServerConnected.
 *   on connect                 the server sends account 26 VersionInfo by itself; the Java
 *                              receiver calls checkUpdateSuccess() when versionStatus is 1, and
 *                              the native then reports onServerConnected (first connection of a
 *                              session) or onServerReconnected (after a drop).
 *   dropped connection         onServerDisconnected, then the same address is retried every
 *                              500 ms until it answers again (then the verdict, then
 *                              onServerReconnected). Requests not yet written are answered
 *                              locally with status -35.
 *   requests while not connected are answered locally with status -35 (RetNetworkError) through
 *                              on<Channel>ResponseNetworkError, or through on<Channel>Response
 *                              with an empty body for the types whose receiver or listeners
 *                              parse the body whatever the status.
 *   determineServerAddr(ok)    ok: the fastest pinged address, else the first one of the list.
 *   switchServerAddr(pre)      moves to the next pinged address after `pre` (wrapping around).
 *   prepareReconnectServer()   closes the connection and connects again (reported as a reconnect).
 *   getCurServerAddr()         the current "host:port", "" when none.
 *   isServerConnected()        connected and the version verdict accepted.
 *   stop()                     closes everything and forgets all state; start() may follow.
 */

#define _GNU_SOURCE

#include <jni.h>

#include <errno.h>
#include <fcntl.h>
#include <netdb.h>
#include <poll.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/types.h>
#include <netinet/in.h>
#include <netinet/tcp.h>
#include <time.h>
#include <unistd.h>

#define CH_ACCOUNT 1
#define CH_ROOM 2
#define CH_PUSH 3

#define RET_NETWORK_ERROR (-35)
#define MAX_FRAME (64u * 1024u * 1024u)
#define CONNECT_TIMEOUT_MS 3000
#define PING_TIMEOUT_MS 2000
#define RETRY_INTERVAL_MS 500
#define ADDR_MAX 256

/* ------------------------------------------------------------------------------------------ */
/* byte buffers                                                                                */

typedef struct {
    unsigned char *p;
    size_t len;
    size_t cap;
} buf_t;

static void buf_reserve(buf_t *b, size_t extra) {
    if (b->len + extra <= b->cap) return;
    size_t cap = b->cap ? b->cap : 256;
    while (cap < b->len + extra) cap *= 2;
    unsigned char *p = (unsigned char *) realloc(b->p, cap);
    if (!p) abort();
    b->p = p;
    b->cap = cap;
}

static void buf_put(buf_t *b, const void *data, size_t n) {
    buf_reserve(b, n);
    if (n) memcpy(b->p + b->len, data, n);
    b->len += n;
}

static void buf_u8(buf_t *b, unsigned v) {
    unsigned char c = (unsigned char) v;
    buf_put(b, &c, 1);
}

static void buf_u16(buf_t *b, unsigned v) {
    unsigned char c[2] = {(unsigned char) (v >> 8), (unsigned char) v};
    buf_put(b, c, 2);
}

static void buf_u32(buf_t *b, uint32_t v) {
    unsigned char c[4] = {(unsigned char) (v >> 24), (unsigned char) (v >> 16),
                          (unsigned char) (v >> 8), (unsigned char) v};
    buf_put(b, c, 4);
}

static void buf_free(buf_t *b) {
    free(b->p);
    b->p = NULL;
    b->len = b->cap = 0;
}

/* ------------------------------------------------------------------------------------------ */
/* queues                                                                                      */

enum {
    EV_FRAME = 1,        /* a reply or push frame */
    EV_NETERR,           /* a request that could not be sent */
    EV_CONNECTED,
    EV_RECONNECTED,
    EV_DISCONNECTED
};

typedef struct event {
    struct event *next;
    int kind;
    int channel;
    int type;
    int status;
    unsigned char *data;
    size_t len;
} event_t;

typedef struct outframe {
    struct outframe *next;
    int channel;
    int op;
    unsigned char *data;  /* the whole frame, length prefix included */
    size_t len;
    size_t sent;
} outframe_t;

static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;

static int g_started;
static int g_quit;
static pthread_t g_io_thread;
static int g_wake[2] = {-1, -1};

static event_t *g_ev_head, *g_ev_tail;
static outframe_t *g_out_head, *g_out_tail;

/* connection state, guarded by g_lock */
static char g_cur_addr[ADDR_MAX];   /* the address the socket thread connects to */
static int g_reconnect_req;         /* drop the connection and connect again */
static int g_tcp_connected;
static int g_session;               /* version verdict accepted on this connection */
static int g_ever_connected;        /* onServerConnected already given in this session */
static int g_announced;             /* the app was told it is connected (a drop is reported) */

/* ping state, guarded by g_lock */
static char **g_addrs;              /* addresses, fastest first once the ping is done */
static long *g_ping_ms;             /* -1 = unreachable */
static int g_naddrs;
static int g_ping_state;            /* 0 idle, 1 running, 2 done (not yet delivered) */
static unsigned g_ping_gen;

static void wake_io(void) {
    if (g_wake[1] >= 0) {
        char c = 1;
        ssize_t r = write(g_wake[1], &c, 1);
        (void) r;
    }
}

/* caller holds g_lock */
static void push_event(int kind, int channel, int type, int status, const unsigned char *data, size_t len) {
    event_t *e = (event_t *) calloc(1, sizeof(event_t));
    if (!e) abort();
    e->kind = kind;
    e->channel = channel;
    e->type = type;
    e->status = status;
    if (len) {
        e->data = (unsigned char *) malloc(len);
        if (!e->data) abort();
        memcpy(e->data, data, len);
        e->len = len;
    }
    if (g_ev_tail) g_ev_tail->next = e; else g_ev_head = e;
    g_ev_tail = e;
}

static void free_event(event_t *e) {
    free(e->data);
    free(e);
}

/*
 * Reply types whose receiver (or the screens listening to it) parse the body whatever the status:
 * a local network error is delivered to them with an empty body instead of null.
 */
static int needs_body(int channel, int op) {
    static const unsigned char account_ops[] = {2, 3, 5, 6, 15, 16, 19, 20, 21, 26, 28, 39, 40, 42, 43, 44, 45,
                                                48, 49, 53, 54, 57, 61, 63, 67, 69, 75, 83, 84, 87};
    static const unsigned char room_ops[] = {2, 8, 9, 12, 13, 14, 15, 22, 24};
    const unsigned char *ops;
    size_t n, i;
    if (channel == CH_ACCOUNT) {
        ops = account_ops;
        n = sizeof(account_ops);
    } else if (channel == CH_ROOM) {
        ops = room_ops;
        n = sizeof(room_ops);
    } else {
        return 1;
    }
    for (i = 0; i < n; i++) {
        if (ops[i] == op) return 1;
    }
    return 0;
}

/* caller holds g_lock */
static void push_network_error(int channel, int op) {
    if (needs_body(channel, op)) {
        push_event(EV_FRAME, channel, op, RET_NETWORK_ERROR, NULL, 0);
    } else {
        push_event(EV_NETERR, channel, op, RET_NETWORK_ERROR, NULL, 0);
    }
}

/* caller holds g_lock: unsent requests are answered with -35 */
static void fail_pending_requests(void) {
    outframe_t *f = g_out_head;
    while (f) {
        outframe_t *next = f->next;
        push_network_error(f->channel, f->op);
        free(f->data);
        free(f);
        f = next;
    }
    g_out_head = g_out_tail = NULL;
}

/* caller holds g_lock */
static void clear_addrs(void) {
    int i;
    for (i = 0; i < g_naddrs; i++) free(g_addrs[i]);
    free(g_addrs);
    free(g_ping_ms);
    g_addrs = NULL;
    g_ping_ms = NULL;
    g_naddrs = 0;
}

/* ------------------------------------------------------------------------------------------ */
/* sockets                                                                                     */

static long now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return (long) ts.tv_sec * 1000L + ts.tv_nsec / 1000000L;
}

/* splits "host:port" (the last ':' separates the port; "[v6]:port" is accepted too) */
static int split_addr(const char *addr, char *host, size_t hostlen, char *port, size_t portlen) {
    const char *colon = strrchr(addr, ':');
    size_t hl;
    if (!colon || colon == addr || !colon[1]) return -1;
    hl = (size_t) (colon - addr);
    if (addr[0] == '[' && hl >= 2 && addr[hl - 1] == ']') {
        addr++;
        hl -= 2;
    }
    if (hl >= hostlen || strlen(colon + 1) >= portlen) return -1;
    memcpy(host, addr, hl);
    host[hl] = 0;
    strcpy(port, colon + 1);
    return 0;
}

/* connects with a time limit; returns a blocking-mode-off socket or -1 */
static int connect_addr(const char *addr, int timeout_ms) {
    char host[ADDR_MAX], port[32];
    struct addrinfo hints, *res = NULL, *ai;
    int fd = -1;
    if (split_addr(addr, host, sizeof(host), port, sizeof(port)) != 0) return -1;
    memset(&hints, 0, sizeof(hints));
    hints.ai_family = AF_UNSPEC;
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(host, port, &hints, &res) != 0) return -1;
    for (ai = res; ai; ai = ai->ai_next) {
        int r, one = 1;
        fd = socket(ai->ai_family, ai->ai_socktype | SOCK_CLOEXEC, ai->ai_protocol);
        if (fd < 0) continue;
        fcntl(fd, F_SETFL, fcntl(fd, F_GETFL) | O_NONBLOCK);
        r = connect(fd, ai->ai_addr, ai->ai_addrlen);
        if (r != 0 && errno == EINPROGRESS) {
            struct pollfd p;
            p.fd = fd;
            p.events = POLLOUT;
            p.revents = 0;
            r = -1;
            if (poll(&p, 1, timeout_ms) == 1) {
                int err = 0;
                socklen_t el = sizeof(err);
                if (getsockopt(fd, SOL_SOCKET, SO_ERROR, &err, &el) == 0 && err == 0) r = 0;
            }
        }
        if (r == 0) {
            setsockopt(fd, IPPROTO_TCP, TCP_NODELAY, &one, sizeof(one));
            break;
        }
        close(fd);
        fd = -1;
    }
    freeaddrinfo(res);
    return fd;
}

static void drain_wake(void) {
    char tmp[64];
    while (read(g_wake[0], tmp, sizeof(tmp)) > 0) {
    }
}

/* waits on the wake pipe only */
static void io_sleep(int ms) {
    struct pollfd p;
    p.fd = g_wake[0];
    p.events = POLLIN;
    p.revents = 0;
    if (poll(&p, 1, ms) > 0) drain_wake();
}

/* parses the complete frames at the start of rx and queues them; returns bytes consumed or -1 */
static long parse_frames(const unsigned char *p, size_t n) {
    size_t off = 0;
    while (n - off >= 4) {
        uint32_t len = ((uint32_t) p[off] << 24) | ((uint32_t) p[off + 1] << 16) |
                       ((uint32_t) p[off + 2] << 8) | p[off + 3];
        const unsigned char *f;
        if (len < 4 || len > MAX_FRAME) return -1;
        if (n - off - 4 < len) break;
        f = p + off + 4;
        pthread_mutex_lock(&g_lock);
        push_event(EV_FRAME, f[0], f[1], (int16_t) (((unsigned) f[2] << 8) | f[3]), f + 4, len - 4);
        pthread_mutex_unlock(&g_lock);
        off += 4 + len;
    }
    return (long) off;
}

static void *io_main(void *arg) {
    int fd = -1;
    char conn_addr[ADDR_MAX] = "";
    buf_t rx = {0};
    (void) arg;
    for (;;) {
        char addr[ADDR_MAX];
        int reconnect, quit;
        struct pollfd p[2];
        int want_write;

        pthread_mutex_lock(&g_lock);
        quit = g_quit;
        strcpy(addr, g_cur_addr);
        reconnect = g_reconnect_req;
        g_reconnect_req = 0;
        pthread_mutex_unlock(&g_lock);
        if (quit) break;

        if (fd >= 0 && (reconnect || strcmp(addr, conn_addr) != 0)) {
            /* a client-side switch: no disconnect report, the next verdict is a reconnect */
            close(fd);
            fd = -1;
            rx.len = 0;
            pthread_mutex_lock(&g_lock);
            g_tcp_connected = 0;
            g_session = 0;
            fail_pending_requests();
            pthread_mutex_unlock(&g_lock);
        }

        if (fd < 0) {
            if (!addr[0]) {
                io_sleep(1000);
                continue;
            }
            fd = connect_addr(addr, CONNECT_TIMEOUT_MS);
            if (fd < 0) {
                io_sleep(RETRY_INTERVAL_MS);
                continue;
            }
            strcpy(conn_addr, addr);
            rx.len = 0;
            pthread_mutex_lock(&g_lock);
            if (strcmp(g_cur_addr, addr) != 0 || g_quit) {
                pthread_mutex_unlock(&g_lock);
                close(fd);
                fd = -1;
                continue;
            }
            g_tcp_connected = 1;
            g_session = 0;
            pthread_mutex_unlock(&g_lock);
        }

        pthread_mutex_lock(&g_lock);
        want_write = g_out_head != NULL;
        pthread_mutex_unlock(&g_lock);

        p[0].fd = fd;
        p[0].events = POLLIN | (want_write ? POLLOUT : 0);
        p[0].revents = 0;
        p[1].fd = g_wake[0];
        p[1].events = POLLIN;
        p[1].revents = 0;
        if (poll(p, 2, 1000) < 0) {
            if (errno == EINTR) continue;
            io_sleep(100);
            continue;
        }
        if (p[1].revents & POLLIN) drain_wake();

        if (p[0].revents & (POLLIN | POLLERR | POLLHUP)) {
            ssize_t r;
            buf_reserve(&rx, 65536);
            r = recv(fd, rx.p + rx.len, rx.cap - rx.len, 0);
            if (r > 0) {
                long used;
                rx.len += (size_t) r;
                used = parse_frames(rx.p, rx.len);
                if (used < 0) {
                    r = 0; /* a broken stream is treated as a dropped connection */
                } else if (used > 0) {
                    memmove(rx.p, rx.p + used, rx.len - (size_t) used);
                    rx.len -= (size_t) used;
                }
            }
            if (r == 0 || (r < 0 && errno != EAGAIN && errno != EWOULDBLOCK && errno != EINTR)) {
                close(fd);
                fd = -1;
                rx.len = 0;
                pthread_mutex_lock(&g_lock);
                g_tcp_connected = 0;
                g_session = 0;
                fail_pending_requests();
                if (g_announced) {
                    g_announced = 0;
                    push_event(EV_DISCONNECTED, 0, 0, 0, NULL, 0);
                }
                pthread_mutex_unlock(&g_lock);
                io_sleep(RETRY_INTERVAL_MS);
                continue;
            }
        }

        if (fd >= 0 && (p[0].revents & POLLOUT)) {
            pthread_mutex_lock(&g_lock);
            while (g_out_head) {
                outframe_t *f = g_out_head;
                ssize_t w = send(fd, f->data + f->sent, f->len - f->sent, MSG_NOSIGNAL);
                if (w <= 0) break;
                f->sent += (size_t) w;
                if (f->sent < f->len) break;
                g_out_head = f->next;
                if (!g_out_head) g_out_tail = NULL;
                free(f->data);
                free(f);
            }
            pthread_mutex_unlock(&g_lock);
        }
    }
    if (fd >= 0) close(fd);
    buf_free(&rx);
    return NULL;
}

/* ------------------------------------------------------------------------------------------ */
/* ping                                                                                        */

typedef struct {
    unsigned gen;
    int n;
    char **addrs;
} ping_job_t;

static void *ping_main(void *arg) {
    ping_job_t *job = (ping_job_t *) arg;
    long *ms = (long *) calloc((size_t) (job->n ? job->n : 1), sizeof(long));
    int i;
    if (!ms) abort();
    for (i = 0; i < job->n; i++) {
        long t0 = now_ms();
        int fd = connect_addr(job->addrs[i], PING_TIMEOUT_MS);
        if (fd >= 0) {
            ms[i] = now_ms() - t0;
            close(fd);
        } else {
            ms[i] = -1;
        }
    }
    pthread_mutex_lock(&g_lock);
    if (job->gen == g_ping_gen && g_naddrs == job->n) {
        /* a stable sort of the list by ping time, unreachable ones last */
        for (i = 1; i < job->n; i++) {
            int j = i;
            while (j > 0) {
                long a = ms[j - 1], b = ms[j];
                int swap = (a < 0 && b >= 0) || (a >= 0 && b >= 0 && b < a);
                char *ts;
                long tm;
                if (!swap) break;
                tm = ms[j - 1];
                ms[j - 1] = ms[j];
                ms[j] = tm;
                ts = g_addrs[j - 1];
                g_addrs[j - 1] = g_addrs[j];
                g_addrs[j] = ts;
                j--;
            }
        }
        for (i = 0; i < job->n; i++) g_ping_ms[i] = ms[i];
        g_ping_state = 2;
    }
    pthread_mutex_unlock(&g_lock);
    free(ms);
    for (i = 0; i < job->n; i++) free(job->addrs[i]);
    free(job->addrs);
    free(job);
    return NULL;
}

/* caller holds g_lock */
static void set_server_addr(const char *addr) {
    if (strcmp(g_cur_addr, addr) != 0) {
        strncpy(g_cur_addr, addr, ADDR_MAX - 1);
        g_cur_addr[ADDR_MAX - 1] = 0;
    }
    wake_io();
}

/* caller holds g_lock */
static void determine_locked(int success) {
    int i, pick = -1;
    if (g_naddrs == 0) return;
    if (success) {
        for (i = 0; i < g_naddrs; i++) {
            if (g_ping_ms[i] >= 0) {
                pick = i;
                break;
            }
        }
    }
    if (pick < 0) {
        /* keep the current address when it is one of the list, else take the first */
        for (i = 0; i < g_naddrs; i++) {
            if (strcmp(g_addrs[i], g_cur_addr) == 0) pick = i;
        }
        if (pick < 0) pick = 0;
    }
    set_server_addr(g_addrs[pick]);
}

/* ------------------------------------------------------------------------------------------ */
/* JNI helpers                                                                                 */

static void put_jstring(JNIEnv *env, buf_t *b, jstring s) {
    jsize n, i;
    jchar *u;
    buf_t utf = {0};
    if (!s) {
        buf_u8(b, 's');
        buf_u32(b, 0);
        return;
    }
    n = (*env)->GetStringLength(env, s);
    u = (jchar *) malloc(sizeof(jchar) * (size_t) (n ? n : 1));
    if (!u) abort();
    (*env)->GetStringRegion(env, s, 0, n, u);
    for (i = 0; i < n; i++) {
        uint32_t c = u[i];
        if (c >= 0xD800 && c <= 0xDBFF && i + 1 < n && u[i + 1] >= 0xDC00 && u[i + 1] <= 0xDFFF) {
            c = 0x10000 + ((c - 0xD800) << 10) + (u[i + 1] - 0xDC00);
            i++;
        } else if (c >= 0xD800 && c <= 0xDFFF) {
            c = 0xFFFD;
        }
        if (c < 0x80) {
            buf_u8(&utf, c);
        } else if (c < 0x800) {
            buf_u8(&utf, 0xC0 | (c >> 6));
            buf_u8(&utf, 0x80 | (c & 0x3F));
        } else if (c < 0x10000) {
            buf_u8(&utf, 0xE0 | (c >> 12));
            buf_u8(&utf, 0x80 | ((c >> 6) & 0x3F));
            buf_u8(&utf, 0x80 | (c & 0x3F));
        } else {
            buf_u8(&utf, 0xF0 | (c >> 18));
            buf_u8(&utf, 0x80 | ((c >> 12) & 0x3F));
            buf_u8(&utf, 0x80 | ((c >> 6) & 0x3F));
            buf_u8(&utf, 0x80 | (c & 0x3F));
        }
    }
    free(u);
    buf_u8(b, 's');
    buf_u32(b, (uint32_t) utf.len);
    buf_put(b, utf.p, utf.len);
    buf_free(&utf);
}

static void put_jbytes(JNIEnv *env, buf_t *b, jbyteArray a) {
    jsize n = a ? (*env)->GetArrayLength(env, a) : 0;
    buf_u8(b, 'b');
    buf_u32(b, (uint32_t) n);
    if (n > 0) {
        buf_reserve(b, (size_t) n);
        (*env)->GetByteArrayRegion(env, a, 0, n, (jbyte *) (b->p + b->len));
        b->len += (size_t) n;
    }
}

static void put_jint(buf_t *b, jint v) {
    buf_u8(b, 'i');
    buf_u32(b, (uint32_t) v);
}

static void put_jfloat(buf_t *b, jfloat v) {
    uint32_t bits;
    memcpy(&bits, &v, sizeof(bits));
    buf_u8(b, 'f');
    buf_u32(b, bits);
}

/* starts a request payload: room for the length prefix, channel, op, name, argument count */
static void req_begin(buf_t *b, int channel, int op, const char *name, int argc) {
    size_t nl = strlen(name);
    memset(b, 0, sizeof(*b));
    buf_u32(b, 0);
    buf_u8(b, (unsigned) channel);
    buf_u8(b, (unsigned) op);
    buf_u16(b, (unsigned) nl);
    buf_put(b, name, nl);
    buf_u8(b, (unsigned) argc);
}

/* finishes the frame and queues it, or answers it locally when there is no connection */
static void req_send(buf_t *b, int channel, int op) {
    uint32_t len = (uint32_t) (b->len - 4);
    b->p[0] = (unsigned char) (len >> 24);
    b->p[1] = (unsigned char) (len >> 16);
    b->p[2] = (unsigned char) (len >> 8);
    b->p[3] = (unsigned char) len;
    pthread_mutex_lock(&g_lock);
    if (!g_started || !g_tcp_connected) {
        push_network_error(channel, op);
        buf_free(b);
    } else {
        outframe_t *f = (outframe_t *) calloc(1, sizeof(outframe_t));
        if (!f) abort();
        f->channel = channel;
        f->op = op;
        f->data = b->p;
        f->len = b->len;
        if (g_out_tail) g_out_tail->next = f; else g_out_head = f;
        g_out_tail = f;
        wake_io();
    }
    pthread_mutex_unlock(&g_lock);
}

static void call_java(JNIEnv *env, jobject thiz, const char *name, const char *sig, jvalue *args) {
    jclass cls = (*env)->GetObjectClass(env, thiz);
    jmethodID mid = (*env)->GetMethodID(env, cls, name, sig);
    (*env)->DeleteLocalRef(env, cls);
    if (!mid) return; /* NoSuchMethodError stays pending */
    (*env)->CallVoidMethodA(env, thiz, mid, args);
}

static void call_void(JNIEnv *env, jobject thiz, const char *name, const char *sig) {
    call_java(env, thiz, name, sig, NULL);
}

static const char *channel_name(int channel) {
    switch (channel) {
        case CH_ACCOUNT: return "Account";
        case CH_ROOM: return "Room";
        case CH_PUSH: return "Push";
        default: return NULL;
    }
}

static void deliver(JNIEnv *env, jobject thiz, event_t *e) {
    char name[64];
    jvalue args[3];
    switch (e->kind) {
        case EV_CONNECTED:
            call_void(env, thiz, "onServerConnected", "()V");
            break;
        case EV_RECONNECTED:
            call_void(env, thiz, "onServerReconnected", "()V");
            break;
        case EV_DISCONNECTED:
            call_void(env, thiz, "onServerDisconnected", "()V");
            break;
        case EV_FRAME: {
            const char *ch = channel_name(e->channel);
            jbyteArray arr;
            if (!ch) return;
            arr = (*env)->NewByteArray(env, (jsize) e->len);
            if (!arr) return;
            if (e->len) (*env)->SetByteArrayRegion(env, arr, 0, (jsize) e->len, (const jbyte *) e->data);
            snprintf(name, sizeof(name), "on%sResponse", ch);
            args[0].b = (jbyte) e->type;
            args[1].s = (jshort) e->status;
            args[2].l = arr;
            call_java(env, thiz, name, "(BS[B)V", args);
            (*env)->DeleteLocalRef(env, arr);
            break;
        }
        case EV_NETERR: {
            const char *ch = channel_name(e->channel);
            if (!ch) return;
            snprintf(name, sizeof(name), "on%sResponseNetworkError", ch);
            args[0].b = (jbyte) e->type;
            args[1].s = (jshort) e->status;
            call_java(env, thiz, name, "(BS)V", args);
            break;
        }
        default:
            break;
    }
}

/* ------------------------------------------------------------------------------------------ */
/* life cycle natives                                                                          */

#define NM(name) Java_com_torsanix_mainLib_network_NetManager_##name

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}

JNIEXPORT void JNICALL NM(start)(JNIEnv *env, jobject thiz) {
    (void) env;
    (void) thiz;
    pthread_mutex_lock(&g_lock);
    if (!g_started) {
        if (pipe(g_wake) == 0) {
            fcntl(g_wake[0], F_SETFL, fcntl(g_wake[0], F_GETFL) | O_NONBLOCK);
            fcntl(g_wake[1], F_SETFL, fcntl(g_wake[1], F_GETFL) | O_NONBLOCK);
            fcntl(g_wake[0], F_SETFD, FD_CLOEXEC);
            fcntl(g_wake[1], F_SETFD, FD_CLOEXEC);
            g_quit = 0;
            if (pthread_create(&g_io_thread, NULL, io_main, NULL) == 0) {
                g_started = 1;
            } else {
                close(g_wake[0]);
                close(g_wake[1]);
                g_wake[0] = g_wake[1] = -1;
            }
        }
    }
    pthread_mutex_unlock(&g_lock);
}

JNIEXPORT void JNICALL NM(stop)(JNIEnv *env, jobject thiz) {
    event_t *e;
    outframe_t *f;
    (void) env;
    (void) thiz;
    pthread_mutex_lock(&g_lock);
    if (!g_started) {
        pthread_mutex_unlock(&g_lock);
        return;
    }
    g_quit = 1;
    wake_io();
    pthread_mutex_unlock(&g_lock);
    pthread_join(g_io_thread, NULL);

    pthread_mutex_lock(&g_lock);
    close(g_wake[0]);
    close(g_wake[1]);
    g_wake[0] = g_wake[1] = -1;
    g_started = 0;
    g_quit = 0;
    for (e = g_ev_head; e;) {
        event_t *n = e->next;
        free_event(e);
        e = n;
    }
    g_ev_head = g_ev_tail = NULL;
    for (f = g_out_head; f;) {
        outframe_t *n = f->next;
        free(f->data);
        free(f);
        f = n;
    }
    g_out_head = g_out_tail = NULL;
    g_cur_addr[0] = 0;
    g_reconnect_req = 0;
    g_tcp_connected = 0;
    g_session = 0;
    g_ever_connected = 0;
    g_announced = 0;
    g_ping_state = 0;
    g_ping_gen++;
    clear_addrs();
    pthread_mutex_unlock(&g_lock);
}

JNIEXPORT jboolean JNICALL NM(isServerConnected)(JNIEnv *env, jobject thiz) {
    jboolean r;
    (void) env;
    (void) thiz;
    pthread_mutex_lock(&g_lock);
    r = (g_started && g_tcp_connected && g_session) ? JNI_TRUE : JNI_FALSE;
    pthread_mutex_unlock(&g_lock);
    return r;
}

JNIEXPORT void JNICALL NM(pingServerList)(JNIEnv *env, jobject thiz, jstring list, jboolean firstPing) {
    const char *s;
    char *copy, *tok, *save = NULL;
    ping_job_t *job;
    pthread_t t;
    int i, n = 0, cap = 4;
    char **addrs;
    (void) thiz;
    if (!list) return;
    s = (*env)->GetStringUTFChars(env, list, NULL);
    if (!s) return;
    copy = strdup(s);
    (*env)->ReleaseStringUTFChars(env, list, s);
    if (!copy) abort();
    addrs = (char **) malloc(sizeof(char *) * (size_t) cap);
    if (!addrs) abort();
    for (tok = strtok_r(copy, "$", &save); tok; tok = strtok_r(NULL, "$", &save)) {
        while (*tok == ' ' || *tok == '\t' || *tok == '\r' || *tok == '\n') tok++;
        {
            size_t l = strlen(tok);
            while (l > 0 && (tok[l - 1] == ' ' || tok[l - 1] == '\t' || tok[l - 1] == '\r' || tok[l - 1] == '\n')) {
                tok[--l] = 0;
            }
        }
        if (!*tok || strlen(tok) >= ADDR_MAX) continue;
        if (n == cap) {
            cap *= 2;
            addrs = (char **) realloc(addrs, sizeof(char *) * (size_t) cap);
            if (!addrs) abort();
        }
        addrs[n++] = strdup(tok);
    }
    free(copy);

    job = (ping_job_t *) calloc(1, sizeof(ping_job_t));
    if (!job) abort();
    pthread_mutex_lock(&g_lock);
    clear_addrs();
    g_addrs = addrs;
    g_naddrs = n;
    g_ping_ms = (long *) calloc((size_t) (n ? n : 1), sizeof(long));
    if (!g_ping_ms) abort();
    for (i = 0; i < n; i++) g_ping_ms[i] = -1;
    if (firstPing) {
        /* a new session: the next accepted connection is reported as onServerConnected */
        g_ever_connected = 0;
    }
    g_ping_gen++;
    g_ping_state = 1;
    job->gen = g_ping_gen;
    job->n = n;
    job->addrs = (char **) malloc(sizeof(char *) * (size_t) (n ? n : 1));
    if (!job->addrs) abort();
    for (i = 0; i < n; i++) job->addrs[i] = strdup(addrs[i]);
    pthread_mutex_unlock(&g_lock);

    if (pthread_create(&t, NULL, ping_main, job) == 0) {
        pthread_detach(t);
    } else {
        ping_main(job);
    }
}

JNIEXPORT void JNICALL NM(pingServerUpdate)(JNIEnv *env, jobject thiz) {
    int done, success = 0, i;
    pthread_mutex_lock(&g_lock);
    done = g_ping_state == 2;
    if (done) {
        g_ping_state = 0;
        for (i = 0; i < g_naddrs; i++) {
            if (g_ping_ms[i] >= 0) success = 1;
        }
    }
    if (done) determine_locked(success);
    pthread_mutex_unlock(&g_lock);
    if (done) call_void(env, thiz, "pushPingServerResult", "()V");
}

JNIEXPORT void JNICALL NM(determineServerAddr)(JNIEnv *env, jobject thiz, jboolean isSuccess) {
    (void) env;
    (void) thiz;
    pthread_mutex_lock(&g_lock);
    determine_locked(isSuccess ? 1 : 0);
    pthread_mutex_unlock(&g_lock);
}

JNIEXPORT void JNICALL NM(switchServerAddr)(JNIEnv *env, jobject thiz, jstring preAddr) {
    const char *pre = NULL;
    int i, at = -1;
    (void) thiz;
    if (preAddr) pre = (*env)->GetStringUTFChars(env, preAddr, NULL);
    pthread_mutex_lock(&g_lock);
    if (g_naddrs > 0) {
        const char *next;
        for (i = 0; pre && i < g_naddrs; i++) {
            if (strcmp(g_addrs[i], pre) == 0) at = i;
        }
        next = g_addrs[(at + 1) % g_naddrs];
        if (strcmp(next, g_cur_addr) == 0) g_reconnect_req = 1;
        set_server_addr(next);
    } else {
        g_reconnect_req = 1;
        wake_io();
    }
    pthread_mutex_unlock(&g_lock);
    if (pre) (*env)->ReleaseStringUTFChars(env, preAddr, pre);
}

JNIEXPORT void JNICALL NM(prepareReconnectServer)(JNIEnv *env, jobject thiz) {
    (void) env;
    (void) thiz;
    pthread_mutex_lock(&g_lock);
    g_reconnect_req = 1;
    wake_io();
    pthread_mutex_unlock(&g_lock);
}

JNIEXPORT jstring JNICALL NM(getCurServerAddr)(JNIEnv *env, jobject thiz) {
    char addr[ADDR_MAX];
    (void) thiz;
    pthread_mutex_lock(&g_lock);
    strcpy(addr, g_cur_addr);
    pthread_mutex_unlock(&g_lock);
    return (*env)->NewStringUTF(env, addr);
}

JNIEXPORT void JNICALL NM(checkUpdateSuccess)(JNIEnv *env, jobject thiz) {
    (void) env;
    (void) thiz;
    pthread_mutex_lock(&g_lock);
    if (g_tcp_connected && !g_session) {
        g_session = 1;
        g_announced = 1;
        push_event(g_ever_connected ? EV_RECONNECTED : EV_CONNECTED, 0, 0, 0, NULL, 0);
        g_ever_connected = 1;
    }
    pthread_mutex_unlock(&g_lock);
}

/*
 * Delivers what was queued before this call, oldest first. Events queued by the callbacks
 * themselves wait for the next call. If a callback throws, the undelivered events go back to the
 * front of the queue and the exception propagates to the caller (CountDownTime).
 */
JNIEXPORT void JNICALL NM(update)(JNIEnv *env, jobject thiz) {
    event_t *list, *e;
    pthread_mutex_lock(&g_lock);
    list = g_ev_head;
    g_ev_head = g_ev_tail = NULL;
    pthread_mutex_unlock(&g_lock);
    while (list) {
        e = list;
        list = e->next;
        deliver(env, thiz, e);
        free_event(e);
        if ((*env)->ExceptionCheck(env)) {
            if (list) {
                event_t *last = list;
                pthread_mutex_lock(&g_lock);
                while (last->next) last = last->next;
                last->next = g_ev_head;
                if (!g_ev_head) g_ev_tail = last;
                g_ev_head = list;
                pthread_mutex_unlock(&g_lock);
            }
            return;
        }
    }
}

/* ------------------------------------------------------------------------------------------ */
/* request natives: one frame each                                                             */

#define REQ_BEGIN(ch, op, name, argc) buf_t b; req_begin(&b, ch, op, name, argc); (void) thiz
#define REQ_END(ch, op) req_send(&b, ch, op)

#define REQ0(name, ch, op) \
    JNIEXPORT void JNICALL NM(name)(JNIEnv *env, jobject thiz) { \
        REQ_BEGIN(ch, op, #name, 0); (void) env; REQ_END(ch, op); }
#define REQ_I(name, ch, op) \
    JNIEXPORT void JNICALL NM(name)(JNIEnv *env, jobject thiz, jint a) { \
        REQ_BEGIN(ch, op, #name, 1); (void) env; put_jint(&b, a); REQ_END(ch, op); }
#define REQ_II(name, ch, op) \
    JNIEXPORT void JNICALL NM(name)(JNIEnv *env, jobject thiz, jint a, jint c) { \
        REQ_BEGIN(ch, op, #name, 2); (void) env; put_jint(&b, a); put_jint(&b, c); REQ_END(ch, op); }
#define REQ_III(name, ch, op) \
    JNIEXPORT void JNICALL NM(name)(JNIEnv *env, jobject thiz, jint a, jint c, jint d) { \
        REQ_BEGIN(ch, op, #name, 3); (void) env; put_jint(&b, a); put_jint(&b, c); put_jint(&b, d); \
        REQ_END(ch, op); }
#define REQ_S(name, ch, op) \
    JNIEXPORT void JNICALL NM(name)(JNIEnv *env, jobject thiz, jstring a) { \
        REQ_BEGIN(ch, op, #name, 1); put_jstring(env, &b, a); REQ_END(ch, op); }
#define REQ_SS(name, ch, op) \
    JNIEXPORT void JNICALL NM(name)(JNIEnv *env, jobject thiz, jstring a, jstring c) { \
        REQ_BEGIN(ch, op, #name, 2); put_jstring(env, &b, a); put_jstring(env, &b, c); REQ_END(ch, op); }
#define REQ_IS(name, ch, op) \
    JNIEXPORT void JNICALL NM(name)(JNIEnv *env, jobject thiz, jint a, jstring c) { \
        REQ_BEGIN(ch, op, #name, 2); put_jint(&b, a); put_jstring(env, &b, c); REQ_END(ch, op); }
#define REQ_B(name, ch, op) \
    JNIEXPORT void JNICALL NM(name)(JNIEnv *env, jobject thiz, jbyteArray a) { \
        REQ_BEGIN(ch, op, #name, 1); put_jbytes(env, &b, a); REQ_END(ch, op); }
#define REQ_BI(name, ch, op) \
    JNIEXPORT void JNICALL NM(name)(JNIEnv *env, jobject thiz, jbyteArray a, jint c) { \
        REQ_BEGIN(ch, op, #name, 2); put_jbytes(env, &b, a); put_jint(&b, c); REQ_END(ch, op); }
#define REQ_BII(name, ch, op) \
    JNIEXPORT void JNICALL NM(name)(JNIEnv *env, jobject thiz, jbyteArray a, jint c, jint d) { \
        REQ_BEGIN(ch, op, #name, 3); put_jbytes(env, &b, a); put_jint(&b, c); put_jint(&b, d); \
        REQ_END(ch, op); }

/* account channel */
REQ_BI(loginWithFacebook, CH_ACCOUNT, 1)
REQ_BI(loginWithFacebookAuthorize, CH_ACCOUNT, 1)
REQ0(logout, CH_ACCOUNT, 2)
REQ_II(getAnchorListPopular, CH_ACCOUNT, 3)
REQ_I(blackList, CH_ACCOUNT, 5)
REQ_I(cancelBlacklist, CH_ACCOUNT, 6)
REQ_S(uploadAvatar, CH_ACCOUNT, 8)
REQ_S(uploadPhoto, CH_ACCOUNT, 10)
REQ0(deleteCorver, CH_ACCOUNT, 11)
REQ_S(deletePhoto, CH_ACCOUNT, 12)
REQ_I(report, CH_ACCOUNT, 13)
REQ0(getCallRecord, CH_ACCOUNT, 14)
REQ0(getBlacklist, CH_ACCOUNT, 15)
REQ_I(setOnlineStatus, CH_ACCOUNT, 17)
REQ_S(setDistrict, CH_ACCOUNT, 18)
REQ0(getCostRecord, CH_ACCOUNT, 19)
REQ_I(getUserInfo, CH_ACCOUNT, 20)
REQ_I(getAnchorInfo, CH_ACCOUNT, 21)
REQ0(getWithdrawRecord, CH_ACCOUNT, 23)
REQ_I(getUserListNew, CH_ACCOUNT, 24)
REQ_II(getAnchorListNew, CH_ACCOUNT, 28)
REQ_S(setOneSignalUserId, CH_ACCOUNT, 29)
REQ_BI(registerWithEmail, CH_ACCOUNT, 30)
REQ_BI(loginWithEmail, CH_ACCOUNT, 31)
REQ_S(checkEmail, CH_ACCOUNT, 32)
REQ0(setMissedCallMarked, CH_ACCOUNT, 33)
REQ0(getBeAnchorApply, CH_ACCOUNT, 35)
REQ_I(getUserListActive, CH_ACCOUNT, 36)
REQ_I(getUserListCostTop, CH_ACCOUNT, 37)
REQ_I(drawInviteDiamond, CH_ACCOUNT, 38)
REQ_I(getRichUserRanklist, CH_ACCOUNT, 39)
REQ_I(getCuteAnchorRanklist, CH_ACCOUNT, 40)
REQ0(getTrueloveRanklist, CH_ACCOUNT, 41)
REQ_I(follow, CH_ACCOUNT, 42)
REQ_I(cancelFollow, CH_ACCOUNT, 43)
REQ_I(getFollowers, CH_ACCOUNT, 44)
REQ_I(getFollowings, CH_ACCOUNT, 45)
REQ_I(setDistrictStatus, CH_ACCOUNT, 46)
REQ_S(searchUser, CH_ACCOUNT, 47)
REQ_S(searchAnchor, CH_ACCOUNT, 48)
REQ_SS(payWithGoogle, CH_ACCOUNT, 49)
REQ0(setFreeCallUsed, CH_ACCOUNT, 50)
REQ_SS(uploadVideoShow, CH_ACCOUNT, 51)
REQ_I(deleteVideoShow, CH_ACCOUNT, 52)
REQ_I(getVideoShowList, CH_ACCOUNT, 53)
REQ_I(getVideoShowListByAnchorId, CH_ACCOUNT, 54)
REQ_I(likeVideoShow, CH_ACCOUNT, 55)
REQ_II(sendVideoShowGift, CH_ACCOUNT, 56)
REQ_IS(editVideoShowDesc, CH_ACCOUNT, 58)
REQ_I(cancelLikeVideoShow, CH_ACCOUNT, 59)
REQ_I(getXRatedVideoShowList, CH_ACCOUNT, 61)
REQ_II(getAnchorListActive, CH_ACCOUNT, 63)
REQ_I(getXRatedVideoShowListByAnchorId, CH_ACCOUNT, 64)
REQ_BI(tryPlay, CH_ACCOUNT, 65)
REQ_BI(bindAccount, CH_ACCOUNT, 66)
REQ_I(getAllVideoShowList, CH_ACCOUNT, 67)
REQ_I(getAllVideoShowListByAnchorId, CH_ACCOUNT, 68)
REQ_I(unlockVideoShow, CH_ACCOUNT, 69)
REQ_I(setSkilledLanguageGroup, CH_ACCOUNT, 70)
REQ_II(getAnchorList24Hot, CH_ACCOUNT, 73)
REQ_I(getAnchorListRecommend, CH_ACCOUNT, 74)
REQ_I(getAllFollowVideoShowList, CH_ACCOUNT, 75)
REQ_I(getIntimateRanklist, CH_ACCOUNT, 83)
REQ_II(getIntimateTrueLoveRanklist, CH_ACCOUNT, 84)
REQ_IS(exchangeOfferReward, CH_ACCOUNT, 85)
REQ_I(addVideoShowPlayCount, CH_ACCOUNT, 86)
REQ_I(getPopularVideoShowList, CH_ACCOUNT, 87)
REQ_I(replyAnchorAutoMsg, CH_ACCOUNT, 92)
REQ_S(setIDFA, CH_ACCOUNT, 94)
REQ_B(setUserSourceInfo, CH_ACCOUNT, 97)

JNIEXPORT void JNICALL NM(editProfile)(JNIEnv *env, jobject thiz, jstring nickName, jint age, jstring country) {
    REQ_BEGIN(CH_ACCOUNT, 4, "editProfile", 3);
    put_jstring(env, &b, nickName);
    put_jint(&b, age);
    put_jstring(env, &b, country);
    REQ_END(CH_ACCOUNT, 4);
}

JNIEXPORT void JNICALL NM(applyToBeAnchor)(JNIEnv *env, jobject thiz, jstring wechat, jstring qq, jstring email,
                                           jstring reason) {
    REQ_BEGIN(CH_ACCOUNT, 7, "applyToBeAnchor", 4);
    put_jstring(env, &b, wechat);
    put_jstring(env, &b, qq);
    put_jstring(env, &b, email);
    put_jstring(env, &b, reason);
    REQ_END(CH_ACCOUNT, 7);
}

JNIEXPORT void JNICALL NM(uploadCorver)(JNIEnv *env, jobject thiz, jstring base64Img, jint x, jint y) {
    REQ_BEGIN(CH_ACCOUNT, 9, "uploadCorver", 3);
    put_jstring(env, &b, base64Img);
    put_jint(&b, x);
    put_jint(&b, y);
    REQ_END(CH_ACCOUNT, 9);
}

JNIEXPORT void JNICALL NM(reconnectAccount)(JNIEnv *env, jobject thiz, jint userId, jstring deviceUID,
                                            jstring deviceName) {
    REQ_BEGIN(CH_ACCOUNT, 16, "reconnectAccount", 3);
    put_jint(&b, userId);
    put_jstring(env, &b, deviceUID);
    put_jstring(env, &b, deviceName);
    REQ_END(CH_ACCOUNT, 16);
}

JNIEXPORT void JNICALL NM(applyToWithdraw)(JNIEnv *env, jobject thiz, jstring accountNumber, jint accountType,
                                           jfloat money, jint coins) {
    REQ_BEGIN(CH_ACCOUNT, 22, "applyToWithdraw", 4);
    put_jstring(env, &b, accountNumber);
    put_jint(&b, accountType);
    put_jfloat(&b, money);
    put_jint(&b, coins);
    REQ_END(CH_ACCOUNT, 22);
}

/* room channel */
REQ_I(call, CH_ROOM, 1)
REQ_I(stopCalling, CH_ROOM, 3)
REQ_I(refuseToAnswer, CH_ROOM, 5)
REQ_B(enterRoom, CH_ROOM, 7)
REQ0(hangup, CH_ROOM, 9)
REQ_III(comment, CH_ROOM, 11)
REQ_III(sendGift, CH_ROOM, 12)
REQ_I(addChatConsume, CH_ROOM, 16)
REQ_BII(addCommentUpTag, CH_ROOM, 17)
REQ_BII(addCommentDownTag, CH_ROOM, 18)
REQ_I(userRefuseToAnswer, CH_ROOM, 25)
REQ_B(userEnterRoom, CH_ROOM, 27)
REQ_I(confirmEnteredRoom, CH_ROOM, 30)
