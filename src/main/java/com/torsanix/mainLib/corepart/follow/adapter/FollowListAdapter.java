/*
 * Adapts a list of Account.FollowRecord entries to rows inflated from item_follow_list through
 * data binding. Each bind wraps the record at that position in a new FollowListItemViewModel,
 * gives it the click listener stored at that moment, and pushes the model into the row's binding,
 * so setItemClickListener should be called before rows are bound.
 */
package com.torsanix.mainLib.corepart.follow.adapter;

import Protoco.Account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.corepart.follow.viewmodel.FollowListItemViewModel;
import com.torsanix.mainLib.databinding.ItemFollowListBinding;

public class FollowListAdapter extends BaseRecyclerViewAdapter<Account.FollowRecord,BaseRecyclerViewViewHolder<ItemFollowListBinding>> {
    private FollowListItemViewModel.OnClickListener itemClickListener;
    public FollowListAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Rows already on screen keep the listener they were bound with, and only later binds pick up
     * a new one; a null passed here goes to each new view model as is.
     */
    public void setItemClickListener(FollowListItemViewModel.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ItemFollowListBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater layoutInflater) {
        ItemFollowListBinding layoutBinding=DataBindingUtil.inflate(layoutInflater, R.layout.item_follow_list,parent,false);
        return new BaseRecyclerViewViewHolder<>(layoutBinding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ItemFollowListBinding> holder, int position) {
        FollowListItemViewModel vm=new FollowListItemViewModel(getData().get(position));
        ItemFollowListBinding layoutBinding=holder.getLayoutBinding();
        vm.setListener(itemClickListener);
        layoutBinding.setViewModel(vm);
        // Applies the new view model at once rather than on the next frame, so a recycled row does
        // not briefly show the previous record.
        layoutBinding.executePendingBindings();
    }
}
