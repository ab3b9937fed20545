/*
 * Runs a repeating background cycle as one shared timer: each tick calls NetManager's update and,
 * while pinging is switched on, its ping update. The timer runs for 60 seconds and then restarts
 * itself, so the ticks keep going until clear() drops the shared instance. beginPingServer and
 * stopPingServer only flip a flag that the next tick reads.
 */
package com.torsanix.mainLib.selfdefine.other;

import android.os.CountDownTimer;
import android.util.Log;

import com.torsanix.mainLib.network.NetManager;

public class CountDownTime extends CountDownTimer{
    public CountDownTime(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
    private static CountDownTime countDownTime;

    /**
     * 周期触发
     * @param millisUntilFinished
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Catching Throwable means a failure in either network call is only printed, and the timer
        // keeps ticking.
        try {
            NetManager.getInstance().update();
            if(onPingServer){
                NetManager.getInstance().pingServerUpdate();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        Log.i("==========","--正在发送心跳包----------");
        // Restarts whatever instance is held in the static field, not necessarily this one. After
        // clear(), the cycle that is running ends without a restart.
        if(null!=countDownTime){
            countDownTime.start();
        }
    }

    public static CountDownTime getInstance(){
        if(null==countDownTime){
            // A 60000 ms span with 100 ms steps gives about 600 ticks per cycle.
            countDownTime = new CountDownTime(60000,100);
        }
        return countDownTime;
    }

    public static void clear(){
        // Only forgets the reference; it does not cancel a timer that is already running.
        countDownTime = null;
    }

    private boolean onPingServer = false;

    public void beginPingServer(){
        onPingServer = true;
    }

    public void stopPingServer(){
        onPingServer = false;
    }
}
