/*
 * Controls a call screen can invoke; AgoraVMImpl passes them to its AgoraHelper.
 */
package io.agora;

/**
 * Call controls a video screen's view model offers.
 */
public interface AgoraViewModel {

    void switchCamera();

    /**
     * Asks the other side to blur (true) or unblur (false) this side's video.
     */
    void blur(boolean b);
}
