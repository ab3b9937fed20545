/*
 * Ties a layout's click targets to a PopularView handler. The constructor takes the layout's views
 * from a 13-slot array built by mapBindings and creates three click callbacks tagged 1 to 3. It
 * then calls invalidateAll, so that the next executeBindings attaches those callbacks. A click
 * arrives in _internalCallbackOnClick with its tag and goes to more, switchLanguage or buyDiscount
 * on whichever PopularView is set at that moment. setView only stores the handler and marks it
 * dirty, because no view content depends on it.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class FragmentPopularBindingImpl extends FragmentPopularBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slot 4 is cast to SmartRefreshLayout
     * and slot 10 to a RecyclerView. Slots 0 to 3 are not listed here; they hold the views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh, 4);
        sViewsWithIds.put(R.id.recommend_layout, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.hot_recycler, 7);
        sViewsWithIds.put(R.id.tv_sub_title, 8);
        sViewsWithIds.put(R.id.tv_country, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Layout whose clicks reach switchLanguage through callback tag 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The number in each field name differs from the tag it is given in the constructor:
     * mCallback2 carries tag 1 (more), mCallback3 tag 2 (switchLanguage) and mCallback4 tag 3
     * (buyDiscount).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Sizes the bindings array at 13 so that slots 0 to 12 exist; 12 is the highest slot, used for
     * tv_time.
     */
    public FragmentPopularBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 as the local field count because no observable fields are watched. The casts must
     * follow the superclass constructor's parameter order, so moving one line hands the wrong view
     * to a field.
     */
    private FragmentPopularBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[7]
                , (android.support.constraint.ConstraintLayout) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[10]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (com.torsanix.mainLib.weidget.ImageTextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
        );
        // Slots 0 to 3 hold the views absent from sViewsWithIds; their tags are cleared here once
        // the fields hold them.
        this.frameDiscount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        // Needed so that the first executeBindings sees flag 0x2 and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from setView is dropped; executeBindings
            // never tests 0x1, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.view is accepted and any other id returns false; a value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.view == variableId) {
            setView((com.torsanix.mainLib.ui.home.PopularView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.torsanix.mainLib.ui.home.PopularView View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // record.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.ui.home.PopularView View = mView;
        // Only invalidateAll sets 0x2, so the listeners are attached after construction or a full
        // invalidation, not on each setView.
        if ((dirtyFlags & 0x2L) != 0) {

            this.frameDiscount.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback3);
            this.tvMore.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Tags 1, 2 and 3 come from mCallback2, mCallback3 and mCallback4; any other tag matches
        // no case and does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.torsanix.mainLib.ui.home.PopularView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.more(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.torsanix.mainLib.ui.home.PopularView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.switchLanguage(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.torsanix.mainLib.ui.home.PopularView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // buyDiscount takes no argument, so the clicked view is not passed on.
                    view.buyDiscount();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
