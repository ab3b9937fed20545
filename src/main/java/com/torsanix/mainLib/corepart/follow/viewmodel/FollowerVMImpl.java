/*
 * Relays load requests to a FollowerMImpl it creates with itself as the callback target, and on
 * each result updates the view first and then the adapter. The first load starts from the
 * constructor.
 */
package com.torsanix.mainLib.corepart.follow.viewmodel;

import com.torsanix.mainLib.corepart.follow.adapter.FollowerRecyclerViewAdapter;
import com.torsanix.mainLib.corepart.follow.model.FollowerM;
import com.torsanix.mainLib.corepart.follow.model.FollowerMImpl;
import com.torsanix.mainLib.corepart.follow.pojo.FollowPojo;
import com.torsanix.mainLib.corepart.follow.view.FollowerV;

import java.util.List;

public class FollowerVMImpl implements FollowerVM {

    private FollowerRecyclerViewAdapter adapter;
    private FollowerV followerV;
    private FollowerM followerM;

    public FollowerVMImpl(FollowerV followerV, FollowerRecyclerViewAdapter adapter) {

        this.followerV = followerV;
        this.adapter = adapter;

        // The model is built only after the view and adapter are stored, because its callbacks use
        // both.
        followerM = new FollowerMImpl(this);
        firstLoadData();
    }



    @Override
    public void firstLoadData() {
        followerM.firstLoadData();
    }

    @Override
    public void refreshData() {
        followerM.refreshData();
    }

    @Override
    public void loadMoreData() {
        followerM.loadMoreData();
    }

    @Override
    public void refreshDataSuccess(List<FollowPojo> followPojoList) {
        // The view is told before the adapter receives the new rows.
        followerV.refreshDataSuccess();
        adapter.refreshData(followPojoList);
    }

    @Override
    public void loadMoreDataSuccess(List<FollowPojo> followPojoList) {
        followerV.loadMoreDataSuccess();
        adapter.loadMoreData(followPojoList);
    }

    @Override
    public void getDataFailed() {
        followerV.getDataFailed();
    }
}
