/*
 * Abstract binding for the user-fragment layout. It holds six typed view handles and a bindable
 * UserV that a subclass uses as the target for taps, along with static inflate and bind helpers. A
 * subclass supplies the views through the constructor and implements setUserV. getUserV returns
 * the current field, which may be null. Overloads without a component fall back to
 * DataBindingUtil's default component before delegating, and all of them use
 * homepage_user_fgmt_layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.homepage.view.UserV;
import com.zhy.autolayout.AutoFrameLayout;

public abstract class HomepageUserFgmtLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final FrameLayout discountBtn;

    @NonNull
    public final TextView discountPriceTv;

    @NonNull
    public final TextView discountTimeTv;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final AutoFrameLayout userItemFragmentRelaceLayout;

    @Bindable
    protected UserV mUserV;

    /**
     * Argument order must match the slots the subclass reads from its bindings array. There are
     * two TextViews here, so a swap between them would still compile.
     */
    protected HomepageUserFgmtLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView btnSearch, FrameLayout discountBtn, TextView discountPriceTv, TextView discountTimeTv,
            CommonTabLayout tabLayout, AutoFrameLayout userItemFragmentRelaceLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.discountBtn = discountBtn;
        this.discountPriceTv = discountPriceTv;
        this.discountTimeTv = discountTimeTv;
        this.tabLayout = tabLayout;
        this.userItemFragmentRelaceLayout = userItemFragmentRelaceLayout;
    }

    @Nullable
    public com.torsanix.mainLib.corepart.homepage.view.UserV getUserV() {
        // Returns null until setUserV is called with a value.
        return mUserV;
    }

    public abstract void setUserV(
            @Nullable com.torsanix.mainLib.corepart.homepage.view.UserV userV);

    @NonNull
    public static HomepageUserFgmtLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomepageUserFgmtLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return (HomepageUserFgmtLayoutBinding) DataBindingUtil.<HomepageUserFgmtLayoutBinding>inflate(inflater, R.layout.homepage_user_fgmt_layout, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static HomepageUserFgmtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomepageUserFgmtLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the returned root is detached, and the caller must add it
        // to a hierarchy.
        return (HomepageUserFgmtLayoutBinding) DataBindingUtil.<HomepageUserFgmtLayoutBinding>inflate(inflater, R.layout.homepage_user_fgmt_layout, null, false, bindingComponent);
    }

    @NonNull
    public static HomepageUserFgmtLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomepageUserFgmtLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Binds a view tree that already exists instead of inflating a new one. The layout id
        // identifies which layout that view was inflated from.
        return (HomepageUserFgmtLayoutBinding) bind(bindingComponent, view, R.layout.homepage_user_fgmt_layout);
    }
}
