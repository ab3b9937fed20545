/*
 * Shows the follower list in a RecyclerView inside a SmartRefresh layout and wires pull-to-refresh
 * and load-more to a FollowerVMImpl. Setup runs in stages: onAttach keeps the context,
 * getViewDatabinding stores the binding, initial builds the adapter, layout manager and view
 * model, and otherOperate registers the fragment itself as both listeners. The FollowerV callbacks
 * stop the refresh or load-more animations and show a toast.
 */
package com.torsanix.mainLib.corepart.follow.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseFragment;
import com.torsanix.mainLib.corepart.follow.adapter.FollowerRecyclerViewAdapter;
import com.torsanix.mainLib.corepart.follow.viewmodel.FollowerVM;
import com.torsanix.mainLib.corepart.follow.viewmodel.FollowerVMImpl;
import com.torsanix.mainLib.databinding.FollowerFragmentLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FollowerFragment extends BaseFragment implements FollowerV{

    private Context context;
    private FollowerFragmentLayoutBinding layoutBinding;
    private FollowerRecyclerViewAdapter adapter;
    private FollowV followV;
    private FollowerVM followerVM;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.follower_fragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layoutBinding=(FollowerFragmentLayoutBinding)viewDataBinding;
    }

    @Override
    protected void initial() {
        // The host activity must implement FollowV; otherwise this cast throws ClassCastException.
        followV=(FollowV)getActivity();
        adapter=new FollowerRecyclerViewAdapter(context,followV);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutBinding.followerRecycleView.setLayoutManager(linearLayoutManager);
        layoutBinding.followerRecycleView.setAdapter(adapter);
        // Built after the adapter exists because it receives the adapter along with this fragment.
        followerVM=new FollowerVMImpl(this,adapter);
    }

    @Override
    protected void otherOperate() {
        // Both listeners point at this fragment, whose onLoadMore and onRefresh forward to
        // followerVM, so followerVM must already be set by initial.
        layoutBinding.followerSmartrefreshLayout.setOnLoadMoreListener(this);
        layoutBinding.followerSmartrefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void refreshDataSuccess() {
        Toast.makeText(context,"刷新数据成功",Toast.LENGTH_SHORT).show();
        layoutBinding.followerSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreDataSuccess() {
        layoutBinding.followerSmartrefreshLayout.finishLoadmore();

    }

    @Override
    public void getDataFailed() {
        // A failure may follow either a refresh or a load-more, so both indicators are stopped.
        layoutBinding.followerSmartrefreshLayout.finishLoadmore();
        layoutBinding.followerSmartrefreshLayout.finishRefresh();
        Toast.makeText(context,"获取数据失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        followerVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        followerVM.refreshData();
    }
}
