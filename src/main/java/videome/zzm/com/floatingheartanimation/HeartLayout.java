/*
 * Animates the hearts by hand instead of with animators. addHeart creates a HeartView, pins it to
 * the bottom centre and records a Heart with its start time and curve. The moveHearts runnable
 * then derives each heart's progress from the uptime clock, places it with moveTo and removes
 * hearts that have reached the end. Both runnables share one main-looper Handler: showHeart
 * re-posts itself every interval while autoShowing is set, and moveHearts re-posts itself every
 * frame while hearts remain. The moving flag keeps at most one frame loop pending.
 */
package videome.zzm.com.floatingheartanimation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Floating hearts: each heart appears at the bottom centre, drifts up along a random curve while it
 * grows and fades, and is removed at the top. startAotuShowHeart releases one heart per interval
 * until stopAotuShowHeart.
 * <p>
 * The hearts are moved by a timer on the main thread (one step per FRAME_INTERVAL ms) that runs
 * only while hearts are in flight.
 */
public class HeartLayout extends RelativeLayout {

    /**
     * One colour per heart, chosen at random in addHeart.
     */
    private static final int[] COLORS = {
            0xFFFF5A78, 0xFFFF8A3D, 0xFFFFC93D, 0xFF5AD17A, 0xFF4DA6FF, 0xFFB36BFF
    };
    /**
     * Every heart takes this long from bottom to top, however often hearts are released.
     */
    private static final long FLOAT_DURATION = 3000;
    /**
     * 16 ms gives about 62 steps a second; it is also the floor for the release interval.
     */
    private static final long FRAME_INTERVAL = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final List<Heart> hearts = new ArrayList<>();
    /**
     * Milliseconds between releases, never below FRAME_INTERVAL.
     */
    private int interval;
    /**
     * Cleared by stop and by detach, after which showHeart stops re-posting itself.
     */
    private boolean autoShowing;
    /**
     * True while a moveHearts post is pending, so addHeart starts the frame loop only when it is
     * idle.
     */
    private boolean moving;

    private final Runnable showHeart = new Runnable() {
        @Override
        public void run() {
            // Without this check the release loop would keep re-posting itself after a stop.
            if (!autoShowing) {
                return;
            }
            addHeart();
            // Posted after adding, so the first heart appears at once and each later one follows
            // interval ms after the previous.
            handler.postDelayed(this, interval);
        }
    };

    private final Runnable moveHearts = new Runnable() {
        @Override
        public void run() {
            // Cleared first; it is set again below only when another frame is posted.
            moving = false;
            long now = SystemClock.uptimeMillis();
            // Walks backwards, so remove(i) does not shift the hearts still to be visited.
            for (int i = hearts.size() - 1; i >= 0; i--) {
                Heart heart = hearts.get(i);
                // Progress comes from elapsed time, not from a frame count, so late frames do not
                // slow the flight; for example, 1500 ms after the start t = 1500 / 3000 = 0.5.
                float t = (now - heart.startTime) / (float) FLOAT_DURATION;
                // At t >= 1 the heart is at the top and fully transparent, so its view is removed.
                if (t >= 1f) {
                    hearts.remove(i);
                    removeView(heart.view);
                } else {
                    heart.moveTo(t);
                }
            }
            if (!hearts.isEmpty()) {
                moving = true;
                handler.postDelayed(this, FRAME_INTERVAL);
            }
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
        // Removing the pending post first keeps a second call from running two release loops.
        handler.removeCallbacks(showHeart);
        // Values below 16 are raised to 16; for example, 0 and 5 both become 16.
        interval = Math.max(intervalMillis, (int) FRAME_INTERVAL);
        autoShowing = true;
        // A plain post, not postDelayed, so the first heart is released right away.
        handler.post(showHeart);
    }

    /**
     * Stops releasing hearts and removes the ones in flight.
     */
    public void stopAotuShowHeart() {
        autoShowing = false;
        handler.removeCallbacks(showHeart);
        // The frame loop is cancelled and the list cleared as well, because all heart views are
        // removed here.
        handler.removeCallbacks(moveHearts);
        moving = false;
        hearts.clear();
        removeAllViews();
    }

    /**
     * Stops both timers; the views are left alone while the window detaches.
     */
    @Override
    protected void onDetachedFromWindow() {
        autoShowing = false;
        // The pending posts are dropped so the handler no longer runs this detached layout; the
        // hearts and their views stay until addHeart starts the frame loop again.
        handler.removeCallbacks(showHeart);
        handler.removeCallbacks(moveHearts);
        moving = false;
        super.onDetachedFromWindow();
    }

    private void addHeart() {
        int width = getWidth();
        int height = getHeight();
        // Before layout the size is 0 and there would be no room for a curve, so no heart is
        // added; the release loop still re-posts.
        if (width == 0 || height == 0) {
            return;
        }
        // 28 dp in pixels; for example, 84 px at density 3.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        HeartView view = new HeartView(getContext(), COLORS[random.nextInt(COLORS.length)]);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        // The layout rules fix every heart at the bottom centre, and all motion is applied as
        // translations from there.
        addView(view, params);

        // A cubic curve from the bottom centre to a random point at the top.
        Heart heart = new Heart(view, SystemClock.uptimeMillis(),
                (random.nextFloat() - 0.5f) * width,
                (random.nextFloat() - 0.5f) * width,
                (random.nextFloat() - 0.5f) * (width - size),
                -(height - size));
        // Applied at once, so before the first frame the heart shows its starting scale of 0.4 at
        // the start point, not full size.
        heart.moveTo(0f);
        hearts.add(heart);
        // The loop is started only when none is pending; a running loop picks up the new heart on
        // its next step.
        if (!moving) {
            moving = true;
            handler.postDelayed(moveHearts, FRAME_INTERVAL);
        }
    }

    /**
     * One heart in flight and its path.
     */
    private static class Heart {
        final View view;
        final long startTime;
        /**
         * The two control x values lie within ±width/2. endX lies within ±(width − size)/2, so the
         * heart ends inside the layout. endY is negative, an upward move of height minus size.
         */
        final float control1X;
        final float control2X;
        final float endX;
        final float endY;

        Heart(View view, long startTime, float control1X, float control2X, float endX, float endY) {
            this.view = view;
            this.startTime = startTime;
            this.control1X = control1X;
            this.control2X = control2X;
            this.endX = endX;
            this.endY = endY;
        }

        /**
         * Places the heart at time t (0 at the start, 1 at the top).
         */
        void moveTo(float t) {
            float u = 1 - t;
            // A cubic Bézier in x starting at 0, so the start term drops out; for example, t = 0.5
            // gives 0.375·control1X + 0.375·control2X + 0.125·endX.
            float x = 3 * u * u * t * control1X + 3 * u * t * t * control2X + t * t * t * endX;
            view.setTranslationX(x);
            // Vertical motion is linear, so at t = 0.5 the heart is halfway up.
            view.setTranslationY(endY * t);
            // The heart grows from 0.4 to full size over the first 15% of the flight, then stays
            // at 1; for example, t = 0.075 gives 0.4 + 0.6 × 0.5 = 0.7.
            float scale = t < 0.15f ? 0.4f + 0.6f * (t / 0.15f) : 1f;
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Fades linearly and is fully transparent at the top.
            view.setAlpha(1f - t);
        }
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
            // rewind clears the previous draw's path but keeps its allocation for reuse.
            path.rewind();
            // The path is built from the view's current size, so it fits whatever size the layout
            // params give; both curves run from the bottom point (w/2, 0.9h) to the top notch
            // (w/2, 0.25h).
            path.moveTo(w / 2f, h * 0.9f);
            path.cubicTo(-w * 0.1f, h * 0.5f, w * 0.15f, -h * 0.1f, w / 2f, h * 0.25f);
            path.cubicTo(w * 0.85f, -h * 0.1f, w * 1.1f, h * 0.5f, w / 2f, h * 0.9f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
