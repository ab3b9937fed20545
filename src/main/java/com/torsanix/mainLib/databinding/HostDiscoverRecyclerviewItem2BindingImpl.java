/*
 * Captures the user item's views, watches the HostDiscoverUserPojo for property changes and, on
 * each executeBindings pass, writes only the views whose inputs changed. Every change sets a bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings then swaps the flags
 * out, reads the needed getters and tests one mask per view, so a name change touches only nameTv.
 * A click on avatarIv goes through mCallback33 to the presenter's goToNormalUserDetailsActivity,
 * with the presenter read at click time.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseHostDiscoverV;
import com.torsanix.mainLib.corepart.livehost.pojo.HostDiscoverUserPojo;

public class HostDiscoverRecyclerviewItem2BindingImpl extends HostDiscoverRecyclerviewItem2Binding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 are found by id, slots 1 to 4 are the bound views and slot 0 is the root,
        // which is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.name_relativelayout, 5);
        sViewsWithIds.put(R.id.is_online_iv, 6);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HostDiscoverRecyclerviewItem2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HostDiscoverRecyclerviewItem2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched observable slots; setHostDiscoverUserPojo uses slot 0.
        super(bindingComponent, root, 1
            , (com.sunfusheng.glideimageview.GlideImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarIv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every mask in executeBindings includes it, so
                // this pass writes all views and attaches the avatar click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id changes nothing and returns false, so the caller can
        // tell the variable was not handled.
        if (BR.hostDiscoverUserPojo == variableId) {
            setHostDiscoverUserPojo((HostDiscoverUserPojo) variable);
        }
        else if (BR.baseHostDicoverV == variableId) {
            setBaseHostDicoverV((BaseHostDiscoverV) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setHostDiscoverUserPojo(@Nullable HostDiscoverUserPojo HostDiscoverUserPojo) {
        // Registering first moves the change listener from any previous pojo to the new one, so
        // property changes on an old, recycled item no longer mark this binding dirty.
        updateRegistration(0, HostDiscoverUserPojo);
        this.mHostDiscoverUserPojo = HostDiscoverUserPojo;
        synchronized(this) {
            // 0x1 means the whole pojo was replaced and is part of every pojo mask, so all the
            // derived values are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hostDiscoverUserPojo);
        super.requestRebind();
    }
    public void setBaseHostDicoverV(@Nullable BaseHostDiscoverV BaseHostDicoverV) {
        this.mBaseHostDicoverV = BaseHostDicoverV;
        synchronized(this) {
            // No mask in executeBindings tests 0x2 on its own, so a new presenter writes no view;
            // the click handler reads the field on each click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseHostDicoverV);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHostDiscoverUserPojo((HostDiscoverUserPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHostDiscoverUserPojo(HostDiscoverUserPojo HostDiscoverUserPojo, int fieldId) {
        // Gives each property its own bit: _all 0x1, avatarUrl 0x8, name 0x10, age 0x20, location
        // 0x40, vip 0x80. Returning true makes the base class schedule a rebind; any other
        // property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.age) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.vip) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int hostDiscoverUserPojoVipViewVISIBLEViewGONE = 0;
        java.lang.String hostDiscoverUserPojoAvatarUrl = null;
        java.lang.String hostDiscoverUserPojoName = null;
        java.lang.String hostDiscoverUserPojoAgeHostDiscoverUserPojoLocation = null;
        java.lang.String hostDiscoverUserPojoAge = null;
        boolean hostDiscoverUserPojoVip = false;
        java.lang.String hostDiscoverUserPojoLocation = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.livehost.pojo.HostDiscoverUserPojo hostDiscoverUserPojo = mHostDiscoverUserPojo;
        com.torsanix.mainLib.base.BaseHostDiscoverV baseHostDicoverV = mBaseHostDicoverV;
        // 0x1f9 is the union of the full-refresh bit, the pojo bit and all five property bits, so
        // a pass triggered only by the presenter bit 0x2 skips every getter.
        if ((dirtyFlags & 0x1f9L) != 0) {



                // 0x161 is full refresh, pojo, age or location, because the shown text joins both
                // values: age "23" and location "Paris" become "23  Paris". With a null pojo both
                // values are null, and string concatenation yields "null  null".
                if ((dirtyFlags & 0x161L) != 0) {
                    // read hostDiscoverUserPojo.age
                    hostDiscoverUserPojoAge = (hostDiscoverUserPojo != null) ? hostDiscoverUserPojo.getAge() : null;
                    // read hostDiscoverUserPojo.location
                    hostDiscoverUserPojoLocation = (hostDiscoverUserPojo != null) ? hostDiscoverUserPojo.getLocation() : null;

                        // read (hostDiscoverUserPojo.age) + ("  ")
                        hostDiscoverUserPojoAge = hostDiscoverUserPojoAge + "  ";
                        // read (hostDiscoverUserPojo.age) + ("  ") + (hostDiscoverUserPojo.location)
                        hostDiscoverUserPojoAgeHostDiscoverUserPojoLocation = hostDiscoverUserPojoAge + hostDiscoverUserPojoLocation;
                }
                // 0x111 is full refresh, pojo or name.
                if ((dirtyFlags & 0x111L) != 0) {
                    // read hostDiscoverUserPojo.name
                    hostDiscoverUserPojoName = (hostDiscoverUserPojo != null) ? hostDiscoverUserPojo.getName() : null;
                }
                // 0x181 is full refresh, pojo or vip; a null pojo counts as not vip.
                if ((dirtyFlags & 0x181L) != 0) {


                    // read hostDiscoverUserPojo.vip
                    hostDiscoverUserPojoVip = (hostDiscoverUserPojo != null) ? hostDiscoverUserPojo.isVip() : false;
                if((dirtyFlags & 0x181L) != 0) {
                    if(hostDiscoverUserPojoVip) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read hostDiscoverUserPojo.vip ? View.VISIBLE : View.GONE
                    hostDiscoverUserPojoVipViewVISIBLEViewGONE = ((hostDiscoverUserPojoVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x109 is full refresh, pojo or avatarUrl.
                if ((dirtyFlags & 0x109L) != 0) {
                    // read hostDiscoverUserPojo.avatarUrl
                    hostDiscoverUserPojoAvatarUrl = (hostDiscoverUserPojo != null) ? hostDiscoverUserPojo.getAvatarUrl() : null;
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only on a full refresh, which the constructor's invalidateAll makes the
            // first pass.
            this.avatarIv.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Image loading is delegated to the adapter's static setter, which receives a null URL
            // when the pojo is null.
            com.torsanix.mainLib.corepart.livehost.adapter.HostDiscoverItemFragmentRecyclerviewAdapter.setUserAvatarUrl(this.avatarIv, hostDiscoverUserPojoAvatarUrl);
        }
        // Uses the same mask as the block that computed the text, so the value written here was
        // always computed in this pass and never left at its null default.
        if ((dirtyFlags & 0x161L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hostDiscoverUserPojoAgeHostDiscoverUserPojoLocation);
        }
        // Matches the vip block's mask, so the visibility is never the default 0 when it is
        // applied.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView4.setVisibility(hostDiscoverUserPojoVipViewVISIBLEViewGONE);
        }
        // Matches the name block's mask, for the same reason.
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, hostDiscoverUserPojoName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHostDicoverV != null
        boolean baseHostDicoverVJavaLangObjectNull = false;
        // baseHostDicoverV
        com.torsanix.mainLib.base.BaseHostDiscoverV baseHostDicoverV = mBaseHostDicoverV;



        // With no presenter set, a click on the avatar does nothing.
        baseHostDicoverVJavaLangObjectNull = (baseHostDicoverV) != (null);
        if (baseHostDicoverVJavaLangObjectNull) {




            baseHostDicoverV.goToNormalUserDetailsActivity();
        }
    }
}
