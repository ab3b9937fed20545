/*
 * Lists payment method codes, one row per Integer. Each row is bound to a
 * PaymentTermsItemViewModel built from the matching config list in GlobalConfig and the row
 * position. refreshData keeps only codes 2 to 5 before handing them to the base adapter, and
 * onBindVH removes any row it cannot map. getSelectedType turns the shared
 * PaymentTermsItemViewModel.selectedIndex back into a code. The listener from
 * setOnItemSelectedListener is attached to each view model at bind time.
 */
package com.torsanix.mainLib.corepart.recharge.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.corepart.recharge.viewmodel.PaymentTermsItemViewModel;
import com.torsanix.mainLib.databinding.ItemPaymentTermsBinding;
import com.torsanix.mainLib.network.GlobalConfig;

import java.util.ArrayList;
import java.util.List;

public class RechargeTypeRecyclerAdapter extends BaseRecyclerViewAdapter<Integer, BaseRecyclerViewViewHolder<ItemPaymentTermsBinding>> {

    private PaymentTermsItemViewModel.OnItemSelectedListener listener;

    public RechargeTypeRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewViewHolder<ItemPaymentTermsBinding> onCreateVH(ViewGroup parent,
                                                                              int viewType,
                                                                              LayoutInflater inflater) {
        ItemPaymentTermsBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_payment_terms, parent, false);
        return new BaseRecyclerViewViewHolder<>(itemBinding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ItemPaymentTermsBinding> holder, int position) {
        ItemPaymentTermsBinding itemBinding = holder.getLayoutBinding();
        // Stays null for any code outside 2..5, which sends the row into the removal branch below.
        PaymentTermsItemViewModel viewModel = null;
        // 支付方式: 2 PayPal, 3 Google Play, 4 信用卡, 5 CashU
        switch (getData().get(position)) {
            case 3:
                // Each view model gets the whole config list for its method plus the row position,
                // not a single product.
                viewModel = new PaymentTermsItemViewModel(GlobalConfig.GetInstance().getGooglePlayConfigs(), position);
                break;
            case 4:
                viewModel = new PaymentTermsItemViewModel(GlobalConfig.GetInstance().getCreditCardConfigs(), position);
                break;
            case 5:
                viewModel = new PaymentTermsItemViewModel(GlobalConfig.GetInstance().getCashuConfigs(), position);
                break;
            case 2:
                viewModel = new PaymentTermsItemViewModel(GlobalConfig.GetInstance().getPaypalConfigs(), position);
                break;
        }
        if (viewModel != null) {
            viewModel.setItemSelectedListener(listener);
            itemBinding.setViewModel(viewModel);
            itemBinding.executePendingBindings();
        } else {
            // 不支持的支付方式从列表中移除
            getData().remove(position);
            // The whole list is redrawn because every row after the removed one moves up by one
            // position.
            notifyDataSetChanged();
        }
    }

    /**
     * 不支持的支付方式从列表中移除: only the codes that onBindVH has a view model for (2 to 5) are
     * kept, before any row is bound or selected.
     */
    @Override
    public void refreshData(List<Integer> newData) {
        List<Integer> supported = new ArrayList<>();
        if (newData != null) {
            for (Integer type : newData) {
                // Example: [1, 2, 3, 6] keeps [2, 3], and a null newData leaves an empty list.
                if (type >= 2 && type <= 5) supported.add(type);
            }
        }
        super.refreshData(supported);
    }

    public int getSelectedType() {
        // selectedIndex is a static observable on PaymentTermsItemViewModel. It is shared by all
        // rows and not stored in this adapter.
        int selectedIndex = PaymentTermsItemViewModel.selectedIndex.get();
        if (selectedIndex < getData().size()) return getData().get(selectedIndex);
        else {
            // An index past the end falls back to the last code. For example, index 5 over [2, 3,
            // 4] returns 4, and with no codes the result is 0.
            return getData().size() > 0 ? getData().get(getData().size() - 1) : 0;
        }
    }

    /**
     * Only view models created after this call receive the listener, so it should be set before
     * rows bind.
     */
    public void setOnItemSelectedListener(PaymentTermsItemViewModel.OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
