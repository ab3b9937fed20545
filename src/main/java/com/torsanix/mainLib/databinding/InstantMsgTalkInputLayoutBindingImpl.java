/*
 * Binds the chat input bar to an InstantMsgV handler through two clickable views, mboundView1 and
 * mboundView2. No view shows data from the handler: executeBindings only attaches the two click
 * listeners, on the full-refresh pass that the constructor's invalidateAll requests. A click
 * passes its id to _internalCallbackOnClick, which reads mInstantV at that moment and calls album
 * for id 1 or camera for id 2, and does nothing while the handler is null.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class InstantMsgTalkInputLayoutBindingImpl extends InstantMsgTalkInputLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get slots 3 to 15; slots 0 to 2 are the root and the
        // two image views tagged for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.move_view, 3);
        sViewsWithIds.put(R.id.input_img_Rly, 4);
        sViewsWithIds.put(R.id.input_img_ivbt, 5);
        sViewsWithIds.put(R.id.input_img_EmoticonRly, 6);
        sViewsWithIds.put(R.id.input_img_Emoticon, 7);
        sViewsWithIds.put(R.id.content_input_etv, 8);
        sViewsWithIds.put(R.id.voice_panel, 9);
        sViewsWithIds.put(R.id.endRly, 10);
        sViewsWithIds.put(R.id.talk_send_ivbt, 11);
        sViewsWithIds.put(R.id.talk_Voice_ivbt, 12);
        sViewsWithIds.put(R.id.inputPanel, 13);
        sViewsWithIds.put(R.id.emoticonPanel, 14);
        sViewsWithIds.put(R.id.keybordPanel, 15);
    }
    // views
    @NonNull
    private final com.torsanix.mainLib.weidget.ImageTextView mboundView1;
    @NonNull
    private final com.torsanix.mainLib.weidget.ImageTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public InstantMsgTalkInputLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 to 15, matching the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private InstantMsgTalkInputLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never receives a change.
        super(bindingComponent, root, 0
            , (com.torsanix.mainLib.weidget.EmojiEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[3]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // These two views have no public field; the binding keeps them privately so it can attach
        // the listeners.
        this.mboundView1 = (com.torsanix.mainLib.weidget.ImageTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.torsanix.mainLib.weidget.ImageTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.talkInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback131 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers the listener setup in executeBindings.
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
        // instantV is the only declared variable, so any other id returns false.
        if (BR.instantV == variableId) {
            setInstantV((com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInstantV(@Nullable com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV InstantV) {
        this.mInstantV = InstantV;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this setter changes no view and only
            // updates the field the click handler reads.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.instantV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so that bits raised during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV instantV = mInstantV;
        // The listeners never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback131);
            this.mboundView2.setOnClickListener(mCallback132);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // instantV != null
                boolean instantVJavaLangObjectNull = false;
                // instantV.album()
                com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV instantV = mInstantV;



                instantVJavaLangObjectNull = (instantV) != (null);
                // A null handler turns the click into a no-op.
                if (instantVJavaLangObjectNull) {


                    instantV.album();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // instantV != null
                boolean instantVJavaLangObjectNull = false;
                // instantV.camera()
                com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV instantV = mInstantV;



                instantVJavaLangObjectNull = (instantV) != (null);
                if (instantVJavaLangObjectNull) {


                    instantV.camera();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instantV
        flag 1 (0x2L): null
    flag mapping end*/
}
