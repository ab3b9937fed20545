/*
 * Concrete binding for editcover_activity_layout that collects its views with one mapBindings pass
 * over the hierarchy. sViewsWithIds gives each of the eight view ids a slot from 1 to 8, and
 * mapBindings fills a nine-slot array whose slot 0 is the root ConstraintLayout. The private
 * constructor casts those slots to the parent's parameter types. No variables or observed fields
 * exist, so the dirty-flag methods only mark, test and clear mDirtyFlags, guarded by synchronized
 * blocks on this object.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.R;

public class EditcoverActivityLayoutBindingImpl extends EditcoverActivityLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must equal the index the private constructor reads; for example title_bg
        // goes to slot 1 and is passed as titleBg.
        sViewsWithIds.put(R.id.title_bg, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.img_portrait, 4);
        sViewsWithIds.put(R.id.view_portrait_bg, 5);
        sViewsWithIds.put(R.id.rv_photes, 6);
        sViewsWithIds.put(R.id.loading_bg, 7);
        sViewsWithIds.put(R.id.loading_iv, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public EditcoverActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditcoverActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, matching onFieldChange always returning false; a view
        // whose class differs from its cast causes a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.sunfusheng.glideimageview.GlideImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the root tag and then calling setRootTag ties this binding to the root view for
        // later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a nonzero value makes hasPendingBindings true until executeBindings
                // clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock keeps the swap atomic with respect to
            // invalidateAll on another thread.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
