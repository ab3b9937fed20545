/*
 * Binds the login layout to a LoginV. Tapping imgBack calls back() and tapping tvLogin calls
 * login(), both through a shared dispatcher keyed by source ids 1 and 2. Bit 0x1 of mDirtyFlags
 * marks a new LoginV and bit 0x2 marks full invalidation. executeBindings attaches the two
 * listeners only on 0x2, which the constructor sets. A tap while loginV is null is ignored.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 6 hold views with ids but no bindings. Slots 0 to 2 are the root, imgBack and
        // tvLogin.
        sViewsWithIds.put(R.id.tv_sign, 3);
        sViewsWithIds.put(R.id.tv_email, 4);
        sViewsWithIds.put(R.id.tv_password, 5);
        sViewsWithIds.put(R.id.tv_error, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers the highest slot used, index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange never requests a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.torsanix.mainLib.weidget.LoginEditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.torsanix.mainLib.weidget.LoginEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views that were located through layout tags, at slots 0 to 2, have those tags
        // cleared.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which is the only bit that attaches
                // listeners.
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
        if (BR.loginV == variableId) {
            setLoginV((com.torsanix.mainLib.corepart.loginoregister.view.LoginV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginV(@Nullable com.torsanix.mainLib.corepart.loginoregister.view.LoginV loginV) {
        this.mLoginV = loginV;
        synchronized(this) {
            // Bit 0x1 triggers a pass that attaches nothing. The handlers pick up the new LoginV
            // on the next click because they read the field then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginV);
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
            // The flags are snapshotted and cleared together under the lock, so updates that
            // arrive during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.loginoregister.view.LoginV loginV = mLoginV;
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgBack.setOnClickListener(mCallback47);
            this.tvLogin.setOnClickListener(mCallback48);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // imgBack leads to back().
            case 1: {
                // localize variables for thread safety
                // loginV
                com.torsanix.mainLib.corepart.loginoregister.view.LoginV loginV = mLoginV;
                // loginV != null
                boolean loginVJavaLangObjectNull = false;

                loginVJavaLangObjectNull = (loginV) != (null);
                if (loginVJavaLangObjectNull) {

                    loginV.back();
                }
                break;
            }
            // tvLogin leads to login().
            case 2: {
                // localize variables for thread safety
                // loginV
                com.torsanix.mainLib.corepart.loginoregister.view.LoginV loginV = mLoginV;
                // loginV != null
                boolean loginVJavaLangObjectNull = false;

                loginVJavaLangObjectNull = (loginV) != (null);
                if (loginVJavaLangObjectNull) {

                    loginV.login();
                }
                break;
            }
            default:
                break;
        }
    }
}
