/*
 * Tests rating an outgoing call after it ends. The user hangs up, likes the anchor on
 * LiveEndActivity, taps a tag in the comment popup and then a star in ScoringDialog. The anchor
 * record on the server must then show one more like and a counted tag 3.
 */
package com.torsanix.mainLib.ui_taq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.weidget.ScoringDialog;

import Protoco.Account;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LiveEndActivityTest extends CallTestBase {

    @Test
    public void userRatesTheCall() {
        VideoChatActivity call = inCallWithAmelia("ned@example.com", 500).get();
        call.findViewById(R.id.EndCall).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.hand_up_tv).performClick();
        LiveEndActivity end = Robolectric.buildActivity(LiveEndActivity.class,
                nextStarted(LiveEndActivity.class)).setup().get();
        runUntil("anchor", () -> showsText(end.getWindow().getDecorView(), "Amelia"));
        // The like count before rating, so the final assert checks for an increase of exactly one.
        int likes = server.anchorInfo(AMELIA).getCommentUp();

        runFor(600);
        end.findViewById(R.id.btn_like).performClick();
        View comment = shadowOf(app).getLatestPopupWindow().getContentView();
        // Taps the child at position 2, which the final loop expects the server to record as tag
        // 3.
        tap(comment.findViewById(R.id.tagfl), 2);
        runFor(600);
        comment.findViewById(R.id.done_tv).performClick();
        runUntil("scoring", () -> ShadowDialog.getLatestDialog() instanceof ScoringDialog);

        RecyclerView stars = ShadowDialog.getLatestDialog().findViewById(R.id.recycleView);
        // The dialog's list has not been laid out, so it is measured and laid out at 1000x400 to
        // create star children to click.
        stars.measure(0, 0);
        stars.layout(0, 0, 1000, 400);
        // Clicks the fourth star, after which the end screen finishes.
        stars.getChildAt(3).performClick();
        runUntil("closed", end::isFinishing);
        Account.Anchor amelia = server.anchorInfo(AMELIA);
        assertEquals(likes + 1, amelia.getCommentUp());
        boolean tagged = false;
        for (Account.CommentTag tag : amelia.getCommentUpTagList().getCommentTagList()) {
            // Ors together every tag, so a positive count for tag 3 anywhere in the list passes.
            tagged |= tag.getTag() == 3 && tag.getTagCount() > 0;
        }
        assertTrue(tagged);
    }

    /** A tap on the child at this position of a tag layout. */
    private void tap(View tags, int position) {
        View child = ((ViewGroup) tags).getChildAt(position);
        // A point one pixel inside the child's top-left corner lies within that child, so the tag
        // layout's own touch handling picks it.
        float x = child.getLeft() + 1;
        float y = child.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        tags.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP follows 50 ms after the DOWN at the same point, which makes a tap and not a drag.
        tags.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        runFor(200);
    }
}
