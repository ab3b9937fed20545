/*
 * Builds a fixed list of 16 discover users in memory and hands it to ActiveVM. It makes no network
 * or disk call. Refreshing repeats the first load, and loading more always reports failure, so the
 * list never grows beyond 16 entries.
 */
package com.torsanix.mainLib.corepart.livehost.model;

import com.torsanix.mainLib.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.torsanix.mainLib.corepart.livehost.viewmodel.ActiveVM;

import java.util.ArrayList;
import java.util.List;

public class ActiveMImpl implements ActiveM {

    private ActiveVM activeVM;

    public ActiveMImpl(ActiveVM activeVM) {
        this.activeVM=activeVM;
    }

    @Override
    public void loadFirstData() {
        HostDiscoverUserPojo hostDiscoverUserPojo;
        List<HostDiscoverUserPojo> listReal=new ArrayList<>();
        for(int i=0;i<16;i++){
            // Index 0 is an empty pojo because the grid adapter draws its header there and never
            // reads that element.
            if(i==0){
                hostDiscoverUserPojo=new HostDiscoverUserPojo();
                listReal.add(hostDiscoverUserPojo);
                continue;
            }
            // Only index 1 gets true and age "26". Indices 2 to 15 get false, age "21" and names
            // Ming2 to Ming15.
            if(i==1){
                hostDiscoverUserPojo=new HostDiscoverUserPojo("Kobe"+i, "SanFrancisco",true,"26","");
                listReal.add(hostDiscoverUserPojo);
                continue;
            }
            hostDiscoverUserPojo=new HostDiscoverUserPojo("Ming"+i, "SanFrancisco",false,"21","");
            listReal.add(hostDiscoverUserPojo);
        }
        // The result is delivered synchronously, before loadFirstData returns.
        activeVM.refreshDataSuccess(listReal);
    }

    @Override
    public void refreshData() {
        loadFirstData();
    }

    @Override
    public void loadMoreData() {
        // No further page exists, so the view-model always receives the failure callback.
        activeVM.getDataFailed();
    }
}
