/*
 * Video list variant whose view model type is set to FOLLOWING on every access. It leaves the
 * empty layout's text unchanged.
 */
package com.torsanix.mainLib.ui.home.videoshow;

import android.widget.LinearLayout;

import com.torsanix.mainLib.viewmodel.videoshow.VideoShowViewModel;

public class FollowListFragment extends VideoListFragment {

    @Override
    public VideoShowViewModel getViewModel() {
        VideoShowViewModel model = super.getViewModel();
        model.setType(VideoShowFragment.FOLLOWING);
        return model;
    }

    @Override
    protected void initEmpty(LinearLayout layout) {
    }

}
