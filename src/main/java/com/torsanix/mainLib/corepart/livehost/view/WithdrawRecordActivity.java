/*
 * Shows the withdrawal history as a vertical list with pull-to-refresh and load-more. initial
 * attaches a linear layout manager and the adapter to the RecyclerView, then builds the view model
 * with this activity and that adapter. otherOperate binds the view and registers this activity for
 * refresh and load-more gestures, which are forwarded to the view model. Results come back through
 * refreshDataSuccess, loadMoreDataSuccess or getDataFailed, and each stops the matching indicator.
 */
package com.torsanix.mainLib.corepart.livehost.view;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.corepart.livehost.adapter.WithdrawRecordRecyclerviewAdapter;
import com.torsanix.mainLib.corepart.livehost.viewmodel.WithdrawRecordVM;
import com.torsanix.mainLib.corepart.livehost.viewmodel.WithdrawRecordVMImpl;
import com.torsanix.mainLib.databinding.WithdrawRecordActivityLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/***
 * 提现记录界面，可下拉刷新和上拉加载更多
 */

public class WithdrawRecordActivity extends BaseActivity implements WithdrawRecordV {

    private WithdrawRecordActivityLayoutBinding layout;

    private WithdrawRecordVM withdrawRecordVM;

    private WithdrawRecordRecyclerviewAdapter adapter;

    @Override
    protected int setLayoutID() {
        return R.layout.withdraw_record_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (WithdrawRecordActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        adapter = new WithdrawRecordRecyclerviewAdapter(this);
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layout.withdrawRecordRecycleView.setLayoutManager(linearLayoutManager);
        layout.withdrawRecordRecycleView.setAdapter(adapter);

        // The view model receives the adapter that is already attached to the RecyclerView, plus
        // this activity for its result callbacks.
        withdrawRecordVM = new WithdrawRecordVMImpl(this,adapter);
    }

    @Override
    protected void otherOperate() {
        layout.setWithdrawRecordV(this);

        // onRefresh and onLoadMore call withdrawRecordVM, so initial must have created it before
        // these listeners can fire.
        layout.withdrawRecordSmartrefreshLayout.setOnRefreshListener(this);
        layout.withdrawRecordSmartrefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void close() {

        finish();

    }

    @Override
    public void refreshDataSuccess() {

        // Unlike load-more, a successful refresh also shows a toast before its indicator is
        // stopped.
        Toast.makeText(this,"数据刷新成功",Toast.LENGTH_SHORT).show();
        layout.withdrawRecordSmartrefreshLayout.finishRefresh();

    }

    @Override
    public void loadMoreDataSuccess() {

        layout.withdrawRecordSmartrefreshLayout.finishLoadmore();

    }

    @Override
    public void getDataFailed() {

        // Both indicators are finished because the failure callback does not say whether a refresh
        // or a load-more was running.
        layout.withdrawRecordSmartrefreshLayout.finishRefresh();
        layout.withdrawRecordSmartrefreshLayout.finishLoadmore();

        Toast.makeText(this,"数据获取失败",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        withdrawRecordVM.loadMoreData();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        withdrawRecordVM.refreshData();

    }
}
