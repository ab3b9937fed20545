/*
 * Implements the PayPal form binding as two click listeners that forward to the PaypalV variable.
 * The constructor maps six view slots, creates listeners with source ids 1 and 2, and invalidates,
 * so the first executeBindings attaches them to the image button and withdrawTv. A click routes
 * through _internalCallbackOnClick, which calls back or withdraw on the variable if it is set. The
 * account EditTexts and the note get no binding here; callers use them through the public fields.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.corepart.livehost.view.PaypalV;
import com.torsanix.mainLib.generated.callback.OnClickListener;

public class PaypalActivityLayoutBindingImpl extends PaypalActivityLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 5 are views found by id: note_tv, paypal_account_edtv and
     * confirm_paypal_account_edtv. Slots 0 to 2 are the tagged root, the image button and
     * withdrawTv.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsanix.mainLib.R.id.note_tv, 3);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.paypal_account_edtv, 4);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.confirm_paypal_account_edtv, 5);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback38;

    /**
     * Six is the slot count, indexes 0 to 5.
     */
    public PaypalActivityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are unpacked in the parent's parameter order: slot 5 is the confirm field, 3 the note,
     * 4 the account field and 2 withdrawTv. Only the tagged views get setTag(null).
     */
    private PaypalActivityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.withdrawTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        mCallback38 = new OnClickListener(this, 2);
        // Sets bit 0x2 so the first rebind attaches both listeners created just above.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2 alone, the listener bit, and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.paypalV == variableId) {
            setPaypalV((PaypalV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and notifies observers, but executeBindings ignores that bit, so the listeners
     * stay as they are. Clicks read mPaypalV at click time.
     */
    @Override
    public void setPaypalV(@Nullable PaypalV PaypalV) {
        this.mPaypalV = PaypalV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paypalV);
        super.requestRebind();
    }

    /**
     * Reads and zeroes the flags in one locked step. Listeners are reattached only when bit 0x2
     * was set, for example after invalidateAll, and never when the flags equal 0x1.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaypalV paypalV = mPaypalV;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback37);
            this.withdrawTv.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (slot 1 image button) calls back and id 2 (withdrawTv) calls withdraw; any other id
        // has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // paypalV != null
                boolean paypalVJavaLangObjectNull = false;
                // paypalV
                PaypalV paypalV = mPaypalV;



                // Tests the local copy, so a click with no PaypalV set does nothing.
                paypalVJavaLangObjectNull = (paypalV) != (null);
                if (paypalVJavaLangObjectNull) {




                    paypalV.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // paypalV != null
                boolean paypalVJavaLangObjectNull = false;
                // paypalV
                PaypalV paypalV = mPaypalV;



                paypalVJavaLangObjectNull = (paypalV) != (null);
                if (paypalVJavaLangObjectNull) {




                    paypalV.withdraw();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paypalV
        flag 1 (0x2L): null
    flag mapping end*/
}
