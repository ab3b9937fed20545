/*
 * Loads the video list for one anchor id and reports it to a single listener. refresh sends the
 * request through NetManager. The reply arrives as a GetAnchorVideoListEvent on the main thread,
 * but only while start has registered this object with EventBus and stop has not yet unregistered
 * it. On success each protobuf VideoShow becomes a VideoShowData tagged with its position; on
 * failure the listener gets the return code and a null list.
 */
package com.torsanix.mainLib.corepart.personaldetails.viewmodel;

import Protoco.Account;

import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.GetAnchorVideoListEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorVideoShowViewModel {

    private ViewModelListener listener;

    private int anchorId;

    public AnchorVideoShowViewModel(int anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * Only sends the request; results come back through onVideoListGetEvent, so start must already
     * have been called or the reply is missed.
     */
    public void refresh() {
        NetManager.getInstance().getAllVideoShowListByAnchorId(anchorId);
    }

    /**
     * Pair each start with a stop.
     */
    public void start() {
        EventBus.getDefault().register(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoListGetEvent(GetAnchorVideoListEvent event) {
        // Stays null for any non-zero return code, so listeners must handle a null list.
        ArrayList<VideoShowData> videoShowDataList = null;
        if (event.getRetCode() == 0) {
            List<Account.VideoShow> videoShowList = event.getVideoShowList().getVideoShowList();
            videoShowDataList = new ArrayList<>();
            int count = videoShowList.size();
            for (int i = 0; i < count; ++i) {
                // The index i is the position within this response, with 0 for the first entry.
                videoShowDataList.add(new VideoShowData(videoShowList.get(i), i));
            }
        }

        if (listener != null) {
            listener.onRefreshFinished(event.getRetCode(), videoShowDataList);
        }
    }

    public void setViewModelListener(ViewModelListener listener) {
        this.listener = listener;
    }

    public interface ViewModelListener {
        void onRefreshFinished(int retCode, ArrayList<VideoShowData> videoShowDataList);
    }


}
