/*
 * Binds a list of Account.Anchor items to item_search_result rows through data binding. onCreateVH
 * inflates the row binding and wraps it in a holder. onBindVH builds a fresh
 * ItemSearchResultViewModel from the anchor and its position for each bind, gives it the stored
 * click listener and applies the bindings at once.
 */
package com.torsanix.mainLib.corepart.serach.adapter;

import Protoco.Account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.corepart.serach.viewmodel.ItemSearchResultViewModel;
import com.torsanix.mainLib.databinding.ItemSearchResultBinding;

public class SearchRecyclerViewAdapter extends
        BaseRecyclerViewAdapter<Account.Anchor, BaseRecyclerViewViewHolder<ItemSearchResultBinding>> {
    /**
     * Read at bind time, so setting it after rows are bound affects only rows bound later.
     */
    private ItemSearchResultViewModel.OnItemClickedListener listener;

    public SearchRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewViewHolder<ItemSearchResultBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ItemSearchResultBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_search_result, parent, false);
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ItemSearchResultBinding> holder, int position) {
        ItemSearchResultBinding binding = holder.getLayoutBinding();
        // A new view model per bind keeps a reused holder from showing the previous row's data;
        // the position it stores can go stale if items move without a rebind.
        ItemSearchResultViewModel vm = new ItemSearchResultViewModel(getData().get(position), position);
        vm.setOnItemClickedListener(listener);
        binding.setViewModel(vm);
        // Applies the binding at once so the reused row never briefly shows its old values.
        binding.executePendingBindings();
    }

    public void setOnItemClickedListener(ItemSearchResultViewModel.OnItemClickedListener listener) {
        this.listener = listener;
    }
}
