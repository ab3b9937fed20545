/*
 * Callbacks through which the video view model delivers refreshed pages, appended pages, errors
 * and changes to a single video.
 */
package com.torsanix.mainLib.ui.home.videoshow;

import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.ui.IModelView;

import java.util.List;

public interface VideoShowView extends IModelView {
    void onLoadFinished(List<VideoShowData> videos);

    void onRefreshFinished(List<VideoShowData> videos);

    void onError(short code);

    void onVideoDataChanged(VideoShowData videoShow);
}
