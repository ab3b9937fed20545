/*
 * Shows VideoShowData items in a RecyclerView, with one item_anchor_video_list binding per holder.
 * Each binding gets its own AnchorVideoItemViewModel the first time it is bound. Later binds of a
 * recycled holder reuse that view model and only swap its data.
 */
package com.torsanix.mainLib.corepart.personaldetails.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.bean.VideoShowData;
import com.torsanix.mainLib.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel;
import com.torsanix.mainLib.databinding.ItemAnchorVideoListBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class AnchorVideoListAdapter extends BaseRecyclerViewAdapter<VideoShowData, BaseRecyclerViewViewHolder<ViewDataBinding>>{

    /**
     * Handed to each item view model when that view model is created, so it must be set before the
     * first bind. View models created earlier keep the listener they were given.
     */
    private AnchorVideoItemViewModel.OnItemClickListener onItemClickListener;

    public AnchorVideoListAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(AnchorVideoItemViewModel.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewDataBinding layoutBinding = DataBindingUtil.inflate(inflater, R.layout.item_anchor_video_list, parent, false);
        // Autolayout scaling is applied once per created view, not on every bind.
        AutoUtils.auto(layoutBinding.getRoot());
        return new BaseRecyclerViewViewHolder<>(layoutBinding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        ItemAnchorVideoListBinding binding = (ItemAnchorVideoListBinding) holder.getLayoutBinding();
        VideoShowData data = getData().get(position);
        bindAnchorVideo(binding, data);
    }

    private void bindAnchorVideo(ItemAnchorVideoListBinding binding, VideoShowData data) {
        AnchorVideoItemViewModel viewModel = binding.getViewModel();
        // A null view model means the binding is new. executePendingBindings applies the new view
        // model at once rather than at the next frame.
        if (viewModel == null){
            viewModel = new AnchorVideoItemViewModel();
            viewModel.setOnItemClickListener(this.onItemClickListener);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
        }
        viewModel.setVideoShowData(data);
    }
}
