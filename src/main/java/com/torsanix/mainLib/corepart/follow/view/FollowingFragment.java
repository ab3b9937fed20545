/*
 * Shows the following list in a RecyclerView inside a SmartRefresh layout, with pulls to refresh
 * and load more forwarded to a FollowingVMImpl. onAttach keeps the context, getViewDatabinding
 * stores the typed binding, initial casts the host to FollowV and builds the adapter, vertical
 * layout manager and view model, and otherOperate registers this fragment as both gesture
 * listeners. The FollowingV callbacks close the matching animation and toast the outcome.
 */
package com.torsanix.mainLib.corepart.follow.view;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseFragment;
import com.torsanix.mainLib.corepart.follow.adapter.FollowingRecyclerViewAdapter;
import com.torsanix.mainLib.corepart.follow.viewmodel.FollowingVM;
import com.torsanix.mainLib.corepart.follow.viewmodel.FollowingVMImpl;
import com.torsanix.mainLib.databinding.FollowingFragmentLayoutBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FollowingFragment extends BaseFragment implements FollowingV {

    private Context context;
    private FollowingFragmentLayoutBinding layoutBinding;
    private FollowingRecyclerViewAdapter adapter;
    private FollowingVM followingVM;
    private FollowV followV;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.following_fragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layoutBinding=(FollowingFragmentLayoutBinding)viewDataBinding;
    }

    @Override
    protected void initial() {
        // Requires the host activity to implement FollowV, or this cast throws ClassCastException;
        // the same object is bound into every row.
        followV=(FollowV)getActivity();
        adapter=new FollowingRecyclerViewAdapter(context,followV);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutBinding.followingRecycleView.setLayoutManager(linearLayoutManager);
        layoutBinding.followingRecycleView.setAdapter(adapter);
        // FollowingVMImpl takes the adapter first and the fragment second, the reverse of
        // FollowerVMImpl's argument order.
        followingVM=new FollowingVMImpl(adapter,this);
    }

    @Override
    protected void otherOperate() {
        // Both listeners forward straight to followingVM, so registration relies on initial having
        // set it.
        layoutBinding.followingSmartrefreshLayout.setOnLoadMoreListener(this);
        layoutBinding.followingSmartrefreshLayout.setOnRefreshListener(this);
    }



    @Override
    public void refreshDataSuccess() {
        Toast.makeText(context,"刷新数据成功",Toast.LENGTH_SHORT).show();
        layoutBinding.followingSmartrefreshLayout.finishRefresh();
    }

    @Override
    public void loadMoreDataSuccess() {
        layoutBinding.followingSmartrefreshLayout.finishLoadmore();
    }

    @Override
    public void getDataFailed() {
        // Stops both indicators because a failure can follow either gesture, then shows the
        // failure toast.
        layoutBinding.followingSmartrefreshLayout.finishLoadmore();
        layoutBinding.followingSmartrefreshLayout.finishRefresh();
        Toast.makeText(context,"获取数据失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        followingVM.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        followingVM.refreshData();
    }

}
