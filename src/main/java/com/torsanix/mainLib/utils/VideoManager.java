/*
 * Fills in one page of a swipeable video feed from the VideoShowData at the page's position in a
 * shared list. Both callbacks, first display and page change, funnel into preparePage. It sets the
 * video scale mode from the clip's width and height, then writes the name and age/location into
 * whichever of those views the page layout contains. ondestry drops the list and context, so later
 * calls become no-ops.
 */
package com.torsanix.mainLib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.VideoShowData;

import java.util.List;

/**
 * Prepares the page of the video feed that comes into view: portrait videos fill the screen
 * (cropped), landscape ones are shown whole; the anchor's name and age/location are written into
 * the page where the page has those views. Playback itself stays with the screen.
 */
public class VideoManager {

    /**
     * Indexed by the same positions as the feed's pages. This must stay in step with the adapter,
     * or a page gets another item's data.
     */
    private List<VideoShowData> list;
    private Context context;

    public VideoManager(List<VideoShowData> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * The first page is on screen.
     */
    public void onInitComplete(View view, int position) {
        preparePage(view, position);
    }

    /**
     * The user moved to another page.
     */
    public void onPageSelected(int position, View view) {
        preparePage(view, position);
    }

    /**
     * The feed is closing or its list is replaced; this manager is not used again.
     */
    public void ondestry() {
        list = null;
        context = null;
    }

    private void preparePage(View view, int position) {
        // Out-of-range positions and calls after ondestry are ignored. For example, position 5
        // with a list of 5 items does nothing.
        if (list == null || view == null || position < 0 || position >= list.size()) return;
        VideoShowData data = list.get(position);

        // Each view is looked up separately and skipped when absent, so a layout missing one view
        // still gets the others filled.
        VideoView videoView = view.findViewById(R.id.video_view);
        if (videoView != null) {
            // Unknown sizes (0) are treated as portrait, the usual format of these videos.
            boolean landscape = data.getVideoWidth() > data.getVideoHeight();
            // For example, 1920x1080 is landscape and is shown whole inside the view. 1080x1920,
            // or equal sides, is cropped to fill it.
            videoView.setScaleType(landscape ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP);
        }
        TextView nameTv = view.findViewById(R.id.name_tv);
        if (nameTv != null) {
            nameTv.setText(data.getName());
        }
        TextView ageLocationTv = view.findViewById(R.id.age_location_tv);
        if (ageLocationTv != null) {
            // For example, age 23 with location Paris gives "23 Paris". An empty or null location
            // gives just "23", with no trailing space.
            String location = TextUtils.isEmpty(data.getLocation()) ? "" : " " + data.getLocation();
            ageLocationTv.setText(data.getAge() + location);
        }
        LogUtil.log("VideoManager", "prepared page " + position + " of " + list.size());
    }
}
