/*
 * Connects an OnlineV view, a HostDiscoverItemFragmentRecyclerviewAdapter and an OnlineMImpl model
 * created here with a reference back to this object. Requests go to the model. On success the
 * adapter receives the list before the view is notified, and a failure goes only to the view.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

import com.torsanix.mainLib.corepart.livehost.adapter.HostDiscoverItemFragmentRecyclerviewAdapter;
import com.torsanix.mainLib.corepart.livehost.model.OnlineM;
import com.torsanix.mainLib.corepart.livehost.model.OnlineMImpl;
import com.torsanix.mainLib.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.torsanix.mainLib.corepart.livehost.view.OnlineV;

import java.util.List;

public class OnlineVMImpl implements OnlineVM {
    private OnlineV onlineV;
    private OnlineM onlineM;
    private HostDiscoverItemFragmentRecyclerviewAdapter adapter;

    public OnlineVMImpl(OnlineV onlineV, HostDiscoverItemFragmentRecyclerviewAdapter adapter) {
        this.onlineV = onlineV;
        this.adapter = adapter;
        onlineM = new OnlineMImpl(this);
        // Starts the first load during construction, which requires onlineM to have been assigned
        // just above.
        getData();
    }

    @Override
    public void getData() {
        onlineM.loadFirstData();
    }

    @Override
    public void refreshData() {
        onlineM.refreshData();
    }

    @Override
    public void loadMoreData() {
        onlineM.loadMoreData();
    }

    @Override
    public void loadMoreDataSuccess(List<HostDiscoverUserPojo> pojo) {
        adapter.loadMoreData(pojo);
        onlineV.loadMoreDataSuccess();
    }

    @Override
    public void refreshDataSuccess(List<HostDiscoverUserPojo> pojo) {
        adapter.refreshData(pojo);
        onlineV.refreshDataSuccess();
    }

    @Override
    public void getDataFailed() {
        onlineV.getDataFailed();
    }
}
