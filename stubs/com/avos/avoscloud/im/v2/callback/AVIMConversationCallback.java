// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): result of a conversation
// operation such as sendMessage, delivered on the main thread.
package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMException;

public abstract class AVIMConversationCallback {
    public abstract void done(AVIMException e);
}
