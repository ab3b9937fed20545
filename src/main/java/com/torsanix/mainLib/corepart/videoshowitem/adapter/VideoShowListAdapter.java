/*
 * Binds a list of VideoShowData to rows inflated from item_video_show_list. Each bind builds a
 * fresh VideoShowItemViewModel for the row's data and gives it the adapter's click listener.
 * Because the item view model holds that listener only weakly, the adapter's field is what keeps
 * the listener alive while rows exist.
 */
package com.torsanix.mainLib.corepart.videoshowitem.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.corepart.videoshowitem.viewmodel.VideoShowItemViewModel;
import com.torsanix.mainLib.databinding.ItemVideoShowListBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class VideoShowListAdapter extends
        BaseRecyclerViewAdapter<VideoShowData, BaseRecyclerViewViewHolder<ViewDataBinding>> {
    private VideoShowItemViewModel.OnItemClickListener itemClickListener;

    private boolean isPrivatePortShow = true;

    public VideoShowListAdapter(Context context) {
        super(context);
    }

/**
 * Chains to the one-argument constructor, which leaves the flag at its default of true, then
 * overrides it.
 */
public VideoShowListAdapter(Context context,boolean isPrivatePortShow) {
            this(context);
            this.isPrivatePortShow=isPrivatePortShow;

        }

    public void setItemClickListener(VideoShowItemViewModel.OnItemClickListener l) {
        this.itemClickListener = l;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // The binding is created without attaching to parent; RecyclerView attaches the row
        // itself.
        ViewDataBinding b = DataBindingUtil.inflate(
                inflater, R.layout.item_video_show_list, parent, false);
        // Scales the inflated row with the AutoLayout helper before it is wrapped in a holder.
        AutoUtils.autoSize(b.getRoot(), 1);
        return new BaseRecyclerViewViewHolder<>(b);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        final ViewDataBinding b = holder.getLayoutBinding();
        // A new view model is made on every bind rather than reused with the holder, so no stale
        // row state carries over.
        VideoShowItemViewModel viewModel = new VideoShowItemViewModel(getData().get(position));
        viewModel.setOnItemClickListener(itemClickListener);
        ((ItemVideoShowListBinding) b).setViewModel(viewModel);
        // Applies the bindings at once, so a recycled row shows its new data before it is drawn.
        b.executePendingBindings();
    }
}
