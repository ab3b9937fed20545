/*
 * Declares the view fields of activity_search and the SearchViewModel variable, with inflate and
 * bind helpers. The helpers reach the concrete binding through DataBindingUtil and
 * R.layout.activity_search. setViewModel is abstract, so the concrete binding decides how a new
 * model is applied. getViewModel reads mViewModel back.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsanix.mainLib.R;

/**
 * Holds the views of activity_search and the SearchViewModel: the search box edits its name, and
 * the empty text follows its isEmpty flag. The back image reaches SearchActivity.onClick through
 * the layout's android:onClick attribute.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    /**
     * backBtn, searchBt and rvAnchors are found by id only. editSearch also carries the two-way
     * text expression.
     */
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final android.widget.EditText editSearch;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAnchors;
    @NonNull
    public final android.widget.Button searchBt;
    // variables
    @Bindable
    protected com.torsanix.mainLib.corepart.serach.viewmodel.SearchViewModel mViewModel;

    /**
     * The concrete binding passes the views in this order. It must keep it, because a wrong slot
     * causes a ClassCastException at construction.
     */
    protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backBtn
        , android.widget.EditText editSearch
        , android.support.v7.widget.RecyclerView rvAnchors
        , android.widget.Button searchBt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.editSearch = editSearch;
        this.rvAnchors = rvAnchors;
        this.searchBt = searchBt;
    }

    /**
     * Abstract. The concrete binding re-reads and re-registers the model's fields when this is
     * called.
     */
    public abstract void setViewModel(@Nullable com.torsanix.mainLib.corepart.serach.viewmodel.SearchViewModel viewModel);

    /**
     * Null until a model is set. It may also be null again if null is set.
     */
    @Nullable
    public com.torsanix.mainLib.corepart.serach.viewmodel.SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the tree is added to root. root also supplies the layout
     * parameters.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    /**
     * Annotated nullable, although it delegates to the non-null overload.
     */
    @Nullable
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
    }

    /**
     * Uses the default component. The view must hold this layout's tree.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_search layout, or the cast fails.
        return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}
