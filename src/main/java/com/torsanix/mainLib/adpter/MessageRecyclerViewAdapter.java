/*
 * Shows conversation records and inserts an extra placeholder row at position 1 once there are two
 * or more records, using a separate layout for that row.
 */
package com.torsanix.mainLib.adpter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.corepart.messageitem.pojo.MessagesRecordBean;
import com.torsanix.mainLib.ui.adapter.IBaseRecyclerAdapter;

import java.util.List;

public class MessageRecyclerViewAdapter extends IBaseRecyclerAdapter<MessagesRecordBean, ViewDataBinding> {

    public MessageRecyclerViewAdapter(){
        layout(R.layout.layout_conversation_item);
    }

    @NonNull
    @Override
    public BaseRecyclerViewViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // -1 is the type getItemViewType gives position 1, so only that row uses the placeholder
        // layout.
        if (viewType == -1) {
            return new BaseRecyclerViewViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_newmessagezw, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public MessageRecyclerViewAdapter list(List<MessagesRecordBean> list) {
        return (MessageRecyclerViewAdapter) super.list(list);
    }

    //位置1是插入的占位条目，其后的位置对应数据下标减一
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        if (position == 1) {
            return;
        }
        // Three records give rows 0 to 3: row 0 binds index 0, row 2 binds index 1 and row 3 binds
        // index 2.
        onBind(holder, position > 1 ? position - 1 : position);
    }

    /**
     * Empty here, so rows are bound only in a subclass that overrides it.
     */
    public void onBind(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {

    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // With fewer than two records no placeholder is added, so one record stays one row and
        // position 1 never exists.
        if (count >= 2) {
            count = count + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 1) {
            return -1;
        }
        return 0;
    }
}
