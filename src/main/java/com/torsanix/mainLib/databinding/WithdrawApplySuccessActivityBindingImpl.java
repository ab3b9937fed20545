/*
 * Wires the close image and the OK button of withdraw_apply_success_activity to a
 * WithdrawApplySuccessV. Construction maps three views, creates two listeners with ids 1 and 2 and
 * calls invalidateAll, so the first executeBindings attaches them. Clicks land in
 * _internalCallbackOnClick, which reads the current view at that moment, so swapping it needs no
 * rebinding. mDirtyFlags, guarded by synchronizing on this, is the state shared by the setters,
 * hasPendingBindings and executeBindings.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;

/**
 * Routes the close image to WithdrawApplySuccessV.close() and the OK button to
 * WithdrawApplySuccessV.ok().
 */
public class WithdrawApplySuccessActivityBindingImpl extends WithdrawApplySuccessActivityBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings fills only the three tagged slots.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;

    public WithdrawApplySuccessActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, bound views at 1 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WithdrawApplySuccessActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        // mapBindings has already used the layout's binding tags to place these views; each tag is
        // cleared once its view is taken.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so a later bind on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback198 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        // Both listeners get this binding as their Listener plus a source id, 1 for mCallback198
        // and 2 for mCallback199; the switch in _internalCallbackOnClick depends on these ids
        // staying paired.
        mCallback199 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just 0x2, the bit executeBindings needs
                // to attach the listeners; no binding here reads the 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now.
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
        // Keyed by BR ids: returns false for any id this layout does not declare, and a value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.withdrawApplySuccessV == variableId) {
            setWithdrawApplySuccessV((com.torsanix.mainLib.corepart.livehost.view.WithdrawApplySuccessV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawApplySuccessV(@Nullable com.torsanix.mainLib.corepart.livehost.view.WithdrawApplySuccessV WithdrawApplySuccessV) {
        this.mWithdrawApplySuccessV = WithdrawApplySuccessV;
        synchronized(this) {
            // Only marks a new view; the callbacks read it when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the change; the rebind that follows finds only 0x1 and
        // leaves the views alone.
        notifyPropertyChanged(BR.withdrawApplySuccessV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during the pass marks a
        // fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.livehost.view.WithdrawApplySuccessV withdrawApplySuccessV = mWithdrawApplySuccessV;
        // Only 0x2 attaches the listeners: after setWithdrawApplySuccessV alone dirtyFlags is 0x1,
        // 0x1 & 0x2 is 0, and nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            // The close image gets id 1 and the OK button id 2.
            this.mboundView1.setOnClickListener(mCallback198);
            this.mboundView2.setOnClickListener(mCallback199);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variable is read when the click happens; while it is null the click does nothing.
        switch(sourceId) {
            // Id 1, from the close image.
            case 1: {
                // localize variables for thread safety
                // withdrawApplySuccessV
                com.torsanix.mainLib.corepart.livehost.view.WithdrawApplySuccessV withdrawApplySuccessV = mWithdrawApplySuccessV;
                // withdrawApplySuccessV != null
                boolean withdrawApplySuccessVJavaLangObjectNull = false;

                withdrawApplySuccessVJavaLangObjectNull = (withdrawApplySuccessV) != (null);
                if (withdrawApplySuccessVJavaLangObjectNull) {

                    withdrawApplySuccessV.close();
                }
                break;
            }
            // Id 2, from the OK button.
            case 2: {
                // localize variables for thread safety
                // withdrawApplySuccessV
                com.torsanix.mainLib.corepart.livehost.view.WithdrawApplySuccessV withdrawApplySuccessV = mWithdrawApplySuccessV;
                // withdrawApplySuccessV != null
                boolean withdrawApplySuccessVJavaLangObjectNull = false;

                withdrawApplySuccessVJavaLangObjectNull = (withdrawApplySuccessV) != (null);
                if (withdrawApplySuccessVJavaLangObjectNull) {

                    withdrawApplySuccessV.ok();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawApplySuccessV
        flag 1 (0x2L): null
    flag mapping end*/
}
