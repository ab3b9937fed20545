/*
 * Callbacks the call screen implements. AgoraVMImpl forwards engine events here, and AgoraHelper
 * adds refused joins and echoes of sent text, each only while this view is registered.
 */
package io.agora;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Receives the events of a video call run by AgoraVMImpl. The engine calls from its own thread,
 * so implementations post view changes to the main thread.
 */
public interface AgoraView {

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    /**
     * The first frame of a remote user's video arrived; time to show it (AgoraHelper.setupRemoteVideo).
     */
    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    /**
     * The reason is the engine's code, passed through unchanged.
     */
    void onUserOffline(int uid, int reason);

    /**
     * Delivered when the engine leaves the channel, with the statistics of the call.
     */
    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    /**
     * A data-stream message from the other side.
     */
    void onStreamMessage(int uid, int streamId, byte[] data);

    /**
     * A text message this side sent (AgoraHelper.sendStreamMessage), echoed for display.
     */
    void onSentStreamMessage(int streamId, byte[] data);

    /**
     * Something worth counting in the statistics, e.g. ("warning", "104") or ("error", "17").
     */
    void onEvent(String eventName, String eventLabel);
}
