/*
 * Connects the host personal-page layout so that nine clickable views pass their taps to a
 * HostPersonalV held in mHostPersonalV. The constructor maps the inflated view tree into a 14-slot
 * array. It hands the avatar image and four id-only containers to the parent class, keeps the
 * other views as private fields, and creates one click callback for each source id from 1 to 9.
 * invalidateAll sets dirty bit 0x2, and executeBindings attaches the callbacks only while that bit
 * is set, so listeners are wired on the first bind pass after construction or after a full
 * invalidation. On a tap, _internalCallbackOnClick picks a HostPersonalV method by source id and
 * skips the call while no HostPersonalV is set.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class HomepageHostPersonalfragmentLayoutBindingImpl extends HomepageHostPersonalfragmentLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array that mapBindings fills. Slots 10 to
        // 13 hold views that only carry an id. The constructor reads slots 0 to 9 directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_relativelayout, 10);
        sViewsWithIds.put(R.id.avatar_layout, 11);
        sViewsWithIds.put(R.id.follower_btn, 12);
        sViewsWithIds.put(R.id.following_btn, 13);
    }

    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView5;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView6;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView7;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView8;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public HomepageHostPersonalfragmentLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array: slots 0 to 9 for the views read in the private
        // constructor, plus slots 10 to 13 from sViewsWithIds. A new view in the layout needs a
        // slot inside this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomepageHostPersonalfragmentLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The view arguments, bindings[2] and
        // then slots 11, 10, 12 and 13, must stay in the parent constructor's parameter order,
        // because a swap between views of the same type would still compile.
        super(bindingComponent, root, 0
            , (com.sunfusheng.glideimageview.GlideImageView) bindings[2]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[11]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Each view's tag is cleared once the view has been read from the bindings array, so those
        // tags no longer sit on the views.
        this.avatarIv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.zhy.autolayout.AutoRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.zhy.autolayout.AutoRelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.zhy.autolayout.AutoRelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.zhy.autolayout.AutoRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.zhy.autolayout.AutoRelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback55 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback59 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 7);
        mCallback57 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 5);
        mCallback60 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 8);
        mCallback58 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 6);
        mCallback61 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 9);
        // Runs after every callback field is assigned, so the rebind it requests can attach all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Only bit 0x2 is left set, and that is the bit
                // executeBindings checks before attaching listeners. This also clears the all-ones
                // starting value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: 0x1 from setHostPersonalV or 0x2 from invalidateAll.
            // The flags stay pending until executeBindings resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the hostPersonalV id. Any other id returns false and changes nothing. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.hostPersonalV == variableId) {
            setHostPersonalV((com.torsanix.mainLib.corepart.homepage.view.HostPersonalV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHostPersonalV(@Nullable com.torsanix.mainLib.corepart.homepage.view.HostPersonalV HostPersonalV) {
        // The click handlers read this field at tap time, so a new or null presenter takes effect
        // on the next tap without waiting for a bind pass. Observers of BR.hostPersonalV are told
        // before the rebind is requested.
        this.mHostPersonalV = HostPersonalV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hostPersonalV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can match a case and every report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock the setters use. A setter called
            // while the bindings run therefore sets a fresh bit and asks for another pass, and its
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.homepage.view.HostPersonalV hostPersonalV = mHostPersonalV;

        // Bit 0x2 is set only by invalidateAll, so listeners are attached after construction or
        // after a full invalidation. Setting a new presenter sets only 0x1 and does not re-attach
        // them. View-to-id pairs: mboundView1 to 1, avatarIv to 2, and mboundView3 through
        // mboundView9 to ids 3 through 9.
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatarIv.setOnClickListener(mCallback54);
            this.mboundView1.setOnClickListener(mCallback53);
            this.mboundView3.setOnClickListener(mCallback55);
            this.mboundView4.setOnClickListener(mCallback56);
            this.mboundView5.setOnClickListener(mCallback57);
            this.mboundView6.setOnClickListener(mCallback58);
            this.mboundView7.setOnClickListener(mCallback59);
            this.mboundView8.setOnClickListener(mCallback60);
            this.mboundView9.setOnClickListener(mCallback61);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHostPersonalV once into a local, so the null check and the call use the
        // same reference even if the field changes between them. Example: a tap on mboundView6
        // fires mCallback58 with id 6, which calls upLoadVideo.
        switch(sourceId) {
            case 3: {
                com.torsanix.mainLib.corepart.homepage.view.HostPersonalV hostPersonalV = mHostPersonalV;
                // hostPersonalV != null
                boolean hostPersonalVJavaLangObjectNull = false;
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    hostPersonalV.edit();
                }
                break;
            }
            // Id 4 comes from the button mboundView4.
            case 4: {
                com.torsanix.mainLib.corepart.homepage.view.HostPersonalV hostPersonalV = mHostPersonalV;
                // hostPersonalV != null
                boolean hostPersonalVJavaLangObjectNull = false;
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    hostPersonalV.withDraw();
                }
                break;
            }
            // Id 2 comes from the avatar image avatarIv.
            case 2: {
                com.torsanix.mainLib.corepart.homepage.view.HostPersonalV hostPersonalV = mHostPersonalV;
                // hostPersonalV != null
                boolean hostPersonalVJavaLangObjectNull = false;
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    hostPersonalV.modifyAvatar();
                }
                break;
            }
            // Id 1 comes from the image button mboundView1.
            case 1: {
                com.torsanix.mainLib.corepart.homepage.view.HostPersonalV hostPersonalV = mHostPersonalV;
                // hostPersonalV != null
                boolean hostPersonalVJavaLangObjectNull = false;
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    hostPersonalV.setting();
                }
                break;
            }
            // Id 7 comes from the container mboundView7.
            case 7: {
                com.torsanix.mainLib.corepart.homepage.view.HostPersonalV hostPersonalV = mHostPersonalV;
                // hostPersonalV != null
                boolean hostPersonalVJavaLangObjectNull = false;
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    hostPersonalV.blackList();
                }
                break;
            }
            // Id 5 comes from the container mboundView5.
            case 5: {
                com.torsanix.mainLib.corepart.homepage.view.HostPersonalV hostPersonalV = mHostPersonalV;
                // hostPersonalV != null
                boolean hostPersonalVJavaLangObjectNull = false;
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    hostPersonalV.shareToGetMoney();
                }
                break;
            }
            // Id 8 comes from the container mboundView8.
            case 8: {
                com.torsanix.mainLib.corepart.homepage.view.HostPersonalV hostPersonalV = mHostPersonalV;
                // hostPersonalV != null
                boolean hostPersonalVJavaLangObjectNull = false;
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    hostPersonalV.lookConsumeHistory();
                }
                break;
            }
            case 6: {
                com.torsanix.mainLib.corepart.homepage.view.HostPersonalV hostPersonalV = mHostPersonalV;
                // hostPersonalV != null
                boolean hostPersonalVJavaLangObjectNull = false;
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    hostPersonalV.upLoadVideo();
                }
                break;
            }
            // Id 9 comes from the container mboundView9. Any id outside 1 to 9 matches no case and
            // does nothing.
            case 9: {
                com.torsanix.mainLib.corepart.homepage.view.HostPersonalV hostPersonalV = mHostPersonalV;
                // hostPersonalV != null
                boolean hostPersonalVJavaLangObjectNull = false;
                hostPersonalVJavaLangObjectNull = (hostPersonalV) != (null);
                if (hostPersonalVJavaLangObjectNull) {
                    hostPersonalV.bigFans();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hostPersonalV
        flag 1 (0x2L): null
    flag mapping end*/
}
