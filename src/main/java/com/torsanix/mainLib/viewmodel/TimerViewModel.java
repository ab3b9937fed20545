/*
 * One-shot timer view model. startTimer posts a delayed message to a Handler bound to the
 * constructing thread's Looper, and handleMessage routes it to the overridable onTimer hook.
 * onDestroy cancels any pending message.
 */
package com.torsanix.mainLib.viewmodel;

import android.os.Handler;
import android.os.Message;

import com.torsanix.mainLib.ui.IModelView;

public class TimerViewModel extends BaseViewModel implements Handler.Callback {

    private static final int MSG_TIME = 0x55;

    private final Handler handler = new Handler(this);

    public TimerViewModel(IModelView view) {
        super(view);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void startTimer(long time) {
        // Removing the pending message first makes a second call restart the countdown instead of
        // queuing another firing.
        handler.removeMessages(MSG_TIME);
        handler.sendEmptyMessageDelayed(MSG_TIME, time);
    }

    public void startTimer() {
        // The default delay is 15000 ms.
        startTimer(15000);
    }

    public void stopTimer() {
        handler.removeMessages(MSG_TIME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what == MSG_TIME)
            onTimer();
        return true;
    }

    protected void onTimer() {

    }
}
