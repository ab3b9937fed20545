// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): holds the process-wide
// message and conversation-event handlers.
package com.avos.avoscloud.im.v2;

public class AVIMMessageManager {

    private static volatile AVIMMessageHandler defaultMessageHandler;
    private static volatile AVIMConversationEventHandler conversationEventHandler;

    public static void registerDefaultMessageHandler(AVIMMessageHandler handler) {
        defaultMessageHandler = handler;
    }

    public static void setConversationEventHandler(AVIMConversationEventHandler handler) {
        conversationEventHandler = handler;
    }

    static AVIMMessageHandler getDefaultMessageHandler() {
        return defaultMessageHandler;
    }

    static AVIMConversationEventHandler getConversationEventHandler() {
        return conversationEventHandler;
    }
}
