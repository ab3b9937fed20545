/*
 * Implements the consume-history screen binding. It locates views through a fixed id-to-slot table
 * and attaches a single click listener to a shaped image view. A long dirty-flag bitmask records
 * pending work: setConsumeHistoryV sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the mask under the object lock. It sets the click listener only when bit 0x2 is
 * present, which the constructor guarantees through invalidateAll. A click goes through
 * OnClickListener(this, 1) to _internalCallbackOnClick, which reads the current ConsumeHistoryV at
 * that moment and calls close() on it.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.consumehistory.view.ConsumeHistoryV;
import com.torsanix.mainLib.generated.callback.OnClickListener;
import com.torsanix.mainLib.selfdefine.view.MyShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ConsumeActivityHistoryLayoutBindingImpl extends ConsumeActivityHistoryLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array, and the constructor casts by that slot: 2
        // AutoRelativeLayout, 3 SmartRefreshLayout, 4 RecyclerView, 5 no-record image, 6 loading
        // image. Slots 0 and 1 are the root and the clickable image, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoRelativeLayout, 2);
        sViewsWithIds.put(R.id.consume_history_smartrefreshLayout, 3);
        sViewsWithIds.put(R.id.consume_history_recyclerview, 4);
        sViewsWithIds.put(R.id.no_record_iv, 5);
        sViewsWithIds.put(R.id.loading_iv, 6);
    }
    // views
    @NonNull
    private final AutoRelativeLayout mboundView0;
    /**
     * The image in slot 1 that receives mCallback133 on the first binding pass.
     */
    @NonNull
    private final MyShapeImageView mboundView1;
    // variables
    @Nullable
    private final View.OnClickListener mCallback133;

    public ConsumeActivityHistoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count for indices 0 through 6 used below; it must cover the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConsumeActivityHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AutoRelativeLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MyShapeImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback133 = new OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, which changes nothing here
                // because 0x1 triggers no view work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.consumeHistoryV is accepted; any other id returns false, and a value of the
        // wrong type for this id fails the cast.
        if (BR.consumeHistoryV == variableId) {
            setConsumeHistoryV((ConsumeHistoryV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsumeHistoryV(@Nullable ConsumeHistoryV consumeHistoryV) {
        this.mConsumeHistoryV = consumeHistoryV;
        synchronized(this) {
            // OR under the lock keeps bits set by other threads that have not yet been consumed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.consumeHistoryV);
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
            // Snapshot then clear under the lock, so a change arriving mid-binding sets fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsumeHistoryV consumeHistoryV = mConsumeHistoryV;

        // Example: after construction the flags are 0x2 and the listener is set. A later
        // setConsumeHistoryV leaves only 0x1, so the listener is left as is. That is enough
        // because the callback reads mConsumeHistoryV at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback133);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // consumeHistoryV
        ConsumeHistoryV consumeHistoryV = mConsumeHistoryV;
        // consumeHistoryV != null
        boolean consumeHistoryVJavaLangObjectNull = false;



        // With no ConsumeHistoryV set, a click does nothing.
        consumeHistoryVJavaLangObjectNull = (consumeHistoryV) != (null);
        if (consumeHistoryVJavaLangObjectNull) {



            consumeHistoryV.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consumeHistoryV
        flag 1 (0x2L): null
    flag mapping end*/
}
