package videome.zzm.com.floatingheartanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Floating hearts: each heart appears at the bottom centre, drifts up along a random curve while it
 * grows and fades, and is removed at the top. startAotuShowHeart releases one heart per interval
 * until stopAotuShowHeart.
 */
public class HeartLayout extends RelativeLayout {

    private static final int[] COLORS = {
            0xFFFF5A78, 0xFFFF8A3D, 0xFFFFC93D, 0xFF5AD17A, 0xFF4DA6FF, 0xFFB36BFF
    };
    private static final long FLOAT_DURATION = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final List<ValueAnimator> animators = new ArrayList<>();
    private int interval;
    private boolean autoShowing;

    private final Runnable showHeart = new Runnable() {
        @Override
        public void run() {
            if (!autoShowing) {
                return;
            }
            addHeart();
            handler.postDelayed(this, interval);
        }
    };

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Releases a heart every intervalMillis ms. Calling it again restarts with the new interval.
     */
    public void startAotuShowHeart(int intervalMillis) {
        handler.removeCallbacks(showHeart);
        interval = Math.max(intervalMillis, 16);
        autoShowing = true;
        handler.post(showHeart);
    }

    /**
     * Stops releasing hearts and removes the ones in flight.
     */
    public void stopAotuShowHeart() {
        autoShowing = false;
        handler.removeCallbacks(showHeart);
        for (ValueAnimator animator : new ArrayList<>(animators)) {
            animator.cancel();
        }
        animators.clear();
        removeAllViews();
    }

    /**
     * Stops the timer and the animations; the views are left alone while the window detaches.
     */
    @Override
    protected void onDetachedFromWindow() {
        autoShowing = false;
        handler.removeCallbacks(showHeart);
        for (ValueAnimator animator : new ArrayList<>(animators)) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        animators.clear();
        super.onDetachedFromWindow();
    }

    private void addHeart() {
        final int width = getWidth();
        final int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        final int size = (int) (28 * getResources().getDisplayMetrics().density);
        final HeartView heart = new HeartView(getContext(), COLORS[random.nextInt(COLORS.length)]);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);

        // A cubic curve from the bottom centre to a random point at the top.
        final float startX = 0;
        final float control1X = (random.nextFloat() - 0.5f) * width;
        final float control2X = (random.nextFloat() - 0.5f) * width;
        final float endX = (random.nextFloat() - 0.5f) * (width - size);
        final float endY = -(height - size);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(FLOAT_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            float x = u * u * u * startX + 3 * u * u * t * control1X + 3 * u * t * t * control2X + t * t * t * endX;
            heart.setTranslationX(x);
            heart.setTranslationY(endY * t);
            float scale = t < 0.15f ? 0.4f + 0.6f * (t / 0.15f) : 1f;
            heart.setScaleX(scale);
            heart.setScaleY(scale);
            heart.setAlpha(1f - t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animators.remove(animation);
                removeView(heart);
            }
        });
        animators.add(animator);
        animator.start();
    }

    /**
     * A filled heart drawn with two cubic curves.
     */
    private static class HeartView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartView(Context context, int color) {
            super(context);
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.rewind();
            path.moveTo(w / 2f, h * 0.9f);
            path.cubicTo(-w * 0.1f, h * 0.5f, w * 0.15f, -h * 0.1f, w / 2f, h * 0.25f);
            path.cubicTo(w * 0.85f, -h * 0.1f, w * 1.1f, h * 0.5f, w / 2f, h * 0.9f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
