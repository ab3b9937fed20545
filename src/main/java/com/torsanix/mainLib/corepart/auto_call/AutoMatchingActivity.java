/*
 * Shows a matching screen that runs a countdown of random length, counting seconds up on a label,
 * then shows a success text, opens AutoVideoTalkActivity and closes itself. initial picks a 5 to 9
 * second length and builds the timer, and otherOperate starts it. onStop cancels the timer and
 * resets the labels, and the next onResume runs a new, shorter 1 to 2 second countdown. Back
 * presses are ignored.
 */
package com.torsanix.mainLib.corepart.auto_call;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.databinding.AutoMatchingActivityLayoutBinding;

import java.util.Random;

/**
 * 自动和通话页面
 * 这个页面一打开就开始倒计时，等待通话接通
 */
public class AutoMatchingActivity extends BaseActivity {

    private AutoMatchingActivityLayoutBinding layout_2;

    private long autoMsenconds;
    private AutoTimeCountdown autoTimeCountdown;

    /**
     * isRestart = true 说明页面已停止，回到前台时需要重新开始倒计时。
     */
    private boolean isRestart;

    @Override
    protected int setLayoutID() {
        return R.layout.auto_matching_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout_2 = (AutoMatchingActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        //全屏处理
        fullScreen();
        isRestart = false;
        // nextInt(5) gives 0 to 4, so the length is 5000 to 9000 ms in whole seconds; for example
        // 3 gives (5 + 3) * 1000 = 8000 ms.
        autoMsenconds = (5 + new Random().nextInt(5)) * 1000;
        // The 250 ms tick gives four ticks per second, which the tickCount % 4 test in onTick
        // depends on.
        autoTimeCountdown = new AutoTimeCountdown(autoMsenconds, 250);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        autoTimeCountdown.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (autoTimeCountdown != null) {
            autoTimeCountdown.cancel();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here means a stopped screen never reaches onFinish and never opens the call
        // page in the background; isRestart tells onResume to start a new timer.
        isRestart = true;
        autoTimeCountdown.cancel();
        layout_2.matchTv.setText(R.string.math);
        layout_2.countTimeTv.setText("00:00");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRestart) {
            // nextInt(2) is 0 or 1, so a resumed page waits only 1000 or 2000 ms before reporting
            // a match.
            autoMsenconds = (1 + new Random().nextInt(2)) * 1000;
            autoTimeCountdown = new AutoTimeCountdown(autoMsenconds, 250);
            autoTimeCountdown.start();
        }
        // Cleared on every resume, including the first, so only a resume that follows onStop
        // restarts the timer.
        isRestart = false;
    }


    @Override
    public void onBackPressed() {
    }

    //倒计时类
    private class AutoTimeCountdown extends CountDownTimer {

        private int tickCount = 0;

        public AutoTimeCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Every fourth tick is one elapsed second, so the label reads 00:01, 00:02 and so on;
            // even the longest 9000 ms run keeps tickCount / 4 to a single digit.
            tickCount++;
            if (tickCount % 4 == 0)
                layout_2.countTimeTv.setText("00:0" + tickCount / 4);

            Random random = new Random();

            layout_2.autoMatchingIv.loadLocalImage(0, R.drawable.ic_default_header);
        }

        @Override
        public void onFinish() {
            layout_2.matchTv.setText(R.string.match_success);
            // The call screen is started and this one finished, so pressing back there does not
            // return to matching.
            startActivity(new Intent(AutoMatchingActivity.this, AutoVideoTalkActivity.class));
            finish();
        }


    }
}
