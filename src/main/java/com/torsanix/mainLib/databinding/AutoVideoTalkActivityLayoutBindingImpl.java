/*
 * Binds the auto video talk layout to an AutoVideoTalkActivity, so that tapping the hang-up area
 * calls hangUp and tapping the switch area calls switchCamera. The constructor locates eight
 * views, creates two click callbacks with source ids 1 and 2, and schedules a first rebind, during
 * which executeBindings attaches those callbacks. Clicks arrive in _internalCallbackOnClick, which
 * picks the handler by source id. It reads the activity field at click time, so the activity can
 * be set before or after the listeners are attached.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.auto_call.AutoVideoTalkActivity;

public class AutoVideoTalkActivityLayoutBindingImpl extends AutoVideoTalkActivityLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {


    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 7 are found by view id. Slots 1 and 2, the hang-up and switch layouts, are not
     * listed here; mapBindings finds them through the binding tags the layout gives to views that
     * carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.local_video_layout, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.blur_switch_bt, 6);
        sViewsWithIds.put(R.id.blur_tv, 7);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    public AutoVideoTalkActivityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AutoVideoTalkActivityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.suke.widget.SwitchButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[1]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[4]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[2]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[5]
            , (com.torsanix.mainLib.selfdefine.view.MyVideoView) bindings[3]
            );
        // Clears the binding tags on the views that were found by tag, once each is held in a
        // field.
        this.handupLayout.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback99 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the full-rebind flag that executeBindings checks before
                // attaching listeners; assigning it also drops the all-ones start value.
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
        // Only the autoVideoTalkActivity id is accepted; any other id returns false and changes
        // nothing.
        if (BR.autoVideoTalkActivity == variableId) {
            setAutoVideoTalkActivity((AutoVideoTalkActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoVideoTalkActivity(@Nullable AutoVideoTalkActivity AutoVideoTalkActivity) {
        this.mAutoVideoTalkActivity = AutoVideoTalkActivity;
        synchronized(this) {
            // Flag 0x1 marks the activity as changed, but executeBindings acts only on 0x2, so
            // setting the activity alone reattaches nothing; the existing listeners read the new
            // value when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.autoVideoTalkActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change made during this pass sets fresh
        // flags and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoVideoTalkActivity autoVideoTalkActivity = mAutoVideoTalkActivity;
        // Listeners are attached once per full invalidation: after the constructor's invalidateAll
        // the flags include 0x2, and both layouts get their callbacks.
        if ((dirtyFlags & 0x2L) != 0) {

            this.handupLayout.setOnClickListener(mCallback99);
            this.switchLayout.setOnClickListener(mCallback100);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field into a local before the null check, so a concurrent setter
        // cannot clear it between the check and the call; a click before any activity is set does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // autoVideoTalkActivity
                AutoVideoTalkActivity autoVideoTalkActivity = mAutoVideoTalkActivity;
                // autoVideoTalkActivity != null
                boolean autoVideoTalkActivityJavaLangObjectNull = false;



                autoVideoTalkActivityJavaLangObjectNull = (autoVideoTalkActivity) != (null);
                if (autoVideoTalkActivityJavaLangObjectNull) {


                    autoVideoTalkActivity.switchCamera();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // autoVideoTalkActivity
                AutoVideoTalkActivity autoVideoTalkActivity = mAutoVideoTalkActivity;
                // autoVideoTalkActivity != null
                boolean autoVideoTalkActivityJavaLangObjectNull = false;



                autoVideoTalkActivityJavaLangObjectNull = (autoVideoTalkActivity) != (null);
                if (autoVideoTalkActivityJavaLangObjectNull) {


                    autoVideoTalkActivity.hangUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): autoVideoTalkActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
