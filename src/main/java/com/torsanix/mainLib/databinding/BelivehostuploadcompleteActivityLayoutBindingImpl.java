/*
 * Ties the upload-complete layout to a BeLiveHostUploadCompleteActivity. The constructor maps the
 * view tree into four slots, keeps the root and the ImageButton, builds click listeners with
 * source ids 1 and 2, and marks the listeners dirty. executeBindings attaches them to the
 * ImageButton and uploadTv, and each click passes through _internalCallbackOnClick to whatever
 * activity mA holds at that moment. The setter, invalidateAll and executeBindings share
 * mDirtyFlags under synchronized(this).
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
import com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadCompleteActivity;
import com.torsanix.mainLib.generated.callback.OnClickListener;

public class BelivehostuploadcompleteActivityLayoutBindingImpl extends BelivehostuploadcompleteActivityLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only autoRelativeLayout is found by id, in slot 3; slots 0 to 2 (root, ImageButton,
        // uploadTv) are found through layout tags.
        sViewsWithIds.put(R.id.autoRelativeLayout, 3);
    }
    /**
     * 0x1L means a changed and 0x2L means the listeners still need attaching; invalidateAll in the
     * constructor overwrites this starting value with 0x2L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback28;

    public BelivehostuploadcompleteActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, for indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BelivehostuploadcompleteActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        // Tags that located these views are cleared once the references are held.
        this.uploadTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // Id 1 belongs to the ImageButton listener and id 2 to uploadTv's, matching the cases in
        // _internalCallbackOnClick.
        mCallback28 = new OnClickListener(this, 2);
        // Sets flag 0x2L so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1L, leaving exactly 0x2L.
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
        // False for any other id, telling the caller the variable is not part of this layout.
        if (BR.a == variableId) {
            setA((BeLiveHostUploadCompleteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setA(@Nullable BeLiveHostUploadCompleteActivity A) {
        this.mA = A;
        synchronized(this) {
            // executeBindings does nothing for this bit alone, since clicks read mA directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.a);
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
            // Snapshot and clear under the lock, so a setA during binding sets its bit again for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadCompleteActivity a = mA;
        // Example: setA after the first pass leaves flags at 0x1L; this test fails and the
        // listeners stay as already attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback27);
            this.uploadTv.setOnClickListener(mCallback28);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids end in a.complete(), so the ImageButton and uploadTv act the same.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // a
                com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadCompleteActivity a = mA;
                // a != null
                boolean aJavaLangObjectNull = false;



                // The local copy keeps the check and the call on one object; with a null, the
                // click is ignored.
                aJavaLangObjectNull = (a) != (null);
                if (aJavaLangObjectNull) {


                    a.complete();
                }
                break;
            }
            case 2: {
                // a
                com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadCompleteActivity a = mA;
                // a != null
                boolean aJavaLangObjectNull = false;



                // Same as case 1: uploadTv also calls complete(), and only when a is set.
                aJavaLangObjectNull = (a) != (null);
                if (aJavaLangObjectNull) {


                    a.complete();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): a
        flag 1 (0x2L): null
        flag mapping end*/
}
