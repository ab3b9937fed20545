// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): an image message
// ("_lctype" -2); see AVIMFileMessage for how the file travels.
package com.avos.avoscloud.im.v2.messages;

import java.io.IOException;

public class AVIMImageMessage extends AVIMFileMessage {

    public AVIMImageMessage() {
    }

    public AVIMImageMessage(String localPath) throws IOException {
        super(localPath);
    }

    @Override
    public int getMessageType() {
        return IMAGE_MESSAGE_TYPE;
    }
}
