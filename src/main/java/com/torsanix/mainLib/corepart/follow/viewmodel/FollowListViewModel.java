/*
 * Drives a paged follower or following list. refreshData and loadMoreData ask NetManager for
 * records from an offset, and the reply comes back later as an EventBus event handled on the main
 * thread. The isLoadMore flag set by the last request decides whether the parsed records replace
 * or extend the adapter's rows, and curListCount holds the offset for the next page. The owner
 * calls setListener to receive callbacks and item clicks, and onDestroy to unregister from
 * EventBus.
 */
package com.torsanix.mainLib.corepart.follow.viewmodel;

import Protoco.Account;

import android.databinding.ObservableBoolean;
import android.support.v7.app.AppCompatActivity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.corepart.follow.adapter.FollowListAdapter;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.NetManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowListViewModel implements FollowListItemViewModel.OnClickListener {

    public final ObservableBoolean isFollower = new ObservableBoolean();
    public final ObservableBoolean isEmpty = new ObservableBoolean();

    /**
     * Records held so far, used as the start offset of the next page; for example a refresh
     * returning 20 and then a page returning 15 make the next request start at 35.
     */
    private int curListCount = 0;
    /**
     * Set by whichever request was sent last; the event handler reads it to choose between
     * replacing and appending.
     */
    private boolean isLoadMore = false;
    private OperationListener listener;
    private FollowListAdapter adapter;

    public FollowListViewModel(AppCompatActivity activity, boolean isFollower) {
        adapter = new FollowListAdapter(activity);
        this.isFollower.set(isFollower);
        // Registration lets onMessageEvent receive replies, and it lasts until onDestroy.
        EventBus.getDefault().register(this);
    }

    public void refreshData() {
        isLoadMore = false;
        if (isFollower.get()) {
            NetManager.getInstance().getFollowers(0);
        } else {
            NetManager.getInstance().getFollowings(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Other event types are ignored entirely.
        if (event.what == EventConstant.EVENT_OBTAIN_FOLLOW) {
            NetBaseBean bean = (NetBaseBean) event.object;
            // A non-zero code skips parsing and only sends the finish callback matching the
            // current mode.
            if (bean.getCode() == 0) {
                Account.FollowRecordList followRecordList = null;
                try {
                    byte[] bytes = bean.getData();
                    followRecordList = Account.FollowRecordList.parseFrom(bytes);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }

                // If the payload fails to parse, nothing changes and neither finish callback
                // fires.
                if (followRecordList != null) {
                    if (isLoadMore) {
                        List<Account.FollowRecord> list = followRecordList.getFollowRecordList();
                        curListCount += list.size();
                        if (listener != null) {
                            // On load more the listener is told before the rows are appended, and
                            // isEmpty is left unchanged.
                            listener.onLoadMoreFinished();
                        }
                        adapter.loadMoreData(list);
                    } else {
                        List<Account.FollowRecord> list = followRecordList.getFollowRecordList();
                        // A refresh resets the count to the returned size, so an empty reply sets
                        // isEmpty to true.
                        curListCount = list.size();
                        adapter.refreshData(list);
                        if (listener != null) {
                            listener.onRefreshFinished();
                        }
                        isEmpty.set(curListCount == 0);
                    }
                }
            } else if (listener != null) {
                if (isLoadMore) {
                    listener.onLoadMoreFinished();
                } else {
                    listener.onRefreshFinished();
                }
            }
        }
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    public void loadMoreData() {
        isLoadMore = true;
        if (isFollower.get()) {
            // The request starts at curListCount, the number of records already shown.
            NetManager.getInstance().getFollowers(curListCount);
        } else {
            NetManager.getInstance().getFollowings(curListCount);
        }
    }

    public FollowListAdapter getRecyclerAdapter() {
        return adapter;
    }

    public void setListener(OperationListener listener) {
        this.listener = listener;
        // Item clicks reach this object only once this has run, and are then routed to
        // onItemClicked.
        adapter.setItemClickListener(this);
    }

    @Override
    public void onClicked(int accountId) {
        if (listener != null) {
            listener.onItemClicked(accountId);
        }
    }

    public interface OperationListener {
        void onRefreshFinished();
        void onLoadMoreFinished();
        void onItemClicked(int accountId);
    }

}
