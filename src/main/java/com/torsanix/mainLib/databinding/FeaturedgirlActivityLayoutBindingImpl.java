/*
 * Connects the featured-list screen's layout to a FeaturedV object so that its back button calls
 * FeaturedV.back(). The constructor picks the layout's views out of a bindings array by slot
 * index. It then creates a click callback with source id 1 and marks the binding for a full
 * rebind. setFeaturedV stores the object, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings attaches the click listener only when bit 0x2 is set, and only invalidateAll
 * sets that bit. mDirtyFlags is shared by the setter, invalidateAll and the binding pass, and is
 * always read and written under synchronized(this).
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.livehost.view.FeaturedV;
import com.torsanix.mainLib.generated.callback.OnClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class FeaturedgirlActivityLayoutBindingImpl extends FeaturedgirlActivityLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array: slot 2 goes to the refresh layout and slot 3
        // to the recycler view, both passed to the superclass. Slots 0 and 1 are the root layout
        // and the button, which are found without these ids.
        sViewsWithIds.put(R.id.featured_girl_smartrefreshLayout, 2);
        sViewsWithIds.put(R.id.featured_girl_recycle_view, 3);
    }
    // views
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback76;

    public FeaturedgirlActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0 through 3, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeaturedgirlActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        // Clears the view's tag now that the view has been mapped into the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 1);
        // Runs last, after the callback exists, so the first binding pass has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because executeBindings acts on bit 0x2 alone. Any
                // pending 0x1 produces no view work here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than featuredV are rejected with false, and the stored object is left
        // unchanged.
        if (BR.featuredV == variableId) {
            setFeaturedV((FeaturedV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeaturedV(@Nullable FeaturedV FeaturedV) {
        this.mFeaturedV = FeaturedV;
        synchronized(this) {
            // No binding expression reads bit 0x1, so executeBindings does no view work for a new
            // FeaturedV. The click handler picks the object up from mFeaturedV at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.featuredV);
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
        // Copies and clears the flags inside one lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        FeaturedV featuredV = mFeaturedV;
        // Example: after the constructor the flags are 0x2, so the listener is set. After only
        // setFeaturedV the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback76);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // featuredV
        FeaturedV featuredV = mFeaturedV;
        // featuredV != null
        boolean featuredVJavaLangObjectNull = false;



        // Reads the field into a local once, so a concurrent setFeaturedV(null) cannot clear it
        // between the check and the call. When it is null, the click does nothing.
        featuredVJavaLangObjectNull = (featuredV) != (null);
        if (featuredVJavaLangObjectNull) {


            featuredV.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featuredV
        flag 1 (0x2L): null
    flag mapping end*/
}
