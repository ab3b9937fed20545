/*
 * Exception used by IabHelper.consume to carry an IabResult whose code and message consumeAsync
 * passes on to its listener.
 */
package com.torsanix.mainLib.utils.google_pay_util;

/**
 * Thrown inside IabHelper when a billing call fails; carries the IabResult handed to the
 * listener.
 */
public class IabException extends Exception {
    private final IabResult mResult;

    public IabException(int response, String message) {
        this(new IabResult(response, message), null);
    }

    public IabException(IabResult result, Exception cause) {
        // The message comes from the result, so getMessage and getResult().getMessage() agree.
        super(result.getMessage(), cause);
        mResult = result;
    }

    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    public IabResult getResult() {
        return mResult;
    }
}
