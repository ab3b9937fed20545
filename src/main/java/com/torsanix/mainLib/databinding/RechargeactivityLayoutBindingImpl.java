/*
 * Concrete binding for rechargeactivity_layout. A static table maps thirteen view ids to slots 1
 * through 13, mapBindings fills an array from the root, and the private constructor casts each
 * slot into the parent's typed fields. Pending work is tracked in mDirtyFlags under the object's
 * lock: invalidateAll sets it and requests a rebind, and executeBindings reads it and clears it.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.recharge.view.RechargeV;

public class RechargeactivityLayoutBindingImpl extends RechargeactivityLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in this table; the constructor reads bindings[0] as the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bg, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.available_coins_bg, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.img_coins, 6);
        sViewsWithIds.put(R.id.tv_coins, 7);
        // Example: the view with id toFyber lands in slot 8. The private constructor casts that
        // slot to ImageView and passes it to the parent as toFyber.
        sViewsWithIds.put(R.id.toFyber, 8);
        sViewsWithIds.put(R.id.payment_terms_bg, 9);
        sViewsWithIds.put(R.id.rv_terms, 10);
        sViewsWithIds.put(R.id.layout_product, 11);
        sViewsWithIds.put(R.id.loading_bg, 12);
        sViewsWithIds.put(R.id.loading_iv, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public RechargeactivityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 14: the root at index 0 plus the thirteen ids at indices 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RechargeactivityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable fields to watch, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root view's tag. setRootTag then stores this binding on the root so the
        // binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x4, so
                // hasPendingBindings reports true until executeBindings clears it.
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
        // Any id other than firstPrice or rechargeV leaves variableSet false, which tells the
        // caller the variable does not belong to this layout.
        if (BR.firstPrice == variableId) {
            setFirstPrice((String) variable);
        }
        else if (BR.rechargeV == variableId) {
            setRechargeV((RechargeV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFirstPrice(@Nullable String FirstPrice) {
        this.mFirstPrice = FirstPrice;
    }

    public void setRechargeV(@Nullable RechargeV RechargeV) {
        this.mRechargeV = RechargeV;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a flag another thread sets after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
