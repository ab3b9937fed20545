/*
 * Captures the item's root and its GlideImageView, and routes a click on that image to the
 * presenter's goToSeeFeaturedGirl. The click listener is created once in the constructor and
 * attached in executeBindings only when the full-refresh bit 0x2 is set, which the constructor's
 * invalidateAll guarantees for the first pass. The presenter is read when the click happens rather
 * than when the views are bound, so a later setBaseHostDicoverV changes who handles the next click
 * without reattaching anything.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.base.BaseHostDiscoverV;

public class HostDiscoverRecyclerviewItem1BindingImpl extends HostDiscoverRecyclerviewItem1Binding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because no view here is looked up by id; mapBindings fills slot 0 with the
        // root and slot 1 with the image on its own.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final com.sunfusheng.glideimageview.GlideImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HostDiscoverRecyclerviewItem1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HostDiscoverRecyclerviewItem1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback173 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit that executeBindings tests; 0x1 marks only a new
                // presenter.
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
        if (BR.baseHostDicoverV == variableId) {
            setBaseHostDicoverV((BaseHostDiscoverV) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setBaseHostDicoverV(@Nullable BaseHostDiscoverV BaseHostDicoverV) {
        this.mBaseHostDicoverV = BaseHostDicoverV;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit causes a pass that writes nothing; the
            // click handler picks up the new presenter by reading the field itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baseHostDicoverV);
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
            mDirtyFlags = 0;
        }
        BaseHostDiscoverV baseHostDicoverV = mBaseHostDicoverV;
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh, so the listener is attached once rather than on every
            // rebind.
            this.mboundView1.setOnClickListener(mCallback173);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseHostDicoverV
        BaseHostDiscoverV baseHostDicoverV = mBaseHostDicoverV;
        // baseHostDicoverV != null
        boolean baseHostDicoverVJavaLangObjectNull = false;



        // With no presenter set, the click is ignored.
        baseHostDicoverVJavaLangObjectNull = (baseHostDicoverV) != (null);
        if (baseHostDicoverVJavaLangObjectNull) {




            baseHostDicoverV.goToSeeFeaturedGirl();
        }
    }
}
