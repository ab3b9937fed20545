/*
 * Supplies the follower list with fixed sample data and reports it to the FollowerVM given at
 * construction; a refresh simply repeats the first load.
 */
package com.torsanix.mainLib.corepart.follow.model;

import com.torsanix.mainLib.corepart.follow.pojo.FollowPojo;
import com.torsanix.mainLib.corepart.follow.viewmodel.FollowerVM;

import java.util.ArrayList;
import java.util.List;

public class FollowerMImpl implements FollowerM {
    private FollowerVM followerVM;
    public FollowerMImpl(FollowerVM followerVM) {
        this.followerVM=followerVM;
    }


    @Override
    public void firstLoadData() {
        List<FollowPojo> list=new ArrayList<>();



        // Produces three items, Xing0 to Xing2, whose third field runs from "21" to "23".
        for (int i=0;i<3;i++){
            list.add(new FollowPojo("Xing"+i,"","" + (i+21),"北极"));

        }
        followerVM.refreshDataSuccess(list);

    }

    @Override
    public void refreshData() {
        firstLoadData();

    }

    @Override
    public void loadMoreData() {


    }
}
