/*
 * Binds the withdraw screen to a WithdrawV presenter. The constructor maps seven views, three text
 * views found by id at slots 4 to 6 and the root plus three clickable views found by tag at slots
 * 0 to 3, clears those tags and calls invalidateAll. The resulting full-rebind flag makes
 * executeBindings attach three click listeners. Each click returns through
 * _internalCallbackOnClick with its source id and calls back, record or withdraw on the presenter
 * stored at that moment. mDirtyFlags, guarded by this binding's lock, uses 0x1 for a new presenter
 * and 0x2 for a full invalidate.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.livehost.view.WithdrawV;

public class WithdrawActivtityLayoutBindingImpl extends WithdrawActivtityLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the 7-slot bindings array; slots 0 to 3 are absent
        // because those views are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coins_tv, 4);
        sViewsWithIds.put(R.id.crash_tv, 5);
        sViewsWithIds.put(R.id.warning_tv, 6);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * The listeners are created once in the constructor with a source id each: mCallback174
     * carries id 1 on mboundView1 (back), mCallback175 id 2 on mboundView2 (record), and
     * mCallback176 id 3 on mboundView3 (withdraw).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;

    public WithdrawActivtityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WithdrawActivtityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which returns false for every field; the
        // slot numbers in the casts must agree with sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each view located by tag has that tag cleared after mapping, and the root then receives
        // this binding through setRootTag.
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback174 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback175 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        // Runs last so that executeBindings finds the views and listeners already assigned when it
        // acts on the full-rebind flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing any pending 0x1; executeBindings reacts only to 0x2, so
                // dropping 0x1 changes nothing.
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
        // Only BR.withdrawV is accepted; any other id returns false and changes nothing.
        if (BR.withdrawV == variableId) {
            setWithdrawV((WithdrawV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, sets flag 0x1, notifies observers and schedules a rebind; the click
     * handler reads mWithdrawV at click time, so the new presenter applies to the next click.
     */
    public void setWithdrawV(@Nullable WithdrawV WithdrawV) {
        this.mWithdrawV = WithdrawV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.withdrawV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a change arriving mid-pass leads to
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.livehost.view.WithdrawV withdrawV = mWithdrawV;
        // Listeners are attached only on a full invalidate: the constructor leaves 0x2, and 0x2 &
        // 0x2 is non-zero, so all three are set; after setWithdrawV the flags are 0x1, 0x1 & 0x2
        // is 0, and the listeners are left alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback174);
            this.mboundView2.setOnClickListener(mCallback175);
            this.mboundView3.setOnClickListener(mCallback176);
        }
    }
    /**
     * Reads the presenter once into a local and dispatches on source id: 1 back, 2 record, 3
     * withdraw. With no presenter set the click is ignored, and any other id matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // withdrawV != null
        boolean withdrawVJavaLangObjectNull = false;
        // withdrawV
        com.torsanix.mainLib.corepart.livehost.view.WithdrawV withdrawV = mWithdrawV;

        switch(sourceId) {
            case 3: {
                // withdrawV != null
                withdrawVJavaLangObjectNull = (withdrawV) != (null);
                if (withdrawVJavaLangObjectNull) {
                    withdrawV.withdraw();
                }
                break;
            }
            case 1: {
                // withdrawV != null
                withdrawVJavaLangObjectNull = (withdrawV) != (null);
                if (withdrawVJavaLangObjectNull) {
                    withdrawV.back();
                }
                break;
            }
            case 2: {
                // withdrawV != null
                withdrawVJavaLangObjectNull = (withdrawV) != (null);
                if (withdrawVJavaLangObjectNull) {
                    withdrawV.record();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawV
        flag 1 (0x2L): null
    flag mapping end*/
}
