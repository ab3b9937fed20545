/*
 * Fetches a popular anchor list page by page through NetManager and passes each result to a
 * PopularVM. Requests are asynchronous, and replies arrive as GetPopularAnchorListEvent on the
 * EventBus main thread. For that reason, start must register this object before any load, and stop
 * unregisters it. The last load call sets isRefreshing, which decides whether a reply replaces the
 * list or is appended to it. currentHostCount counts the anchors held so far and becomes the
 * offset of the next page.
 */
package com.torsanix.mainLib.corepart.useritem.model;

import Protoco.Account;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.useritem.viewmodel.PopularVM;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.GetPopularAnchorListEvent;
import com.torsanix.mainLib.utils.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PopularMImpl {

    private PopularVM popularVM;
    /**
     * Set true by loadFirstData and false by loadMoreData, and read only when a reply arrives.
     */
    private boolean isRefreshing ;
    /**
     * Set to the size of a refresh reply, and increased by the size of each load-more reply.
     */
    private int currentHostCount;

    public PopularMImpl(PopularVM popularVM) {
        this.isRefreshing = false;
        this.popularVM = popularVM;
        currentHostCount = 0;
    }


    public void loadFirstData(int countPerPage) {
        isRefreshing = true;
        int offset = 0;
        LogUtil.log(true,"刷新主播列表中。。");
        NetManager.getInstance().getAnchorListPopular(offset,countPerPage);
    }

    public void loadMoreData(int countPerPage) {
        isRefreshing = false;
        // The offset skips the anchors already held. For example, a refresh returning 20 followed
        // by a load-more returning 20 makes the next offset 40.
        int offet=currentHostCount;
        LogUtil.log(true,"加载更多主播列表中。。");
        NetManager.getInstance().getAnchorListPopular(offet,countPerPage);
    }

    public void refreshData(int countPerPage) {
        loadFirstData(countPerPage);
    }


    public void start() {
        EventBus.getDefault().register(this);
    }

    public void stop(){
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPopularArchorListEvent(GetPopularAnchorListEvent event){
        // A return code of 0 is handled as success; any other value goes to the failure branch.
        if (event.getRetCode() == 0) {
            List<Account.Anchor> anchorlist = event.getData().getAnchorList();
            int fetchedAnchorCount = anchorlist.size();
            if (isRefreshing) {
                currentHostCount = fetchedAnchorCount;
                popularVM.loadFirstDataSuccess(anchorlist);
                // Reports a finished refresh with type 0 and message id 0.
                popularVM.getDataResult(0,0);
                LogUtil.log(true,"refresh size :  "+fetchedAnchorCount);
            } else {
                popularVM.loadMoreDataSuccess(event.getData().getAnchorList());
                currentHostCount += fetchedAnchorCount;
                int msgResId = 0;
                // An empty page leaves currentHostCount unchanged and reports no_more_data; a
                // non-empty page keeps msgResId at 0.
                if (fetchedAnchorCount == 0) {
                    msgResId = R.string.no_more_data;
                }
                popularVM.getDataResult(1, msgResId);
                LogUtil.log(true,"loadMore size :  " +fetchedAnchorCount);
            }

        }else {
            // The list and currentHostCount stay as they were, and the failure is reported with
            // type 1 even when the request was a refresh.
            popularVM.getDataResult(1, R.string.load_data_failed);
            LogUtil.log(true,"failed code : " + event.getRetCode());
        }
    }


}
