/*
 * Builds 20 discover users in memory for OnlineVM and delivers them synchronously. Refresh repeats
 * the first load, and load-more always reports failure.
 */
package com.torsanix.mainLib.corepart.livehost.model;

import com.torsanix.mainLib.corepart.livehost.pojo.HostDiscoverUserPojo;
import com.torsanix.mainLib.corepart.livehost.viewmodel.OnlineVM;

import java.util.ArrayList;
import java.util.List;

public class OnlineMImpl implements OnlineM {

    private OnlineVM onlineVM;

    public OnlineMImpl(OnlineVM onlineVM) {
        this.onlineVM = onlineVM;
    }

    @Override
    public void loadFirstData() {
        HostDiscoverUserPojo hostDiscoverUserPojo;
        List<HostDiscoverUserPojo> listReal=new ArrayList<>();
        for(int i=0;i<20;i++){
            // Index 0 stays empty because the grid adapter shows its header at position 0 and
            // binds no data there.
            if(i==0){
                hostDiscoverUserPojo=new HostDiscoverUserPojo();
                listReal.add(hostDiscoverUserPojo);
                continue;
            }
            // Index 5 alone is true with age "28". The other real users, Jack1 to Jack19, are
            // false with age "20".
            if(i==5){
                hostDiscoverUserPojo=new HostDiscoverUserPojo("Jack" + i, "LosAngeles", true,"28","");
                listReal.add(hostDiscoverUserPojo);
                continue;
            }
            hostDiscoverUserPojo=new HostDiscoverUserPojo("Jack" + i, "LosAngeles", false,"20","");
            listReal.add(hostDiscoverUserPojo);
        }
        onlineVM.refreshDataSuccess(listReal);
    }

    @Override
    public void refreshData() {
        loadFirstData();
    }

    @Override
    public void loadMoreData() {
        // No further data exists, so every load-more request ends in the failure callback.
        onlineVM.getDataFailed();
    }
}
