/*
 * Relays load requests to a FollowingMImpl it creates with itself as the callback target, and on
 * each result updates the view first and then the adapter. The first load starts from the
 * constructor.
 */
package com.torsanix.mainLib.corepart.follow.viewmodel;

import com.torsanix.mainLib.corepart.follow.adapter.FollowingRecyclerViewAdapter;
import com.torsanix.mainLib.corepart.follow.model.FollowingM;
import com.torsanix.mainLib.corepart.follow.model.FollowingMImpl;
import com.torsanix.mainLib.corepart.follow.pojo.FollowPojo;
import com.torsanix.mainLib.corepart.follow.view.FollowingV;

import java.util.List;

public class FollowingVMImpl implements FollowingVM {

    private FollowingRecyclerViewAdapter adapter;
    private FollowingV followingV;
    private FollowingM followingM;

    /**
     * The adapter comes first here, the reverse of the follower counterpart's parameter order.
     */
    public FollowingVMImpl( FollowingRecyclerViewAdapter adapter, FollowingV followingV) {

        this.adapter = adapter;
        this.followingV = followingV;

        // The model is created after both fields are set, because its callbacks use them.
        followingM = new FollowingMImpl(this);
        firstLoadData();
    }

    @Override
    public void firstLoadData() {
        followingM.firstLoadData();
    }

    @Override
    public void refreshData() {
        followingM.refreshData();
    }

    @Override
    public void loadMoreData() {
        followingM.loadMoreData();
    }

    @Override
    public void refreshDataSuccess(List<FollowPojo> followPojoList) {
        followingV.refreshDataSuccess();
        adapter.refreshData(followPojoList);
    }

    @Override
    public void loadMoreDataSuccess(List<FollowPojo> followPojoList) {
        followingV.loadMoreDataSuccess();
        adapter.loadMoreData(followPojoList);
    }

    @Override
    public void getDataFailed() {
        followingV.getDataFailed();
    }
}
