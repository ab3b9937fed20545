/*
 * Declares the typed view fields and the PersonalV variable for the fragment_personal layout, plus
 * static factories that inflate or bind that layout through DataBindingUtil. A concrete subclass
 * finds the views in the layout, passes them to the constructor and implements setPersonalV. The
 * view fields are final, so they are fixed once construction ends. The factory overloads without a
 * component argument pass DataBindingUtil's default component to the matching overload that takes
 * one.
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

import com.torsanix.mainLib.ui.home.mine.PersonalV;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
    /**
     * Circular header image; the subclass wires a click on it to PersonalV.modifyAvatar.
     */
    @NonNull
    public final CircleImageView imgHeader;
    @NonNull
    public final android.widget.ImageView imgRight;
    @NonNull
    public final android.widget.LinearLayout signLayout;
    /**
     * ImageTextView is a project widget; tvCoins, tvNick, tvTobeHost and tvTobeVip share that
     * type.
     */
    @NonNull
    public final com.torsanix.mainLib.weidget.ImageTextView tvCoins;
    /**
     * The subclass attaches click handlers to tvFollower and tvFollowing that open the follower
     * and following lists through PersonalV.
     */
    @NonNull
    public final android.widget.TextView tvFollower;
    @NonNull
    public final android.widget.TextView tvFollowing;
    @NonNull
    public final android.widget.TextView tvId;
    @NonNull
    public final com.torsanix.mainLib.weidget.ImageTextView tvNick;
    @NonNull
    public final com.torsanix.mainLib.weidget.ImageTextView tvTobeHost;
    @NonNull
    public final com.torsanix.mainLib.weidget.ImageTextView tvTobeVip;
    // variables
    @Bindable
    protected PersonalV mPersonalV;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * FragmentPersonalBindingImpl passes 0, so it observes none.
     */
    protected FragmentPersonalBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView imgHeader
        , android.widget.ImageView imgRight
        , android.widget.LinearLayout signLayout
        , com.torsanix.mainLib.weidget.ImageTextView tvCoins
        , android.widget.TextView tvFollower
        , android.widget.TextView tvFollowing
        , android.widget.TextView tvId
        , com.torsanix.mainLib.weidget.ImageTextView tvNick
        , com.torsanix.mainLib.weidget.ImageTextView tvTobeHost
        , com.torsanix.mainLib.weidget.ImageTextView tvTobeVip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeader = imgHeader;
        this.imgRight = imgRight;
        this.signLayout = signLayout;
        this.tvCoins = tvCoins;
        this.tvFollower = tvFollower;
        this.tvFollowing = tvFollowing;
        this.tvId = tvId;
        this.tvNick = tvNick;
        this.tvTobeHost = tvTobeHost;
        this.tvTobeVip = tvTobeVip;
    }
    /**
     * Abstract so the subclass can set its own dirty bit and request a rebind along with storing
     * the value.
     */
    public abstract void setPersonalV(@Nullable PersonalV personalV);
    @Nullable
    public PersonalV getPersonalV() {
        // Returns whatever was last passed to setPersonalV, which is null until a value is set.
        return mPersonalV;
    }
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout parameters.
        return DataBindingUtil.<FragmentPersonalBinding>inflate(inflater, com.torsanix.mainLib.R.layout.fragment_personal, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // container itself.
        return DataBindingUtil.<FragmentPersonalBinding>inflate(inflater, com.torsanix.mainLib.R.layout.fragment_personal, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_personal, instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the view's layout resolves to this binding type, so the view
        // must come from fragment_personal.
        return (FragmentPersonalBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.fragment_personal);
    }
}
