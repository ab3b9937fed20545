/*
 * Lists blocked accounts and lets the user unblock one per tap. initData requests the whole
 * blacklist; the EVENT_BlackList reply replaces the backing list, ends the refresh animations and
 * toggles the empty view. Pull-to-refresh and load-more both re-request the full list, so no
 * paging happens. A tap stores the row index in operationPosition and sends the unblock request,
 * and a successful EVENT_CancleBlack reply removes that row.
 */
package com.torsanix.mainLib.ui_taq;

import Protoco.Account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.MyBlackRecyclerViewAdapter;
import com.torsanix.mainLib.adpter.MyRecyclerItemOnclickListenler;
import com.torsanix.mainLib.bean.UserBean;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.ToastUtil;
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

public class MyBlackActivity extends MyBaseActivity implements OnRefreshListener, OnLoadMoreListener, MyRecyclerItemOnclickListenler {
    private TopMenuBar topMenuBar;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter. It is changed in place with clear, add and remove,
     * never reassigned, so the adapter keeps seeing the same items.
     */
    private List<UserBean> list = new ArrayList<>();
    private MyBlackRecyclerViewAdapter adapter;

    /**
     * Ends both refresh and load-more, since either gesture triggers the same request. Shows the
     * empty view when no entries remain.
     */
    public void refreshDataSuccess() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setVisibility(View.VISIBLE);

        if (list.size() == 0) {
            findViewById(R.id.empty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.empty).setVisibility(View.GONE);
        }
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
        topMenuBar.setTitle(getString(R.string.Blacklist));
    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartrefreshLayout);
        adapter = new MyBlackRecyclerViewAdapter(list, this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        NetManager.getInstance().getBlacklist();
    }

    @Override
    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        if (event.what == EventConstant.EVENT_BlackList) {//接受例表
            NetBaseBean baseBean = (NetBaseBean) event.object;
            // This local list shadows the field, while this.list is the adapter's list. totalPage
            // is an entry count, not a page count: for 3 entries the loop builds 3 beans.
            Account.BlackList list =  Account.BlackList.parseFrom(baseBean.getData());
            // Cleared before refilling, so a reload replaces rows instead of appending them.
            this.list.clear();
            int totalPage = list.getBlackInfoCount() ;
            for (int i = 0; i < totalPage; i++) {
                Account.BlackInfo blackInfo = list.getBlackInfo(i);
                UserBean userBean = new UserBean(blackInfo);
                this.list.add(userBean);
            }
            LogUtil.log("qiuqiu??",this.list.size()+"");
            refreshDataSuccess();
            adapter.notifyDataSetChanged();
        }else if(event.what == EventConstant.EVENT_CancleBlack){
            dissmisLoadingDialog();
            NetBaseBean baseBean = (NetBaseBean) event.object;
            if(baseBean.getCode()==0){
                // Relies on the index saved by myItemOnclick still matching the list, which holds
                // when no reload happened between the tap and the reply.
                list.remove(operationPosition);
                // notifyItemRemoved updates only that one row instead of rebinding the whole list.
                adapter.notifyItemRemoved(operationPosition);
                if (list.size() == 0) {
                    findViewById(R.id.empty).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.empty).setVisibility(View.GONE);
                }
            }else{
                // On failure the row stays and a generic retry message is shown.
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Sends the same full-list request; the reply clears and rebuilds the list, so load-more
        // shows the same entries instead of adding a page.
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
        showLoadingDialog();
        operationPosition = skipPostion;
        NetManager.getInstance().cancelBlacklist(list.get(skipPostion).getAccoutId());
    }
}
