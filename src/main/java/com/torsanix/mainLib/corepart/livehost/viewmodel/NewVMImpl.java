/*
 * Connects a NewV view, a HostDiscoverItemFragmentRecyclerviewAdapter and a NewMImpl model built
 * here with a reference back to this object. getData, refreshData and loadMoreData map to the
 * model's loadFirstData, refreshData and loadMoreData. On success the view is notified before the
 * adapter gets the list, and failures reach only the view.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

import com.torsanix.mainLib.corepart.livehost.adapter.HostDiscoverItemFragmentRecyclerviewAdapter;
import com.torsanix.mainLib.corepart.livehost.model.NewM;
import com.torsanix.mainLib.corepart.livehost.model.NewMImpl;
import com.torsanix.mainLib.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.torsanix.mainLib.corepart.livehost.view.NewV;

import java.util.List;

public class NewVMImpl implements NewVM {
    private NewV newV;
    private NewM newM;
    private HostDiscoverItemFragmentRecyclerviewAdapter adapter;

    public NewVMImpl(NewV newV, HostDiscoverItemFragmentRecyclerviewAdapter adapter) {
        this.newV = newV;
        this.adapter = adapter;
        newM = new NewMImpl(this);
        // Runs the first load during construction and relies on newM being assigned on the
        // previous line.
        getData();
    }

    @Override
    public void getData() {
        newM.loadFirstData();
    }

    @Override
    public void refreshData() {
        newM.refreshData();
    }

    @Override
    public void loadMoreData() {
        newM.loadMoreData();
    }

    @Override
    public void loadMoreDataSuccess(List<HostDiscoverUserPojo> pojo) {
        newV.loadMoreDataSuccess();
        adapter.loadMoreData(pojo);
    }

    @Override
    public void refreshDataSuccess(List<HostDiscoverUserPojo> pojo) {
        newV.refreshDataSuccess();
        adapter.refreshData(pojo);
    }

    @Override
    public void getDataFailed() {
        newV.getDataFailed();
    }
}
