/*
 * Call-record tab that shows the server's call list in a pull-to-refresh RecyclerView. initial
 * links an adapter to dataList and hides the empty view. onVisible starts the first load, either
 * directly or by starting a refresh that leads to onRefresh; both paths call the view model's
 * loadFirstData. The reply comes back through the CallsV callbacks, which replace the list or
 * report an error. The view model is created again on demand when the view is rebuilt.
 */
package com.torsanix.mainLib.corepart.messageitem.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.messageitem.pojo.VTRecordBean;
import com.torsanix.mainLib.corepart.messageitem.viewmodel.CallsVMImpl;
import com.torsanix.mainLib.databinding.FragmentCallsBinding;
import com.torsanix.mainLib.databinding.LayoutMessageCallsItemBinding;
import com.torsanix.mainLib.ui.UIUtils;
import com.torsanix.mainLib.ui.adapter.IBaseRecyclerAdapter;
import com.torsanix.mainLib.ui.pagerfragment.BaseLazyFragment;
import com.torsanix.mainLib.ui_taq.UserInfoActivity;
import com.torsanix.mainLib.utils.TimeUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话记录：服务器返回的通话列表
 * <p>
 * Loaded the first time the tab is shown and on pull-to-refresh; the reply comes back through
 * CallsVMImpl. Tapping a record opens that anchor's profile.
 */
public class CallsFragment extends BaseLazyFragment implements CallsV, OnRefreshListener {

    /**
     * Null between onDestroyView and the next view, so callbacks check it before touching any
     * view.
     */
    FragmentCallsBinding binding;
    private IBaseRecyclerAdapter<VTRecordBean, LayoutMessageCallsItemBinding> adapter;
    /**
     * The adapter reads this same list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private final List<VTRecordBean> dataList = new ArrayList<>();
    private CallsVMImpl viewModel;

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_calls;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        this.binding = (FragmentCallsBinding) binding;
    }

    @Override
    protected void initial() {
        adapter = new IBaseRecyclerAdapter<VTRecordBean, LayoutMessageCallsItemBinding>() {
            @Override
            public void onBindViewHolder(@NonNull BaseRecyclerViewViewHolder<LayoutMessageCallsItemBinding> holder, int position) {
                bindRecord(holder.getLayoutBinding(), dataList.get(position));
            }
        };
        adapter.layout(R.layout.layout_message_calls_item);
        adapter.list(dataList);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
        // Paging is off; each refresh reloads the whole list.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(this);
        // Hidden until a reply or an error shows that the list is empty.
        emptyLayout(false);
    }

    private void bindRecord(LayoutMessageCallsItemBinding itemBinding, VTRecordBean record) {
        itemBinding.tvName.setText(record.getName());
        itemBinding.tvTime.setText(TimeUtil.getData(record.getTime()));
        // A call that was answered shows its length; any other shows that nobody answered.
        if (record.getDuration() > 0) {
            itemBinding.tvResult.setText(getString(R.string.call_time,
                    TimeUtil.getTime(record.getDuration(), itemBinding.getRoot().getContext())));
        } else {
            itemBinding.tvResult.setText(R.string.call_time_out);
        }
        Glide.with(this)
                .load(record.getAvatarUrl())
                .apply(UIUtils.header_placeholder())
                .into(itemBinding.imgAvatar);
        // The listener holds this record, and a recycled row gets a new listener on every bind.
        itemBinding.getRoot().setOnClickListener(v -> onItemClicked(record));
    }

    private void onItemClicked(VTRecordBean record) {
        // With no attached activity there is nothing to start the profile from, so the tap is
        // ignored.
        if (attachedActivity == null) {
            return;
        }
        Intent intent = new Intent(attachedActivity, UserInfoActivity.class);
        // REORDER_TO_FRONT brings an existing UserInfoActivity forward instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The account id goes as an int and usertype as TypeAnchor, so the profile opens as an
        // anchor's.
        intent.putExtra(DataConst.AccountId, record.getAccountId());
        intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);
        startActivity(intent);
    }

    @Override
    public void onVisible() {
        // Loads only while the list is empty, so coming back to the tab keeps the records.
        if (!dataList.isEmpty()) {
            return;
        }
        // A refresh already under way only needs the load. Otherwise autoRefresh shows the spinner
        // and reaches onRefresh, which loads.
        if (binding.smartRefresh.isRefreshing()) {
            getViewModel().loadFirstData();
        } else {
            binding.smartRefresh.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getViewModel().loadFirstData();
    }

    @Override
    public void loadFirstDataSuccess(List<VTRecordBean> list) {
        // The reply may arrive after the view was destroyed, and then there is nothing to update.
        if (binding == null) {
            return;
        }
        binding.smartRefresh.finishRefresh();
        dataList.clear();
        // A null list is handled like an empty one: the rows clear and the empty view shows.
        if (list != null) {
            dataList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        emptyLayout(dataList.isEmpty());
    }

    @Override
    public void onLoadError() {
        if (binding == null) {
            return;
        }
        binding.smartRefresh.finishRefresh();
        // Records loaded earlier stay after an error; the empty view shows only if there are none.
        emptyLayout(dataList.isEmpty());
        ToastUtil.showMessage(getString(R.string.load_data_failed));
    }

    private void emptyLayout(boolean visibility) {
        binding.layoutEmpty.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * A view model lives as long as one view: IBaseFragment destroys it in onDestroyView (which
     * also unregisters it from the EventBus), and the next view gets a new one.
     */
    @Override
    public CallsVMImpl getViewModel() {
        // isDestroyed catches a view model destroyed along with an old view, so a rebuilt view
        // never talks to a dead one.
        if (viewModel == null || viewModel.isDestroyed()) {
            viewModel = new CallsVMImpl(this);
        }
        return viewModel;
    }

    @Override
    public CallsVMImpl initViewModel() {
        return getViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so callbacks that arrive later find null and return early.
        binding = null;
    }
}
