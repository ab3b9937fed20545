/*
 * Finds the title bar and waiting image of the email-success layout and keeps the dirty-flag
 * bookkeeping that ViewDataBinding expects. No view expression reads the view model, so nothing is
 * ever copied into the views. setViewModel only stores the reference, and executeBindings only
 * clears the flags. The first pass after construction therefore has nothing to write.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class ActivityTobeHostEmailSuccessBindingImpl extends ActivityTobeHostEmailSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 and 2; slot 0 is the root. The constructor's count of 3 covers all
        // three.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.waiting_img, 2);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;

    /**
     * Starts at -1 so the binding counts as pending until the first pass clears it. Bit 0x2 is the
     * full refresh; bit 0x1 (view model) is never set in this class.
     */
    private long mDirtyFlags = -1;

    public ActivityTobeHostEmailSuccessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTobeHostEmailSuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It only makes hasPendingBindings true until
                // executeBindings clears it.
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
        if (BR.viewModel == variableId) {
            // Any variable id other than viewModel returns false and stores nothing.
            setViewModel((com.torsanix.mainLib.corepart.behost.viewmodel.BeHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsanix.mainLib.corepart.behost.viewmodel.BeHostViewModel ViewModel) {
        // Stores the reference only: no flag is set, no rebind is requested, and no property
        // change is announced; getViewModel returns it.
        this.mViewModel = ViewModel;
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
            // Clearing the flags is the whole pass; the local copy is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
