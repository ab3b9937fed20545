/*
 * Builds eight withdrawal records in memory and passes them to WithdrawRecordVM synchronously.
 * Refresh repeats the first load, and load-more always reports failure.
 */
package com.torsanix.mainLib.corepart.livehost.model;

import com.torsanix.mainLib.corepart.livehost.pojo.WithdrawRecordPojo;
import com.torsanix.mainLib.corepart.livehost.viewmodel.WithdrawRecordVM;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordMImpl implements WithdrawRecordM {

    private WithdrawRecordVM withdrawRecordVM;

    public WithdrawRecordMImpl(WithdrawRecordVM withdrawRecordVM) {
        this.withdrawRecordVM = withdrawRecordVM;
    }

    @Override
    public void loadFirstData() {
        List<WithdrawRecordPojo> listReal=new ArrayList<>();
        WithdrawRecordPojo pojo;
        for(int i=0;i<8;i++){
            // Indices 0 and 1 get type "1", which the adapter shows in its first layout. Indices 2
            // to 7 get type "2" and a fourth argument, and are shown in the second layout.
            if(i<2){
                // The first argument runs from "200" to "207" because the index is appended as a
                // string, not added as a number.
                pojo=new WithdrawRecordPojo("20"+i, "12th,September,2017 18:0"+i,"1");
            }else {
                pojo=new WithdrawRecordPojo("20"+i, "12th,September,2017 18:0"+i,"2","Paypal ID: user@mail.example");
            }
            listReal.add(pojo);
        }
        withdrawRecordVM.refreshDataSuccess(listReal);
    }

    @Override
    public void refreshData() {
        loadFirstData();
    }

    @Override
    public void loadMoreData() {
        // The list is complete after the first load, so paging always reports failure.
        withdrawRecordVM.getDataFailed();
    }

}
