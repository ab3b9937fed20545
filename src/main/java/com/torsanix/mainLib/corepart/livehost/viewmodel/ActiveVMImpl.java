/*
 * Connects an ActiveV view, a HostDiscoverItemFragmentRecyclerviewAdapter and an ActiveMImpl model
 * that it builds itself, passing this object so the model holds a reference back to it. Load
 * requests go to the model. On success the adapter receives the list first and then the view is
 * told, while a failure goes only to the view.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

import com.torsanix.mainLib.corepart.livehost.adapter.HostDiscoverItemFragmentRecyclerviewAdapter;
import com.torsanix.mainLib.corepart.livehost.model.ActiveM;
import com.torsanix.mainLib.corepart.livehost.model.ActiveMImpl;
import com.torsanix.mainLib.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.torsanix.mainLib.corepart.livehost.view.ActiveV;

import java.util.List;

public class ActiveVMImpl implements ActiveVM {
    private ActiveV activeV;
    private ActiveM activeM;
    private HostDiscoverItemFragmentRecyclerviewAdapter adapter;

    public ActiveVMImpl(HostDiscoverItemFragmentRecyclerviewAdapter adapter, ActiveV activeV) {
        this.adapter = adapter;
        this.activeV = activeV;
        activeM = new ActiveMImpl(this);
        // Starts the first load during construction, so activeM must already be assigned here;
        // otherwise this call would throw a NullPointerException.
        getData();
    }

    @Override
    public void getData() {
        activeM.loadFirstData();
    }

    @Override
    public void refreshData() {
        activeM.refreshData();
    }

    @Override
    public void loadMoreData() {
        activeM.loadMoreData();
    }

    @Override
    public void loadMoreDataSuccess(List<HostDiscoverUserPojo> pojo) {
        adapter.loadMoreData(pojo);
        activeV.loadMoreDataSuccess();
    }

    @Override
    public void refreshDataSuccess(List<HostDiscoverUserPojo> pojo) {
        adapter.refreshData(pojo);
        activeV.refreshDataSuccess();
    }

    @Override
    public void getDataFailed() {
        activeV.getDataFailed();
    }
}
