/*
 * Wraps activity_private_video. mapBindings walks the root into a seven-slot array, and the
 * constructor casts each slot to its widget type before passing it to ActivityPrivateVideoBinding.
 * The types include AutoLinearLayout, AutoRelativeLayout and SmartRefreshLayout. Unlike the other
 * bindings, the root itself goes up as privateVideoLayout rather than into a local field. A pass
 * only takes and clears mDirtyFlags.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.R;

/**
 * Binds activity_private_video. Every view is found by id and nothing is bound, so a rebind only
 * clears the dirty flags. The back button reaches PrivateVideoActivity.onClick through the
 * layout's android:onClick attribute.
 */
public class ActivityPrivateVideoBindingImpl extends ActivityPrivateVideoBinding  {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take slots 1 to 6, after the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // back_btn takes slot 1 and loading_iv takes slot 6. The constructor reads them at those
        // indexes.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.video_show_refresh, 3);
        sViewsWithIds.put(R.id.video_show_recycler, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.loading_iv, 6);
    }
    // views

    public ActivityPrivateVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and id-only views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent's parameter order, not the slot order. They run 1, 5, 6, 0,
     * 2, 4, 3, so a new view must be inserted in both places.
     */
    private ActivityPrivateVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // The root was passed up as privateVideoLayout, so its tag is cleared through that field.
        this.privateVideoLayout.setTag(null);
        // Ties this binding to the root, so bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it replaces the all-ones starting value during
                // construction.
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
        // Any id is accepted, and nothing is kept.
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
            // The flags are snapshotted and cleared under the lock. There is nothing else to
            // apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
