/*
 * A network event that pairs the version status code, which is handed to BaseNetEvent, with the
 * download url the server sent.
 */
package com.torsanix.mainLib.network.event;

/**
 * Version check verdict sent by the server on connect. The code is the version status: 1 current
 * version, 2 server under maintenance, 3 update outside the app from url.
 */
public class UpdateCheckEvent extends BaseNetEvent {

    /**
     * Set once in the constructor and read only through getUrl; it matters for status 3.
     */
    private String url;

    public UpdateCheckEvent(short retCode, String url) {
        super(retCode);
        this.url = url;
    }

    /**
     * Download address of the new version; may be empty when no update is needed.
     */
    public String getUrl() {
        return url;
    }
}
