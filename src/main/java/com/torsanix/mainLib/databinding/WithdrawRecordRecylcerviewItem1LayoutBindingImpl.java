/*
 * Fills one withdrawal record row. setWithdrawRecordPojo stores the pojo, flags it and requests a
 * rebind, and executeBindings then copies its cash and time into the two TextViews. invalidateAll
 * sets the other flag, so the first pass writes the texts even before a pojo is set. The flags in
 * mDirtyFlags are the only state shared between the setter and the binding pass, and they are read
 * and cleared under a lock on this.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;

/**
 * Shows the amount and time of withdrawRecordPojo.
 */
public class WithdrawRecordRecylcerviewItem1LayoutBindingImpl extends WithdrawRecordRecylcerviewItem1LayoutBinding  {

    /**
     * No includes and no id-only views, so mapBindings fills just the three tagged slots.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WithdrawRecordRecylcerviewItem1LayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, bound views at 1 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WithdrawRecordRecylcerviewItem1LayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        // Each binding tag is cleared once mapBindings has used it to place the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root so bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts with 0x2 alone; executeBindings tests 0x3, so this still makes it write
                // both texts.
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
        // Returns false for unknown BR ids; a value that is not a pojo fails the cast.
        if (BR.withdrawRecordPojo == variableId) {
            setWithdrawRecordPojo((com.torsanix.mainLib.corepart.livehost.pojo.WithdrawRecordPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawRecordPojo(@Nullable com.torsanix.mainLib.corepart.livehost.pojo.WithdrawRecordPojo WithdrawRecordPojo) {
        this.mWithdrawRecordPojo = WithdrawRecordPojo;
        synchronized(this) {
            // Flag 0x1 falls inside the 0x3 mask, so the next pass rereads cash and time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.withdrawRecordPojo);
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
            // Copying and clearing under the lock keeps a pojo set during the pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String withdrawRecordPojoCash = null;
        java.lang.String withdrawRecordPojoTime = null;
        com.torsanix.mainLib.corepart.livehost.pojo.WithdrawRecordPojo withdrawRecordPojo = mWithdrawRecordPojo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null pojo leaves both strings null, which empties both TextViews rather than
                // leaving the previous row's text.
                if (withdrawRecordPojo != null) {
                    // read withdrawRecordPojo.cash
                    withdrawRecordPojoCash = withdrawRecordPojo.getCash();
                    // read withdrawRecordPojo.time
                    withdrawRecordPojoTime = withdrawRecordPojo.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 shows cash and mboundView2 time; the adapter leaves a view alone when
            // its text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, withdrawRecordPojoCash);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, withdrawRecordPojoTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawRecordPojo
        flag 1 (0x2L): null
    flag mapping end*/
}
