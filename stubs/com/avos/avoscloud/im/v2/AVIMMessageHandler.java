// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): receives the messages that
// reach an open client, on the main thread (register it with AVIMMessageManager).
package com.avos.avoscloud.im.v2;

public class AVIMMessageHandler {

    public void onMessage(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
    }
}
