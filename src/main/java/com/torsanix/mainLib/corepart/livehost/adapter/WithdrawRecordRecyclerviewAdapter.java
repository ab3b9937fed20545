/*
 * Lists withdrawal records in one of two layouts chosen from each record's type string. Each
 * record is bound through generic data binding variables. Every row has full width and a height
 * scaled from the screen height.
 */
package com.torsanix.mainLib.corepart.livehost.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.livehost.pojo.WithdrawRecordPojo;

public class WithdrawRecordRecyclerviewAdapter extends BaseRecyclerViewAdapter<WithdrawRecordPojo,BaseRecyclerViewViewHolder<ViewDataBinding>> {

    /**
     * Reassigned on each create and bind; only the current call uses it.
     */
    private ViewDataBinding binding;

    public WithdrawRecordRecyclerviewAdapter(Context context) {
        super(context);
    }


    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // View type 1 from getItemViewType takes the first layout; 2, and 0 for any other type, the
        // second.
        if(1==viewType){
            binding= DataBindingUtil.inflate(inflater, R.layout.withdraw_record_recylcerview_item1_layout,parent,false);
        }else{
            binding=DataBindingUtil.inflate(inflater, R.layout.withdraw_record_recylcerview_item2_layout,parent,false);
        }
        setWH(binding.getRoot());
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        binding=holder.getLayoutBinding();
        // The record is set through the generic setVariable, so both layouts must declare a
        // withdrawRecordPojo variable or the value is dropped.
        binding.setVariable(BR.withdrawRecordPojo,getData().get(position));
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the literal means a null type falls through to 0 instead of throwing,
        // and so gets the second layout.
        String itemType=getData().get(position).getType();
        if("1".equals(itemType)){ //提现已到账
            return 1;
        }
        if("2".equals(itemType)){//提现中
            return 2;
        }
        return 0;
    }

    private void setWH(View rootView) {
        // Unlike the grid adapters, the width is MATCH_PARENT. The height at a PHONEHEIGHT of 1334
        // is 222 px.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataConst.PHONEHEIGHT * 222 / 1334));
    }
}
