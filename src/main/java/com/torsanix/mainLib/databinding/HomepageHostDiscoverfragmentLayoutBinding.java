/*
 * Declares the views and the single HostDiscoverV variable of the host discover fragment layout,
 * and offers static ways to create a binding for it. Each overload without a DataBindingComponent
 * substitutes DataBindingUtil's default and forwards to the overload that names
 * homepage_host_discoverfragment_layout. The concrete subclass supplies setHostDiscoverV and wires
 * the clicks.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Abstract, so only a subclass that knows where each view sits in the layout can be created. The
 * views reach this class through the constructor.
 */
public abstract class HomepageHostDiscoverfragmentLayoutBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView activeTv;
    /**
     * Public final fields set once in the constructor, so callers can reach these views directly
     * without looking them up.
     */
    @NonNull
    public final com.zhy.autolayout.AutoFrameLayout hostDiscoverItemFragmentReplaceLayout;
    @NonNull
    public final android.widget.TextView newTv;
    @NonNull
    public final android.widget.TextView onlineTv;
    // variables
    @Bindable
    protected com.torsanix.mainLib.corepart.homepage.view.HostDiscoverV mHostDiscoverV;

    /**
     * Receives views the subclass has already located. localFieldCount is the number of observable
     * fields the binding tracks.
     */
    protected HomepageHostDiscoverfragmentLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView activeTv
        , com.zhy.autolayout.AutoFrameLayout hostDiscoverItemFragmentReplaceLayout
        , android.widget.TextView newTv
        , android.widget.TextView onlineTv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.activeTv = activeTv;
        this.hostDiscoverItemFragmentReplaceLayout = hostDiscoverItemFragmentReplaceLayout;
        this.newTv = newTv;
        this.onlineTv = onlineTv;
    }

    /**
     * The Impl class in this package stores the object, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setHostDiscoverV(@Nullable com.torsanix.mainLib.corepart.homepage.view.HostDiscoverV HostDiscoverV);
    @Nullable
    public com.torsanix.mainLib.corepart.homepage.view.HostDiscoverV getHostDiscoverV() {
        // Returns null until a HostDiscoverV has been set.
        return mHostDiscoverV;
    }

    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomepageHostDiscoverfragmentLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.homepage_host_discoverfragment_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static HomepageHostDiscoverfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout parameters from the XML have no
        // parent to apply to.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomepageHostDiscoverfragmentLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.homepage_host_discoverfragment_layout, null, false, bindingComponent);
    }
    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageHostDiscoverfragmentLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build for the view, and the result
        // is cast to this type.
        return (HomepageHostDiscoverfragmentLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.homepage_host_discoverfragment_layout);
    }

}
