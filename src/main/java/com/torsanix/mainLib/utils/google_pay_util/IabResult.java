/*
 * Wraps a billing response code with a readable message. Success means exactly
 * BILLING_RESPONSE_RESULT_OK, so every other code counts as failure, including IabHelper's
 * negative ones.
 */
package com.torsanix.mainLib.utils.google_pay_util;

/**
 * Outcome of an in-app billing operation: the response code (a Play billing code, or one of
 * IabHelper's own negative codes) and a message for the log.
 */
public class IabResult {
    private final int mResponse;
    private final String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        // A null or whitespace-only message falls back to the bare code description. Otherwise the
        // caller's text comes first and the description follows in parentheses.
        if (message == null || message.trim().length() == 0) {
            mMessage = IabHelper.getResponseDesc(response);
        } else {
            mMessage = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        }
    }

    public int getResponse() {
        return mResponse;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean isSuccess() {
        return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + getMessage();
    }
}
