/*
 * Connects the upload-email layout to its BeLiveHostUploadEmailV handler. The constructor maps the
 * view tree into a six-slot array, keeps the tagged root and ImageButton privately, creates two
 * click listeners with source ids 1 and 2, and marks the listener flag dirty. When the binding
 * framework later runs executeBindings, it attaches those listeners to the ImageButton and
 * uploadTv; a click then arrives in _internalCallbackOnClick, which reads the current handler and
 * calls close or upLoadEmail on it. mDirtyFlags, guarded by synchronized(this), is the state
 * shared by the setter, invalidateAll and executeBindings.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadEmailV;
import com.torsanix.mainLib.generated.callback.OnClickListener;

public class BelivehostUploademailActivityLayoutBindingImpl extends BelivehostUploademailActivityLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to fixed slots 3, 4 and 5; slots 0 to 2 hold the root, the ImageButton
        // and uploadTv, which mapBindings finds through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoRelativeLayout, 3);
        sViewsWithIds.put(R.id.email_edtv, 4);
        sViewsWithIds.put(R.id.error_tv, 5);
    }
    /**
     * Bit 0x1L marks the handler changed and bit 0x2L marks the listeners still to be attached;
     * the constructor's invalidateAll replaces this all-ones start value with 0x2L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback94;
    @Nullable
    private final View.OnClickListener mCallback93;

    public BelivehostUploademailActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the bindings array length, one slot for each of the indices 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BelivehostUploademailActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing the tags that located these views keeps them from being matched again as
        // binding tags.
        this.uploadTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 2);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on: 2 for uploadTv, 1 for the ImageButton.
        mCallback93 = new OnClickListener(this, 1);
        // Without this, flag 0x2L would not be set for the first pass and no click listener would
        // ever be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1L from an earlier setter call is dropped,
                // leaving exactly 0x2L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, handler or listeners, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.beLiveHostUploadEmailV, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.beLiveHostUploadEmailV == variableId) {
            setBeLiveHostUploadEmailV((BeLiveHostUploadEmailV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBeLiveHostUploadEmailV(@Nullable BeLiveHostUploadEmailV BeLiveHostUploadEmailV) {
        this.mBeLiveHostUploadEmailV = BeLiveHostUploadEmailV;
        synchronized(this) {
            // Marks only the handler bit; executeBindings does no view work for it, because the
            // listeners read the field when clicked rather than capturing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.beLiveHostUploadEmailV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock means a setter that runs during binding
            // re-marks its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadEmailV beLiveHostUploadEmailV = mBeLiveHostUploadEmailV;
        // Only the listener bit triggers work. Example: after the first pass a setter call leaves
        // flags at 0x1L, so this test is false and the views are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback93);
            this.uploadTv.setOnClickListener(mCallback94);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1, from the ImageButton, calls close(); id 2, from uploadTv, calls
        // upLoadEmail(); any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // beLiveHostUploadEmailV
                com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadEmailV beLiveHostUploadEmailV = mBeLiveHostUploadEmailV;
                // beLiveHostUploadEmailV != null
                boolean beLiveHostUploadEmailVJavaLangObjectNull = false;



                // Copying the field to a local first keeps the null check and the call on the same
                // object even if the setter runs meanwhile; with no handler set, the click is
                // ignored.
                beLiveHostUploadEmailVJavaLangObjectNull = (beLiveHostUploadEmailV) != (null);
                if (beLiveHostUploadEmailVJavaLangObjectNull) {


                    beLiveHostUploadEmailV.close();
                }
                break;
            }
            case 2: {
                // beLiveHostUploadEmailV
                com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadEmailV beLiveHostUploadEmailV = mBeLiveHostUploadEmailV;
                // beLiveHostUploadEmailV != null
                boolean beLiveHostUploadEmailVJavaLangObjectNull = false;



                // Same null guard as case 1, so an upload click before the handler is set has no
                // effect.
                beLiveHostUploadEmailVJavaLangObjectNull = (beLiveHostUploadEmailV) != (null);
                if (beLiveHostUploadEmailVJavaLangObjectNull) {


                    beLiveHostUploadEmailV.upLoadEmail();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): beLiveHostUploadEmailV
        flag 1 (0x2L): null
        flag mapping end*/
}
