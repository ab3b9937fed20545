/*
 * Connects one call screen to the engine. The constructor builds the AgoraHelper with an inner
 * EventHandler, so every engine callback lands there. The handler forwards each callback to the
 * current agoraView only when one is set. setAgoraView must be called to tell both this class and
 * the helper about the view. onDestroy clears both before destroying the helper. The controls pass
 * straight through to the helper.
 */
package io.agora;

import android.app.Activity;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Owns the Agora engine of one video screen and forwards its events to the AgoraView. Blur
 * requests are sent to the other side as "1" (blur) and "0" (unblur) on the data stream.
 */
public class AgoraVMImpl implements AgoraViewModel {

    /**
     * The flags travel through sendData as one-character messages, so, unlike text messages, they
     * are never echoed to onSentStreamMessage.
     */
    private static final String BLUR = "1";
    private static final String CANCEL_BLUR = "0";

    private final AgoraHelper helper;
    /**
     * Read by the engine's callbacks; null before setAgoraView and after onDestroy.
     */
    private AgoraView agoraView;

    public AgoraVMImpl(Activity activity, String appId) {
        helper = new AgoraHelper(activity, appId, new EventHandler());
    }

    public void setAgoraView(AgoraView agoraView) {
        this.agoraView = agoraView;
        helper.setAgoraView(agoraView);
    }

    public AgoraHelper getHelper() {
        return helper;
    }

    @Override
    public void switchCamera() {
        helper.switchCamera();
    }

    @Override
    public void blur(boolean b) {
        // The engine's result is not passed on, so callers cannot tell whether the flag was sent.
        helper.sendData((b ? BLUR : CANCEL_BLUR).getBytes());
    }

    /**
     * Leaves the call and releases the engine; no more events reach the view.
     */
    public void onDestroy() {
        // The view is cleared before the engine is destroyed, so callbacks raised while leaving
        // find no view.
        agoraView = null;
        helper.setAgoraView(null);
        helper.destroy();
    }

    private class EventHandler extends IRtcEngineEventHandler {

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // Copied into a local so the null check and the call use the same view, even if
            // onDestroy clears the field in between.
            AgoraView view = agoraView;
            if (view != null) view.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            AgoraView view = agoraView;
            if (view != null) view.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            AgoraView view = agoraView;
            if (view != null) view.onUserOffline(uid, reason);
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            AgoraView view = agoraView;
            if (view != null) view.onLeaveChannel(stats);
        }

        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            AgoraView view = agoraView;
            if (view != null) view.onStreamMessage(uid, streamId, data);
        }

        @Override
        public void onWarning(int warn) {
            AgoraView view = agoraView;
            // Warnings and errors share onEvent, told apart by the event name, with the numeric
            // code as text.
            if (view != null) view.onEvent("warning", String.valueOf(warn));
        }

        @Override
        public void onError(int err) {
            AgoraView view = agoraView;
            if (view != null) view.onEvent("error", String.valueOf(err));
        }
    }
}
