/*
 * Builds 30 discover users in memory for NewVM and delivers them synchronously. Refresh repeats
 * this, and load-more always fails.
 */
package com.torsanix.mainLib.corepart.livehost.model;

import com.torsanix.mainLib.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.torsanix.mainLib.corepart.livehost.viewmodel.NewVM;

import java.util.ArrayList;
import java.util.List;

public class NewMImpl implements NewM {

    private NewVM newVM;

    public NewMImpl(NewVM newVM) {
        this.newVM=newVM;
    }

    @Override
    public void loadFirstData() {
        HostDiscoverUserPojo hostDiscoverUserPojo;
        List<HostDiscoverUserPojo> listReal=new ArrayList<>();
        for(int i=0;i<30;i++){
            // Index 0 is an empty pojo that fills the grid adapter's header slot, so only 29 real
            // users follow.
            if(i==0){
                hostDiscoverUserPojo=new HostDiscoverUserPojo();
                listReal.add(hostDiscoverUserPojo);
                continue;
            }
            // Only index 2 carries true. All 29 real users are named "Json" plus their index, live
            // in Atlanta and have age "24".
            if(i==2){
                hostDiscoverUserPojo=new HostDiscoverUserPojo("Json"+i, "Atlanta",true,"24","");
                listReal.add(hostDiscoverUserPojo);
                continue;
            }
            hostDiscoverUserPojo=new HostDiscoverUserPojo("Json"+i, "Atlanta",false,"24","");
            listReal.add(hostDiscoverUserPojo);
        }

        newVM.refreshDataSuccess(listReal);
    }

    @Override
    public void refreshData() {
        loadFirstData();
    }

    @Override
    public void loadMoreData() {
        // No second page exists, so every load-more request ends in the failure callback.
        newVM.getDataFailed();
    }
}
