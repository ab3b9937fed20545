/*
 * Connects the host discover fragment layout to a HostDiscoverV so that five clickable views call
 * it. Three text views pick the new, online or active fragment, and two image buttons trigger
 * search and heart. The constructor maps seven view slots, creates five listeners carrying source
 * ids 1 to 5, and invalidates. executeBindings then attaches the listeners when bit 0x2 is set. A
 * click lands in _internalCallbackOnClick, which reads the current HostDiscoverV and calls the
 * method for that id.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class HomepageHostDiscoverfragmentLayoutBindingImpl extends HomepageHostDiscoverfragmentLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the replace layout is found by id, at slot 6. Slots 0 to 5 are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    /**
     * These image buttons have no public field. Slot 4 gets the listener with id 4, which calls
     * search, and slot 5 gets id 5, which calls heart.
     */
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Field numbers are not source ids: mCallback111 carries id 1 and mCallback115 carries id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.host_discover_item_fragment_replace_layout, 6);
    }

    public HomepageHostDiscoverfragmentLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, the highest being the id-mapped replace layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomepageHostDiscoverfragmentLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 6 is the only view passed up whose tag is not cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.activeTv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.newTv.setTag(null);
        this.onlineTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback113 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback111 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback114 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 4);
        mCallback115 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 5);
        // Runs after every field is assigned, so the first pass can attach all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value and leaves only 0x2, the bit
                // executeBindings tests.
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
        // Only hostDiscoverV is accepted; any other id returns false and changes nothing.
        if (BR.hostDiscoverV == variableId) {
            setHostDiscoverV((com.torsanix.mainLib.corepart.homepage.view.HostDiscoverV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHostDiscoverV(@Nullable com.torsanix.mainLib.corepart.homepage.view.HostDiscoverV HostDiscoverV) {
        this.mHostDiscoverV = HostDiscoverV;
        synchronized(this) {
            // Example: on a bound binding with nothing pending, this leaves 0x1, so
            // executeBindings skips the listener block. Clicks still use the new object because it
            // is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hostDiscoverV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Zero observable fields were registered, so there is never a change to handle.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs afterwards starts a new
            // pass rather than having its bit lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.homepage.view.HostDiscoverV hostDiscoverV = mHostDiscoverV;
        // The listeners are final, so one attachment per full invalidation is enough.
        if ((dirtyFlags & 0x2L) != 0) {
        	
                this.activeTv.setOnClickListener(mCallback113);
                this.mboundView4.setOnClickListener(mCallback114);
                this.mboundView5.setOnClickListener(mCallback115);
                this.newTv.setOnClickListener(mCallback111);
                this.onlineTv.setOnClickListener(mCallback112);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // hostDiscoverV
        com.torsanix.mainLib.corepart.homepage.view.HostDiscoverV hostDiscoverV = mHostDiscoverV;
        // hostDiscoverV != null
        boolean hostDiscoverVJavaLangObjectNull = false;



        // Example: tapping onlineTv fires mCallback112, which carries id 2, so case 2 calls
        // showOnLineFragment. A null hostDiscoverV, or an id outside 1 to 5, does nothing. The
        // local copy keeps the null check and the call on the same object.
        switch(sourceId) {
            case 1: {
                // hostDiscoverV != null
                hostDiscoverVJavaLangObjectNull = (hostDiscoverV) != (null);
                // hostDiscoverV.showNewFragment()
                if (hostDiscoverVJavaLangObjectNull) {
                    hostDiscoverV.showNewFragment();
                }
                break;
            }
            case 2: {
                // hostDiscoverV != null
                hostDiscoverVJavaLangObjectNull = (hostDiscoverV) != (null);
                // hostDiscoverV.showOnLineFragment()
                if (hostDiscoverVJavaLangObjectNull) {
                    hostDiscoverV.showOnLineFragment();
                }
                break;
            }
            case 3: {
                // hostDiscoverV != null
                hostDiscoverVJavaLangObjectNull = (hostDiscoverV) != (null);
                // hostDiscoverV.showActiveFragment()
                if (hostDiscoverVJavaLangObjectNull) {
                    hostDiscoverV.showActiveFragment();
                }
                break;
            }
            case 4: {
                // hostDiscoverV != null
                hostDiscoverVJavaLangObjectNull = (hostDiscoverV) != (null);
                // hostDiscoverV.search()
                if (hostDiscoverVJavaLangObjectNull) {
                    hostDiscoverV.search();
                }
                break;
            }
            case 5: {
                // hostDiscoverV != null
                hostDiscoverVJavaLangObjectNull = (hostDiscoverV) != (null);
                // hostDiscoverV.heart()
                if (hostDiscoverVJavaLangObjectNull) {
                    hostDiscoverV.heart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hostDiscoverV
        flag 1 (0x2L): null
    flag mapping end*/
}
