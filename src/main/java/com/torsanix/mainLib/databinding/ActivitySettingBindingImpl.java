/*
 * Connects the activity_setting views to a SettingV handler. The constructor maps the layout into
 * an 11-slot array, hands the id-only views to ActivitySettingBinding, keeps the clickable views,
 * builds six click listeners and calls invalidateAll; the first executeBindings pass then attaches
 * those listeners. A tap comes back through _internalCallbackOnClick, which reads mSettingV at
 * that moment and calls one SettingV method. mDirtyFlags is shared by setSettingV, invalidateAll
 * and executeBindings and is only read or written under the object lock.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Routes the clickable rows of activity_setting (and the message-remind on/off) to the SettingV set
 * through setSettingV; the email, version, location switch and gesture-lock marker are only looked
 * up by id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take slots 5 to 8; the message-remind on/off, bound
        // later, take 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.switch_location, 6);
        sViewsWithIds.put(R.id.isGestureLock, 7);
        sViewsWithIds.put(R.id.tv_version, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This field and those below hold slots 1 to 4, 9 and 10, the views that receive click
     * listeners; slot 0 above is the root.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    /**
     * Built once in the constructor and reused on every rebind; mCallback182 to mCallback187 carry
     * ids 1 to 6 and go to slots 1, 2, 3, 4, 9 and 10 in that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;

    /**
     * mapBindings walks root once and fills the slot array that the private constructor reads.
     */
    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, bound views at 1 to 4 and 9 to 10, id-only views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.torsanix.mainLib.weidget.RoundTextView) bindings[7]
            , (android.support.v7.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already put each view in its slot, so the tag the layout gave it is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Stores this binding on the root view, which is how bind and DataBindingUtil.getBinding
        // find it again.
        setRootTag(root);
        // listeners
        mCallback182 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback183 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback184 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback185 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 4);
        mCallback186 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 5);
        mCallback187 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 6);
        // Must come after the listeners are built, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, rather than adding to them, with the invalidate-all bit 0x2,
                // the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including settingV's 0x1, still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.settingV is accepted; any other id changes nothing and returns false, telling
        // the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.settingV == variableId) {
            // The cast throws ClassCastException for a value that is not a SettingV; null passes
            // through.
            setSettingV((com.torsanix.mainLib.corepart.setting.view.SettingV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingV(@Nullable com.torsanix.mainLib.corepart.setting.view.SettingV SettingV) {
        this.mSettingV = SettingV;
        synchronized(this) {
            // Only marks a new settingV; the callbacks read mSettingV when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that settingV changed, then schedules a pass.
        notifyPropertyChanged(BR.settingV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets a fresh
        // bit that schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.setting.view.SettingV settingV = mSettingV;
        // Only invalidateAll's bit attaches listeners; a pass caused by setSettingV alone, flags
        // 0x1, skips this block and leaves the listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: tapping the slot 3 view fires mCallback184, whose id 3 leads to sendEmail.
            this.mboundView1.setOnClickListener(mCallback182);
            this.mboundView2.setOnClickListener(mCallback183);
            this.mboundView3.setOnClickListener(mCallback184);
            this.mboundView4.setOnClickListener(mCallback185);
            this.mboundView9.setOnClickListener(mCallback186);
            this.mboundView10.setOnClickListener(mCallback187);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variable is read when the click happens; while it is null the click does nothing.
        switch(sourceId) {
            // Id 1 comes from the slot 1 ImageView.
            case 1: {
                // localize variables for thread safety
                // settingV
                com.torsanix.mainLib.corepart.setting.view.SettingV settingV = mSettingV;
                // settingV != null
                boolean settingVJavaLangObjectNull = false;

                // Each case copies mSettingV into a local before the check, so a setSettingV(null)
                // from another thread between the check and the call cannot turn the call into a
                // NullPointerException.
                settingVJavaLangObjectNull = (settingV) != (null);
                if (settingVJavaLangObjectNull) {

                    settingV.close();
                }
                break;
            }
            // Id 2 comes from the slot 2 view.
            case 2: {
                // localize variables for thread safety
                // settingV
                com.torsanix.mainLib.corepart.setting.view.SettingV settingV = mSettingV;
                // settingV != null
                boolean settingVJavaLangObjectNull = false;

                settingVJavaLangObjectNull = (settingV) != (null);
                if (settingVJavaLangObjectNull) {

                    settingV.goToSetLock();
                }
                break;
            }
            // Id 3 comes from the slot 3 view.
            case 3: {
                // localize variables for thread safety
                // settingV
                com.torsanix.mainLib.corepart.setting.view.SettingV settingV = mSettingV;
                // settingV != null
                boolean settingVJavaLangObjectNull = false;

                settingVJavaLangObjectNull = (settingV) != (null);
                if (settingVJavaLangObjectNull) {

                    settingV.sendEmail();
                }
                break;
            }
            // Id 4 comes from the slot 4 view.
            case 4: {
                // localize variables for thread safety
                // settingV
                com.torsanix.mainLib.corepart.setting.view.SettingV settingV = mSettingV;
                // settingV != null
                boolean settingVJavaLangObjectNull = false;

                settingVJavaLangObjectNull = (settingV) != (null);
                if (settingVJavaLangObjectNull) {

                    settingV.signOut();
                }
                break;
            }
            // Id 5 comes from the slot 9 view.
            case 5: {
                // localize variables for thread safety
                // settingV
                com.torsanix.mainLib.corepart.setting.view.SettingV settingV = mSettingV;
                // settingV != null
                boolean settingVJavaLangObjectNull = false;

                settingVJavaLangObjectNull = (settingV) != (null);
                if (settingVJavaLangObjectNull) {

                    settingV.openNewMessageRemind();
                }
                break;
            }
            // Id 6 comes from the slot 10 view.
            case 6: {
                // localize variables for thread safety
                // settingV
                com.torsanix.mainLib.corepart.setting.view.SettingV settingV = mSettingV;
                // settingV != null
                boolean settingVJavaLangObjectNull = false;

                settingVJavaLangObjectNull = (settingV) != (null);
                if (settingVJavaLangObjectNull) {

                    settingV.closeNewMessageRemind();
                }
                break;
            }
            // Any other id is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingV
        flag 1 (0x2L): null
    flag mapping end*/
}
