/*
 * Schedules a one-off alarm for today from a push time fetched from the server. init first builds
 * the PendingIntent and gets the AlarmManager, then requests the push content. On success the
 * response is parsed, its time is split into hour and minute, the raw body is saved, and an exact
 * wakeup alarm is set only if that time is still ahead today. The alarm fires a broadcast to
 * AlarmReceiver with a fixed action and message.
 */
package com.torsanix.mainLib.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.torsanix.mainLib.bean.PushBean;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.receiver.AlarmReceiver;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AlarmUtils {
    AlarmManager alarmManager;
    PendingIntent pendingIntent;
    private Context context;
    private String time;
    /**
     * Set only from the server response and stay 0 until it arrives.
     */
    private int hour;
    private int min;

    public AlarmUtils(Context context){
        this.context = context;
    }

    public void init(){
        // The order matters: the HTTP callback calls setAlarm, which uses alarmManager and
        // pendingIntent, so both must exist first.
        SetAlarm();
        getPushContent();
    }

    public void SetAlarm(){
        // 通过PendingIntent 暂缓Intent，消息广播。与Intent不同
        pendingIntent = PendingIntent.getBroadcast(context,0,getMsgIntent(context),0);
        // 获取系统定时器
        alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    }

    public Intent getMsgIntent(Context context){
        Intent intent = new Intent(context, AlarmReceiver.class);
        // 设置action类型
        intent.setAction("com.qiuqiu.action.BC_ACTION");
        // 消息传送数据
        intent.putExtra("msg","闹钟开启");
        return intent;
    }

    /**
     * Compares the current HH:mm with the fetched time. At 09:30 with a push time of 10:15, 9 <
     * 10, so the alarm is set. At 10:15 it is not set, because equal minutes fail the strict
     * check.
     */
    private void setAlarm(){
        Date now = new Date();
        Log.i("Time00",now.toLocaleString());
        SimpleDateFormat hhmmFormat = new SimpleDateFormat("HH:mm");
        String hhmm =  hhmmFormat.format(now);
        // Fixed positions work because HH:mm always gives two-digit fields, so "07:05" yields 7
        // and 5.
        int curHour = Integer.parseInt(hhmm.substring(0,2));
        int curMin = Integer.parseInt(hhmm.substring(3,5));

        Log.i("Time11",hhmm);
        // 当前时间早于推送时间才设置闹钟
        if(curHour < hour || curHour == hour&&curMin<min ){
            Log.i("Time11","setAlarm()");
            // Before API 19, set is already exact. From API 19 on, set may be batched, so setExact
            // is needed to fire on time.
            if (Build.VERSION.SDK_INT < 19) {
                alarmManager.set(AlarmManager.RTC_WAKEUP,getTimeDiff(), pendingIntent);
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,getTimeDiff(), pendingIntent);
            }
        }
    }

    /**
     * Returns the absolute time of today's push time (hour:min:00, as sent by the server) in ms as
     * the RTC_WAKEUP trigger. Milliseconds keep their current value.
     */
    public long getTimeDiff(){

        Calendar calendar = Calendar.getInstance();
        // 推送时间的时和分
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND,0);
        long timeBegin = calendar.getTimeInMillis();
        return timeBegin;
    }
    private void getPushContent() {
        OkGo.<String>get(NetManager.GETPUSHCONTENT).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.log("getPushContent","11111"+response.body());
                PushBean pushBean =   new Gson().fromJson(response.body(), PushBean.class);
                time = pushBean.getLocalNotification().getTime();
                // The time string must start with two-digit hour and minute at these positions. A
                // shorter or non-numeric value throws inside the callback, and then no alarm is
                // set.
                hour= Integer.parseInt(time.substring(0,2));
                min = Integer.parseInt(time.substring(3,5));
                LogUtil.log("getPushContent",time+";;"+hour+";;"+min);
                // Saves the raw JSON body, not the parsed bean.
                MyUtils.savePushBean(response.body());
                setAlarm();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtil.log("qiuqiuserver", "2222"+response);
            }
        });
    }

}
