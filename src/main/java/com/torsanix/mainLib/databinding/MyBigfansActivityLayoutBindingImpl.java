/*
 * Concrete binding for the big-fans screen. It captures the root layout, an ImageButton, the
 * refresh layout and the RecyclerView, and wires the button to MyBigFansV.back. The layout has no
 * value expressions, so executeBindings only attaches the click listener on the full-refresh pass.
 * Setting MyBigFansV raises a dirty bit that no view depends on. The listener reads the handler at
 * click time and ignores clicks while it is null.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class MyBigfansActivityLayoutBindingImpl extends MyBigfansActivityLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bigfans_smartrefreshLayout, 2);
        sViewsWithIds.put(R.id.bigfans_recycle_view, 3);
    }
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;

    public MyBigfansActivityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the back button, 2 the refresh layout and 3 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyBigfansActivityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; per the flag map, 0x1 belongs to myBigFansV.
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
        if (BR.myBigFansV == variableId) {
            setMyBigFansV((com.torsanix.mainLib.corepart.livehost.view.MyBigFansV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyBigFansV(@Nullable com.torsanix.mainLib.corepart.livehost.view.MyBigFansV MyBigFansV) {
        this.mMyBigFansV = MyBigFansV;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings checks only 0x2, so nothing is rebound. The
            // existing listener picks up the new handler on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myBigFansV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that changes made during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.livehost.view.MyBigFansV myBigFansV = mMyBigFansV;


        // Only a full refresh attaches the listener; the listener object never changes, so one
        // attachment is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback178);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // myBigFansV != null
        boolean myBigFansVJavaLangObjectNull = false;
        // sourceId is not checked because 1 is the only callback id this binding creates.
        com.torsanix.mainLib.corepart.livehost.view.MyBigFansV myBigFansV = mMyBigFansV;



        myBigFansVJavaLangObjectNull = (myBigFansV) != (null);
        if (myBigFansVJavaLangObjectNull) {


            // Reached only when a handler is set; otherwise the click is dropped.
            myBigFansV.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myBigFansV
        flag 1 (0x2L): null
    flag mapping end*/
}
