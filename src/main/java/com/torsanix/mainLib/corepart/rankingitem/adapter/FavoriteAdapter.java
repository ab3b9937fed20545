/*
 * Binds a ranking list in which position 0 is a header built from the first entry's
 * getBeforeThreeList and each later position shows one entry. Item heights scale with
 * DataConst.PHONEHEIGHT against a 1334 baseline, and later rows alternate between two background
 * colours. Every binding also receives the FavoriteVM given through setFavoriteVM, so that should
 * be set before rows are bound.
 */
package com.torsanix.mainLib.corepart.rankingitem.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo;
import com.torsanix.mainLib.corepart.rankingitem.viewmodel.FavoriteVM;

public class FavoriteAdapter extends BaseRecyclerViewAdapter<FavoritePojo,BaseRecyclerViewViewHolder<ViewDataBinding>> {
    private FavoriteVM favoriteVM;

    public void setFavoriteVM(FavoriteVM favoriteVM) {
        this.favoriteVM = favoriteVM;
    }

    public FavoriteAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewDataBinding binding;
        // View type 0 gets the header layout; every other type gets the row layout.
        if(viewType==0){
            binding = DataBindingUtil.inflate(inflater, R.layout.ranking_favorite_fragment_before_three_recyclerview_item_layout, parent, false);
        }else{
            binding = DataBindingUtil.inflate(inflater, R.layout.ranking_favorite_fragment_after_three_recyclerview_item_layout, parent,false);
        }
        setWH(binding.getRoot(),viewType);
        return new BaseRecyclerViewViewHolder<>(binding);
    }

    @Override
    protected void onBindVH(BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
        ViewDataBinding layoutBinding = holder.getLayoutBinding();
        if(position==0){
            // The header reads its content from the first pojo's getBeforeThreeList rather than
            // binding the pojo itself.
            layoutBinding.setVariable(BR.beforeThreeList, getData().get(position).getBeforeThreeList());
        }else{
            int item_layout_color1=Color.parseColor("#ffffff");
            int item_layout_color2=Color.parseColor("#F7F9FC");
            // Even positions get the first colour and odd positions the second: position 1 uses
            // #F7F9FC and position 2 uses #ffffff.
            int item_layout_color= (position%2==0?item_layout_color1:item_layout_color2);
            View view = layoutBinding.getRoot().findViewById(R.id.ranking_favorite_relativeLayout);
            view.setBackgroundColor(item_layout_color);
            layoutBinding.setVariable(BR.afterThreePojo, getData().get(position));
        }
        layoutBinding.setVariable(BR.favoriteVM, favoriteVM);
        layoutBinding.executePendingBindings();
    }

    private void setWH(View view, int viewType) {
        if (viewType == 0) {
            // Heights use integer division. PHONEHEIGHT 1334 gives exactly 350 for the header and
            // 181 for a row; 1920 gives 1920*350/1334 = 503 and 1920*181/1334 = 260.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataConst.PHONEHEIGHT*350/1334));
        }else{
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DataConst.PHONEHEIGHT*181/1334));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return 0;
        }
        // Each non-zero position returns its own position as the view type. RecyclerView reuses
        // holders only within a view type, so every row position gets a holder of its own, and
        // onCreateVH still picks the row layout for it.
        return position;
    }
}
