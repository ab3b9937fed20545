// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): the error handed to IM
// callbacks.
package com.avos.avoscloud.im.v2;

public class AVIMException extends Exception {

    private final int code;

    public AVIMException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
