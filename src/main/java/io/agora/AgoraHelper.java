/*
 * Drives a single Agora RtcEngine through a one-to-one video call. The constructor creates the
 * engine, sets the communication profile and opens one data stream, whose id is kept in streamId.
 * If creation throws, rtcEngine stays null and every engine call below returns early, while the
 * view methods still hand back renderer views. Callers call openCamera before joinChannel, attach
 * the renderer views through the setup methods, send bytes through sendData or sendStreamMessage,
 * and finish with destroy. Results the screen must see, such as a refused join or a sent message,
 * go to the AgoraView given by setAgoraView, which may be null.
 */
package io.agora;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;
import android.view.ViewGroup;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.nio.charset.Charset;

/**
 * Wraps one Agora RtcEngine for a one-to-one video call: camera, local and remote video views,
 * joining the channel and the reliable, ordered data stream used for text and blur messages.
 * Every call is a no-op when the engine could not be created.
 */
public class AgoraHelper {

    private static final String TAG = "AgoraHelper";
    /**
     * A fixed charset makes the bytes of a text message independent of the device's default
     * encoding.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Video profile 30: 640x360, 15 fps.
     */
    private static final int VIDEO_PROFILE_360P = 30;

    private final Context context;
    /**
     * Null when creation failed or after destroy; every engine call checks it first.
     */
    private RtcEngine rtcEngine;
    /**
     * Stays -1 when there is no engine, and sendData refuses any negative id, so nothing is sent
     * without a stream.
     */
    private int streamId = -1;
    /**
     * Receives join failures and sent-message echoes; it may be null, so both uses check it.
     */
    private AgoraView agoraView;

    AgoraHelper(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        try {
            rtcEngine = RtcEngine.create(context, appId, handler);
        } catch (Exception e) {
            Log.e(TAG, "RtcEngine.create failed: " + e.toString());
            rtcEngine = null;
        }
        if (rtcEngine != null) {
            // 0: communication profile, both sides send and receive.
            rtcEngine.setChannelProfile(0);
            // One stream is created per engine and its id is reused by every send, so it must
            // exist before the first message.
            streamId = rtcEngine.createDataStream(true, true);
        }
    }

    void setAgoraView(AgoraView agoraView) {
        this.agoraView = agoraView;
    }

    /**
     * Turns video on. Must run before joinChannel.
     */
    public void openCamera() {
        if (rtcEngine == null) return;
        rtcEngine.enableVideo();
        // The false argument leaves the profile's width and height unswapped.
        rtcEngine.setVideoProfile(VIDEO_PROFILE_360P, false);
    }

    /**
     * Joins the channel as a broadcaster with an engine-chosen uid.
     */
    public void joinChannel(String channel) {
        if (rtcEngine == null) return;
        // The role is set before joining, so this side publishes its video from the start.
        rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        // A null token, empty info and uid 0 let the engine choose the uid, reported later in
        // onJoinChannelSuccess.
        int result = rtcEngine.joinChannel(null, channel, "", 0);
        // A non-zero return means the join was refused at once; for example, result -2 is reported
        // as ("joinChannel", "error=-2").
        if (result != 0 && agoraView != null) {
            agoraView.onEvent("joinChannel", "error=" + result);
        }
    }

    /**
     * A new view showing the local camera.
     */
    public SurfaceView setupLocalVideo() {
        // The view is created even without an engine, so callers still get a view, which simply
        // shows nothing.
        SurfaceView surfaceView = RtcEngine.CreateRendererView(context);
        if (rtcEngine != null) {
            // RENDER_MODE_HIDDEN fills the view and crops what overflows; uid 0 means the local
            // user.
            rtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        }
        return surfaceView;
    }

    /**
     * Shows the local camera as the first child of the container, filling it.
     */
    public SurfaceView setupLocalVideoToContainer(ViewGroup container) {
        SurfaceView surfaceView = setupLocalVideo();
        addToContainer(surfaceView, container);
        return surfaceView;
    }

    /**
     * A new view showing the remote user's video.
     */
    public SurfaceView setupRemoteVideo(int uid) {
        SurfaceView surfaceView = RtcEngine.CreateRendererView(context);
        if (rtcEngine != null) {
            // Binding is by uid, so the uid must be the one the engine reported, for example in
            // onFirstRemoteVideoDecoded.
            rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
        return surfaceView;
    }

    /**
     * Shows the remote user's video as the first child of the container, filling it.
     */
    public SurfaceView setupRemoteVideoToContainer(int uid, ViewGroup container) {
        SurfaceView surfaceView = setupRemoteVideo(uid);
        addToContainer(surfaceView, container);
        return surfaceView;
    }

    private void addToContainer(SurfaceView surfaceView, ViewGroup container) {
        // A null container or view makes this a no-op, so callers may pass a missing container.
        if (container == null || surfaceView == null) return;
        // Index 0 puts the video behind any views already in the container.
        container.addView(surfaceView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Sends a text message to the other side and, once sent, echoes it to
     * AgoraView.onSentStreamMessage.
     */
    public void sendStreamMessage(String message) {
        if (message == null) return;
        // Encoded once, so the bytes echoed are exactly the bytes sent.
        byte[] data = message.getBytes(UTF8);
        // The echo happens only when sendData returns 0; a missing engine or stream (-1) or an
        // engine error shows nothing.
        if (sendData(data) == 0 && agoraView != null) {
            agoraView.onSentStreamMessage(streamId, data);
        }
    }

    /**
     * Sends raw bytes on the data stream; returns the engine's result (0 on success).
     */
    int sendData(byte[] data) {
        // Package-private, so AgoraVMImpl can send its blur flags without the text echo.
        if (rtcEngine == null || streamId < 0) return -1;
        return rtcEngine.sendStreamMessage(streamId, data);
    }

    public void switchCamera() {
        if (rtcEngine == null) return;
        rtcEngine.switchCamera();
    }

    /**
     * Leaves the channel and releases the engine. The helper does nothing afterwards.
     */
    void destroy() {
        if (rtcEngine == null) return;
        // The channel is left before the static RtcEngine.destroy releases the engine.
        rtcEngine.leaveChannel();
        RtcEngine.destroy();
        // Nulling the field turns every later call, a second destroy included, into a no-op.
        rtcEngine = null;
    }
}
