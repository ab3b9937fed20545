/*
 * Ties the first registration step's views to a RegisterFirstStepV and sends taps on tvDone to its
 * done method. The constructor fills the base fields from the mapped view array, creates one click
 * callback and requests a full rebind; executeBindings then attaches that callback to tvDone. Of
 * the two variables, only registerFistStepV sets a dirty bit, notifies listeners and requests a
 * rebind, while setRegisterV just stores its value. _internalCallbackOnClick reads the current
 * registerFistStepV when the tap happens, so replacing it needs no change to the listener.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.loginoregister.view.RegisterActivity;
import com.torsanix.mainLib.corepart.loginoregister.view.RegisterFirstStepV;
import com.torsanix.mainLib.generated.callback.OnClickListener;
import com.torsanix.mainLib.weidget.LoginEditText;

public class FragmentRegisterFirstStepBindingImpl extends FragmentRegisterFirstStepBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 come from ids (tv_sign, tv_email, tv_password, tv_error). Slot 0 is the root
     * and slot 1 is tvDone, neither of which has an id entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sign, 2);
        sViewsWithIds.put(R.id.tv_email, 3);
        sViewsWithIds.put(R.id.tv_password, 4);
        sViewsWithIds.put(R.id.tv_error, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback134;

    public FragmentRegisterFirstStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, tvDone and the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterFirstStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: tvDone is slot 1,
        // tvEmail 3, tvError 5, tvPassword 4 and tvSign 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LoginEditText) bindings[3]
            , (TextView) bindings[5]
            , (LoginEditText) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and tvDone.
        this.mboundView0.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind is bit 0x4 in this class, and 0x2 belongs to registerFistStepV. The
                // assignment drops a pending 0x2, which 0x4 already covers.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id, so a caller can tell that the variable does not belong
        // to this layout.
        if (BR.registerV == variableId) {
            setRegisterV((RegisterActivity) variable);
        }
        else if (BR.registerFistStepV == variableId) {
            setRegisterFistStepV((RegisterFirstStepV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterV(@Nullable RegisterActivity RegisterV) {
        // Only stores the reference for getRegisterV. No dirty bit or rebind follows, because
        // executeBindings never reads this field.
        this.mRegisterV = RegisterV;
    }
    @Override
    public void setRegisterFistStepV(@Nullable RegisterFirstStepV RegisterFistStepV) {
        this.mRegisterFistStepV = RegisterFistStepV;
        synchronized(this) {
            // Sets 0x2 only, but executeBindings acts just on 0x4. For example, flags of 0x2 are
            // cleared to 0 without touching tvDone's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.registerFistStepV);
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
            // Copying and clearing under the lock keeps bits set concurrently for the next pass
            // instead of losing them.
            mDirtyFlags = 0;
        }
        RegisterFirstStepV registerFistStepV = mRegisterFistStepV;
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvDone.setOnClickListener(mCallback134);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean registerFistStepVJavaLangObjectNull = false;
        RegisterFirstStepV registerFistStepV = mRegisterFistStepV;

        // Taps that come before setRegisterFistStepV, or after it is set to null, are ignored.
        // sourceId is not checked because only callback 1 exists.
        registerFistStepVJavaLangObjectNull = (registerFistStepV) != (null);
        if (registerFistStepVJavaLangObjectNull) {
            registerFistStepV.done();
        }
    }
    // dirty flags: 0x2L registerFistStepV set, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
