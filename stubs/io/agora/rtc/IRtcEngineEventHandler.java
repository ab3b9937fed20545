// Stand-in for the Agora RTC SDK 2.x (io.agora.rtc, not served on Maven Central; the real engine
// is native code): engine callbacks. The stand-in engine calls them on the main thread (the real
// one uses its own thread).
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /** Call statistics handed to onLeaveChannel. */
    public static class RtcStats {
        /** Seconds spent in the channel. */
        public int totalDuration;
        /** Users in the channel when it was left, this one included. */
        public int users;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onStreamMessage(int uid, int streamId, byte[] data) {
    }

    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }
}
