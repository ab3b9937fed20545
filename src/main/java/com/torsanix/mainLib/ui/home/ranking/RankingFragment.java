/*
 * The fragment drives a RankingViewModel: a refresh or a tab or period change calls load, and the
 * model answers through onObtainRankingSuccess, onObtainDeluxeSuccess or onError. The field ranks
 * is the same list object the adapter draws, so each change to it is followed by a notify call.
 * The header binds up to three entries and the item rows bind the rest. A click on any entry opens
 * the profile screen, and its result is fed back through onFollowChanged.
 */
package com.torsanix.mainLib.ui.home.ranking;

import Protoco.Account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.rankingitem.adapter.RankingListAdapter;
import com.torsanix.mainLib.corepart.rankingitem.viewmodel.RankingItemViewModel;
import com.torsanix.mainLib.databinding.FragmentRankingBinding;
import com.torsanix.mainLib.databinding.LayoutRankingHeaderBinding;
import com.torsanix.mainLib.databinding.LayoutRankingItemBinding;
import com.torsanix.mainLib.network.CodeDefines;
import com.torsanix.mainLib.ui.UIUtils;
import com.torsanix.mainLib.ui.fragment.IBaseFragment;
import com.torsanix.mainLib.ui.widget.DefaultEmptyView;
import com.torsanix.mainLib.ui_taq.UserInfoActivity;
import com.torsanix.mainLib.utils.RankingChooseUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.viewmodel.ranking.RankingViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The home's ranking tab: a host ranking (tab 0, RANK_TYPE_HOST) and a deluxe ranking of users
 * (tab 1, RANK_TYPE_USER), for the week or the month picked under tvDate. Row 0 shows the first
 * three entries and row n the entry n + 2. Hosts can be followed from their row.
 */
public class RankingFragment extends IBaseFragment implements RankingV, OnRefreshListener, RankingItemViewModel.OnItemClickListener {

    /**
     * Marks results coming back from the profile screen opened in onItemClicked.
     */
    private static final int REQUEST_CODE_USER_INFO = 10008;

    private FragmentRankingBinding binding;
    private RankingListAdapter adapter;
    /**
     * Handed to the adapter through list(ranks), so clearing or filling this list changes what the
     * adapter shows.
     */
    private final List<Account.RankInfo> ranks = new ArrayList<>();
    private RankingViewModel viewModel;
    private PopupWindow chooseWindow;
    /**
     * Entry whose profile was opened, so onActivityResult can update its follow state.
     */
    private Account.RankInfo opened;

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_ranking;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        this.binding = (FragmentRankingBinding) binding;
    }

    @Override
    protected void initial() {
        binding.setView(this);
        // Starting empty makes the first onRefresh show the loading state.
        ranks.clear();

        // Tab positions are the rank types: RANK_TYPE_HOST 0, RANK_TYPE_USER 1.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.Hottest));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.Deluxe));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getViewModel().setRankBelong(tab.getPosition());
                reload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        adapter = new RankingListAdapter() {
            @Override
            public void onBindHeader(@NonNull BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
                LayoutRankingHeaderBinding header = (LayoutRankingHeaderBinding) holder.getLayoutBinding();
                // rankAt yields null past the end. For example, with two entries the third place
                // is null and bindTopAvatar hides its avatar.
                header.setDataOne(rankAt(0));
                header.setDataTwo(rankAt(1));
                header.setDataThree(rankAt(2));
                bindTopAvatar(header.imgAvatarOne, rankAt(0));
                bindTopAvatar(header.imgAvatarTwo, rankAt(1));
                bindTopAvatar(header.imgAvatarThree, rankAt(2));
                header.executePendingBindings();
            }

            @Override
            public void onBind(@NonNull BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
                // Row 0 holds entries 0 to 2, so row n shows entry n + 2.
                Account.RankInfo rankInfo = ranks.get(position + 2);
                // For example, row 1 shows entry 3, the fourth place.
                LayoutRankingItemBinding item = (LayoutRankingItemBinding) holder.getLayoutBinding();
                item.setRangking(rankInfo);
                Glide.with(RankingFragment.this)
                        .load(rankInfo.getAvatar())
                        .apply(UIUtils.header_placeholder())
                        .into(item.imgAvatar);
                // Only hosts can be followed from the list.
                if (getViewModel().getRankBelong() == RANK_TYPE_HOST) {
                    item.imgFollow.setVisibility(View.VISIBLE);
                    item.imgFollow.setSelected(rankInfo.getIsFollowed());
                    // The lambda keeps the entry bound here. After onFollowChanged replaces the
                    // entry, the row is rebound and gets a listener for the new copy.
                    item.imgFollow.setOnClickListener(v -> getViewModel().followOrCancel(rankInfo));
                } else {
                    item.imgFollow.setVisibility(View.GONE);
                    // Rows are recycled, so a listener left from a host-tab binding must be
                    // removed on the user tab.
                    item.imgFollow.setOnClickListener(null);
                }
                setItemClick(item.getRoot(), rankInfo);
                item.executePendingBindings();
            }
        };
        adapter.headerLayout(R.layout.layout_ranking_header)
                .layout(R.layout.layout_ranking_item)
                .list(ranks)
                .attach(binding.recycler);
        binding.recycler.setEmptyView(new DefaultEmptyView(getContext()));

        // Each load returns the whole ranking and showRanks replaces the list, so there is no
        // paging.
        binding.rankingRefresh.setEnableLoadMore(false);
        binding.rankingRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void otherOperate() {
        // Starting the refresh animation leads to onRefresh, which performs the first load.
        binding.rankingRefresh.autoRefresh();
    }

    private Account.RankInfo rankAt(int index) {
        return index < ranks.size() ? ranks.get(index) : null;
    }

    /**
     * A missing place keeps its space but shows no avatar.
     */
    private void bindTopAvatar(ImageView avatar, Account.RankInfo rankInfo) {
        if (rankInfo == null) {
            avatar.setVisibility(View.INVISIBLE);
            avatar.setOnClickListener(null);
            return;
        }
        avatar.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(rankInfo.getAvatar())
                .apply(UIUtils.header_placeholder())
                .into(avatar);
        setItemClick(avatar, rankInfo);
    }

    private void setItemClick(View view, Account.RankInfo rankInfo) {
        // A new item model is made for each binding. Its click reaches onItemClicked here through
        // the listener.
        RankingItemViewModel itemModel = new RankingItemViewModel(rankInfo);
        itemModel.setListener(this);
        view.setOnClickListener(v -> itemModel.onItemClicked());
    }

    /**
     * Drops the list shown and loads the current ranking again.
     */
    private void reload() {
        ranks.clear();
        adapter.notifyDataSetChanged();
        // While a refresh is already running, load is called directly instead of starting another
        // refresh. showRanks or onError later ends the running one.
        if (binding.rankingRefresh.isRefreshing()) {
            loading(binding.recycler);
            getViewModel().load();
        } else {
            binding.rankingRefresh.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull over a filled list keeps the old entries visible instead of showing the loading
        // state.
        if (ranks.isEmpty()) {
            loading(binding.recycler);
        }
        getViewModel().load();
    }

    @Override
    public void rankingChoose(View view) {
        if (getActivity() == null) return;
        // The lambda reads chooseWindow only when a button is clicked, after the assignment has
        // finished.
        chooseWindow = RankingChooseUtil.showPopupWindow(getActivity(), v -> {
            chooseWindow.dismiss();
            int rankType;
            int id = v.getId();
            if (id == R.id.week_bt) {
                rankType = CodeDefines.RankType.RANK_TYPE_WEEK;
            } else if (id == R.id.month_bt) {
                rankType = CodeDefines.RankType.RANK_TYPE_MONTH;
            } else {
                // Any other view closes the window without changing the period.
                return;
            }
            binding.tvDate.setText(((Button) v).getText());
            // Choosing the period already shown only updates the label and does not reload.
            if (rankType != getViewModel().getRankType()) {
                getViewModel().setRankType(rankType);
                reload();
            }
        });
    }

    @Override
    public void onObtainRankingSuccess(List<Account.RankInfo> ranks) {
        showRanks(ranks);
    }

    @Override
    public void onObtainDeluxeSuccess(List<Account.RankInfo> deluxes) {
        showRanks(deluxes);
    }

    /**
     * Both success callbacks land here and replace the whole list. An empty result shows the empty
     * state.
     */
    private void showRanks(List<Account.RankInfo> list) {
        binding.rankingRefresh.finishRefresh();
        ranks.clear();
        ranks.addAll(list);
        adapter.notifyDataSetChanged();
        if (ranks.isEmpty()) {
            empty(binding.recycler);
        } else {
            idle(binding.recycler);
        }
    }

    @Override
    public void onError(int errorCode) {
        binding.rankingRefresh.finishRefresh();
        // On failure, entries already shown stay, and the failure state appears only over an empty
        // list.
        if (ranks.isEmpty()) {
            failure(binding.recycler);
        }
        ToastUtil.showErrorInfo(getContext(), (short) errorCode);
    }

    @Override
    public void onFollowChanged(Account.RankInfo account, boolean selected) {
        // indexOf matches by equals, so an entry that is not in the list is ignored.
        int index = ranks.indexOf(account);
        if (index < 0) return;
        // The entry is rebuilt through toBuilder with the new follow flag instead of being changed
        // in place. For example, index 5 is redrawn at row 3, and index 1 at row 0.
        ranks.set(index, account.toBuilder().setIsFollowed(selected).build());
        // Entries 0 to 2 are all drawn by row 0.
        adapter.notifyItemChanged(index < 3 ? 0 : index - 2);
    }

    @Override
    public void onItemClicked(Account.RankInfo item) {
        // Remembered so the profile's result can be applied to this entry.
        opened = item;
        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
        intent.putExtra(DataConst.AccountId, item.getAccountId());
        // The profile screen is told whether it shows a host or a user from the tab now selected.
        if (getViewModel().getRankBelong() == RANK_TYPE_HOST) {
            intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);
        } else {
            intent.putExtra(DataConst.usertype, DataConst.TypeUser);
        }
        startActivityForResult(intent, REQUEST_CODE_USER_INFO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The profile returns its follow state with RESULT_OK once it has loaded.
        if (requestCode == REQUEST_CODE_USER_INFO && resultCode == Activity.RESULT_OK
                && data != null && opened != null) {
            onFollowChanged(opened, data.getBooleanExtra(DataConst.ISFOLLOW, opened.getIsFollowed()));
        }
        // Cleared on every result, so a later unrelated result cannot update a stale entry.
        opened = null;
    }

    /**
     * A view model lives as long as one view: IBaseFragment destroys it in onDestroyView (which
     * also unregisters it from the EventBus), and the next view gets a new one.
     */
    @Override
    public RankingViewModel getViewModel() {
        if (viewModel == null || viewModel.isDestroyed()) {
            viewModel = new RankingViewModel(this);
        }
        return viewModel;
    }

    @Override
    public RankingViewModel initViewModel() {
        // Returns the same instance as getViewModel, so both paths share one model.
        return getViewModel();
    }

    @Override
    public void onDestroyView() {
        // The popup is dismissed before the view goes away so it does not outlive the view.
        if (chooseWindow != null && chooseWindow.isShowing()) {
            chooseWindow.dismiss();
        }
        super.onDestroyView();
    }
}
