// Stand-in for the Agora RTC SDK 2.x (io.agora.rtc, not served on Maven Central; the real engine
// is native code and cannot load on a desktop JVM). No audio or video is captured, sent or shown:
// the engine records its settings and the channel state. joinChannel reports
// onJoinChannelSuccess and leaveChannel reports onLeaveChannel, on the main thread;
// CreateRendererView returns a plain SurfaceView. There is no network, so the other side of a
// call is played from a test through RtcEngine.RemoteSide (a user joins, its first video frame
// arrives, it goes offline, it sends a stream message); stream messages sent here are kept in
// RemoteSide.receivedStreamMessages().
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class RtcEngine {

    /** Agora's error codes, returned negated. */
    private static final int ERR_INVALID_ARGUMENT = 2;
    private static final int ERR_NOT_READY = 3;
    private static final int ERR_JOIN_CHANNEL_REJECTED = 17;
    private static final int ERR_NOT_IN_CHANNEL = 113;

    private static RtcEngine instance;

    private final Context context;
    private final String appId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IRtcEngineEventHandler handler;

    private int channelProfile;
    private int clientRole;
    private int videoProfile;
    private VideoEncoderConfiguration videoEncoderConfiguration;
    private boolean videoEnabled;
    private boolean audioEnabled;
    private boolean localAudioMuted;
    private boolean frontCamera = true;
    private VideoCanvas localCanvas;
    private final List<VideoCanvas> remoteCanvases = new ArrayList<>();
    private final Set<Integer> dataStreams = new HashSet<>();
    private int nextStreamId = 1;

    private String channel;
    private int localUid;
    private long joinedAt;
    private final Set<Integer> remoteUsers = new HashSet<>();
    private final List<byte[]> sentStreamMessages = new ArrayList<>();

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    /**
     * The process has one engine: a second create returns it with the new handler.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        // the app's Agora app id stays empty in this build; the stand-in needs none
        if (context == null || appId == null) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (instance == null) {
            instance = new RtcEngine(context.getApplicationContext(), appId, handler);
        } else {
            instance.handler = handler;
        }
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    /**
     * This stub always returns this fixed string, while the SDK reports the version of the native
     * library it loaded.
     */
    public static String getSdkVersion() {
        return "2.4.1";
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        videoProfile = profile;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        videoEncoderConfiguration = config;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvases.add(canvas);
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int switchCamera() {
        if (!videoEnabled) {
            return -ERR_NOT_READY;
        }
        frontCamera = !frontCamera;
        return 0;
    }

    /**
     * Joins the channel; uid 0 lets the engine pick one. onJoinChannelSuccess follows on the main
     * thread. Refused while already in a channel.
     */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        // Only a null or empty name is refused here. The SDK also refuses names of 64 bytes or
        // more, and names with characters outside its allowed set.
        if (channelName == null || channelName.isEmpty()) {
            return -ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return -ERR_JOIN_CHANNEL_REJECTED;
        }
        // The token is never checked here, unlike the SDK, which rejects an invalid or expired
        // token when it connects.
        channel = channelName;
        // When 0 is passed, the SDK's server assigns an unsigned 32-bit uid, which can show as
        // negative in a Java int. Here the uid is always between 1 and Integer.MAX_VALUE - 1.
        localUid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = SystemClock.elapsedRealtime();
        final String joined = channel;
        final int uid = localUid;
        post(new Runnable() {
            @Override
            public void run() {
                handler.onJoinChannelSuccess(joined, uid, (int) (SystemClock.elapsedRealtime() - joinedAt));
            }
        });
        return 0;
    }

    /**
     * Leaves the channel; onLeaveChannel follows on the main thread with the time spent in it.
     */
    public synchronized int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        stats.users = 1 + remoteUsers.size();
        channel = null;
        remoteUsers.clear();
        remoteCanvases.clear();
        post(new Runnable() {
            @Override
            public void run() {
                handler.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    /** Returns the new stream's id. */
    public synchronized int createDataStream(boolean reliable, boolean ordered) {
        // The reliable and ordered flags are ignored here, and there is no limit on streams. The
        // SDK allows each user at most five data streams and returns a negative error beyond that.
        int streamId = nextStreamId++;
        dataStreams.add(streamId);
        return streamId;
    }

    public synchronized int sendStreamMessage(int streamId, byte[] message) {
        if (!dataStreams.contains(streamId) || message == null) {
            return -ERR_INVALID_ARGUMENT;
        }
        if (channel == null) {
            return -ERR_NOT_IN_CHANNEL;
        }
        // Messages of any size and at any rate are accepted here. The SDK limits each message to 1
        // KB and sending to 30 messages per second.
        sentStreamMessages.add(message.clone());
        return 0;
    }

    private void post(Runnable callback) {
        if (handler != null) {
            mainHandler.post(callback);
        }
    }

    /**
     * The other side of a call, played from a test. Each call reaches the current engine's handler
     * on the main thread, and only while the engine is in a channel (returns false otherwise).
     */
    public static final class RemoteSide {

        private RemoteSide() {
        }

        private static RtcEngine inChannel() {
            synchronized (RtcEngine.class) {
                return instance != null && instance.channel != null ? instance : null;
            }
        }

        public static boolean userJoined(final int uid) {
            final RtcEngine engine = inChannel();
            if (engine == null) {
                return false;
            }
            synchronized (engine) {
                engine.remoteUsers.add(uid);
            }
            engine.post(new Runnable() {
                @Override
                public void run() {
                    engine.handler.onUserJoined(uid, (int) (SystemClock.elapsedRealtime() - engine.joinedAt));
                }
            });
            return true;
        }

        public static boolean firstVideoFrame(final int uid, final int width, final int height) {
            final RtcEngine engine = inChannel();
            if (engine == null) {
                return false;
            }
            engine.post(new Runnable() {
                @Override
                public void run() {
                    engine.handler.onFirstRemoteVideoDecoded(uid, width, height, (int) (SystemClock.elapsedRealtime() - engine.joinedAt));
                }
            });
            return true;
        }

        /** reason: 0 quit, 1 dropped, as in Agora's USER_OFFLINE_* values. */
        public static boolean userOffline(final int uid, final int reason) {
            final RtcEngine engine = inChannel();
            if (engine == null) {
                return false;
            }
            synchronized (engine) {
                engine.remoteUsers.remove(uid);
            }
            engine.post(new Runnable() {
                @Override
                public void run() {
                    engine.handler.onUserOffline(uid, reason);
                }
            });
            return true;
        }

        public static boolean streamMessage(final int uid, final int streamId, final byte[] data) {
            final RtcEngine engine = inChannel();
            if (engine == null) {
                return false;
            }
            engine.post(new Runnable() {
                @Override
                public void run() {
                    engine.handler.onStreamMessage(uid, streamId, data);
                }
            });
            return true;
        }

        /** The stream messages this side has sent in the channel so far. */
        public static List<byte[]> receivedStreamMessages() {
            synchronized (RtcEngine.class) {
                if (instance == null) {
                    return new ArrayList<>();
                }
                synchronized (instance) {
                    return new ArrayList<>(instance.sentStreamMessages);
                }
            }
        }
    }
}
