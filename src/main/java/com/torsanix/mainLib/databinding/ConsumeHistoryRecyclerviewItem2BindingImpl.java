/*
 * Keeps the item2 row's two text views in step with a CusumeHistoryPojo: mboundView1 shows
 * chatCost and mboundView2 shows callTime. The pojo is observed as local field 0. A whole-object
 * change sets 0x1, a chatCost notice sets 0x2 and a callTime notice sets 0x4, all under a lock.
 * executeBindings takes and clears these bits and rewrites only the text whose mask matches.
 * invalidateAll's 0x8 forces both texts to be rewritten.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class ConsumeHistoryRecyclerviewItem2BindingImpl extends ConsumeHistoryRecyclerviewItem2Binding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title is found by its id into slot 3 rather than by a binding tag. It carries no
        // expression and is only handed up as tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ConsumeHistoryRecyclerviewItem2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots hold the root at 0, the two bound texts at 1 and 2, and tv_title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConsumeHistoryRecyclerviewItem2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are cleared once each view is captured.
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both text masks, 0xb and 0xd, so a full invalidate rewrites both
                // texts.
                mDirtyFlags = 0x8L;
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
        // Only the pojo id is accepted. Any other id returns false and changes nothing.
        if (BR.cusumeHistoryPojo == variableId) {
            setCusumeHistoryPojo((com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCusumeHistoryPojo(@Nullable com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo CusumeHistoryPojo) {
        // Points the observer on local field 0 at the new pojo before storing it, so later
        // property notices come from that object.
        updateRegistration(0, CusumeHistoryPojo);
        this.mCusumeHistoryPojo = CusumeHistoryPojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cusumeHistoryPojo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, and other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCusumeHistoryPojo((com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCusumeHistoryPojo(com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo CusumeHistoryPojo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Example: a chatCost notice sets 0x2. 0x2 & 0xb is nonzero and 0x2 & 0xd is zero, so only
        // mboundView1 is rewritten.
        if (fieldId == BR.chatCost) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.callTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Notices for any other property set no flag and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock the setters use, so a flag raised
            // during the view writes waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatCost = null;
        com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo cusumeHistoryPojo = mCusumeHistoryPojo;
        java.lang.String callTime = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // A null pojo yields null for both strings, so both TextViews are given null.
            if (((dirtyFlags & 0xbL) != 0)) {

                    // read cusumeHistoryPojo.chatCost
                    chatCost = (cusumeHistoryPojo != null) ? cusumeHistoryPojo.getChatCost() : null;
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    // read cusumeHistoryPojo.callTime
                    callTime = (cusumeHistoryPojo != null) ? cusumeHistoryPojo.getCallTime() : null;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chatCost);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, callTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cusumeHistoryPojo
        flag 1 (0x2L): cusumeHistoryPojo.chatCost
        flag 2 (0x4L): cusumeHistoryPojo.callTime
        flag 3 (0x8L): null
    flag mapping end*/
}
