/*
 * Abstract binding for the ranking fragment layout: it holds the refresh layout and the swipe-menu
 * RecyclerView taken from the inflated view, and offers static factories that either inflate
 * ranking_rich_fragment_layout or bind a view that already exists. Every factory ends in
 * DataBindingUtil, which builds the concrete binding; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RankingRichFragmentLayoutBinding extends ViewDataBinding {
 // views
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView rankingRichFgmtRecycleView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout rankingRichFgmtSmartrefreshLayout;

    /**
     * Called by the concrete binding once it has collected the views; localFieldCount is how many
     * observable fields it tracks, handed on to ViewDataBinding.
     */
    protected RankingRichFragmentLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView rankingRichFgmtRecycleView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout rankingRichFgmtSmartrefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rankingRichFgmtRecycleView = rankingRichFgmtRecycleView;
        this.rankingRichFgmtSmartrefreshLayout = rankingRichFgmtSmartrefreshLayout;
    }

    @NonNull
    public static RankingRichFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingRichFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RankingRichFragmentLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.ranking_rich_fragment_layout, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static RankingRichFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingRichFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return android.databinding.DataBindingUtil.<RankingRichFragmentLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.ranking_rich_fragment_layout, null, false, bindingComponent);
    }

    @NonNull
    public static RankingRichFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankingRichFragmentLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the result is cast to this type, so the view must
        // come from ranking_rich_fragment_layout.
        return (RankingRichFragmentLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.ranking_rich_fragment_layout);
    }

}
