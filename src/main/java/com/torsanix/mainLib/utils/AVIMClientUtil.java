/*
 * Keeps one shared instant-messaging client for the current user in static fields and opens its
 * connection. initial always replaces the client when given a non-empty id. getInstance creates
 * and opens a client only when none exists yet, and for an empty id it returns the current one,
 * which may be null. Both pass a callback that, when an open fails, calls initial again with the
 * stored id, which starts another open attempt.
 */
package com.torsanix.mainLib.utils;

import android.text.TextUtils;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

public class AVIMClientUtil {
    public static String userDisplayId;
    public static AVIMClient avimClient;

    public static void initial(String selfDisplayId) {
        if (!TextUtils.isEmpty(selfDisplayId)) {
            userDisplayId = selfDisplayId;
            avimClient = AVIMClient.getInstance(selfDisplayId);
            avimClient.open(new TalkClientCallBack());
        }
        LogUtil.log(true, "用户的dis play id : " + selfDisplayId);
    }

    public static AVIMClient getInstance(String selfDisplayId) {
        if (TextUtils.isEmpty(selfDisplayId)) return avimClient;
        if (avimClient == null) {
            userDisplayId = selfDisplayId;
            avimClient = AVIMClient.getInstance(userDisplayId);
            avimClient.open(new TalkClientCallBack());
        }
        return avimClient;
    }

    private static class TalkClientCallBack extends AVIMClientCallback {

        @Override
        public void done(AVIMClient avimClient, AVIMException e) {
            if (e == null) {
                LogUtil.log(true, "connect instant msg server success");
            } else {
                // 连接失败时重新连接
                initial(userDisplayId);
                LogUtil.log(false, "connect instant msg server failed  " + e.toString());
            }
        }
    }
}
