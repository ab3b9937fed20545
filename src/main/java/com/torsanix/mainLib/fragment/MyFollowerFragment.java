/*
 * Shows a paged list of follow records: followers when the "type" argument is 1, and followings
 * otherwise. Pull-to-refresh and load-more call NetManager with a count. A caller then passes the
 * reply to refreshData or loadMoreData, which update FollowListAdapter, finish the indicator and
 * track how many rows are loaded, while loadFailed only ends the indicator. onVisible starts the
 * first load whenever the list is empty.
 */
package com.torsanix.mainLib.fragment;

import Protoco.Account;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.follow.adapter.FollowListAdapter;
import com.torsanix.mainLib.databinding.FragmentMyFollowerBinding;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui.pagerfragment.BaseLazyFragment;
import com.torsanix.mainLib.ui_taq.UserInfoActivity;
import com.torsanix.mainLib.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 我的粉丝/我的关注 ：type ==1: 我的粉丝, 其他: 我的关注
 */
public class MyFollowerFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {
    FragmentMyFollowerBinding binding;
    private View emptyView;
    private FollowListAdapter adapter;
    /**
     * Defaults to 1 (followers) when no arguments were set.
     */
    private int type = 1;
    /**
     * Number of rows loaded so far; it is reset to 0 on refresh and sent with each request.
     */
    private int curListCount = 0;
    /**
     * Set to true by refresh and to false by load-more, recording which kind of request was sent
     * last.
     */
    private boolean isRe = true;

    /**
     * The empty public constructor lets the framework recreate the fragment; arguments are passed
     * through newInstance.
     */
    public MyFollowerFragment(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments() != null ? getArguments().getInt("type", 1) : 1;
    }

    public static MyFollowerFragment newInstance(int type) {
        MyFollowerFragment fragment = new MyFollowerFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_my_follower;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        this.binding = (FragmentMyFollowerBinding) binding;
    }

    @Override
    protected void initial() {
        adapter = new FollowListAdapter(getActivity());
        adapter.setItemClickListener(id -> {
            onItemClicked(String.valueOf(id));
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setAdapter(adapter);
        binding.smartRefresh.setOnRefreshListener(this);
        binding.smartRefresh.setOnLoadMoreListener(this);
        emptyView = binding.getRoot().findViewById(R.id.empty);
        // Stays hidden until a refresh reply reports zero rows.
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onVisible() {
        // 数据为空，直接拉取
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            // If a refresh is already running, the request is sent directly; otherwise autoRefresh
            // shows the indicator and triggers onRefresh.
            if (binding.smartRefresh.isRefreshing()) {
                if (type == 1) {
                    NetManager.getInstance().getFollowers(curListCount);
                } else {
                    NetManager.getInstance().getFollowings(curListCount);
                }
            } else {
                binding.smartRefresh.autoRefresh();
            }
        }
    }

    private void onItemClicked(String id) {
        Intent intent = new Intent(attachedActivity, UserInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The adapter gave a number that was turned into a string, so parsing it back to an int
        // holds. The profile always opens as an anchor, and REORDER_TO_FRONT brings an existing
        // profile screen forward.
        intent.putExtra(DataConst.AccountId, Integer.parseInt(id));
        intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);//主播id
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        setRe(true);
        curListCount = 0;
        if (type == 1) {
            NetManager.getInstance().getFollowers(curListCount);
        } else {
            NetManager.getInstance().getFollowings(curListCount);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        setRe(false);
        if (type == 1) {
            // Sends the loaded count plus one; for example, 20 rows loaded gives 21.
            NetManager.getInstance().getFollowers(curListCount+1);
        } else {
            NetManager.getInstance().getFollowings(curListCount+1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public boolean isRe() {
        return isRe;
    }

    public void setRe(boolean re) {
        isRe = re;
    }

    public void refreshData(int page, Object data) {
        // The page argument is not used, and data of any other type returns early without
        // finishing the indicator. The loaded count becomes the new list size, and an empty list
        // shows the empty view.
        List<Account.FollowRecord> list = null;
        if (!(data instanceof Account.FollowRecordList)) return;
        list = ((Account.FollowRecordList) data).getFollowRecordList();
        curListCount = list.size();
        adapter.refreshData(list);
        binding.smartRefresh.finishRefresh();
        isEmpty(curListCount == 0);
    }

    public void loadMoreData(int page, Object data) {
        List<Account.FollowRecord> list = null;
        if (!(data instanceof Account.FollowRecordList)) return;
        list = ((Account.FollowRecordList) data).getFollowRecordList();
        // Added before the rows are appended, so the next load-more asks from the new total; an
        // empty batch shows the no-more-data toast.
        curListCount+=list.size();
        binding.smartRefresh.finishLoadMore();
        adapter.loadMoreData(list);
        if (list.size() == 0) {
            ToastUtil.showNoMoreDate();
        }
    }

    /**
     * Ends the refresh or load-more indicator after a failed reply; the rows stay as they are.
     */
    public void loadFailed() {
        if (binding == null) return;
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();
    }

    private void isEmpty(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
