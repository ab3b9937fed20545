/*
 * Opens the followers and followings lists from the Me tab after the account follows one user. It
 * checks the empty state on the followers page, the single entry on the followings page, and that
 * pulling up past the last page reports no more data without adding rows. page finds each list's
 * fragment by its type argument, dragUp makes a vertical drag, and click taps the nearest
 * clickable ancestor and then lets the app run.
 */
package com.torsanix.mainLib.corepart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FollowMangerActivityTest extends AppTestBase {

    @Test
    public void emptyFollowersShowEmptyStateAndFollowingsLoadMoreEnds() {
        HomeActivity home = loginToHome("hal@example.com", "secret1", "Hal");
        // Following one user leaves the followers page empty and gives the followings page exactly
        // one row.
        NetManager.getInstance().follow(100001);
        runFor(500);
        click(find(home.getWindow().getDecorView(), "Me"));
        click(home.findViewById(R.id.tv_follower));
        FollowMangerActivity lists = Robolectric.buildActivity(FollowMangerActivity.class,
                nextStarted(FollowMangerActivity.class)).setup().get();

        View followers = page(lists, 1);
        // Each page loads its data asynchronously, so runUntil keeps the app running until the
        // condition holds.
        runUntil("followers", () -> followers.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) followers.findViewById(R.id.recycler)).getAdapter().getItemCount());

        click(find(lists.getWindow().getDecorView(), "Following"));
        View followings = page(lists, 2);
        runUntil("followings", () -> showsText(followings, "Amelia"));
        assertEquals(View.GONE, followings.findViewById(R.id.empty).getVisibility());

        // pulled up at the end: the next page is empty
        dragUp(followings.findViewById(R.id.smart_refresh));
        runUntil("no more", () -> "No more data".equals(ShadowToast.getTextOfLatestToast()));
        // Still one row, because the empty next page added nothing.
        assertEquals(1, ((RecyclerView) followings.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    /** The view of the list page of this type (1 followers, 2 followings). */
    private static View page(FollowMangerActivity lists, int type) {
        for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
            // Pages are told apart by the int "type" in their arguments; fragments without
            // arguments are skipped.
            if (f.getArguments() != null && f.getArguments().getInt("type") == type) return f.getView();
        }
        // A missing page fails the test here instead of returning null.
        throw new AssertionError("no page " + type);
    }

    private void dragUp(View v) {
        long t = SystemClock.uptimeMillis();
        // The finger moves from y 800 to 300, an upward drag of 500 px that the test expects to
        // load the next page, with each event 50 ms after the previous one.
        float[] ys = {800, 700, 300, 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0);
            v.dispatchTouchEvent(e);
            // Recycled after dispatch because obtain takes events from a shared pool.
            e.recycle();
        }
        runFor(300);
    }

    private void click(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // 600 ms lets the resulting screen change or request settle before the next step.
        runFor(600);
    }

}
