/*
 * Concrete binding for the recharge layout, which has no variables or expressions: it maps the
 * root LinearLayout, the RecyclerView and the Button, hands the last two to the base class and
 * keeps the dirty-flag bookkeeping ViewDataBinding requires, which a bind pass simply clears.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.R;

public class RechargeFragmentLayoutBindingImpl extends RechargeFragmentLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RecyclerView goes to slot 1 and the Button to slot 2; the root is slot 0, so
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.recharge_recyclerview, 1);
        sViewsWithIds.put(R.id.btn_recharge, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RechargeFragmentLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RechargeFragmentLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lone 0x1 bit only marks that a bind pass is pending.
                mDirtyFlags = 0x1L;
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
        // No variable ids exist here; every call returns true and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update, so the pass just consumes the flags and hasPendingBindings
        // turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
