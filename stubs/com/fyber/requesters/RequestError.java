// Stand-in for the Fyber SDK (com.fyber, not served on Maven Central): why an ad request failed.
package com.fyber.requesters;

public class RequestError {

    private final String description;

    public RequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
