/*
 * Declares the view fields and the RankingV variable for the fragment_ranking layout, together
 * with static factories that inflate or bind it. The factories pass the layout id to
 * DataBindingUtil and cast the result to this type, using the default component when none is
 * given. A subclass supplies the four views through the protected constructor and implements
 * setView.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.ui.home.ranking.RankingV;
import com.torsanix.mainLib.weidget.ImageTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import leicher.lrecyclerview.LRecyclerView;

public abstract class FragmentRankingBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout rankingRefresh;
    @NonNull
    public final LRecyclerView recycler;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageTextView tvDate;
    /**
     * Returned as is by getView; the subclass's setView is where it is expected to be written.
     */
    @Bindable
    protected RankingV mView;

    /**
     * Stores each view exactly as given, and hands localFieldCount straight to ViewDataBinding.
     */
    protected FragmentRankingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , SmartRefreshLayout rankingRefresh
            , LRecyclerView recycler
            , TabLayout tabLayout
            , ImageTextView tvDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rankingRefresh = rankingRefresh;
        this.recycler = recycler;
        this.tabLayout = tabLayout;
        this.tvDate = tvDate;
    }

    @Nullable
    public RankingV getView() {
        return mView;
    }

    /**
     * Hook for the layout's view variable; the concrete binding decides which views react to it.
     */
    public abstract void setView(@Nullable RankingV view);

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentRankingBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torsanix.mainLib.R.layout.fragment_ranking, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentRankingBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torsanix.mainLib.R.layout.fragment_ranking, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRankingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentRankingBinding) bind(bindingComponent, view, com.torsanix.mainLib.R.layout.fragment_ranking);
    }
}
