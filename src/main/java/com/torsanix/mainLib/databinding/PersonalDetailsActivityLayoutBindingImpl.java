/*
 * Connects the personal-details layout to a PersonalDetailsV handler and an isHost flag. The
 * constructor maps 16 view slots, builds five click listeners each tagged with a source id from 1
 * to 5, and invalidates everything. Setters mark a dirty bit (0x1 for isHost, 0x2 for the handler)
 * and request a rebind. executeBindings reads the bits once under the lock. It attaches the
 * listeners only on a full rebind (0x4), and it sets the host section's visibility when 0x1 or 0x4
 * is set. Clicks pass through _internalCallbackOnClick, which looks up the current handler at
 * click time and does nothing if it is null.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.personaldetails.view.PersonalDetailsV;

public class PersonalDetailsActivityLayoutBindingImpl extends PersonalDetailsActivityLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists only slots 7 to 15; slots 0 to 6 belong to the root, the clickable views and
        // mboundView3, which the constructor reads straight from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_photo_vp, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.hostTab, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.photo_look_vp, 12);
        sViewsWithIds.put(R.id.photo_selected_number_tv, 13);
        sViewsWithIds.put(R.id.loading_bg, 14);
        sViewsWithIds.put(R.id.loading_iv, 15);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    /**
     * Container whose visibility follows isHost; it is held here because the superclass exposes no
     * field for it.
     */
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    public PersonalDetailsActivityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 through 15, the highest being the loading image at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PersonalDetailsActivityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.torsanix.mainLib.selfdefine.view.MyShapeImageView) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.support.design.widget.TabLayout) bindings[9]
            , (me.relex.circleindicator.CircleIndicator) bindings[11]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[7]
            , (com.torsanix.mainLib.weidget.ViewPagerSlide) bindings[10]
            );
        // The tags of the bound views are cleared after mapping, the same as for the root and
        // mboundView3 below.
        this.callBtn.setTag(null);
        this.closeIbt.setTag(null);
        this.followCb.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.moreMenuBtn.setTag(null);
        this.sendmsgFramelayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback119 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 4);
        mCallback116 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback120 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 5);
        mCallback117 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full rebind, because both masks in
                // executeBindings include 0x4.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false without touching any state; a null value for isHost fails when
        // it is unboxed to boolean.
        if (BR.isHost == variableId) {
            setIsHost((boolean) variable);
        }
        else if (BR.personalDetailsV == variableId) {
            setPersonalDetailsV((PersonalDetailsV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHost(boolean IsHost) {
        // The value is stored before the lock is taken; the dirty bit under the lock then makes
        // the next executeBindings read it.
        this.mIsHost = IsHost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isHost);
        super.requestRebind();
    }
    @Override
    public void setPersonalDetailsV(@Nullable PersonalDetailsV PersonalDetailsV) {
        this.mPersonalDetailsV = PersonalDetailsV;
        synchronized(this) {
            // No binding expression tests 0x2 alone, because the click callbacks read
            // mPersonalDetailsV directly, so a new handler takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.personalDetailsV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot the flags and reset them, so a setter that runs during the rest of this
            // method schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isHost = mIsHost;
        PersonalDetailsV personalDetailsV = mPersonalDetailsV;
        int personalDetailsVHostHandlerLayoutVisibility4 = 0;

        // Either a changed isHost (0x1) or a full rebind (0x4) recomputes visibility; for example,
        // 0x4 with isHost false gives 4, which hides the section but keeps its space, while true
        // gives 0, which shows it.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isHost) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isHost ? 0 : 4
                personalDetailsVHostHandlerLayoutVisibility4 = ((isHost) ? (0) : (4));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener instances are reattached on each full rebind; a plain isHost
            // change leaves them in place.
            this.callBtn.setOnClickListener(mCallback118);
            this.closeIbt.setOnClickListener(mCallback116);
            this.followCb.setOnClickListener(mCallback120);
            this.moreMenuBtn.setOnClickListener(mCallback117);
            this.sendmsgFramelayout.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setVisibility(personalDetailsVHostHandlerLayoutVisibility4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // personalDetailsV != null
        boolean personalDetailsVJavaLangObjectNull = false;
        // personalDetailsV
        PersonalDetailsV personalDetailsV = mPersonalDetailsV;



        // Ids outside 1 to 5 match no case and are ignored.
        switch(sourceId) {
            case 3: {
                // personalDetailsV != null
                personalDetailsVJavaLangObjectNull = (personalDetailsV) != (null);
                if (personalDetailsVJavaLangObjectNull) {

                    personalDetailsV.callHost();
                }
                break;
            }
            case 4: {
                // personalDetailsV != null
                personalDetailsVJavaLangObjectNull = (personalDetailsV) != (null);
                if (personalDetailsVJavaLangObjectNull) {

                    personalDetailsV.sendMessage();
                }
                break;
            }
            case 1: {
                // personalDetailsV != null
                personalDetailsVJavaLangObjectNull = (personalDetailsV) != (null);
                if (personalDetailsVJavaLangObjectNull) {

                    personalDetailsV.close();
                }
                break;
            }
            case 5: {
                // personalDetailsV != null
                personalDetailsVJavaLangObjectNull = (personalDetailsV) != (null);
                if (personalDetailsVJavaLangObjectNull) {

                    personalDetailsV.follow();
                }
                break;
            }
            case 2: {
                // personalDetailsV != null
                personalDetailsVJavaLangObjectNull = (personalDetailsV) != (null);
                if (personalDetailsVJavaLangObjectNull) {

                    personalDetailsV.moreInformation();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 isHost, 0x2 personalDetailsV, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
