/*
 * Connects fragment_message to a MessageV. The more image gets one OnClickListener built with
 * source id 1, which calls back into _internalCallbackOnClick, whose case 1 calls more() on the
 * current variable. mDirtyFlags is shared state under this binding's lock: setView ORs in 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and zeroes it. Only 0x2 causes work, attaching
 * the listener, so the MessageV is never written into the views and each click reads it anew.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Routes the more image click to MessageV.more().
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take slots 2 to 3, after the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor reads bindings[2] as the TabLayout and bindings[3] as the
        // ViewPager; changing a slot here means changing that cast too.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * No base-class field holds this image, so this subclass keeps it in order to attach
     * mCallback187.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback187;

    public FragmentMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, bound views at 1 and id-only views at 2 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback187 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        // The rebind scheduled here is the first to attach mCallback187 to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: right after construction the word is 0x2, and setView before the first
                // rebind makes it 0x3. executeBindings attaches the listener because 0x3 & 0x2 is
                // non-zero, then leaves 0. A setView after that yields 0x1, and since 0x1 & 0x2 is
                // 0 the next rebind leaves the views alone.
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
        // Only BR.view is accepted; any other id returns false without touching the binding.
        if (BR.view == variableId) {
            setView((com.torsanix.mainLib.corepart.homepage.view.MessageV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torsanix.mainLib.corepart.homepage.view.MessageV View) {
        this.mView = View;
        synchronized(this) {
            // Only marks a new view; the callback reads mView when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.view hear of the change; the layout has nothing to refresh
        // from it.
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
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.homepage.view.MessageV view = mView;
        if ((dirtyFlags & 0x2L) != 0) {

            // Each invalidateAll reattaches the same listener instance, so the image always ends
            // up with this one click listener.
            this.mboundView1.setOnClickListener(mCallback187);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variable is read when the click happens; while it is null the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.torsanix.mainLib.corepart.homepage.view.MessageV view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.more();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
