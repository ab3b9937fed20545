/*
 * Supplies the following list with sixteen sample items and reports results to the FollowingVM
 * given at construction. Refresh reruns the first load, and load-more never yields data and always
 * reports failure.
 */
package com.torsanix.mainLib.corepart.follow.model;

import com.torsanix.mainLib.corepart.follow.pojo.FollowPojo;
import com.torsanix.mainLib.corepart.follow.viewmodel.FollowingVM;

import java.util.ArrayList;
import java.util.List;

public class FollowingMImpl implements FollowingM {
    private FollowingVM followingVM;
    public FollowingMImpl(FollowingVM followingVM) {
        this.followingVM=followingVM;
    }


    @Override
    public void firstLoadData() {
        List<FollowPojo> list=new ArrayList<>();
        // Sixteen items, Xing0 to Xing15, with the third field running from "21" to "36".
        for (int i=0;i<16;i++){
            list.add(new FollowPojo("Xing"+i,"","" + (i+21),"南极"));
        }
        followingVM.refreshDataSuccess(list);

    }

    @Override
    public void refreshData() {
        firstLoadData();

    }

    @Override
    public void loadMoreData() {
        //回调处理加载数据失败
        followingVM.getDataFailed();
    }
}
