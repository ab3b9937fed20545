/*
 * Declares typed handles for the views of the ranking-fragment layout, plus static helpers that
 * inflate that layout or bind an existing view tree to it. An overload that takes no component
 * fills in DataBindingUtil's default component and calls its sibling. The sibling hands the
 * homepage_ranking_fgmt_layout resource to DataBindingUtil and casts the result. The four public
 * fields are set once, in the constructor, from views that a subclass located.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class HomepageRankingFgmtLayoutBinding extends android.databinding.ViewDataBinding {

        @NonNull
    public final android.widget.TextView favoriteBt;
        @NonNull
    public final com.zhy.autolayout.AutoFrameLayout rankingItemFragmentReplaceLayout;
        @NonNull
    public final android.widget.TextView rankingTypeTv;
        @NonNull
    public final android.widget.TextView richBt;
    
    /**
     * A subclass passes the views in this order. Three of them are TextViews, so swapping two of
     * those would compile and bind the wrong view to a field.
     */
    protected HomepageRankingFgmtLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView favoriteBt
        , com.zhy.autolayout.AutoFrameLayout rankingItemFragmentReplaceLayout
        , android.widget.TextView rankingTypeTv
        , android.widget.TextView richBt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteBt = favoriteBt;
        this.rankingItemFragmentReplaceLayout = rankingItemFragmentReplaceLayout;
        this.rankingTypeTv = rankingTypeTv;
        this.richBt = richBt;
    }
    
        @NonNull
        public static HomepageRankingFgmtLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static HomepageRankingFgmtLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // With attachToRoot true, the inflated tree is added to root. With false, root only
            // provides layout parameters.
            return (HomepageRankingFgmtLayoutBinding)android.databinding.DataBindingUtil.<HomepageRankingFgmtLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.homepage_ranking_fgmt_layout, root, attachToRoot, bindingComponent);
        }
        @Nullable
        public static HomepageRankingFgmtLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static HomepageRankingFgmtLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Passes a null parent and false, so the returned root has no parent. The caller must
            // add it to a view hierarchy.
            return (HomepageRankingFgmtLayoutBinding)android.databinding.DataBindingUtil.<HomepageRankingFgmtLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.homepage_ranking_fgmt_layout, null, false, bindingComponent);
        }
        @NonNull
        public static HomepageRankingFgmtLayoutBinding bind(@NonNull android.view.View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static HomepageRankingFgmtLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
            // Unlike inflate, bind wraps a view tree that has already been inflated. The layout id
            // tells the library which layout that view came from, and the cast to this class
            // relies on that.
            return (HomepageRankingFgmtLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.homepage_ranking_fgmt_layout);
        }
    
}
