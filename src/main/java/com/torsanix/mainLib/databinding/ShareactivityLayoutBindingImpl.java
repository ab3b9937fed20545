/*
 * Wires four clickable views of shareactivity_layout to a ShareV. The constructor takes the root,
 * four bound views and shareCoinsLayout out of a six-slot array. It also creates one
 * OnClickListener per button, each tagged with a source id from 1 to 4 that routes back to
 * _internalCallbackOnClick. executeBindings attaches the listeners when invalidateAll's bit is
 * set. Each click reads mShareV at the moment it happens, so replacing the ShareV needs no
 * listener changes. mDirtyFlags, guarded by the object's lock, uses 0x1 for a new ShareV and 0x2
 * for a full rebind.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.share.view.ShareV;

/**
 * Implements the Listener interface so the per-button OnClickListener objects can call back into
 * this instance with their source id.
 */
public class ShareactivityLayoutBindingImpl extends ShareactivityLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only shareCoinsLayout needs an id entry. mapBindings fills slots 0 through 4 with the
        // root and the four bound views.
        sViewsWithIds.put(R.id.share_coins_layout, 5);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView3;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ShareactivityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four clickable views at 1 through 4, and shareCoinsLayout
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShareactivityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoLinearLayout) bindings[5]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zhy.autolayout.AutoFrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        // Called last so the first executeBindings finds the listeners already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that makes executeBindings attach the click listeners.
                mDirtyFlags = 0x2L;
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
        if (BR.shareV == variableId) {
            setShareV((ShareV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareV(@Nullable ShareV ShareV) {
        this.mShareV = ShareV;
        synchronized(this) {
            // 0x1 marks a new ShareV. executeBindings has no branch for this bit, because the
            // listeners read mShareV when clicked rather than capturing it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that shareV changed, then schedules a rebind.
        notifyPropertyChanged(BR.shareV);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.share.view.ShareV shareV = mShareV;

        // Listeners are set on the first pass after invalidateAll; a later setShareV on its own
        // leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on mboundView3 fires mCallback7, which was created with id 3. Case 3 runs
        // and calls share() on the current ShareV.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // shareV
                com.torsanix.mainLib.corepart.share.view.ShareV shareV = mShareV;
                // shareV != null
                boolean shareVJavaLangObjectNull = false;



                // A click that arrives before setShareV, or after it has been set to null, does
                // nothing.
                shareVJavaLangObjectNull = (shareV) != (null);
                if (shareVJavaLangObjectNull) {




                    shareV.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // shareV
                com.torsanix.mainLib.corepart.share.view.ShareV shareV = mShareV;
                // shareV != null
                boolean shareVJavaLangObjectNull = false;



                shareVJavaLangObjectNull = (shareV) != (null);
                if (shareVJavaLangObjectNull) {




                    shareV.doubt();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // shareV
                com.torsanix.mainLib.corepart.share.view.ShareV shareV = mShareV;
                // shareV != null
                boolean shareVJavaLangObjectNull = false;



                shareVJavaLangObjectNull = (shareV) != (null);
                if (shareVJavaLangObjectNull) {




                    shareV.share();
                }
                break;
            }
            // Id 4 belongs to mCallback8 on mboundView4 and ends in turnOut().
            case 4: {
                // localize variables for thread safety
                // shareV
                com.torsanix.mainLib.corepart.share.view.ShareV shareV = mShareV;
                // shareV != null
                boolean shareVJavaLangObjectNull = false;



                shareVJavaLangObjectNull = (shareV) != (null);
                if (shareVJavaLangObjectNull) {




                    shareV.turnOut();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; the parent was told there are 0
        // local fields.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
