/*
 * Slides one view in and out along its Y translation, between 0 (shown) and moveToPosition
 * (hidden), keeping all state in static fields shared by every caller. initial must run first to
 * set the target view, since every other method reads it. messageRemind slides the view down and
 * starts a countdown, and the countdown's finish slides it back up. The animator listeners decide
 * what follows an upward slide: hide the view, slide down again, or notify the registered
 * MoveUpEndListener. destroyAnything clears the state, after which initial is needed again.
 */
package com.torsanix.mainLib.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 顶部信息提醒
 */

public class MessageRemindUtil
{

    public static ObjectAnimator animator;
    private static View target;
    /**
     * 1 while the last animation started was an upward slide, 0 for a downward one; messageRemind
     * reads it to tell whether a running animation is hiding the view.
     */
    private static int direction = 1;


    /**
     * Counts down the display time; each one-second tick only logs, and the finish starts the
     * normal upward slide, which hides the view at its end.
     */
    private static class MyCountDownTimer extends CountDownTimer
    {
        public MyCountDownTimer(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            Log.i("readme", "onTick : " + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish()
        {
            moveUp(moveUpDuration,null);
        }
    }

    /**
     * Animates from the view's current Y to moveToPosition; with no listener given,
     * NormalMoveUpListener is attached, so the view ends up GONE.
     */
    private static void moveUp(int duration, AnimatorListenerAdapter animatorListener)
    {
        direction = 1;
        float top = target.getY();
        animator = ObjectAnimator.ofFloat(target, "TranslationY", top, moveToPosition);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());

        if (animatorListener != null)
        {
            animator.addListener(animatorListener);
        } else
        {
            animator.addListener(new NormalMoveUpListener());
        }
        animator.start();

    }

    private static void moveDown(int duration)
    {
        direction = 0;
        float top = target.getY();
        // Made visible before animating so the slide-in can be seen; it ends at translation 0, the
        // shown position.
        target.setVisibility(View.VISIBLE);
        animator = ObjectAnimator.ofFloat(target, "TranslationY", top, 0);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * Default hidden translation in pixels; the two durations and disappearTime are in
     * milliseconds.
     */
    public static float moveToPosition = -200.0F;
    public static int moveUpDuration = 200;
    public static int moveDownDuration = 200;
    public static int disappearTime = 4000;

    /**
     * @param moveTo              移动到的位置
     * @param moveDuration        移动上去的时长
     * @param moveDownDuration    下来的时长
     * @param disappcareCountTime 间隔时间 毫秒
     */
    public static void initial(View target, float moveTo, int moveDuration, int moveDownDuration, int disappcareCountTime)
    {
        MessageRemindUtil.target = target;
        moveToPosition = moveTo;
        disappearTime = disappcareCountTime;
        animator = ObjectAnimator.ofFloat(target, "TranslationY", target.getY(), moveToPosition);
        animator.start();
    }

    public static CountDownTimer countDownTimer;

    public static void messageRemind()
    {
        // Each call restarts the countdown, so the view hides disappearTime after the last call:
        // with 4000, calls at 0 ms and 3000 ms hide it at about 7000 ms.
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
        }

        countDownTimer = new MyCountDownTimer(disappearTime, 1000);
        countDownTimer.start();

        // An upward slide in progress is cut short: the view is hidden and sent up at once (zero
        // duration), and UnNormalMoveUpListener then slides it down again. Otherwise the view only
        // slides down when not already visible; if it is shown, just the timer restarts.
        if (animator.isRunning() && direction != 0)
        {
            animator.cancel();
            target.setVisibility(View.GONE);
            moveUp(0,new UnNormalMoveUpListener());
        } else
        {
            if (target.getVisibility() != View.VISIBLE)
            {
                moveDown(moveDownDuration);
            }
        }
    }

    public static void cancelMessageRemind(){
        // Stops any pending hide, then snaps the view up with zero duration, whether an animation
        // was running or the view was simply visible.
        countDownTimer.cancel();
        if (animator.isRunning()){
            animator.cancel();
            target.setVisibility(View.GONE);
            moveUp(0,null);
        }else{
            if (target.getVisibility() == View.VISIBLE){
                target.setVisibility(View.GONE);
                moveUp(0,null);
            }
        }
    }

    /**
     * Ends the instant upward snap made by messageRemind: makes sure the view is hidden, then
     * slides it back down.
     */
    private static class UnNormalMoveUpListener extends AnimatorListenerAdapter
    {
        @Override
        public void onAnimationEnd(Animator animation)
        {
            super.onAnimationEnd(animation);
            if (target.getVisibility() == View.VISIBLE)
            {
                target.setVisibility(View.GONE);
            }
            moveDown(moveDownDuration);
        }
    }

    private static class NormalMoveUpListener extends AnimatorListenerAdapter
    {
        @Override
        public void onAnimationEnd(Animator animation)
        {
            super.onAnimationEnd(animation);
            if (target.getVisibility() == View.VISIBLE)
            {
                target.setVisibility(View.GONE);
            }
        }
    }

    private static class MoveFloatMessageVeiwMoveUpListener extends AnimatorListenerAdapter
    {
        @Override
        public void onAnimationEnd(Animator animation)
        {
            super.onAnimationEnd(animation);
            if (target.getVisibility() == View.VISIBLE)
            {
                target.setVisibility(View.GONE);
            }
            if (moveUpEndListener != null){
                moveUpEndListener.floatMessageViewContentViewResume();
            }
        }
    }

    //用户点击了消息或者主动拖动消息导致消息条上移的时候调用
    public static void moveOrClickFloatMessageViewToMoveUp(){
        // Stopping the timer keeps its finish from starting a second upward slide after this fixed
        // 200 ms one.
        countDownTimer.cancel();
        moveUp(200,new MoveFloatMessageVeiwMoveUpListener());
    }


    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    private static MoveUpEndListener moveUpEndListener;
    public static void setMoveUpEndListener(MoveUpEndListener moveUpEndListener1){
        moveUpEndListener = moveUpEndListener1;
    }

    public interface MoveUpEndListener{
        void floatMessageViewContentViewResume();
    }

    public static void destroyAnything()
    {
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        target = null;
        animator = null;
    }
}
