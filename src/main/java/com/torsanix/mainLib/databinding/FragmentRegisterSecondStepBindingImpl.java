/*
 * Attaches three OnClickListener instances, built with source ids 1 to 3, to the male option, the
 * female option and the login text. Their clicks go through _internalCallbackOnClick to the
 * RegisterSecondV variable. mDirtyFlags, guarded by this binding's lock, records what changed: 0x1
 * when setRegisterSecondV runs and 0x2 on invalidateAll. executeBindings takes and clears the word
 * and attaches the listeners only when 0x2 is set, so the variable itself is never pushed into the
 * views and each click reads it fresh.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Routes the two sex options to RegisterSecondV.checkSex(View) and the next text to
 * RegisterSecondV.done(). The options keep their "male" and "female" tags, which checkSex sends as
 * the chosen value.
 */
public class FragmentRegisterSecondStepBindingImpl extends FragmentRegisterSecondStepBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take slot 4, after the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_sign takes slot 4, which the super call passes on as bindings[4]; it gets no listener
        // here.
        sViewsWithIds.put(R.id.tv_sign, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The female option is kept only in this subclass, because the super call passes no field for
     * slot 2, and it receives mCallback189.
     */
    @NonNull
    private final com.torsanix.mainLib.weidget.ImageTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    /**
     * mCallback188 carries source id 1 and goes on tvMale, mCallback189 carries id 2 and goes on
     * the female option, and mCallback190 carries id 3 and goes on tvLogin. The id alone picks the
     * case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    public FragmentRegisterSecondStepBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, bound views at 1 to 3 and id-only views at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterSecondStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.torsanix.mainLib.weidget.ImageTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.torsanix.mainLib.weidget.ImageTextView) bindings[2];
        // Replaces the binding tag used for mapping with the option's own value; tvMale is tagged
        // the same way below, while tvLogin's tag is cleared to null.
        this.mboundView2.setTag("female");
        this.tvLogin.setTag(null);
        this.tvMale.setTag("male");
        // Marks the root with this binding, so looking up the root's binding returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback188 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback189 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback190 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        // The rebind scheduled here is the first to attach all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: construction leaves 0x2, and a setRegisterSecondV before the first
                // rebind makes it 0x3. executeBindings sees 0x2 and attaches the three listeners,
                // leaving 0. A later setRegisterSecondV gives 0x1, and the next rebind skips the
                // listener block.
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
        // Only BR.registerSecondV is accepted; any other id returns false and changes nothing.
        if (BR.registerSecondV == variableId) {
            setRegisterSecondV((com.torsanix.mainLib.corepart.loginoregister.view.RegisterSecondV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterSecondV(@Nullable com.torsanix.mainLib.corepart.loginoregister.view.RegisterSecondV RegisterSecondV) {
        this.mRegisterSecondV = RegisterSecondV;
        synchronized(this) {
            // Only marks a new registerSecondV; the callbacks read it when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.registerSecondV are told of the change, although no view value depends
        // on it.
        notifyPropertyChanged(BR.registerSecondV);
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
        com.torsanix.mainLib.corepart.loginoregister.view.RegisterSecondV registerSecondV = mRegisterSecondV;
        // Entered after invalidateAll only; a setRegisterSecondV on its own sets 0x1 and leaves
        // the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback189);
            this.tvLogin.setOnClickListener(mCallback190);
            this.tvMale.setOnClickListener(mCallback188);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variable is read when the click happens; while it is null the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // registerSecondV
                com.torsanix.mainLib.corepart.loginoregister.view.RegisterSecondV registerSecondV = mRegisterSecondV;
                // registerSecondV != null
                boolean registerSecondVJavaLangObjectNull = false;

                registerSecondVJavaLangObjectNull = (registerSecondV) != (null);
                if (registerSecondVJavaLangObjectNull) {

                    // Example: tapping tvMale arrives here with callbackArg_0 being tvMale, so
                    // checkSex sees the view tagged "male".
                    registerSecondV.checkSex(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // registerSecondV
                com.torsanix.mainLib.corepart.loginoregister.view.RegisterSecondV registerSecondV = mRegisterSecondV;
                // registerSecondV != null
                boolean registerSecondVJavaLangObjectNull = false;

                registerSecondVJavaLangObjectNull = (registerSecondV) != (null);
                if (registerSecondVJavaLangObjectNull) {

                    // Same call as case 1, but callbackArg_0 is the female option, tagged
                    // "female".
                    registerSecondV.checkSex(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // registerSecondV
                com.torsanix.mainLib.corepart.loginoregister.view.RegisterSecondV registerSecondV = mRegisterSecondV;
                // registerSecondV != null
                boolean registerSecondVJavaLangObjectNull = false;

                registerSecondVJavaLangObjectNull = (registerSecondV) != (null);
                if (registerSecondVJavaLangObjectNull) {

                    // done() takes no argument, so the clicked view is not passed on.
                    registerSecondV.done();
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
        flag 0 (0x1L): registerSecondV
        flag 1 (0x2L): null
    flag mapping end*/
}
