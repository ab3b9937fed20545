/*
 * Connects a WithdrawRecordV view, a WithdrawRecordRecyclerviewAdapter and a WithdrawRecordMImpl
 * model built here with a reference back to this object. The first load starts in the constructor,
 * and refresh and load-more requests pass to the model. On success the adapter receives the list
 * before the view is notified, while failures go only to the view.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

import com.torsanix.mainLib.corepart.livehost.adapter.WithdrawRecordRecyclerviewAdapter;
import com.torsanix.mainLib.corepart.livehost.model.WithdrawRecordM;
import com.torsanix.mainLib.corepart.livehost.model.WithdrawRecordMImpl;
import com.torsanix.mainLib.corepart.livehost.pojo.WithdrawRecordPojo;
import com.torsanix.mainLib.corepart.livehost.view.WithdrawRecordV;

import java.util.List;

public class WithdrawRecordVMImpl implements WithdrawRecordVM{
    private WithdrawRecordV withdrawRecordV;
    private WithdrawRecordM withdrawRecordM;
    private WithdrawRecordRecyclerviewAdapter adapter;

    public WithdrawRecordVMImpl(WithdrawRecordV withdrawRecordV, WithdrawRecordRecyclerviewAdapter adapter){
        this.withdrawRecordV = withdrawRecordV;
        this.adapter = adapter;
        withdrawRecordM = new WithdrawRecordMImpl(this);
        // Must follow the model's assignment above, since loadFirstData dereferences
        // withdrawRecordM.
        loadFirstData();
    }

    @Override
    public void loadFirstData() {
        withdrawRecordM.loadFirstData();
    }

    @Override
    public void refreshData() {
        withdrawRecordM.refreshData();
    }

    @Override
    public void loadMoreData() {
        withdrawRecordM.loadMoreData();
    }

    @Override
    public void refreshDataSuccess(List<WithdrawRecordPojo> pojoList) {
        adapter.refreshData(pojoList);
        withdrawRecordV.refreshDataSuccess();
    }

    @Override
    public void loadMoreDataSuccess(List<WithdrawRecordPojo> pojoList) {
        adapter.loadMoreData(pojoList);
        withdrawRecordV.loadMoreDataSuccess();
    }

    @Override
    public void getDataFailed() {
        withdrawRecordV.getDataFailed();
    }
}
