/*
 * Draws everything on a Canvas with no child views: a translucent rounded square centred in the
 * view, plus an icon and a caption sized from the square's side. A ValueAnimator loops phase from
 * 0 to 1 every 900 ms, and each update redraws so the level bars pulse. The animator is created by
 * showRecording and keeps running in cancel mode. It stops on release or when the view leaves the
 * window.
 */
package com.torsanix.mainLib.weidget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.torsanix.mainLib.R;

/**
 * The panel shown in the middle of the chat while a voice message is recorded: a microphone with
 * moving level bars and "Release to send", or, once the finger slid up, a cross and "Release to
 * cancel". The owner shows and hides it; release() stops its animation.
 */
public class VoiceSendingView extends View implements ValueAnimator.AnimatorUpdateListener {

    private final Paint panelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Null while idle. startAnimation creates it only once, so repeated showRecording calls do not
     * stack animators.
     */
    private ValueAnimator animator;
    private boolean cancelMode;
    private float phase;

    public VoiceSendingView(Context context) {
        this(context, null);
    }

    public VoiceSendingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceSendingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconPaint.setColor(0xFFFFFFFF);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
    }

    /**
     * Recording: microphone and moving level bars.
     */
    public void showRecording() {
        cancelMode = false;
        startAnimation();
        invalidate();
    }

    /**
     * The finger slid up: releasing now cancels the message.
     */
    public void showCancel() {
        cancelMode = true;
        // The animator keeps running here; only the icon, colour and caption change. showRecording
        // switches back.
        invalidate();
    }

    /**
     * Recording is over; stops the animation.
     */
    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // The next time the panel is drawn, it starts in recording mode.
        cancelMode = false;
    }

    private void startAnimation() {
        if (animator != null) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        phase = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, an infinite animator would keep invalidating a view that is off screen and
        // would hold it through its update listener.
        release();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is a 150 dp square. resolveSize honours an exact size, or a smaller
        // limit from the parent.
        int size = (int) dp(150);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The panel is the largest centred square. In a 300 x 200 view, side is 200, left is 50
        // and top is 0.
        float side = Math.min(w, h);
        float left = (w - side) / 2;
        float top = (h - side) / 2;
        rect.set(left, top, left + side, top + side);
        panelPaint.setColor(cancelMode ? 0xCCB33A3A : 0x99000000);
        canvas.drawRoundRect(rect, dp(10), dp(10), panelPaint);

        float cx = w / 2;
        float cy = top + side * 0.42f;
        // Every icon size is a multiple of unit, a twelfth of the side. A 150 dp panel at density
        // 2 gives a side of 300 px and a unit of 25 px.
        float unit = side / 12f;
        if (cancelMode) {
            // A cross.
            iconPaint.setStyle(Paint.Style.STROKE);
            iconPaint.setStrokeWidth(unit * 0.6f);
            canvas.drawLine(cx - unit * 2, cy - unit * 2, cx + unit * 2, cy + unit * 2, iconPaint);
            canvas.drawLine(cx + unit * 2, cy - unit * 2, cx - unit * 2, cy + unit * 2, iconPaint);
        } else {
            float micX = cx - unit;
            // Microphone: capsule, holder arc and stand.
            iconPaint.setStyle(Paint.Style.FILL);
            rect.set(micX - unit, cy - unit * 3, micX + unit, cy + unit);
            canvas.drawRoundRect(rect, unit, unit, iconPaint);
            iconPaint.setStyle(Paint.Style.STROKE);
            iconPaint.setStrokeWidth(unit * 0.35f);
            rect.set(micX - unit * 1.8f, cy - unit * 1.5f, micX + unit * 1.8f, cy + unit * 1.9f);
            canvas.drawArc(rect, 0, 180, false, iconPaint);
            canvas.drawLine(micX, cy + unit * 1.9f, micX, cy + unit * 2.8f, iconPaint);
            // Level bars, rising one after another.
            iconPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < 4; i++) {
                // level stays between 0.35 and 1.0. Each bar is offset by 0.18 of a cycle, so the
                // bars peak in turn; at phase 0, bar 0 is 0.35 and bar 1 about 0.70. |sin| repeats
                // every pi, so the jump from phase 1 back to 0 shows no step.
                float level = (float) (0.35 + 0.65 * Math.abs(Math.sin(Math.PI * (phase + i * 0.18f))));
                // At full level bar i is (1 + i) * 0.9 units tall, so the bars grow from left to
                // right. All of them share the bottom edge at cy + unit.
                float barHeight = unit * (1 + i) * 0.9f * level;
                float barLeft = cx + unit * (1.2f + i * 0.9f);
                rect.set(barLeft, cy + unit - barHeight, barLeft + unit * 0.5f, cy + unit);
                canvas.drawRect(rect, iconPaint);
            }
        }
        String text = getResources().getString(cancelMode ? R.string.chat_release_cancel : R.string.chat_release_send);
        // The caption's baseline sits at 85 % of the panel's height, centred on cx by the CENTER
        // alignment set in the constructor.
        canvas.drawText(text, cx, top + side * 0.85f, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
