/*
 * Shows Account.CreditCardConfig products as item_recharge_product_list rows, each bound to a
 * RechargeProductViewModel built from the product and its position. The listener from
 * setItemSelectedListener is handed to each view model at bind time, so rows bound before it is
 * set keep the earlier value. getSelectedItem reads the selection RechargeProductViewModel keeps
 * under key 2 and maps it to a product from this adapter's data.
 */
package com.torsanix.mainLib.corepart.recharge.adapter;

import Protoco.Account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.corepart.recharge.viewmodel.RechargeProductViewModel;
import com.torsanix.mainLib.databinding.ItemRechargeProductListBinding;

public class CreditCardAdapter extends BaseRecyclerViewAdapter<Account.CreditCardConfig, BaseRecyclerViewViewHolder<ItemRechargeProductListBinding>> {

    private RechargeProductViewModel.OnItemSelectedListener itemSelectedListener;

    public CreditCardAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewViewHolder<ItemRechargeProductListBinding> onCreateVH(ViewGroup parent,
                                                                                     int viewType,
                                                                                     LayoutInflater inflater) {
        ItemRechargeProductListBinding layoutBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_recharge_product_list, parent, false);
        return new BaseRecyclerViewViewHolder<>(layoutBinding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ItemRechargeProductListBinding> holder, int position) {
        ItemRechargeProductListBinding layoutBinding = holder.getLayoutBinding();
        // A new view model is made on every bind, so a recycled holder never keeps the previous
        // row's view model.
        RechargeProductViewModel viewModel = new RechargeProductViewModel(getData().get(position), position);
        viewModel.setOnItemSelectedListener(itemSelectedListener);
        layoutBinding.setViewModel(viewModel);
        // Applies the bound values at once instead of on the next frame, so a recycled row does
        // not briefly show the old product.
        holder.getLayoutBinding().executePendingBindings();
    }

    public Account.CreditCardConfig getSelectedItem() {
        // The index is used as returned, so it must lie within 0..size-1 of the current data.
        return getData().get(RechargeProductViewModel.getSelectedIndex(2));
    }

    public void setItemSelectedListener(RechargeProductViewModel.OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }
}
