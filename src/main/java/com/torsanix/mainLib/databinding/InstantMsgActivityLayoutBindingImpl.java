/*
 * Concrete binding for the instant-message screen: it locates the views, wires three click
 * listeners to the InstantMsgV variable and keeps the included input-layout binding in step. State
 * changes set bits in mDirtyFlags under a lock, requestRebind schedules a pass, and
 * executeBindings consumes the bits. Clicks go through numbered listener objects into
 * _internalCallbackOnClick, which reads the current InstantMsgV at click time, so replacing the
 * variable needs no re-wiring. Lifecycle owner, invalidation and pending checks are forwarded to
 * the include.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV;

public class InstantMsgActivityLayoutBindingImpl extends InstantMsgActivityLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots; slot 1, the RelativeLayout kept as mboundView1, contains the
        // input-layout include, whose binding lands in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"instant_msg_talk_input_layout"},
            new int[] {5},
            new int[] {com.torsanix.mainLib.R.layout.instant_msg_talk_input_layout});
        // Maps view ids to slots 6 through 16; slots 0 to 4 are found through the layout's binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsanix.mainLib.R.id.title_relativelayout, 6);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.Tolkavatar, 7);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.OnlineState, 8);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.name_tv, 9);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.warning_layout, 10);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.warning_iv, 11);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.warning_tv, 12);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.talk_ui_refreshlayout, 13);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.talk_ui_recycleview, 14);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.bg_view, 15);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.voice_sending, 16);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    /**
     * Source ids: mCallback162 is 1 (backBt), mCallback163 is 2 (mboundView3) and mCallback164 is
     * 3 (callFrameLayout); _internalCallbackOnClick switches on these numbers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    public InstantMsgActivityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 17-slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InstantMsgActivityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the include is observed as local field 0 and handled by
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (com.sunfusheng.glideimageview.GlideImageView) bindings[7]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[2]
            , (android.view.View) bindings[15]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[4]
            , (com.torsanix.mainLib.databinding.InstantMsgTalkInputLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[13]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[6]
            , (com.torsanix.mainLib.weidget.VoiceSendingView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the lookup tags once these views have been captured.
        this.backBt.setTag(null);
        this.callFrameLayout.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback164 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback162 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback163 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass; before this call mDirtyFlags holds all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x8 remains; that is the bit that makes
                // executeBindings attach the click listeners.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the include too, so one full refresh covers both layouts.
        inputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as this binding's own.
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.otherName == variableId) {
            setOtherName((String) variable);
        }
        else if (BR.instantV == variableId) {
            setInstantV((InstantMsgV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * reads no name.
     */
    @Override
    public void setOtherName(@Nullable String OtherName) {
        this.mOtherName = OtherName;
    }
    /**
     * Sets bit 0x4 and schedules a rebind; the listeners read mInstantV when clicked, so the new
     * value takes effect even before that pass runs.
     */
    @Override
    public void setInstantV(@Nullable InstantMsgV InstantV) {
        this.mInstantV = InstantV;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.instantV);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the include; any other id is not observed and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputLayout((com.torsanix.mainLib.databinding.InstantMsgTalkInputLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; other field ids from the include return
     * false and leave the flags untouched.
     */
    private boolean onChangeInputLayout(com.torsanix.mainLib.databinding.InstantMsgTalkInputLayoutBinding InputLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while views are
        // updated set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstantMsgV instantV = mInstantV;

        // Runs only when bit 0x8 is set, that is, on the first pass and after invalidateAll; a
        // pass triggered only by setInstantV (0x4) skips re-attaching the listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backBt.setOnClickListener(mCallback162);
            this.callFrameLayout.setOnClickListener(mCallback164);
            this.mboundView3.setOnClickListener(mCallback163);
        }
        // Always runs the include's bindings, whichever bits were set.
        executeBindingsOn(inputLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // InstantV
        InstantMsgV instantV = mInstantV;
        // InstantV != null
        boolean instantVJavaLangObjectNull = false;



        // Dispatches on the listener's source id, and a null mInstantV makes any click do nothing.
        // Example: a tap on callFrameLayout carries id 3 and calls callToHost, while ids 1 and 2
        // both call back.
        switch(sourceId) {
            case 1: {
                // InstantV != null
                instantVJavaLangObjectNull = (instantV) != (null);
                if (instantVJavaLangObjectNull) {


                    instantV.back();
                }
                break;
            }
            case 2: {
                // InstantV != null
                instantVJavaLangObjectNull = (instantV) != (null);
                if (instantVJavaLangObjectNull) {


                    instantV.back();
                }
                break;
            }
            case 3: {
                // InstantV != null
                instantVJavaLangObjectNull = (instantV) != (null);
                if (instantVJavaLangObjectNull) {


                    instantV.callToHost();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputLayout
        flag 1 (0x2L): OtherName
        flag 2 (0x4L): InstantV
        flag 3 (0x8L): null
    flag mapping end*/
}
