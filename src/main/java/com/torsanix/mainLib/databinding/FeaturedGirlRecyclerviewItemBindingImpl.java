/*
 * Binds one featured-girl list item to a FeaturedGirlPojo and a FeaturedV. It shows the pojo's
 * avatar URL, name and age, and opens the details screen through FeaturedV when the avatar is
 * tapped. The pojo is registered as an observable. Each property notification sets its own dirty
 * bit, so executeBindings re-reads and updates only the view for that property. Setting FeaturedV
 * refreshes no view, because it is read only at click time.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.livehost.pojo.FeaturedGirlPojo;
import com.torsanix.mainLib.corepart.livehost.view.FeaturedV;

public class FeaturedGirlRecyclerviewItemBindingImpl extends FeaturedGirlRecyclerviewItemBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take slots 4 and 5. Slot 0 is the root, and slots 1
        // to 3 are the avatar, name and age views.
        sViewsWithIds.put(R.id.name_relativelayout, 4);
        sViewsWithIds.put(R.id.is_online_iv, 5);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FeaturedGirlRecyclerviewItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeaturedGirlRecyclerviewItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the observed FeaturedGirlPojo.
        super(bindingComponent, root, 1
            , (com.sunfusheng.glideimageview.GlideImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarIv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback177 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask used by executeBindings, so this alone triggers a full
                // refresh and installs the click listener.
                mDirtyFlags = 0x20L;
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
        // Accepts only the two known variable ids and returns false for anything else.
        if (BR.featuredGirlPojo == variableId) {
            setFeaturedGirlPojo((FeaturedGirlPojo) variable);
        }
        else if (BR.featuredV == variableId) {
            setFeaturedV((FeaturedV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeaturedGirlPojo(@Nullable FeaturedGirlPojo FeaturedGirlPojo) {
        // Registration comes first, so property changes on the new pojo reach
        // onChangeFeaturedGirlPojo and the previous pojo stops being observed.
        updateRegistration(0, FeaturedGirlPojo);
        this.mFeaturedGirlPojo = FeaturedGirlPojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.featuredGirlPojo);
        super.requestRebind();
    }
    public void setFeaturedV(@Nullable FeaturedV FeaturedV) {
        // FeaturedV is not registered, and its bit 0x2 is in none of the view masks. The rebind
        // this triggers therefore updates no view.
        this.mFeaturedV = FeaturedV;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.featuredV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeaturedGirlPojo((FeaturedGirlPojo) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all notification sets 0x1, which refreshes all three views. Notifications for a single
     * property set only that property's bit. Unknown ids return false.
     */
    private boolean onChangeFeaturedGirlPojo(FeaturedGirlPojo FeaturedGirlPojo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.age) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.livehost.pojo.FeaturedGirlPojo featuredGirlPojo = mFeaturedGirlPojo;
        java.lang.String avatarPojoGetAvatarUrl = null;
        com.torsanix.mainLib.corepart.livehost.view.FeaturedV featuredV = mFeaturedV;
        java.lang.String avatarPojoGetName = null;
        java.lang.String aviPojoGetAge = null;

        // 0x3d is every bit except the featuredV bit 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x25 is avatarUrl, pojo or initial. For example, a name notification sets 0x8. Since
            // 0x8 & 0x25 is 0 and 0x8 & 0x29 is 0x8, only the name is read and only nameTv is
            // updated.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (featuredGirlPojo != null) {
                        // read featuredGirlPojo.avatarUrl
                        avatarPojoGetAvatarUrl = featuredGirlPojo.getAvatarUrl();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (featuredGirlPojo != null) {
                        // read featuredGirlPojo.name
                        avatarPojoGetName = featuredGirlPojo.getName();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (featuredGirlPojo != null) {
                        // read featuredGirlPojo.age
                        aviPojoGetAge = featuredGirlPojo.getAge();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.avatarIv.setOnClickListener(mCallback177);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // With no pojo, the URL passed is null.
            com.torsanix.mainLib.corepart.livehost.adapter.FeaturedGirlAdapter.setFeaturedGirlAvatarUrl(this.avatarIv, avatarPojoGetAvatarUrl);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // getAge's result is assigned to a String, so it is shown as-is in mboundView3 without
            // conversion.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, aviPojoGetAge);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, avatarPojoGetName);
        }
    }
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // featuredV
        com.torsanix.mainLib.corepart.livehost.view.FeaturedV featuredV = mFeaturedV;
        // featuredV != null
        boolean featuredVJavaLangObjectNull = false;



        featuredVJavaLangObjectNull = (featuredV) != (null);
        // The current FeaturedV is read at click time, so a handler set after binding is still
        // used. With none set, the tap is ignored.
        if (featuredVJavaLangObjectNull) {


            featuredV.goToFeaturedGirlDetailsAcvity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featuredGirlPojo
        flag 1 (0x2L): featuredV
        flag 2 (0x4L): featuredGirlPojo.avatarUrl
        flag 3 (0x8L): featuredGirlPojo.name
        flag 4 (0x10L): featuredGirlPojo.age
        flag 5 (0x20L): null
    flag mapping end*/
}
