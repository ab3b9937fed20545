/*
 * Declares the typed view fields and the PopularView variable for the fragment_popular layout,
 * along with static factories that inflate that layout or bind an existing view to it through
 * DataBindingUtil. A concrete subclass passes the views it finds in the layout to the constructor
 * and implements setView to store the variable. The overloads without a component argument use
 * DataBindingUtil's default component and delegate to the overloads that take one. The view fields
 * are final, so each one refers to the same view for the life of the binding.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.ui.home.PopularView;

public abstract class FragmentPopularBinding extends ViewDataBinding {
    /**
     * Holds the discount area of the layout; the recommendLayout, tvTitle, tvSubTitle, tvPrice and
     * tvTime fields sit alongside it as separate public views.
     */
    @NonNull
    public final android.widget.FrameLayout frameDiscount;
    /**
     * The layout has two lists: hotRecycler, and recycler, which sits beside the
     * SmartRefreshLayout in smartRefresh.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView hotRecycler;
    @NonNull
    public final android.support.constraint.ConstraintLayout recommendLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;
    /**
     * Uses the project's ImageTextView widget; the other text fields are plain TextViews.
     */
    @NonNull
    public final com.torsanix.mainLib.weidget.ImageTextView tvCountry;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected PopularView mView;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected FragmentPopularBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameDiscount
        , android.support.v7.widget.RecyclerView hotRecycler
        , android.support.constraint.ConstraintLayout recommendLayout
        , android.support.v7.widget.RecyclerView recycler
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh
        , com.torsanix.mainLib.weidget.ImageTextView tvCountry
        , android.widget.TextView tvMore
        , android.widget.TextView tvPrice
        , android.widget.TextView tvSubTitle
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameDiscount = frameDiscount;
        this.hotRecycler = hotRecycler;
        this.recommendLayout = recommendLayout;
        this.recycler = recycler;
        this.smartRefresh = smartRefresh;
        this.tvCountry = tvCountry;
        this.tvMore = tvMore;
        this.tvPrice = tvPrice;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    /**
     * Left abstract so the subclass can mark its own dirty state and request a rebind whenever the
     * value changes.
     */
    public abstract void setView(@Nullable PopularView view);
    @Nullable
    public PopularView getView() {
        // Returns the PopularView last stored, which is null until setView has been called.
        return mView;
    }
    @NonNull
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.<FragmentPopularBinding>inflate(inflater, com.torsanix.mainLib.R.layout.fragment_popular, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a container itself.
        return DataBindingUtil.<FragmentPopularBinding>inflate(inflater, com.torsanix.mainLib.R.layout.fragment_popular, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPopularBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_popular, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPopularBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast succeeds only when the view's layout resolves to this binding type, so the view
        // must come from fragment_popular.
        return (FragmentPopularBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.fragment_popular);
    }
}
