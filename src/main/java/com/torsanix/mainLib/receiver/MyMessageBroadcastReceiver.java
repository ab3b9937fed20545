/*
 * Handles a notification-click broadcast: it cancels pending handler messages for the clicked id,
 * then opens the home screen for the 888888 id. Otherwise it opens the message transition screen
 * when the app is running and isTopActivity() is false, or the splash screen when the app is not
 * running.
 */
package com.torsanix.mainLib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.corepart.instantmsg.view.MsgTransitionActivity;
import com.torsanix.mainLib.corepart.startup.SplashActivity;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.NotificationUtil;

public class MyMessageBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        //聊天消息
        String otherDisPlayID = intent.getStringExtra("otherDisPlayID");
        LogUtil.log(true, "+++++++++++++++++++收到广播" + otherDisPlayID + MyUtils.isRunning());
        int extra = -1;
        try {
            // The last six characters become the number, e.g. "12345678" gives 345678; a null
            // string, one shorter than six characters or non-digits throw and are caught, leaving
            // extra at -1.
            extra = Integer.parseInt(otherDisPlayID.substring(otherDisPlayID.length() - 6, otherDisPlayID.length()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removes queued messages whose what equals this id from NotificationUtil.handler, and
        // only when an id was parsed.
        if (extra != -1) {
            NotificationUtil.handler.removeMessages(extra);
        }

        // This branch returns early, so it never reaches the running checks below.
        if (extra == 888888) {
            LogUtil.log("点击闹钟", "!!!!!!!!!!!!!!!");
            EventStatistics.onEvent("click_push_10");
            Intent i = new Intent(context, HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            return;
        }

        if (MyUtils.isRunning()){
            // When isTopActivity() is true, nothing is opened and no event is logged.
            if(MyUtils.isTopActivity()){
                return;
            }
            EventStatistics.onEvent("click_push_intoapp");
            Intent i = new Intent(context, MsgTransitionActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Forwards the full string under the key "otherDisplayid", not the six-digit number.
            i.putExtra("otherDisplayid", otherDisPlayID);
            context.startActivity(i);
        }else {
            EventStatistics.onEvent("click_push_intoapp");
            // This path adds no display-id extra to the splash intent.
            Intent i = new Intent(context, SplashActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }
}
