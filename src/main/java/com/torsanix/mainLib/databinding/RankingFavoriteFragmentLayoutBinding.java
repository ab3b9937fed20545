/*
 * Gives typed access to the views of the ranking_favorite_fragment_layout layout: a RecyclerView
 * and a SmartRefreshLayout, held as final fields. The static factories either inflate that layout
 * or attach to an already inflated view through DataBindingUtil, then cast the result to this
 * type. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so
 * every route ends in one of three calls that all name the same layout resource.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RankingFavoriteFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rankingFavoriteFgmtRecycleView;
    @NonNull
    public final SmartRefreshLayout rankingFavoriteFgmtSmartrefreshLayout;
    /**
     * The subclass resolves the two view references before calling this constructor, so they are
     * set exactly once. localFieldCount is the number of observable objects the binding will
     * watch.
     */
    protected RankingFavoriteFragmentLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RecyclerView rankingFavoriteFgmtRecycleView, SmartRefreshLayout rankingFavoriteFgmtSmartrefreshLayout
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.rankingFavoriteFgmtRecycleView = rankingFavoriteFgmtRecycleView;
        this.rankingFavoriteFgmtSmartrefreshLayout = rankingFavoriteFgmtSmartrefreshLayout;
    }

    @NonNull
    public static RankingFavoriteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. When root is null, no
        // parent layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingFavoriteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RankingFavoriteFragmentLayoutBinding)DataBindingUtil.<RankingFavoriteFragmentLayoutBinding>inflate(inflater, R.layout.ranking_favorite_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static RankingFavoriteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingFavoriteFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return (RankingFavoriteFragmentLayoutBinding)DataBindingUtil.<RankingFavoriteFragmentLayoutBinding>inflate(inflater, R.layout.ranking_favorite_fragment_layout, null, false, bindingComponent);
    }
    @NonNull
    public static RankingFavoriteFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingFavoriteFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must be the root of this layout, because the layout id passed along
        // is used to pick the binding class.
        return (RankingFavoriteFragmentLayoutBinding)bind(bindingComponent, view, R.layout.ranking_favorite_fragment_layout);
    }
}
