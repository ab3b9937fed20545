/*
 * Declares the typed view fields of activity_home and the HomeView variable that the layout reads,
 * with inflate and bind helpers that go through DataBindingUtil. A concrete subclass, chosen by
 * DataBindingUtil for R.layout.activity_home, fills the final fields once in the constructor.
 * setView is abstract, and getView only reads mView back.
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
 * Holds the views of activity_home: the root container, the page container and the bottom tabs,
 * whose clicks go to the HomeView set through setView.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only by the constructor. Each one is non-null once a
     * binding exists.
     */
    @NonNull
    public final android.widget.FrameLayout fragmentContent;
    @NonNull
    public final android.widget.FrameLayout frameHome;
    @NonNull
    public final android.widget.FrameLayout homeContent;
    /**
     * imgMessage and tvMessageCount are exposed directly, so callers may change them without going
     * through the HomeView variable.
     */
    @NonNull
    public final android.widget.ImageView imgMessage;
    @NonNull
    public final android.widget.TextView tvMessageCount;
    // variables
    @Bindable
    protected com.torsanix.mainLib.ui.home.HomeView mView;

    /**
     * The concrete binding must pass the views in this order. All three frames share the
     * FrameLayout type, so a swapped argument would still compile.
     */
    protected ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContent
        , android.widget.FrameLayout frameHome
        , android.widget.FrameLayout homeContent
        , android.widget.ImageView imgMessage
        , android.widget.TextView tvMessageCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContent = fragmentContent;
        this.frameHome = frameHome;
        this.homeContent = homeContent;
        this.imgMessage = imgMessage;
        this.tvMessageCount = tvMessageCount;
    }

    /**
     * Abstract, so how a new HomeView is stored and applied belongs to the concrete binding.
     */
    public abstract void setView(@Nullable com.torsanix.mainLib.ui.home.HomeView view);

    /**
     * Returns mView, which stays null until something assigns it.
     */
    @Nullable
    public com.torsanix.mainLib.ui.home.HomeView getView() {
        return mView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    /**
     * Annotated nullable, although it delegates to the overload marked non-null.
     */
    @Nullable
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, null, false, bindingComponent);
    }

    /**
     * Uses the default component. The view must be the root of this layout's tree.
     */
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_home layout, or the cast fails.
        return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
    }
}
