package com.torsanix.mainLib.ui.adapter;

import Protoco.Account;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;

import java.util.List;

/**
 * Grid adapter for Account.Anchor items laid out in two columns, with a full-width banner at
 * position 4. attach installs a two-span GridLayoutManager; holder creation picks bannerLayout or
 * the regular layout by view type, and binding routes to onBind or onBindBanner, both empty here.
 * The setters return this type so calls keep chaining.
 */
public class LanguageBannerAdapter extends IBaseRecyclerAdapter<Account.Anchor, ViewDataBinding> {
    private int bannerLayout;
    /**
     * View type values shared by getItemViewType, the span lookup and onCreateViewHolder.
     */
    private static final int TYPE_BANNER = 6;
    private static final int TYPE_NORMAL = 7;

    @Override
    public LanguageBannerAdapter attach(RecyclerView view) {
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 2 spans, positions 0 to 3 fill two rows of two, position 4 takes a whole
                // row, and later items continue in pairs.
                return getItemViewType(position) == TYPE_BANNER ? 2 : 1;
            }
        });
        view.setLayoutManager(layoutManager);
        view.setAdapter(this);
        return this;
    }

    @Override
    public LanguageBannerAdapter list(List<Account.Anchor> list) {
        super.list(list);
        return this;
    }

    @Override
    public LanguageBannerAdapter layout(int layoutId) {
        super.layout(layoutId);
        return this;
    }

    public LanguageBannerAdapter bannerLayout(int layoutId) {
        this.bannerLayout = layoutId;
        return this;
    }

    @NonNull
    @Override
    public BaseRecyclerViewViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any type other than TYPE_BANNER falls back to the regular layout set through layout.
        return i != TYPE_BANNER ? super.onCreateViewHolder(viewGroup, i) : new BaseRecyclerViewViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), bannerLayout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewViewHolder<ViewDataBinding> viewHolder, int i) {
        if (getItemViewType(i) != TYPE_BANNER)
            onBind(viewHolder, i);
        else
            onBindBanner(viewHolder, i);
    }

    public void onBind(@NonNull BaseRecyclerViewViewHolder<ViewDataBinding> viewHolder, int i) {

    }

    public void onBindBanner(@NonNull BaseRecyclerViewViewHolder<ViewDataBinding> viewHolder, int i) {

    }

    @Override
    public int getItemViewType(int position) {
        // The banner is chosen by index alone, so a list with fewer than five items shows no
        // banner, and the item at index 4 is bound through onBindBanner.
        return position == 4 ? TYPE_BANNER : TYPE_NORMAL;
    }
}
