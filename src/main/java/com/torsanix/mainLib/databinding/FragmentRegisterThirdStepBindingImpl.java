/*
 * Connects fragment_register_third_step to its RegisterThirdV. The constructor maps the views into
 * a slot array, hands them to the base fields and then invalidates everything. The first
 * executeBindings sees the full-rebind bit 0x2 and gives tvDone one shared click listener. That
 * listener calls _internalCallbackOnClick with source id 1, which reads mRegisterThirdV at click
 * time and calls done() on it. Setting the variable sets only bit 0x1 and never reinstalls the
 * listener; every read and write of mDirtyFlags is done under the lock on this.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Routes the done text click to RegisterThirdV.done(); the two boxes are only looked up by id.
 */
public class FragmentRegisterThirdStepBindingImpl extends FragmentRegisterThirdStepBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to bind.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take slots 2 to 3, after the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array index that the private constructor casts; a changed number
        // here must match those casts.
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.tv_age, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback191;

    public FragmentRegisterThirdStepBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, bound views at 1 and id-only views at 2 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterThirdStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.torsanix.mainLib.weidget.LoginEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.torsanix.mainLib.weidget.LoginEditText) bindings[2]
            );
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already found the view by its tag, so the tag is cleared.
        this.mboundView0.setTag(null);
        this.tvDone.setTag(null);
        // Stores this binding on the root view, so a later bind of that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback191 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first pass installs the listener; the all-ones
        // starting value of mDirtyFlags is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x2 already covers every binding.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    /**
     * True while any dirty bit is set; there are no child bindings to ask.
     */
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
        // Any other id returns false so the caller knows nothing was set; a value of the wrong
        // type throws ClassCastException.
        if (BR.registerThirdV == variableId) {
            setRegisterThirdV((com.torsanix.mainLib.corepart.loginoregister.view.RegisterThirdV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterThirdV(@Nullable com.torsanix.mainLib.corepart.loginoregister.view.RegisterThirdV RegisterThirdV) {
        this.mRegisterThirdV = RegisterThirdV;
        synchronized(this) {
            // Only marks a new registerThirdV; the callback reads it when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that registerThirdV changed.
        notifyPropertyChanged(BR.registerThirdV);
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass marks a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.loginoregister.view.RegisterThirdV registerThirdV = mRegisterThirdV;
        // Only a full rebind installs the listener. With flags 0x1 alone, after a new
        // registerThirdV, this step is skipped, because the callback reads the field on every
        // click.
        if ((dirtyFlags & 0x2L) != 0) {

            // The same mCallback191 instance is reused on every full rebind.
            this.tvDone.setOnClickListener(mCallback191);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variable is read when the click happens; while it is null the click does nothing.
        switch(sourceId) {
            // Matches the source id 1 that the constructor gave mCallback191.
            case 1: {
                // localize variables for thread safety
                // registerThirdV
                com.torsanix.mainLib.corepart.loginoregister.view.RegisterThirdV registerThirdV = mRegisterThirdV;
                // registerThirdV != null
                boolean registerThirdVJavaLangObjectNull = false;

                registerThirdVJavaLangObjectNull = (registerThirdV) != (null);
                if (registerThirdVJavaLangObjectNull) {

                    registerThirdV.done();
                }
                break;
            }
            default:
                // Other source ids are ignored.
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerThirdV
        flag 1 (0x2L): null
    flag mapping end*/
}
