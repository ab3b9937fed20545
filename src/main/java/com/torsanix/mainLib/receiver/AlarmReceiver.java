/*
 * Turns a matching alarm broadcast into a local notification whose text is picked at random from a
 * JSON push config. It parses MyUtils.GetPushBean() with Gson, picks the ar text list when
 * InitialApplication.getWhichCoutry() is "ar" and the en list otherwise, and hands one entry's
 * title and content to NotificationUtil.
 */
package com.torsanix.mainLib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.PushBean;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.NotificationUtil;

import java.util.List;

public class AlarmReceiver extends BroadcastReceiver {

    public static final String BC_ACTION = "com.qiuqiu.action.BC_ACTION";
    private String TAG = "AlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.log(TAG, "get Receiver msg1 :" + intent.getAction());
        // Any other action returns with no work; a null action would throw here, since equals is
        // called on it.
        if (!intent.getAction().equals(BC_ACTION)) {
            return;
        }
        String msg = intent.getStringExtra("msg");
        LogUtil.log(TAG, "get Receiver msg :" + msg);
        LogUtil.log(TAG, "get Receiver msg :" + InitialApplication.activityCount);
        int activityCount = InitialApplication.activityCount;
        // The config is parsed again on every alarm and must contain a localNotification section
        // with the chosen list, or the calls below throw.
        PushBean bean = new Gson().fromJson(MyUtils.GetPushBean(), PushBean.class);
        if (InitialApplication.getWhichCoutry().equals("ar")) {
            List<PushBean.LocalNotificationBean.ArTextsBean> localNotifications = bean.getLocalNotification().getArTexts();
            // Math.random() lies in [0,1), so with 3 texts the product lies in [0,3) and the cast
            // gives 0, 1 or 2; an empty list gives 0 and get(0) throws.
            int pos = (int) (Math.random() * (localNotifications.size()));
            // Only the ar branch replaces an empty or null title with the app name; the en branch
            // passes its title on unchanged.
            if (TextUtils.isEmpty(localNotifications.get(pos).getTitle()) ){
                localNotifications.get(pos).setTitle(context.getString(R.string.app_name));
            }
            // Every alarm notification is shown with the same fixed id string.
            NotificationUtil.showNotificationMy(context
                    , localNotifications.get(pos).getTitle()
                    , localNotifications.get(pos).getContent()
                    , "888888888");
        } else {
            List<PushBean.LocalNotificationBean.EnTextsBean> localNotifications = bean.getLocalNotification().getEnTexts();
            int pos = (int) (Math.random() * (localNotifications.size()));
            NotificationUtil.showNotificationMy(context
                    , localNotifications.get(pos).getTitle()
                    , localNotifications.get(pos).getContent()
                    , "888888888");
        }
    }
}
