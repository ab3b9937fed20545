/*
 * Exercises the three lists of the video tab against the server's seeded videos. It checks the
 * popular, new and following pages' contents and order, paging by load-more and pull-to-refresh,
 * and the like toggle. Each test logs in a fresh account without SVIP through
 * VideoShowTestSupport. The assertions read the adapters' data, so they check what the app
 * received and kept, not only what is drawn.
 */
package com.torsanix.mainLib.ui.home.videoshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui.activity.HomeActivity;

import org.junit.Test;

public class VideoListFragmentTest extends VideoShowTestSupport {

    @Test
    public void tabListsPopularNewAndFollowedVideos() {
        HomeActivity home = login("tab@example.com", false);
        // Following the anchor before the tab opens lets the following page show that anchor's two
        // videos on its first load.
        NetManager.getInstance().follow(100001);
        VideoShowFragment tab = openVideoTab(home);
        // most liked and played first; private videos are listed locked
        assertEquals(16, videos(tab, 0).size());
        assertEquals(500011, videos(tab, 0).get(0).getVideoId());
        assertTrue(videos(tab, 0).get(0).isLocked());
        assertEquals(500009, videos(tab, 0).get(2).getVideoId());
        assertFalse(videos(tab, 0).get(2).isLocked());

        selectPage(tab, 1);
        runUntil("the new list", () -> videos(tab, 1).size() == 16);
        assertEquals(500016, videos(tab, 1).get(0).getVideoId());

        selectPage(tab, 2);
        runUntil("the following list", () -> videos(tab, 2).size() == 2);
        assertEquals(500002, videos(tab, 2).get(0).getVideoId());
        assertEquals(500001, videos(tab, 2).get(1).getVideoId());
    }

    @Test
    public void listsLoadMorePagesAndRefresh() {
        HomeActivity home = login("pages@example.com", false);
        // A page size of 10 splits the 16 videos into a first page of 10 and a second page of 6.
        server.setPageSize(10);
        VideoShowFragment tab = openVideoTab(home);
        assertEquals(10, videos(tab, 0).size());

        SmartRefreshLayout layout = page(tab, 0).getView().findViewById(R.id.smart_refresh);
        // Scrolling to the last loaded row before an upward drag triggers load-more, which appends
        // the 6 remaining videos.
        recycler(tab, 0).scrollToPosition(9);
        runFor(200);
        drag(layout, true);
        runUntil("the second page", () -> videos(tab, 0).size() == 16);
        // numbered on from the first page
        assertEquals(10, videos(tab, 0).get(10).getPosition());
        assertEquals(500001, videos(tab, 0).get(15).getVideoId());
        recycler(tab, 0).scrollToPosition(15);
        runFor(200);
        // A second load-more past the end brings nothing, so after 1.5 s the size is still 16.
        drag(layout, true);
        runFor(1500);
        assertEquals(16, videos(tab, 0).size());

        // a refresh starts again from the first page
        recycler(tab, 0).scrollToPosition(0);
        runFor(200);
        // A downward drag at the top refreshes the list, replacing the 16 entries with a first
        // page of 10.
        drag(layout, false);
        runUntil("the refreshed list", () -> videos(tab, 0).size() == 10);

        // the following list stays empty until the user follows an anchor and refreshes it
        selectPage(tab, 2);
        View empty = page(tab, 2).getView().findViewById(R.id.layout_empty);
        runUntil("the empty following list", () -> empty.getVisibility() == View.VISIBLE);
        NetManager.getInstance().follow(100001);
        drag(page(tab, 2).getView().findViewById(R.id.smart_refresh), false);
        runUntil("the refreshed following list", () -> videos(tab, 2).size() == 2);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void likeButtonLikesAndUnlikes() {
        HomeActivity home = login("likes@example.com", false);
        VideoShowFragment tab = openVideoTab(home);
        // The same VideoShowData object is kept across both clicks, so the waits see the app
        // update it in place.
        VideoShowData video = videos(tab, 0).get(indexOf(videos(tab, 0), 500009));
        View like = item(tab, 0, 500009).findViewById(R.id.tv_like);

        like.performClick();
        runUntil("liked", video::isLiked);
        // The count goes from 259 to 260 on the like and back to 259 on the unlike, in the app and
        // on the server alike.
        assertEquals(260, video.getLikes());
        assertTrue(server.videoShow(500009, me).getIsLiked());
        assertEquals(260, server.videoShow(500009, me).getLikes());

        // The item is fetched again before the second click because the earlier view holder may
        // have been rebound.
        item(tab, 0, 500009).findViewById(R.id.tv_like).performClick();
        runUntil("unliked", () -> !video.isLiked());
        assertEquals(259, video.getLikes());
        assertFalse(server.videoShow(500009, me).getIsLiked());
    }
}
