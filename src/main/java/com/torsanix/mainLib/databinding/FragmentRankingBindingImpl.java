/*
 * Connects the ranking fragment's views to a RankingV object and sends taps on the date view to
 * it. The constructor fills the base fields from the mapped view array, creates one click callback
 * and marks the binding fully dirty. requestRebind then makes the binding framework call
 * executeBindings, which reads and clears the dirty bits under the object lock and, on a full
 * rebind, attaches that callback to tvDate. Clicks arrive in _internalCallbackOnClick, which
 * forwards them to the RankingV that setView stored most recently.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.generated.callback.OnClickListener;
import com.torsanix.mainLib.ui.home.ranking.RankingV;
import com.torsanix.mainLib.weidget.ImageTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import leicher.lrecyclerview.LRecyclerView;

public class FragmentRankingBindingImpl extends FragmentRankingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array: tab_layout to 2, ranking_refresh to 3 and
     * recycler to 4. Slot 0 (the root) and slot 1 (tvDate) have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.ranking_refresh, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback79;

    public FragmentRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for 5 views in slots 0 to 4 and passes the resulting array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[3]
            , (LRecyclerView) bindings[4]
            , (TabLayout) bindings[2]
            , (ImageTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. Nothing is
                // lost, because 0x2 already covers every binding that executeBindings performs.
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
            setView((RankingV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable RankingV View) {
        this.mView = View;
        synchronized(this) {
            // Only the view bit is set, and executeBindings ignores that bit. The click callback
            // reads mView when the tap happens, so a new view takes effect without the listener
            // being reassigned.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
            // Copying and clearing under the lock means that bits set by another thread after this
            // point trigger a later pass instead of being lost. For example, flags of 0x3 after
            // construction and setView become 0 here, and the 0x2 test passes.
            mDirtyFlags = 0;
        }
        RankingV view = mView;
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvDate.setOnClickListener(mCallback79);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewJavaLangObjectNull = false;
        RankingV view = mView;

        // Taps that come before setView, or after setView(null), do nothing. sourceId is not
        // checked because only callback 1 exists.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.rankingChoose(callbackArg_0);
        }
    }
    // dirty flags: 0x1L view set, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
