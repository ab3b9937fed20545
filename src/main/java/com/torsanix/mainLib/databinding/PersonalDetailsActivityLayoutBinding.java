/*
 * Abstract binding for the personal-details screen layout. It holds fourteen view references that
 * a subclass constructor passes in, plus two bindable variables: a PersonalDetailsV handler and an
 * isHost flag. The setters for both variables are left abstract, so the implementing class can
 * mark its dirty bits and request a rebind. The static inflate and bind factories resolve the
 * fixed layout resource through DataBindingUtil, substitute the default binding component when
 * none is given, and cast the result to this type.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsanix.mainLib.corepart.personaldetails.view.PersonalDetailsV;
import com.torsanix.mainLib.selfdefine.view.MyShapeImageView;
import com.torsanix.mainLib.weidget.ViewPagerSlide;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import me.relex.circleindicator.CircleIndicator;

public abstract class PersonalDetailsActivityLayoutBinding extends ViewDataBinding {

    /**
     * Handler that the implementing class calls when the close, more, call, message or follow
     * views are clicked; it is read at click time, so it may be null.
     */
    @Bindable
    protected PersonalDetailsV mPersonalDetailsV;
    /**
     * Controls whether the host-only section of the layout is shown; the implementation maps true
     * to visible and false to invisible.
     */
    @Bindable
    protected boolean mIsHost;
    @NonNull
    public final Button callBtn;
    @NonNull
    public final MyShapeImageView closeIbt;
    @NonNull
    public final CheckBox followCb;
    @NonNull
    public final TabLayout hostTab;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final AutoRelativeLayout infoLayout;
    @NonNull
    public final View loadingBg;
    @NonNull
    public final ImageView loadingIv;
    @NonNull
    public final ImageView moreMenuBtn;
    @NonNull
    public final ViewPager photoLookVp;
    @NonNull
    public final TextView photoSelectedNumberTv;
    @NonNull
    public final AutoFrameLayout sendmsgFramelayout;
    @NonNull
    public final ViewPager userPhotoVp;
    @NonNull
    public final ViewPagerSlide viewpager;

    /**
     * The subclass supplies each view already cast from its slot in the mapped bindings array;
     * _localFieldCount is the number of observed fields, which the implementation passes as 0.
     */
    protected PersonalDetailsActivityLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button callBtn
        , MyShapeImageView closeIbt
        , CheckBox followCb
        , TabLayout hostTab
        , CircleIndicator indicator
        , AutoRelativeLayout infoLayout
        , View loadingBg
        , ImageView loadingIv
        , ImageView moreMenuBtn
        , ViewPager photoLookVp
        , TextView photoSelectedNumberTv
        , AutoFrameLayout sendmsgFramelayout
        , ViewPager userPhotoVp
        , ViewPagerSlide viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callBtn = callBtn;
        this.closeIbt = closeIbt;
        this.followCb = followCb;
        this.hostTab = hostTab;
        this.indicator = indicator;
        this.infoLayout = infoLayout;
        this.loadingBg = loadingBg;
        this.loadingIv = loadingIv;
        this.moreMenuBtn = moreMenuBtn;
        this.photoLookVp = photoLookVp;
        this.photoSelectedNumberTv = photoSelectedNumberTv;
        this.sendmsgFramelayout = sendmsgFramelayout;
        this.userPhotoVp = userPhotoVp;
        this.viewpager = viewpager;
    }
    /**
     * Abstract so that the implementation can set its own dirty bit, notify property observers and
     * schedule a rebind alongside storing the value.
     */
    public abstract void setPersonalDetailsV(@Nullable PersonalDetailsV PersonalDetailsV);
    @Nullable
    public PersonalDetailsV getPersonalDetailsV() {
        return mPersonalDetailsV;
    }
    public abstract void setIsHost(boolean IsHost);
    public boolean getIsHost() {
        return mIsHost;
    }
    @NonNull
    public static PersonalDetailsActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component that DataBindingUtil holds, which may be null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalDetailsActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters for the top view.
        return (PersonalDetailsActivityLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torsanix.mainLib.R.layout.personal_details_activity_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static PersonalDetailsActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalDetailsActivityLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the top view of the layout gets no layout parameters from a container
        // until something adds it to one.
        return (PersonalDetailsActivityLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torsanix.mainLib.R.layout.personal_details_activity_layout, null, false, bindingComponent);
    }
    @NonNull
    public static PersonalDetailsActivityLayoutBinding bind(@NonNull View view) {
        // For a view tree that was already inflated from this layout; the default component is
        // filled in as in the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalDetailsActivityLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to build for the existing view
        // tree, and the cast relies on that class being a subtype of this one.
        return (PersonalDetailsActivityLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.personal_details_activity_layout);
    }
}
