/*
 * Connects clicks on the smaller frame to the bound VideoView. The constructor builds a single
 * click callback, tagged with source id 1, that points back at this binding. The first full pass
 * (flag 0x2) attaches it to frameSmaller. Each click then arrives in _internalCallbackOnClick,
 * which reads mView at click time and calls switchFrame with the clicked view. A new VideoView is
 * therefore reached by later clicks without reattaching the listener.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ViewPager has an id; frameSmaller at slot 1 is found through its layout tag, so
        // its tag is cleared below.
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * -1 until the first pass. Bit 0x1 is the view variable and 0x2 the full refresh.
     */
    private long mDirtyFlags = -1;

    public ActivityVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        this.frameSmaller.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned before invalidateAll, so the pending pass has a listener to
        // attach.
        invalidateAll();
    }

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
        if (BR.view == variableId) {
            setView((com.torsanix.mainLib.ui.video.VideoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torsanix.mainLib.ui.video.VideoView View) {
        this.mView = View;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings only tests 0x2, so this rebind leaves the views
            // alone. The click callback already reads mView live.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
        // view
        com.torsanix.mainLib.ui.video.VideoView view = mView;
        // The listener is attached only on a full refresh (0x2), normally once after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.frameSmaller.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.torsanix.mainLib.ui.video.VideoView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // With no view set, a click is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            // Source id 1 is the only callback, so sourceId is not checked. callbackArg_0 is the
            // clicked frame.
            view.switchFrame(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
