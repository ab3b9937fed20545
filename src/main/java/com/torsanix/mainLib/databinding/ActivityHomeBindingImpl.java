/*
 * Binds the home screen layout to a HomeView so that taps on five containers become calls on that
 * view. The constructor resolves each view from its index in the mapped bindings array and creates
 * five click dispatchers, each numbered 1 to 5, that all call back into _internalCallbackOnClick.
 * Bit 0x1 of mDirtyFlags marks a new view variable and bit 0x2 marks a full invalidation.
 * executeBindings attaches the listeners only when bit 0x2 is set, which the constructor's call to
 * invalidateAll guarantees for the first pass. Each click reads mView at that moment, so replacing
 * the view takes effect without re-attaching listeners, and a tap while the view is null does
 * nothing.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_content, 6);
        sViewsWithIds.put(R.id.img_message, 7);
        sViewsWithIds.put(R.id.tv_message_count, 8);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 must cover the highest slot index used here, 8, or mapBindings would
        // index past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tag that was used to locate the view during mapping leaves the view's tag
        // free for other use.
        this.fragmentContent.setTag(null);
        this.frameHome.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 4);
        mCallback42 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 so the first binding pass attaches all five click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced. This is harmless
                // because 0x2 alone already triggers the listener setup.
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
            setView((com.torsanix.mainLib.ui.home.HomeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torsanix.mainLib.ui.home.HomeView view) {
        this.mView = view;
        synchronized(this) {
            // Bit 0x1 schedules a pass but on its own attaches nothing in executeBindings. Click
            // handlers still see the new view because they read mView when a click happens.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.ui.home.HomeView view = mView;
        // Only a full invalidation attaches listeners. Since the dispatchers are final and never
        // change, attaching them once is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.frameHome.setOnClickListener(mCallback40);
            this.mboundView2.setOnClickListener(mCallback41);
            this.mboundView3.setOnClickListener(mCallback42);
            this.mboundView4.setOnClickListener(mCallback43);
            this.mboundView5.setOnClickListener(mCallback44);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids map to the containers as follows: 1 is frameHome (home), 2 is mboundView2
        // (message), 3 is mboundView3 (video show), 4 is mboundView4 (ranking) and 5 is
        // mboundView5 (mine).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torsanix.mainLib.ui.home.HomeView view = mView;

                // The null test and the call use the same local reference, so a concurrent
                // setView(null) cannot slip between them.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                        view.showHomeFragment(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torsanix.mainLib.ui.home.HomeView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                        view.showMessageFragment(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torsanix.mainLib.ui.home.HomeView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                        view.showVideoShowFragment(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torsanix.mainLib.ui.home.HomeView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                        view.showRankingFragment(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torsanix.mainLib.ui.home.HomeView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                        view.showMineFragment(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
