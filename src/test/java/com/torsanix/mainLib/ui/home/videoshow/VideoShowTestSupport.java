/*
 * Shared steps for the video-show tests: logging in, optionally as an SVIP account, opening the
 * home screen's Videos tab, switching its pages and reaching their lists, items and adapter data.
 * Before login it registers a duration for each seeded video URL, so media metadata lookups return
 * LENGTH_MS. login stores the account id in me for the subclasses. Helpers that touch views run
 * the main looper afterwards so layout and network replies can catch up.
 */
package com.torsanix.mainLib.ui.home.videoshow;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.corepart.startup.SplashActivity;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.ui.adapter.IBaseRecyclerAdapter;
import com.torsanix.mainLib.utils.CommonUtil;
import com.torsanix.mainLib.utils.HashUtil;
import com.torsanix.mainLib.utils.StoreUtil;

import java.lang.reflect.Field;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Steps shared by the video-show tests: the video tab of the home screen and its three lists
 * (pages 0 popular, 1 new, 2 following). The seeded videos are 9.5 s long.
 */
public abstract class VideoShowTestSupport extends AppTestBase {

    /**
     * Duration in milliseconds registered for every seeded video URL.
     */
    protected static final int LENGTH_MS = 9500;

    /**
     * Server account id of the logged-in user, set by login.
     */
    protected int me;

    protected HomeActivity login(String email, boolean svip) {
        try {
            // the click guard's last click is kept from an earlier test, on another clock
            Field last = CommonUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Sixteen URLs, one per seeded video id, each given the same duration.
        for (int id = 500001; id <= 500016; id++) {
            ShadowMediaMetadataRetriever.addMetadata("https://video.liveapp.example/shows/" + id + ".mp4",
                    MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(LENGTH_MS));
        }
        if (!svip) {
            HomeActivity home = loginToHome(email, "secret1", "Viewer");
            me = server.accountIdOf(email);
            return home;
        }
        // as loginToHome, with an SVIP subscription bought before the login
        connect();
        NetManager.getInstance().registerWithEamil(email, HashUtil.getMD5String("secret1"), "female",
                "Viewer", 25, "", "uuid-" + email, "US");
        runUntil("registration", () -> server.accountIdOf(email) > 0);
        me = server.accountIdOf(email);
        server.setSvip(me, true);
        StoreUtil.store(app, "account", email, "email");
        StoreUtil.store(app, "account", HashUtil.getMD5String("secret1"), "password");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent home = nextStarted(HomeActivity.class);
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    /** Clicks the home screen's "Videos" tab; the popular list loads. */
    protected VideoShowFragment openVideoTab(HomeActivity home) {
        ((View) findText(home.getWindow().getDecorView(), "Videos").getParent()).performClick();
        runFor(300);
        VideoShowFragment tab = (VideoShowFragment) home.getSupportFragmentManager().findFragmentByTag("videoShow");
        // Waits until page 0 has at least one video, so callers get a loaded list.
        runUntil("the popular list", () -> !videos(tab, 0).isEmpty());
        return tab;
    }

    /** Selects a page of the tab, as a tap on its title does. */
    protected void selectPage(VideoShowFragment tab, int page) {
        ((ViewPager) tab.getView().findViewById(R.id.viewpager)).setCurrentItem(page);
        runFor(300);
    }

    protected static VideoListFragment page(VideoShowFragment tab, int page) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            // Page fragments are matched by a tag ending in ":" plus the page index. If none
            // matches, the helper throws.
            if (f.getTag() != null && f.getTag().endsWith(":" + page)) return (VideoListFragment) f;
        }
        throw new AssertionError("no page " + page);
    }

    protected static RecyclerView recycler(VideoShowFragment tab, int page) {
        return page(tab, page).getView().findViewById(R.id.recycler);
    }

    @SuppressWarnings("unchecked")
    protected static List<VideoShowData> videos(VideoShowFragment tab, int page) {
        // Reads the adapter's backing list directly, so it reflects loaded data even for items not
        // laid out.
        return ((IBaseRecyclerAdapter<VideoShowData, ?>) recycler(tab, page).getAdapter()).list();
    }

    protected static int indexOf(List<VideoShowData> list, int videoId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getVideoId() == videoId) return i;
        }
        throw new AssertionError("video " + videoId + " not listed");
    }

    /** The list item of a video, scrolled into view. */
    protected View item(VideoShowFragment tab, int page, int videoId) {
        int position = indexOf(videos(tab, page), videoId);
        // Scrolling first matters because findViewHolderForAdapterPosition gives null for
        // positions that are not laid out.
        recycler(tab, page).scrollToPosition(position);
        runFor(200);
        return recycler(tab, page).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drag over the view from bottom to top (up) or from top to bottom. */
    protected void drag(View view, boolean up) {
        float top = 10;
        // Starts and ends 10 px inside the edges and moves in five steps 20 ms apart. For a height
        // of 400, an up drag goes 390, 314, 238, 162, 86, 10.
        float bottom = view.getHeight() - 10;
        float from = up ? bottom : top;
        float to = up ? top : bottom;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, from, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 50, from + (to - from) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 50, to, 0));
        runFor(200);
    }

    protected static View findText(View v, String text) {
        // Unlike AppTestBase.find, this does not skip hidden views, so it can return a view that
        // is not visible.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
