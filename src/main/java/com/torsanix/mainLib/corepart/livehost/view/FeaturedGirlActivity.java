/*
 * Shows a two-column staggered grid with pull-to-refresh and load-more. initial builds the
 * adapter, the side margins and the layout manager, then creates a view model that holds the
 * adapter and this activity. otherOperate binds the view and registers this activity as the
 * refresh and load-more listener. Gestures are forwarded to the view model's refreshData or
 * loadMoreData. The view model answers through refreshDataSuccess, loadMoreDataSuccess or
 * getDataFailed, and each of these stops the matching indicator.
 */
package com.torsanix.mainLib.corepart.livehost.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.livehost.adapter.FeaturedGirlAdapter;
import com.torsanix.mainLib.corepart.livehost.viewmodel.FeaturedVM;
import com.torsanix.mainLib.corepart.livehost.viewmodel.FeaturedVMImpl;
import com.torsanix.mainLib.databinding.FeaturedgirlActivityLayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/***
 * featured girl 主界面
 */

public class FeaturedGirlActivity extends BaseActivity implements FeaturedV {

    private FeaturedgirlActivityLayoutBinding layout;

    private FeaturedGirlAdapter adapter;

    private FeaturedVM featuredVM;

    @Override
    protected int setLayoutID() {
        return R.layout.featuredgirl_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (FeaturedgirlActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        adapter = new FeaturedGirlAdapter(this, this);

        SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.MATCH_PARENT);
        //按屏幕宽度换算瀑布流左右边距
        layoutParams.setMargins((20 * DataConst.PHONEWIDTH / 750 + 1) / 2 + 1, 0, (20 * DataConst.PHONEWIDTH / 750 + 1) / 2 + 1, 0);
        // With DataConst.PHONEWIDTH at 1080, 20*1080/750 is 28 in integer division, (28+1)/2 is
        // 14, and +1 gives a margin of 15 on each side. A width of 0 still yields a margin of 1.
        layout.featuredGirlRecycleView.setLayoutParams(layoutParams);

        // Two vertical spans give the two-column staggered layout.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layout.featuredGirlRecycleView.setLayoutManager(staggeredGridLayoutManager);
        layout.featuredGirlRecycleView.setAdapter(adapter);

        // The view model receives the same adapter that is already attached to the RecyclerView,
        // plus this activity for its result callbacks.
        featuredVM = new FeaturedVMImpl(adapter, this);
    }

    @Override
    protected void otherOperate() {
        layout.setFeaturedV(this);

        // onLoadMore and onRefresh dereference featuredVM, so initial must have created it before
        // any gesture arrives.
        layout.featuredGirlSmartrefreshLayout.setOnLoadMoreListener(this);
        layout.featuredGirlSmartrefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void back() {

        finish();

    }

    @Override
    public void getDataFailed() {

        Toast.makeText(this, "数据加载失败！", Toast.LENGTH_SHORT).show();

        // Both indicators are finished because the failure callback does not say whether a refresh
        // or a load-more was running.
        layout.featuredGirlSmartrefreshLayout.finishLoadmore();
        layout.featuredGirlSmartrefreshLayout.finishRefresh();

    }

    @Override
    public void refreshDataSuccess() {

        layout.featuredGirlSmartrefreshLayout.finishRefresh();

    }

    @Override
    public void loadMoreDataSuccess() {

        layout.featuredGirlSmartrefreshLayout.finishLoadmore();

    }

    @Override
    public void goToFeaturedGirlDetailsAcvity() {

        // No extras are put on the intent, so the details screen is told nothing about which card
        // was tapped.
        Intent intent = new Intent(this, FeaturedGirlDetailsActivity.class);
        startActivity(intent);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        featuredVM.loadMoreData();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        featuredVM.refreshData();

    }
}
