/*
 * Shows the transaction history as a refreshable list. initData requests the cost records; the
 * EVENT_GetCostRecord reply rebuilds the adapter's backing list from the parsed records and
 * notifies the adapter. It then ends the refresh animations and toggles the empty view.
 * Pull-to-refresh and load-more both re-request the full record list. Item clicks only record
 * positions into the inherited skipPostion and operationPosition fields.
 */
package com.torsanix.mainLib.ui_taq;

import Protoco.Account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.MyExpensesRecordRecyclerViewAdapter;
import com.torsanix.mainLib.adpter.MyRecyclerItemTwoOnclickListenler;
import com.torsanix.mainLib.bean.ExpensesRecordBean;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.weidget.TopMenuBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torsanix.mainLib.eventbus.EventConstant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyExpensesRecordActivity extends MyBaseActivity implements OnRefreshListener, OnLoadMoreListener, MyRecyclerItemTwoOnclickListenler {
    private TopMenuBar topMenuBar;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<ExpensesRecordBean> list = new ArrayList<>();
    private MyExpensesRecordRecyclerViewAdapter adapter;

    /**
     * Ends the refresh and load-more animations together, since either gesture sends the same
     * request. Also reveals the refresh layout and shows the empty view when there are zero
     * records.
     */
    public void refreshDataSuccess() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        refreshLayout.setVisibility(View.VISIBLE);

        if (list.size() == 0) {
            findViewById(R.id.empty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.empty).setVisibility(View.GONE);
        }
    }

    public void loadMoreDataSuccess() {
    }

    /**
     * Stops both animations without touching the list or the empty view.
     */
    public void getDataFailed() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    public void back() {
        finish();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_title_list;
    }


    @Override
    protected void initTitleBar() {
        topMenuBar = (TopMenuBar) findViewById(R.id.TopMenuBar);
        topMenuBar.getstartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        topMenuBar.setTitle(getString(R.string.transaction_history));
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartrefreshLayout);
        adapter = new MyExpensesRecordRecyclerViewAdapter(list, this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        LogUtil.log("!","获取消费记录中");
        // The request takes no parameters, so every call asks for the full record list.
        NetManager.getInstance().getCostRecord();
    }

    @Override
    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        if (event.what == EventConstant.EVENT_GetCostRecord) {
            NetBaseBean baseBean = (NetBaseBean) event.object;
            // The payload is parsed as a CostRecordList; a malformed payload throws
            // InvalidProtocolBufferException out of this handler before the list is touched.
            Account.CostRecordList costRecordList = Account.CostRecordList.parseFrom(baseBean.getData());
            List<Account.CostRecord> costRecords = costRecordList.getCostRecordList();
            LogUtil.log("","获取消费记录的size  : "+costRecords.size());
            // Cleared first so repeated refreshes replace rows instead of duplicating them.
            list.clear();
            // Records are converted one by one in reply order; for example, a reply with 5 records
            // leaves exactly 5 rows.
            for(int i = 0;i<costRecords.size();i++){
                ExpensesRecordBean expensesRecordBean = new ExpensesRecordBean(costRecords.get(i));
                list.add(expensesRecordBean);
            }
            adapter.notifyDataSetChanged();
            // Runs after the adapter update so the empty view reflects the new count.
            refreshDataSuccess();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more re-fetches everything, and the reply replaces the list instead of appending a
        // page.
        initData(null);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(null);
    }


    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the base class has already registered this subscriber
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void myItemOnclick(int skipPostion) {
        // Only stores the tapped position in the inherited field; no request or navigation starts
        // here.
        this.skipPostion = skipPostion;
    }

    @Override
    public void operation(int operationPosition) {
        // Only stores the position reported by the adapter's second callback in the inherited
        // operationPosition.
        this.operationPosition = operationPosition;
    }
}
