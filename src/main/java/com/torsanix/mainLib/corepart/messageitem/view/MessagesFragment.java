/*
 * Shows the locally stored conversations in a pull-to-refresh list and opens the chat or the
 * profile screen from a row. initial() builds the adapter over dataList, registers for
 * REFRESH_TALK_MESSAGE and asks MessagesVMImpl for the first load. Pull-to-refresh, refreshData()
 * and the broadcast all ask it again. The view model answers through loadFirstDataSuccess or
 * onLoadError, which refill dataList, notify the adapter and toggle the empty layout. binding also
 * marks whether a view exists: it is set in getViewDatabinding and cleared at the end of
 * onDestroyView, and every callback that touches views returns while it is null.
 */
package com.torsanix.mainLib.corepart.messageitem.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.MessageRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.bean.TolkUserbean;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.instantmsg.view.MsgTransitionActivity;
import com.torsanix.mainLib.corepart.messageitem.pojo.MessagesRecordBean;
import com.torsanix.mainLib.corepart.messageitem.viewmodel.MessagesVMImpl;
import com.torsanix.mainLib.databinding.FragmentMessagesBinding;
import com.torsanix.mainLib.databinding.LayoutConversationItemBinding;
import com.torsanix.mainLib.emojicon.EmojiconUtils;
import com.torsanix.mainLib.ui.UIUtils;
import com.torsanix.mainLib.ui.fragment.IBaseFragment;
import com.torsanix.mainLib.ui_taq.UserInfoActivity;
import com.torsanix.mainLib.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表：本地保存的会话，最近的在前
 * <p>
 * The list is read from the local chat database by MessagesVMImpl. It reloads on pull-to-refresh,
 * on refreshData() and whenever a REFRESH_TALK_MESSAGE broadcast says a message was stored.
 */
public class MessagesFragment extends IBaseFragment implements MessagesV, OnRefreshListener {

    FragmentMessagesBinding binding;
    private MessageRecyclerViewAdapter adapter;
    /**
     * Read by the adapter's onBind and refilled by the load callbacks. The field is final, so the
     * list is cleared and refilled in place, and the adapter must be notified after each change.
     */
    private final List<MessagesRecordBean> dataList = new ArrayList<>();
    private MessagesVMImpl viewModel;
    private BroadcastReceiver refreshReceiver;

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_messages;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        this.binding = (FragmentMessagesBinding) binding;
    }

    @Override
    protected void initial() {
        // Rows are bound here rather than in the adapter, reading dataList by position, so the
        // rows match dataList only after notifyDataSetChanged.
        adapter = new MessageRecyclerViewAdapter() {
            @Override
            public void onBind(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
                bindConversation((LayoutConversationItemBinding) holder.getLayoutBinding(), dataList.get(position));
            }
        };
        adapter.list(dataList);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
        // The whole list comes in one load, so only pull-to-refresh is offered.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(this);
        // The empty layout stays hidden until the first load answers, so it does not show before
        // any data has arrived.
        emptyLayout(false);
        registerRefreshReceiver();
        getViewModel().loadFirstData();
    }

    private void bindConversation(LayoutConversationItemBinding itemBinding, MessagesRecordBean bean) {
        itemBinding.setData(bean);
        itemBinding.executePendingBindings();
        // Emoji tokens in the last message are drawn as icons.
        itemBinding.tvMsg.setText(EmojiconUtils.isEmojicon(bean.getTalkContent()));
        // Any value other than exactly "0", including an empty string or null, leaves the unread
        // badge visible.
        String unread = bean.getUnReadTalkCount();
        itemBinding.tvUnread.setText(unread);
        itemBinding.tvUnread.setVisibility("0".equals(unread) ? View.GONE : View.VISIBLE);
        // The customer-service row gets a fixed name and drawable. Other rows load their avatar
        // with Glide, tied to this fragment's lifecycle and shown with a placeholder.
        if (AccountConst.CUSTOMERDISPLAYID.equals(bean.getDisplayId())) {
            itemBinding.tvName.setText(R.string.CustomerName);
            itemBinding.imgAvatar.setImageResource(R.drawable.avatarcustomer);
        } else {
            Glide.with(this)
                    .load(bean.getAvatar())
                    .apply(UIUtils.header_placeholder())
                    .into(itemBinding.imgAvatar);
        }
        // Listeners are set on every bind because recycled rows would otherwise keep the listeners
        // of the conversation they showed before.
        itemBinding.getRoot().setOnClickListener(v -> itemClick(bean));
        itemBinding.layoutAvatar.setOnClickListener(v -> goToProfile(bean));
    }

    /**
     * Reloads the list. Does nothing before the view exists; the list loads when it is created.
     */
    public void refreshData() {
        if (binding == null) {
            return;
        }
        getViewModel().refreshData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getViewModel().refreshData();
    }

    @Override
    public void loadFirstDataSuccess(List<MessagesRecordBean> list) {
        // The view model may answer after onDestroyView; while binding is null nothing is touched.
        if (binding == null) {
            return;
        }
        binding.smartRefresh.finishRefresh();
        // A null list counts as empty: dataList is cleared and the empty layout is shown.
        dataList.clear();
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
        // On failure the old rows stay, and the empty layout shows only if there were none before.
        emptyLayout(dataList.isEmpty());
        ToastUtil.showMessage(getString(R.string.load_data_failed));
    }

    @Override
    public void itemClick(MessagesRecordBean bean) {
        // Without attachedActivity there is no context for the intent, so the click is dropped.
        if (bean == null || attachedActivity == null) {
            return;
        }
        // The chat screen marks the conversation read in the database; the row follows at once.
        bean.setUnReadTalkCount("0");
        TolkUserbean tolkUserbean = new TolkUserbean(bean.getName(), bean.getUserId(),
                bean.getDisplayId(), bean.getAvatar());
        Intent intent = new Intent(attachedActivity, MsgTransitionActivity.class);
        intent.putExtra(MsgTransitionActivity.EXTRA_TolkUser, tolkUserbean);
        startActivity(intent);
    }

    /**
     * Opens the other side's profile. Customer service has none.
     */
    private void goToProfile(MessagesRecordBean bean) {
        if (AccountConst.CUSTOMERDISPLAYID.equals(bean.getDisplayId()) || attachedActivity == null) {
            return;
        }
        // userId is held as text. For example, "1024" opens profile 1024, while a null or
        // non-numeric id opens nothing, since Integer.parseInt throws NumberFormatException for
        // both.
        int accountId;
        try {
            accountId = Integer.parseInt(bean.getUserId());
        } catch (NumberFormatException e) {
            return;
        }
        Intent intent = new Intent(attachedActivity, UserInfoActivity.class);
        // Brings an existing UserInfoActivity to the front instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(DataConst.AccountId, accountId);
        // Every profile opened from this list is opened with the anchor user type.
        intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);
        startActivity(intent);
    }

    private void emptyLayout(boolean visibility) {
        binding.layoutEmpty.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    private void registerRefreshReceiver() {
        // The null check keeps to one receiver per view; onDestroyView clears the field so the
        // next view registers again.
        if (refreshReceiver != null || getActivity() == null) {
            return;
        }
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshData();
            }
        };
        IntentFilter filter = new IntentFilter(ActionConst.REFRESH_TALK_MESSAGE);
        // Only this app sends the broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(refreshReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(refreshReceiver, filter, ActionConst.RECEIVER_PERMISSION, null);
        }
    }

    /**
     * A view model lives as long as one view: IBaseFragment destroys it in onDestroyView, and the
     * next view gets a new one.
     */
    @Override
    public MessagesVMImpl getViewModel() {
        if (viewModel == null || viewModel.isDestroyed()) {
            viewModel = new MessagesVMImpl(this);
        }
        return viewModel;
    }

    @Override
    public MessagesVMImpl initViewModel() {
        return getViewModel();
    }

    @Override
    public void onDestroyView() {
        // The receiver was registered on the activity, so it is unregistered there. Without this,
        // the activity would keep calling refreshData on a fragment whose view is gone.
        if (refreshReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(refreshReceiver);
        }
        refreshReceiver = null;
        super.onDestroyView();
        // Cleared after super, so late view-model callbacks and refreshData() find no view and
        // return.
        binding = null;
    }
}
