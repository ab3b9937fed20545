/*
 * Binds one chat-row layout to a TalkObject message and two handlers, InstantMsgV and
 * InstantMsgVM. Each setter stores its input, raises a bit in mDirtyFlags and requests a rebind.
 * Property changes on the registered TalkObject arrive in onChangeTalkObject, which raises one bit
 * per property. executeBindings then takes and clears the bits under the lock and updates only the
 * views whose mask matches: four views' visibility from boolean flags, and two texts from time and
 * duration. Three click listeners pass an id into _internalCallbackOnClick, which reads the
 * current handler and message when the click happens.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Implements the callback Listener interface so the three OnClickListener objects built in the
 * constructor all call back into _internalCallbackOnClick with ids 1 to 3.
 */
public class InstantMsgSpeakToWhoTalkItemLayoutBindingImpl extends InstantMsgSpeakToWhoTalkItemLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get fixed slots 10 to 15 in the array that mapBindings
        // fills; slots 0 to 9 are the root and the views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zwView, 10);
        sViewsWithIds.put(R.id.talk_content_tv, 11);
        sViewsWithIds.put(R.id.VoiceZw, 12);
        sViewsWithIds.put(R.id.talk_voide_img, 13);
        sViewsWithIds.put(R.id.voide_talk_right_layout_status, 14);
        sViewsWithIds.put(R.id.voice_no_read, 15);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public InstantMsgSpeakToWhoTalkItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the size of the bindings array, one slot for each index 0 to 15, and the
        // casts in the private constructor must use these same slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private InstantMsgSpeakToWhoTalkItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields; slot 0 is the TalkObject that setTalkObject
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (com.sunfusheng.glideimageview.GlideImageView) bindings[2]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.sunfusheng.glideimageview.GlideImageView) bindings[5]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, while setRootTag puts the
        // binding itself on the root.
        this.avatarIv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.talkContentRelativelayout.setTag(null);
        this.talkImgIv.setTag(null);
        this.talkImgRelativelayout.setTag(null);
        this.talkTimeTv.setTag(null);
        this.talkVoideRelativelayout.setTag(null);
        this.talkVoideTv.setTag(null);
        this.voideTalkLeftProgressbar.setTag(null);
        this.voideTalkLeftTvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback144 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback145 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        // Raises the full-refresh bit so the first executeBindings pass attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x800 is part of every mask in
                // executeBindings, so it alone refreshes every view and earlier bits add nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends a variable id to its typed setter, and a value of the wrong type fails the cast
        // with ClassCastException. Ids this layout does not declare return false so the caller can
        // tell.
        if (BR.talkObject == variableId) {
            setTalkObject((com.torsanix.mainLib.corepart.instantmsg.pojo.TalkObject) variable);
        }
        else if (BR.talkAvatarUrl == variableId) {
            setTalkAvatarUrl((String) variable);
        }
        else if (BR.instantV == variableId) {
            setInstantV((com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV) variable);
        }
        else if (BR.instantVM == variableId) {
            setInstantVM((com.torsanix.mainLib.corepart.instantmsg.viewmodel.InstantMsgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTalkObject(@Nullable com.torsanix.mainLib.corepart.instantmsg.pojo.TalkObject TalkObject) {
        // Moves the property listener from the previous TalkObject to this one, so its later
        // property changes reach onFieldChange with local id 0. Passing null just drops the old
        // registration.
        updateRegistration(0, TalkObject);
        this.mTalkObject = TalkObject;
        synchronized(this) {
            // Bit 0x1 is in every per-view mask, so a new message refreshes all of its views,
            // whereas a single changed property refreshes only its own view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.talkObject);
        super.requestRebind();
    }
    public void setTalkAvatarUrl(@Nullable String TalkAvatarUrl) {
        this.mTalkAvatarUrl = TalkAvatarUrl;
    }
    public void setInstantV(@Nullable com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV InstantV) {
        // Bit 0x4 is in no mask of executeBindings, so this setter changes no view; the avatar
        // click reads mInstantV when it happens.
        this.mInstantV = InstantV;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.instantV);
        super.requestRebind();
    }
    public void setInstantVM(@Nullable com.torsanix.mainLib.corepart.instantmsg.viewmodel.InstantMsgVM InstantVM) {
        this.mInstantVM = InstantVM;
        synchronized(this) {
            // Like setInstantV, bit 0x8 drives no view; the picture and resend clicks read
            // mInstantVM when pressed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.instantVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The TalkObject is the only observed field, at local id 0. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTalkObject((com.torsanix.mainLib.corepart.instantmsg.pojo.TalkObject) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTalkObject(com.torsanix.mainLib.corepart.instantmsg.pojo.TalkObject TalkObject, int fieldId) {
        // BR._all means every property may have changed, so it raises 0x1, the same bit as a new
        // TalkObject. Each other known property raises its own bit, and an unknown property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.talkTextVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.talkImgVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.talkVoiceVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.textProgrssImgVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.textErrorImgVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that bits raised while this pass runs stay
            // in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int talkTextVisibleVSgoneVisible = 0;
        int talkImgVisibleVSgoneVisible = 0;
        com.torsanix.mainLib.corepart.instantmsg.pojo.TalkObject talkObject = mTalkObject;
        java.lang.String time = null;
        com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV instantV = mInstantV;
        java.lang.String duration = null;
        int talkVoiceVisibleVSgoneVisible = 0;
        int textProgrssImgVisibleVSgoneVisible = 0;
        com.torsanix.mainLib.corepart.instantmsg.viewmodel.InstantMsgVM instantVM = mInstantVM;
        int textErrorImgVisibleVSgoneVisible = 0;

        // 0xff1 joins every bit that needs a TalkObject read. A change only to instantV or
        // instantVM (0x4 or 0x8) skips every read below.
        if ((dirtyFlags & 0xff1L) != 0) {


            // Runs for 0x800, 0x20 or 0x1, and a null talkObject reads as false, which makes the
            // panel GONE. For example, a change to only the time property gives dirtyFlags 0x10,
            // which skips this block and every other block except 0x811, so only talkTimeTv is
            // rewritten.
            if ((dirtyFlags & 0x821L) != 0) {

                        // read talkObject.talkTextVisible
                        boolean talkObjectTalkTextVisible = talkObject != null ? talkObject.isTalkTextVisible() : false;
                    // read !talkObject.talkTextVisible
                    boolean talkObjectTalkTextVisibleNot = !talkObjectTalkTextVisible;
                if((dirtyFlags & 0x821L) != 0) {
                    if(talkObjectTalkTextVisibleNot) {
                        // These extra bits record the chosen branch in the local copy only;
                        // mDirtyFlags stays cleared.
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                    // read !talkObject.talkTextVisible ? View.GONE : View.VISIBLE
                    talkTextVisibleVSgoneVisible = ((talkObjectTalkTextVisibleNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x841L) != 0) {

                        // read talkObject.talkImgVisible
                        boolean talkObjectTalkImgVisible = talkObject != null ? talkObject.isTalkImgVisible() : false;
                    // read !talkObject.talkImgVisible
                    boolean talkObjectTalkImgVisibleNot = !talkObjectTalkImgVisible;
                if((dirtyFlags & 0x841L) != 0) {
                    if(talkObjectTalkImgVisibleNot) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                    // read !talkObject.talkImgVisible ? View.GONE : View.VISIBLE
                    talkImgVisibleVSgoneVisible = ((talkObjectTalkImgVisibleNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // time stays null when talkObject is null, and setText then shows an empty text.
            if ((dirtyFlags & 0x811L) != 0) {

                        // read talkObject.time
                        time = talkObject != null ? talkObject.getTime() : null;
            }

            if ((dirtyFlags & 0x881L) != 0) {

                        // read talkObject.talkVoiceVisible
                        boolean talkObjectTalkVoiceVisible = talkObject != null ? talkObject.isTalkVoiceVisible() : false;
                    // read !talkObject.talkVoiceVisible
                    boolean talkObjectTalkVoiceVisibleNot = !talkObjectTalkVoiceVisible;
                if((dirtyFlags & 0x881L) != 0) {
                    if(talkObjectTalkVoiceVisibleNot) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                    // read !talkObject.talkVoiceVisible ? View.GONE : View.VISIBLE
                    talkVoiceVisibleVSgoneVisible = ((talkObjectTalkVoiceVisibleNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // duration follows the same rule as time: no message means a null and therefore empty
            // text.
            if ((dirtyFlags & 0x901L) != 0) {

                        // read talkObject.duration
                        duration = talkObject != null ? talkObject.getDuration() : null;
            }

            if ((dirtyFlags & 0xc01L) != 0) {

                        // read talkObject.textErrorImgVisible
                        boolean talkObjectTextErrorImgVisible = talkObject != null ? talkObject.isTextErrorImgVisible() : false;
                    // read !talkObject.textErrorImgVisible
                    boolean talkObjectTextErrorImgVisibleNot = !talkObjectTextErrorImgVisible;
                if((dirtyFlags & 0xc01L) != 0) {
                    if(talkObjectTextErrorImgVisibleNot) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                    // read !talkObject.textErrorImgVisible ? View.GONE : View.VISIBLE
                    textErrorImgVisibleVSgoneVisible = ((talkObjectTextErrorImgVisibleNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The progress bar follows bit 0x200 and the error mark above follows bit 0x400, each
            // also refreshed by 0x800 or 0x1.
            if ((dirtyFlags & 0xa01L) != 0) {

                        // read talkObject.textProgrssImgVisible
                        boolean talkObjectTextProgrssImgVisible = talkObject != null ? talkObject.isTextProgrssImgVisible() : false;
                    // read !talkObject.textProgrssImgVisible
                    boolean talkObjectTextProgrssImgVisibleNot = !talkObjectTextProgrssImgVisible;
                if((dirtyFlags & 0xa01L) != 0) {
                    if(talkObjectTextProgrssImgVisibleNot) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                    // read !talkObject.textProgrssImgVisible ? View.GONE : View.VISIBLE
                    textProgrssImgVisibleVSgoneVisible = ((talkObjectTextProgrssImgVisibleNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The listeners never change, so they are attached only on a full pass and later passes
        // leave them alone.
        if ((dirtyFlags & 0x800L) != 0) {

            this.avatarIv.setOnClickListener(mCallback144);
            this.talkImgIv.setOnClickListener(mCallback145);
            this.voideTalkLeftTvError.setOnClickListener(mCallback146);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // Applies the value computed above only when the same mask matched, so the views stay
            // in step with the reads.
            this.talkContentRelativelayout.setVisibility(talkTextVisibleVSgoneVisible);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            this.talkImgRelativelayout.setVisibility(talkImgVisibleVSgoneVisible);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.talkTimeTv, time);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.talkVoideRelativelayout.setVisibility(talkVoiceVisibleVSgoneVisible);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.talkVoideTv, duration);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.voideTalkLeftProgressbar.setVisibility(textProgrssImgVisibleVSgoneVisible);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.voideTalkLeftTvError.setVisibility(textErrorImgVisibleVSgoneVisible);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case checks the locals it read, so a null handler or message turns the click into a
        // no-op.
        switch(sourceId) {
            // Id 1 comes from the avatar listener.
            case 1: {
                // localize variables for thread safety
                // InstantV.goToPersonalActivity()
                com.torsanix.mainLib.corepart.instantmsg.view.InstantMsgV instantV = mInstantV;
                // instantV != null
                boolean instantVJavaLangObjectNull = false;



                instantVJavaLangObjectNull = (instantV) != (null);
                if (instantVJavaLangObjectNull) {


                    instantV.goToPersonalActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // InstantVM != null
                boolean instantVMJavaLangObjectNull = false;
                // talkObject != null
                boolean talkObjectJavaLangObjectNull = false;
                com.torsanix.mainLib.corepart.instantmsg.viewmodel.InstantMsgVM instantVM = mInstantVM;
                com.torsanix.mainLib.corepart.instantmsg.pojo.TalkObject talkObject = mTalkObject;


                instantVMJavaLangObjectNull = (instantVM) != (null);
                talkObjectJavaLangObjectNull = (talkObject) != (null);




                // The picture click needs both the view model and the message, and passes the
                // message content to photoView.
                if ((instantVMJavaLangObjectNull) && (talkObjectJavaLangObjectNull)) {


                    instantVM.photoView(talkObject.getContent());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // InstantVM != null
                boolean instantVMJavaLangObjectNull = false;
                // talkObject != null
                boolean talkObjectJavaLangObjectNull = false;
                com.torsanix.mainLib.corepart.instantmsg.viewmodel.InstantMsgVM instantVM = mInstantVM;
                com.torsanix.mainLib.corepart.instantmsg.pojo.TalkObject talkObject = mTalkObject;


                instantVMJavaLangObjectNull = (instantVM) != (null);
                talkObjectJavaLangObjectNull = (talkObject) != (null);




                // The error-mark click asks the view model to resend the message at its position,
                // always with true as the second argument.
                if ((instantVMJavaLangObjectNull) && (talkObjectJavaLangObjectNull)) {


                    instantVM.sendMsgAgain(talkObject.getPosition(), true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): talkObject
        flag 1 (0x2L): talkAvatarUrl
        flag 2 (0x4L): instantV
        flag 3 (0x8L): instantVM
        flag 4 (0x10L): time
        flag 5 (0x20L): talkTextVisible
        flag 6 (0x40L): talkImgVisible
        flag 7 (0x80L): talkVoiceVisible
        flag 8 (0x100L): duration
        flag 9 (0x200L): textProgrssImgVisible
        flag 10 (0x400L): textErrorImgVisible
        flag 11 (0x800L): null
    flag mapping end*/
}
