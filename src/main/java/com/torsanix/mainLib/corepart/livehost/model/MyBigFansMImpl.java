/*
 * Builds 16 BigFansPojo items in memory and passes them to MyBigFansVM synchronously. Refresh
 * repeats the first load, and load-more always reports failure.
 */
package com.torsanix.mainLib.corepart.livehost.model;

import com.torsanix.mainLib.corepart.livehost.pojo.BigFansPojo;
import com.torsanix.mainLib.corepart.livehost.viewmodel.MyBigFansVM;

import java.util.ArrayList;
import java.util.List;

public class MyBigFansMImpl implements MyBigFansM {

    private MyBigFansVM myBigFansVM;

    public MyBigFansMImpl(MyBigFansVM myBigFansVM) {
        this.myBigFansVM=myBigFansVM;
    }

    @Override
    public void firstLoadData() {
        List<BigFansPojo> listReal=new ArrayList<>();
        BigFansPojo pojo;
        for(int i=0;i<16;i++){
            // For i = 0 the first argument is 1, the name is "Ming0" and the last string is "17".
            // For i = 15 they are 16, "Ming15" and "32".
            pojo=new BigFansPojo(i+1, "Ming"+i,"","澳大利亚","" + (i + 17));
            listReal.add(pojo);
        }
        myBigFansVM.refreshDataSuccess(listReal);
    }

    @Override
    public void refreshData() {
        firstLoadData();
    }

    @Override
    public void loadMoreData() {
        myBigFansVM.getDataFailed();
    }
}
