// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): a text message
// ("_lctype" -1) with optional attributes.
package com.avos.avoscloud.im.v2.messages;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;

public class AVIMTextMessage extends AVIMTypedMessage {

    public AVIMTextMessage() {
    }

    @Override
    public int getMessageType() {
        return TEXT_MESSAGE_TYPE;
    }
}
