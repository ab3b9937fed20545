// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): conversation events. Only
// onUnreadMessagesCountUpdated is raised by the relay (when a client opens with unread
// messages waiting); membership changes do not happen here.
package com.avos.avoscloud.im.v2;

import java.util.List;

public abstract class AVIMConversationEventHandler {

    public void onUnreadMessagesCountUpdated(AVIMClient client, AVIMConversation conversation) {
    }

    public abstract void onMemberLeft(AVIMClient client, AVIMConversation conversation, List<String> members, String kickedBy);

    public abstract void onMemberJoined(AVIMClient client, AVIMConversation conversation, List<String> members, String invitedBy);

    public abstract void onKicked(AVIMClient client, AVIMConversation conversation, String kickedBy);

    public abstract void onInvited(AVIMClient client, AVIMConversation conversation, String operator);
}
