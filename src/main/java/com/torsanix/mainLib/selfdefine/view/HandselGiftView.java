/*
 * Keeps a list of banner rows in display order; each row is built in code by the inner GiftRow and
 * added as a child of this vertical layout. addGift either merges a gift into a row with the same
 * uuid and direction or appends a new row, evicting the oldest when MAX_ROWS are shown. Each row
 * owns one Runnable on a main-thread Handler, and rescheduling it on every combo keeps the banner
 * up for SHOW_TIME after the latest gift. Detaching from the window cancels all pending tasks. A
 * removed row leaves the list at once, but its view may stay while it fades.
 */
package com.torsanix.mainLib.selfdefine.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.corepart.videotalk.pojo.GiftPojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the gifts sent during a call as banners that slide in from the left: who sent it, the gift
 * name and picture, and a combo count. The same gift sent again while its banner is up raises the
 * count instead of adding a banner. A banner fades out a few seconds after its last gift; at most
 * MAX_ROWS banners show at once.
 */
public class HandselGiftView extends LinearLayout {

    /**
     * When this limit is reached, the oldest banner is dropped without animation.
     */
    private static final int MAX_ROWS = 3;
    /**
     * Milliseconds a banner stays up after its most recent gift.
     */
    private static final long SHOW_TIME = 3000;

    /**
     * Oldest first, so index 0 is the one evicted. A row is taken out of this list before its view
     * finishes fading.
     */
    private final List<GiftRow> rows = new ArrayList<>();
    /**
     * Bound to the main looper, so removal tasks run on the UI thread and may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public HandselGiftView(Context context) {
        this(context, null);
    }

    public HandselGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandselGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Shows a gift.
     *
     * @param gift      the gift; gifts with the same uuid count as one combo
     * @param fromOther true when the other side sent it, false when this user did
     */
    public void addGift(GiftPojo gift, boolean fromOther) {
        // A match needs both the same uuid and the same direction, so the same gift sent from each
        // side gets two separate banners.
        for (GiftRow row : rows) {
            if (row.uuid == gift.getUuid() && row.fromOther == fromOther) {
                // A showNum below 1 still counts as one. Example: a row at x3 goes to x8 on a gift
                // with showNum 5, and to x4 on one with showNum 0.
                row.count += Math.max(1, gift.getShowNum());
                row.update();
                row.pop();
                // Restarts the timer, so a steady stream of combos keeps the banner up.
                scheduleRemove(row);
                return;
            }
        }
        if (rows.size() >= MAX_ROWS) {
            // Removed without a fade, so four banners never show at once.
            removeRow(rows.get(0), false);
        }
        GiftRow row = new GiftRow(gift, fromOther);
        rows.add(row);
        addView(row.view);
        // Slides in from 240 dp left of its resting place over 300 ms.
        ObjectAnimator.ofFloat(row.view, View.TRANSLATION_X, -dp(240), 0f).setDuration(300).start();
        scheduleRemove(row);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops every pending removal, so no task runs against a detached view; rows already in
        // the list stay there.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private void scheduleRemove(final GiftRow row) {
        // Removing before posting keeps at most one pending task per row.
        handler.removeCallbacks(row.removeTask);
        handler.postDelayed(row.removeTask, SHOW_TIME);
    }

    private void removeRow(final GiftRow row, boolean animate) {
        // Cancelling first means a row evicted early is not removed a second time by its timer.
        handler.removeCallbacks(row.removeTask);
        // Once out of the list, a fading row is no longer matched by addGift and no longer counts
        // toward MAX_ROWS.
        rows.remove(row);
        if (!animate) {
            removeView(row.view);
            return;
        }
        ObjectAnimator fade = ObjectAnimator.ofFloat(row.view, View.ALPHA, 1f, 0f).setDuration(300);
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is detached only after the fade, so it keeps its place in the layout
                // until then.
                removeView(row.view);
            }
        });
        fade.start();
    }

    private int dp(float value) {
        // Unlike the dp helper in EmojiconMenu, this one truncates: 6 dp at density 2.75 is 16.5,
        // which becomes 16.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * One banner: sender and gift name on the left, the gift picture and "x count" on the right.
     */
    private class GiftRow {
        /**
         * Compared as ints with ==; together with fromOther it identifies a combo.
         */
        final int uuid;
        final boolean fromOther;
        /**
         * Running total shown as "x" plus the count; it starts at showNum, and at least at 1.
         */
        int count;
        final LinearLayout view;
        final TextView countTv;
        /**
         * Each row has its own instance, so Handler.removeCallbacks cancels exactly this row's
         * task and no other.
         */
        final Runnable removeTask = new Runnable() {
            @Override
            public void run() {
                // Fades the row out, then detaches its view.
                removeRow(GiftRow.this, true);
            }
        };

        GiftRow(GiftPojo gift, boolean fromOther) {
            this.uuid = gift.getUuid();
            this.fromOther = fromOther;
            this.count = Math.max(1, gift.getShowNum());
            Context context = getContext();

            view = new LinearLayout(context);
            view.setOrientation(HORIZONTAL);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(dp(10), dp(4), dp(10), dp(4));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0x66000000);
            background.setCornerRadius(dp(22));
            view.setBackground(background);
            LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            rowParams.topMargin = dp(6);
            view.setLayoutParams(rowParams);

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            TextView senderTv = new TextView(context);
            senderTv.setTextColor(Color.WHITE);
            senderTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // Only the user's own gifts name a sender, taken from AccountConst.USERNICKNAME; gifts
            // from the other side get no sender line.
            senderTv.setText(fromOther ? "" : AccountConst.USERNICKNAME);
            // The sender line is also hidden when the nickname is empty, so a blank line takes no
            // height.
            senderTv.setVisibility(fromOther || TextUtils.isEmpty(AccountConst.USERNICKNAME) ? GONE : VISIBLE);
            TextView nameTv = new TextView(context);
            nameTv.setTextColor(0xFFFFD54F);
            nameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            nameTv.setText(gift.getGiftName());
            texts.addView(senderTv);
            texts.addView(nameTv);
            view.addView(texts);

            ImageView iconIv = new ImageView(context);
            // A resource id of 0 leaves the picture blank instead of setting an invalid resource.
            if (gift.getGiftResource() != 0) {
                iconIv.setImageResource(gift.getGiftResource());
            }
            LayoutParams iconParams = new LayoutParams(dp(36), dp(36));
            iconParams.leftMargin = dp(8);
            view.addView(iconIv, iconParams);

            countTv = new TextView(context);
            countTv.setTextColor(0xFFFFD54F);
            countTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            countTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
            LayoutParams countParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            countParams.leftMargin = dp(6);
            view.addView(countTv, countParams);
            // Writes the first count, so a new banner shows x1 or its starting showNum at once.
            update();
        }

        void update() {
            // Only the count changes on a combo; the sender and gift name stay as first built.
            countTv.setText("x" + count);
        }

        /**
         * A short zoom on the count when the combo grows.
         */
        void pop() {
            // Both axes scale from 1.6 back to 1 over 250 ms, and starting the two animators
            // together keeps them in step.
            ObjectAnimator.ofFloat(countTv, View.SCALE_X, 1.6f, 1f).setDuration(250).start();
            ObjectAnimator.ofFloat(countTv, View.SCALE_Y, 1.6f, 1f).setDuration(250).start();
        }
    }
}
