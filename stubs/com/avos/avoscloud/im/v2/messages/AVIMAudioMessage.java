// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): a voice message
// ("_lctype" -3); see AVIMFileMessage for how the file travels.
package com.avos.avoscloud.im.v2.messages;

import java.io.IOException;

public class AVIMAudioMessage extends AVIMFileMessage {

    public AVIMAudioMessage() {
    }

    public AVIMAudioMessage(String localPath) throws IOException {
        super(localPath);
    }

    @Override
    public int getMessageType() {
        return AUDIO_MESSAGE_TYPE;
    }
}
