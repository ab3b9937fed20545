/*
 * Binds one chat message row to a TalkObject and an InstantMsgVM, keeping the row's views in step
 * with the object's observable fields. Setters and property-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the fields whose bits are set, and pushes them into the views as text or as
 * VISIBLE/GONE. Four click listeners are built once in the constructor and attached on a full
 * rebind. Each one routes into _internalCallbackOnClick, which picks a view-model action by the
 * listener's id.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.instantmsg.pojo.TalkObject;
import com.torsanix.mainLib.corepart.instantmsg.viewmodel.InstantMsgVM;
import com.zhy.autolayout.AutoRelativeLayout;

public class InstantMsgSelfTalkItemLayoutBindingImpl extends InstantMsgSelfTalkItemLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 13 to 19 of the bindings array, for views found by id; slots 0
     * to 12 hold the views that carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 13);
        sViewsWithIds.put(R.id.zwView, 14);
        sViewsWithIds.put(R.id.text_talk_right_layout_status, 15);
        sViewsWithIds.put(R.id.talk_content_tv, 16);
        sViewsWithIds.put(R.id.img_talk_right_layout_status, 17);
        sViewsWithIds.put(R.id.voide_talk_right_layout_status, 18);
        sViewsWithIds.put(R.id.talk_voide_img, 19);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): talkObject
        flag 1 (0x2L): talkAvatarUrl
        flag 2 (0x4L): instantVM
        flag 3 (0x8L): talkObject.time
        flag 4 (0x10L): talkObject.talkTextVisible
        flag 5 (0x20L): talkObject.textProgrssImgVisible
        flag 6 (0x40L): talkObject.textErrorImgVisible
        flag 7 (0x80L): talkObject.talkImgVisible
        flag 8 (0x100L): talkObject.msgProgrssImgVisible
        flag 9 (0x200L): talkObject.msgErrorImgVisible
        flag 10 (0x400L): talkObject.talkVoiceVisible
        flag 11 (0x800L): talkObject.duration
        flag 12 (0x1000L): null
    flag mapping end*/
    public InstantMsgSelfTalkItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-slot array (indices 0 to 19) with views,
        // by binding tag and by the sViewsWithIds table, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private InstantMsgSelfTalkItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 watches the TalkObject. The array
        // indices must line up with the base constructor's parameter order, or views get bound to
        // the wrong fields.
        super(bindingComponent, root, 1
            , (com.sunfusheng.glideimageview.GlideImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , (AutoRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.sunfusheng.glideimageview.GlideImageView) bindings[8]
            , (AutoRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that mapBindings read on each tagged view, now that the views sit in
        // their fields.
        this.imgTalkLeftProgressbar.setTag(null);
        this.imgTalkLeftTvError.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.talkContentRelativelayout.setTag(null);
        this.talkImgIv.setTag(null);
        this.talkImgRelativelayout.setTag(null);
        this.talkTimeTv.setTag(null);
        this.talkVoideRelativelayout.setTag(null);
        this.talkVoideTv.setTag(null);
        this.textTalkLeftProgressbar.setTag(null);
        this.textTalkLeftTvError.setTag(null);
        this.voideTalkLeftProgressbar.setTag(null);
        this.voideTalkLeftTvError.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        // Bit 0x1000 is part of every mask in executeBindings, so the first pass reads every field
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 alone already selects every read and
                // every write.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an update is still waiting; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry point keyed by BR id. It returns false for an id this layout does not
        // declare, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.talkObject == variableId) {
            setTalkObject((TalkObject) variable);
        }
        else if (BR.talkAvatarUrl == variableId) {
            setTalkAvatarUrl((String) variable);
        }
        else if (BR.instantVM == variableId) {
            setInstantVM((InstantMsgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTalkObject(@Nullable TalkObject TalkObject) {
        // Moves the slot 0 observer from the previous TalkObject to the new one, so only changes
        // on the current object reach onFieldChange.
        updateRegistration(0, TalkObject);
        this.mTalkObject = TalkObject;
        synchronized(this) {
            // Bit 0x1 is in every TalkObject mask, so all of the new object's fields are re-read
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding itself see that the variable was replaced.
        notifyPropertyChanged(BR.talkObject);
        super.requestRebind();
    }
    @Override
    public void setTalkAvatarUrl(@Nullable String TalkAvatarUrl) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mTalkAvatarUrl = TalkAvatarUrl;
    }
    @Override
    public void setInstantVM(@Nullable InstantMsgVM InstantVM) {
        this.mInstantVM = InstantVM;
        synchronized(this) {
            // Bit 0x4 lies outside 0x1ff9, so a new view model alone re-reads no field; the click
            // handler picks up mInstantVM when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.instantVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the observable in slot 0 reports a change. Returning true makes the binding
        // schedule a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeTalkObject((TalkObject) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTalkObject(TalkObject TalkObject, int fieldId) {
        // BR._all means the whole object changed, so it sets 0x1, which re-reads every field. Each
        // named field sets only its own bit, and unknown field ids fall through to false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    // Example: a time change sets 0x8, and 0x8 & 0x1009 is nonzero while every
                    // visibility mask is zero, so only talkTimeTv is rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.talkTextVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.textProgrssImgVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.textErrorImgVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.talkImgVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.msgProgrssImgVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.msgErrorImgVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.talkVoiceVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. If it is null, every boolean stays false, so every section
        // becomes GONE, and both strings stay null, so their texts are cleared.
        com.torsanix.mainLib.corepart.instantmsg.pojo.TalkObject talkObject = mTalkObject;
        java.lang.String talkObjectTime = null;
        java.lang.String talkObjectDuration = null;
        boolean talkObjectTalkTextVisible = false;
        boolean talkObjectTalkVoiceVisible = false;
        boolean talkObjectMsgErrorImgVisible = false;
        boolean talkObjectMsgProgrssImgVisible = false;
        boolean talkObjectTextErrorImgVisible = false;
        boolean talkObjectTextProgrssImgVisible = false;
        boolean talkObjectTalkImgVisible = false;
        int talkObjectTalkTextVisibleViewVISIBLEViewGONE = 0;
        int talkObjectTalkVoiceVisibleViewVISIBLEViewGONE = 0;
        int talkObjectMsgErrorImgVisibleViewVISIBLEViewGONE = 0;
        int talkObjectMsgProgrssImgVisibleViewVISIBLEViewGONE = 0;
        int talkObjectTextErrorImgVisibleViewVISIBLEViewGONE = 0;
        int talkObjectTextProgrssImgVisibleViewVISIBLEViewGONE = 0;
        int talkObjectTalkImgVisibleViewVISIBLEViewGONE = 0;

        // 0x1ff9 covers bit 0 and bits 3 to 12 but not 0x2 or 0x4, so an avatar URL or view model
        // change alone skips every read.
        if ((dirtyFlags & 0x1ff9L) != 0) {

            // 0x1011 is the full-rebind bit, the object-replaced bit and the talkTextVisible bit;
            // any one of them re-reads this field.
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (talkObject != null) {
                        // read talkObject.talkTextVisible
                        talkObjectTalkTextVisible = talkObject.isTalkTextVisible();
                    }
                if((dirtyFlags & 0x1011L) != 0) {
                    if(talkObjectTalkTextVisible) {
                            // Bits 0x2000 and above record which branch of the ternary applies.
                            // They are set only on this local copy and never reach mDirtyFlags.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read talkObject.talkTextVisible ? View.VISIBLE : View.GONE
                    talkObjectTalkTextVisibleViewVISIBLEViewGONE = ((talkObjectTalkTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (talkObject != null) {
                        // read talkObject.talkVoiceVisible
                        talkObjectTalkVoiceVisible = talkObject.isTalkVoiceVisible();
                    }
                if((dirtyFlags & 0x1401L) != 0) {
                    if(talkObjectTalkVoiceVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read talkObject.talkVoiceVisible ? View.VISIBLE : View.GONE
                    talkObjectTalkVoiceVisibleViewVISIBLEViewGONE = ((talkObjectTalkVoiceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (talkObject != null) {
                        // read talkObject.msgErrorImgVisible
                        talkObjectMsgErrorImgVisible = talkObject.isMsgErrorImgVisible();
                    }
                if((dirtyFlags & 0x1201L) != 0) {
                    if(talkObjectMsgErrorImgVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read talkObject.msgErrorImgVisible ? View.VISIBLE : View.GONE
                    talkObjectMsgErrorImgVisibleViewVISIBLEViewGONE = ((talkObjectMsgErrorImgVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Time and duration are plain strings, passed on without any visibility mapping.
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (talkObject != null) {
                        // read talkObject.time
                        talkObjectTime = talkObject.getTime();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (talkObject != null) {
                        // read talkObject.msgProgrssImgVisible
                        talkObjectMsgProgrssImgVisible = talkObject.isMsgProgrssImgVisible();
                    }
                if((dirtyFlags & 0x1101L) != 0) {
                    if(talkObjectMsgProgrssImgVisible) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read talkObject.msgProgrssImgVisible ? View.VISIBLE : View.GONE
                    talkObjectMsgProgrssImgVisibleViewVISIBLEViewGONE = ((talkObjectMsgProgrssImgVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1801 is full rebind, object replaced, or duration changed.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (talkObject != null) {
                        // read talkObject.duration
                        talkObjectDuration = talkObject.getDuration();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (talkObject != null) {
                        // read talkObject.textErrorImgVisible
                        talkObjectTextErrorImgVisible = talkObject.isTextErrorImgVisible();
                    }
                if((dirtyFlags & 0x1041L) != 0) {
                    if(talkObjectTextErrorImgVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read talkObject.textErrorImgVisible ? View.VISIBLE : View.GONE
                    talkObjectTextErrorImgVisibleViewVISIBLEViewGONE = ((talkObjectTextErrorImgVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (talkObject != null) {
                        // read talkObject.textProgrssImgVisible
                        talkObjectTextProgrssImgVisible = talkObject.isTextProgrssImgVisible();
                    }
                if((dirtyFlags & 0x1021L) != 0) {
                    if(talkObjectTextProgrssImgVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read talkObject.textProgrssImgVisible ? View.VISIBLE : View.GONE
                    talkObjectTextProgrssImgVisibleViewVISIBLEViewGONE = ((talkObjectTextProgrssImgVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1081 is full rebind, object replaced, or talkImgVisible changed; false maps to
            // GONE, so the image block takes no space.
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (talkObject != null) {
                        // read talkObject.talkImgVisible
                        talkObjectTalkImgVisible = talkObject.isTalkImgVisible();
                    }
                if((dirtyFlags & 0x1081L) != 0) {
                    if(talkObjectTalkImgVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read talkObject.talkImgVisible ? View.VISIBLE : View.GONE
                    talkObjectTalkImgVisibleViewVISIBLEViewGONE = ((talkObjectTalkImgVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1101L) != 0) {

                // Each write uses the same mask as its read above, so a view is touched only when
                // its value was recomputed. Otherwise the local default (0, which is View.VISIBLE,
                // or null) would overwrite it.
                this.imgTalkLeftProgressbar.setVisibility(talkObjectMsgProgrssImgVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Listeners are attached only on a full rebind. Replacing the TalkObject does not
            // reattach them, because they read mTalkObject at click time.
            this.imgTalkLeftTvError.setOnClickListener(mCallback14);
            this.talkImgIv.setOnClickListener(mCallback15);
            this.textTalkLeftTvError.setOnClickListener(mCallback13);
            this.voideTalkLeftTvError.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

                this.imgTalkLeftTvError.setVisibility(talkObjectMsgErrorImgVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

                this.talkContentRelativelayout.setVisibility(talkObjectTalkTextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

                this.talkImgRelativelayout.setVisibility(talkObjectTalkImgVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // A null time clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.talkTimeTv, talkObjectTime);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

                this.talkVoideRelativelayout.setVisibility(talkObjectTalkVoiceVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.talkVoideTv, talkObjectDuration);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

                // Both progress bars follow textProgrssImgVisible, so they always show and hide
                // together.
                this.textTalkLeftProgressbar.setVisibility(talkObjectTextProgrssImgVisibleViewVISIBLEViewGONE);
                this.voideTalkLeftProgressbar.setVisibility(talkObjectTextProgrssImgVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

                // Both error icons follow textErrorImgVisible and likewise always share one
                // visibility.
                this.textTalkLeftTvError.setVisibility(talkObjectTextErrorImgVisibleViewVISIBLEViewGONE);
                this.voideTalkLeftTvError.setVisibility(talkObjectTextErrorImgVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // talkObject != null
        boolean talkObjectJavaLangObjectNull = false;
        // instantVM != null
        boolean instantVMJavaLangObjectNull = false;
        // instantVM
        com.torsanix.mainLib.corepart.instantmsg.viewmodel.InstantMsgVM instantVM1 = mInstantVM;
        // talkObject
        com.torsanix.mainLib.corepart.instantmsg.pojo.TalkObject talkObject = mTalkObject;

        // The view model and the object are copied to locals once, so a setter on another thread
        // cannot swap them between the null check and the call. If either is null, the click does
        // nothing. Ids 1 and 4 come from the text and voice error icons, 2 from the image error
        // icon, and 3 from the image itself.
        switch(sourceId) {
            case 1: {
                instantVMJavaLangObjectNull = (instantVM1) != (null);
                if (instantVMJavaLangObjectNull) {

                    talkObjectJavaLangObjectNull = (talkObject) != (null);
                    if (talkObjectJavaLangObjectNull) {

                        // Text error icon: resends the message at the object's position, with true
                        // as the second argument.
                        instantVM1.sendMsgAgain(talkObject.getPosition(), true);
                    }
                }
                break;
            }
            case 2: {
                instantVMJavaLangObjectNull = (instantVM1) != (null);
                if (instantVMJavaLangObjectNull) {

                    talkObjectJavaLangObjectNull = (talkObject) != (null);
                    if (talkObjectJavaLangObjectNull) {

                        // Image error icon: same resend call, but with false as the second
                        // argument.
                        instantVM1.sendMsgAgain(talkObject.getPosition(), false);
                    }
                }
                break;
            }
            case 3: {
                instantVMJavaLangObjectNull = (instantVM1) != (null);
                if (instantVMJavaLangObjectNull) {

                    talkObjectJavaLangObjectNull = (talkObject) != (null);
                    if (talkObjectJavaLangObjectNull) {

                        // Tapping the image passes the message content, not its position, to
                        // photoView.
                        instantVM1.photoView(talkObject.getContent());
                    }
                }
                break;
            }
            case 4: {
                instantVMJavaLangObjectNull = (instantVM1) != (null);
                if (instantVMJavaLangObjectNull) {

                    talkObjectJavaLangObjectNull = (talkObject) != (null);
                    if (talkObjectJavaLangObjectNull) {

                        // Voice error icon: makes the same call as the text error icon, with true.
                        instantVM1.sendMsgAgain(talkObject.getPosition(), true);
                    }
                }
                break;
            }
        }
    }
}
