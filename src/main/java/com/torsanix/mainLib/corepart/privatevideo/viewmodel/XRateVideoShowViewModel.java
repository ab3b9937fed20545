/*
 * Backs a paged video list from one of two sources. With an anchor id, that anchor's list is
 * fetched in one go; without one, a general list is paged by offset. refresh and loadMore set
 * isRefreshing before sending a request through NetManager. The reply event is delivered on the
 * main thread while start has registered this object with EventBus, and it goes to setData, which
 * replaces or appends the adapter data and then fires the matching OperateListener callback. Item
 * taps from the adapter go to the same listener.
 */
package com.torsanix.mainLib.corepart.privatevideo.viewmodel;

import Protoco.Account;

import android.content.Context;

import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.corepart.videoshowitem.adapter.VideoShowListAdapter;
import com.torsanix.mainLib.corepart.videoshowitem.viewmodel.VideoShowItemViewModel;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.GetAnchorXVideoListEvent;
import com.torsanix.mainLib.network.event.GetXRateVideoShowEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XRateVideoShowViewModel implements VideoShowItemViewModel.OnItemClickListener {

    private OperateListener listener;

    private VideoShowListAdapter listAdapter;

    /**
     * Records whether the pending request is a refresh or a load-more, so the reply handler knows
     * whether to replace or append and which callback to fire. It starts as true so a first reply
     * is treated as a refresh.
     */
    private boolean isRefreshing = true;

    /**
     * -1 means no anchor. Any value above -1, including 0, selects the per-anchor requests.
     */
    private int anchorId = -1;

    public XRateVideoShowViewModel(Context context) {
        listAdapter = new VideoShowListAdapter(context, false);
        listAdapter.setItemClickListener(this);
    }

    public XRateVideoShowViewModel(Context context, int anchorId) {
        this(context);
        this.anchorId = anchorId;
    }

    /**
     * Replaces the adapter contents directly, without touching isRefreshing or firing any listener
     * callback.
     */
    public void refreshData(ArrayList<VideoShowData> videoShowDataList) {
        listAdapter.refreshData(videoShowDataList);
    }

    public void refresh() {
        isRefreshing = true;
        if (anchorId > -1) {
            NetManager.getInstance().getXRatedVideoShowListByAnchorId(anchorId);
        } else {
            // The general list is requested from offset 0 on every refresh.
            NetManager.getInstance().getXRatedVideoShowList(0);
        }
    }

    public void loadMore() {
        isRefreshing = false;
        // The anchor list has no paging, so load-more finishes at once without a request.
        if (anchorId > -1) {   // nope, no need to load more here
            if (listener != null) {
                listener.onLoadMoreFinished();
            }
        } else {
            // The offset is the number of items already loaded, so with 20 shown the next page is
            // requested from 20.
            NetManager.getInstance().getXRatedVideoShowList(listAdapter.getData().size());
        }
    }

    /**
     * On a non-zero retCode the list stays as it is and only the matching finish callback fires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetXRateVideoShowEvent(GetXRateVideoShowEvent event) {
        if (event.getRetCode() == 0) {
            setData(event.getVideoShowList().getVideoShowList());
        } else if (listener != null) {
            if (isRefreshing) {
                listener.onRefreshFinished();
            } else {
                listener.onLoadMoreFinished();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAnchorXVideoShowEvent(GetAnchorXVideoListEvent event) {
        // On failure this always reports onRefreshFinished, because the anchor list is only
        // requested by refresh.
        if (event.getRetCode() == 0) {
            setData(event.getVideoShowList().getVideoShowList());
        } else if (listener != null) {
            listener.onRefreshFinished();
        }
    }

    private void setData(List<Account.VideoShow> videoShowList) {
        ArrayList<VideoShowData> videoShowDataList = new ArrayList<>();
        // With 20 items shown and 10 arriving on a load-more, the new entries get indices 20 to
        // 29. On a refresh they start at 0.
        int offsetIndex = isRefreshing ? 0 : listAdapter.getData().size();
        for (int i = 0; i < videoShowList.size(); ++i) {
            Account.VideoShow videoShow = videoShowList.get(i);
            videoShowDataList.add(new VideoShowData(videoShow, offsetIndex + i));
        }

        if (isRefreshing) {
            listAdapter.refreshData(videoShowDataList);
            if (listener != null) {
                listener.onRefreshFinished();
            }
        } else {
            listAdapter.loadMoreData(videoShowDataList);
            if (listener != null) {
                listener.onLoadMoreFinished();
            }
        }
    }

    public void start() {
        EventBus.getDefault().register(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    public void setListener(OperateListener listener) {
        this.listener = listener;
    }

    public VideoShowListAdapter getListAdapter() {
        return listAdapter;
    }

    @Override
    public void onItemClicked(VideoShowData videoShowData) {
        if (listener != null) {
            listener.onListItemClicked(videoShowData);
        }
    }

    public interface OperateListener {
        void onRefreshFinished();

        void onLoadMoreFinished();

        void onListItemClicked(VideoShowData videoShowData);
    }
}
