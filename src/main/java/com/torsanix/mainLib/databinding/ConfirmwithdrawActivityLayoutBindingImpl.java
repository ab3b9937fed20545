/*
 * Connects the confirm-withdraw layout to a ConfirmWithdrawV handler. The constructor maps the
 * view tree into five slots, keeps the root, an ImageButton and a TextView privately, creates
 * click listeners with source ids 1 and 2, and marks them dirty. executeBindings attaches them; a
 * click on the ImageButton calls close() and a click on the private TextView calls apply(), each
 * through _internalCallbackOnClick and only when a handler is set. mDirtyFlags, guarded by
 * synchronized(this), is shared by the setter, invalidateAll and executeBindings, while paypalIdTv
 * and withdrawCashTv get no bindings here.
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
import com.torsanix.mainLib.corepart.livehost.view.ConfirmWithdrawV;
import com.torsanix.mainLib.generated.callback.OnClickListener;

public class ConfirmwithdrawActivityLayoutBindingImpl extends ConfirmwithdrawActivityLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // withdraw_cash_tv goes to slot 3 and paypal_id_tv to slot 4; slots 0 to 2 are found
        // through layout tags.
        sViewsWithIds.put(R.id.withdraw_cash_tv, 3);
        sViewsWithIds.put(R.id.paypal_id_tv, 4);
    }
    /**
     * 0x1L marks the handler changed and 0x2L marks listeners to attach; the constructor's
     * invalidateAll replaces this value with 0x2L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback92;
    @Nullable
    private final View.OnClickListener mCallback91;

    public ConfirmwithdrawActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, for indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConfirmwithdrawActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed first because the base constructor takes paypalIdTv before
        // withdrawCashTv; zero observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the tags that were used to find these views.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new OnClickListener(this, 2);
        // Id 1 goes to the ImageButton and id 2 to mboundView2, matching the switch cases.
        mCallback91 = new OnClickListener(this, 1);
        // Sets 0x2L so the first pass attaches both listeners.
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
        // False for any other id, so callers know the variable is not part of this layout.
        if (BR.confirmWithDrawV == variableId) {
            setConfirmWithDrawV((ConfirmWithdrawV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfirmWithDrawV(@Nullable ConfirmWithdrawV ConfirmWithDrawV) {
        this.mConfirmWithDrawV = ConfirmWithDrawV;
        synchronized(this) {
            // This bit alone makes executeBindings do nothing, since clicks read the field when
            // they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.confirmWithDrawV);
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
            // Snapshot and clear together under the lock, so a setter during binding marks its bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.livehost.view.ConfirmWithdrawV confirmWithDrawV = mConfirmWithDrawV;
        // Example: setConfirmWithDrawV after the first pass leaves 0x1L, this test is false, and
        // the listeners stay as attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback91);
            this.mboundView2.setOnClickListener(mCallback92);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1, the ImageButton, calls close(); id 2, mboundView2, calls apply(); other ids do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // confirmWithDrawV
                com.torsanix.mainLib.corepart.livehost.view.ConfirmWithdrawV confirmWithDrawV = mConfirmWithDrawV;
                // confirmWithDrawV != null
                boolean confirmWithDrawVJavaLangObjectNull = false;



                // The local copy keeps the check and the call on one object; a null handler makes
                // the click a no-op.
                confirmWithDrawVJavaLangObjectNull = (confirmWithDrawV) != (null);
                if (confirmWithDrawVJavaLangObjectNull) {


                    confirmWithDrawV.close();
                }
                break;
            }
            case 2: {
                // confirmWithDrawV
                com.torsanix.mainLib.corepart.livehost.view.ConfirmWithdrawV confirmWithDrawV = mConfirmWithDrawV;
                // confirmWithDrawV != null
                boolean confirmWithDrawVJavaLangObjectNull = false;



                // apply() runs only when a handler is set; otherwise the click is ignored.
                confirmWithDrawVJavaLangObjectNull = (confirmWithDrawV) != (null);
                if (confirmWithDrawVJavaLangObjectNull) {


                    confirmWithDrawV.apply();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): confirmWithDrawV
        flag 1 (0x2L): null
        flag mapping end*/
}
