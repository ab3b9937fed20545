/*
 * Implements the login/register binding. It collects the layout's views by slot, wires four
 * clickable views to listener objects that each carry a source number from 1 to 4, and routes each
 * click to one LoginRegisterV method. A dirty-bit word records what must be redone:
 * setLoginRegisterV sets 0x1 and invalidateAll sets 0x2, and executeBindings reads and clears the
 * word under a lock. Only bit 0x2 causes work in executeBindings, attaching the listeners. The
 * listeners read the variable when clicked, not at bind time.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterV;

public class ActivityLoginRegisterBindingImpl extends ActivityLoginRegisterBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression go to fixed slots: img_first_frame to 5
        // and img_hint to 6. Slots 0 to 4 come from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_first_frame, 5);
        sViewsWithIds.put(R.id.img_hint, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ActivityLoginRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for 7 slots (0 to 6) and hands the filled array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6 and 4 become imgFirstFrame, imgHint and tvAgreement. The local field count is
        // 0 because no observable fields are watched, which is also why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags used to locate bound views leaves each view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAgreement.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback49 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x2 so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2 alone;
                // executeBindings does nothing for 0x1 in any case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts, so after setLoginRegisterV this returns true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable does not belong to this
        // layout. The cast throws ClassCastException for an object that is not a LoginRegisterV.
        if (BR.loginRegisterV == variableId) {
            setLoginRegisterV((LoginRegisterV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginRegisterV(@Nullable LoginRegisterV LoginRegisterV) {
        this.mLoginRegisterV = LoginRegisterV;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed; observers are then told of the change, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginRegisterV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside one lock means a setter running at the same time sets a fresh
        // bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterV loginRegisterV = mLoginRegisterV;

        // After construction the word is 0x2, so 0x2 & 0x2 is nonzero and all four listeners are
        // set. After only setLoginRegisterV the word is 0x1, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback49);
            this.mboundView2.setOnClickListener(mCallback50);
            this.mboundView3.setOnClickListener(mCallback51);
            this.tvAgreement.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener when it was built in the constructor.
        switch(sourceId) {
            case 1: {
                // loginRegisterV
                com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterV loginRegisterV = mLoginRegisterV;
                // loginRegisterV != null
                boolean loginRegisterVJavaLangObjectNull = false;



                // The field is read at click time, so a variable set after binding is still used,
                // and a null variable makes the click do nothing. The other three cases follow the
                // same pattern.
                loginRegisterVJavaLangObjectNull = (loginRegisterV) != (null);
                if (loginRegisterVJavaLangObjectNull) {





                    loginRegisterV.goToRegister();
                }
                break;
            }
            case 4: {
                // loginRegisterV
                com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterV loginRegisterV = mLoginRegisterV;
                // loginRegisterV != null
                boolean loginRegisterVJavaLangObjectNull = false;



                loginRegisterVJavaLangObjectNull = (loginRegisterV) != (null);
                if (loginRegisterVJavaLangObjectNull) {





                    loginRegisterV.lookTermsOfService();
                }
                break;
            }
            case 2: {
                // loginRegisterV
                com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterV loginRegisterV = mLoginRegisterV;
                // loginRegisterV != null
                boolean loginRegisterVJavaLangObjectNull = false;



                loginRegisterVJavaLangObjectNull = (loginRegisterV) != (null);
                if (loginRegisterVJavaLangObjectNull) {





                    loginRegisterV.goToLogin();
                }
                break;
            }
            case 3: {
                // loginRegisterV
                com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterV loginRegisterV = mLoginRegisterV;
                // loginRegisterV != null
                boolean loginRegisterVJavaLangObjectNull = false;



                loginRegisterVJavaLangObjectNull = (loginRegisterV) != (null);
                if (loginRegisterVJavaLangObjectNull) {





                    loginRegisterV.touristsLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
