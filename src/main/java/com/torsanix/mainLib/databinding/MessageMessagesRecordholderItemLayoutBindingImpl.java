/*
 * Concrete binding for the message record row. It shows the record's talk content, talk time and
 * unread count, hides the unread badge when the count is "0", and forwards clicks on the row and
 * the avatar to MessagesV.itemClick. The record is registered as observable field 0, so
 * onFieldChange maps each changed property to its own dirty bit and executeBindings refreshes only
 * the views that depend on those bits. Setters, field callbacks and invalidateAll write
 * mDirtyFlags under the instance lock, and executeBindings takes and clears it in one step.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.selfdefine.view.CircleImageView;

public class MessageMessagesRecordholderItemLayoutBindingImpl extends MessageMessagesRecordholderItemLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 hold views that have ids but receive no values from executeBindings.
        sViewsWithIds.put(R.id.layout_avatar, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
    }
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;

    public MessageMessagesRecordholderItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageMessagesRecordholderItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observable MessagesPojo, which
        // setMessagesPojo registers.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[2]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[1]
            );
        this.avatarIv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.msgTv.setTag(null);
        this.timeTv.setTag(null);
        this.vtrecordRelativelayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback179 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 record replaced or all its fields changed, 0x2 MessagesV, 0x4
                // unReadTalkCount, 0x8 talkContent, 0x10 talkTime, 0x20 full refresh. Only 0x20
                // attaches the listeners.
                mDirtyFlags = 0x20L;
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
        if (BR.messagesV == variableId) {
            setMessagesV((com.torsanix.mainLib.corepart.messageitem.view.MessagesV) variable);
        }
        else if (BR.messagesPojo == variableId) {
            setMessagesPojo((com.torsanix.mainLib.corepart.messageitem.pojo.MessagesRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessagesV(@Nullable com.torsanix.mainLib.corepart.messageitem.view.MessagesV MessagesV) {
        this.mMessagesV = MessagesV;
        synchronized(this) {
            // No view depends on bit 0x2. Clicks read mMessagesV when they happen, so a new
            // MessagesV takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messagesV);
        super.requestRebind();
    }
    @Override
    public void setMessagesPojo(@Nullable com.torsanix.mainLib.corepart.messageitem.pojo.MessagesRecordBean MessagesPojo) {
        // Moves the slot 0 observer to the new record, or drops it for null, before storing it, so
        // later property changes of this record reach onFieldChange.
        updateRegistration(0, MessagesPojo);
        this.mMessagesPojo = MessagesPojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messagesPojo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered; any other id returns false and schedules no
                // rebind.
                return onChangeMessagesPojo((com.torsanix.mainLib.corepart.messageitem.pojo.MessagesRecordBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessagesPojo(com.torsanix.mainLib.corepart.messageitem.pojo.MessagesRecordBean MessagesPojo, int fieldId) {
        // BR._all means every property changed, so it sets the same bit as replacing the record
        // and every record-dependent view refreshes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.unReadTalkCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        else if (fieldId == BR.talkContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        else if (fieldId == BR.talkTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        // Properties this layout does not use return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps changes that arrive mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.messageitem.view.MessagesV messagesV = mMessagesV;
        boolean messagesPojoUnReadTalkCount0 = false;
        com.torsanix.mainLib.corepart.messageitem.pojo.MessagesRecordBean messagesPojo = mMessagesPojo;
        int messagesPojoUnReadTalkCount0ViewGONEViewVISIBLE = 0;
        java.lang.String messagesPojoTalkTime = null;
        java.lang.String messagesPojoTalkContent = null;
        java.lang.String messagesPojoUnReadTalkCount = null;

        // 0x3d combines every record-related bit (0x1, 0x4, 0x8, 0x10, 0x20). A change to
        // MessagesV alone (0x2) skips all reads.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x29 is record, talkContent or full refresh. Example: a talkTime change alone (0x10)
            // fails this test, so msgTv is left untouched.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (messagesPojo != null) {
                        // read messagesPojo.talkContent
                        messagesPojoTalkContent = messagesPojo.getTalkContent();
                    }
            }
            // 0x31 is record, talkTime or full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (messagesPojo != null) {
                        // read messagesPojo.talkTime
                        messagesPojoTalkTime = messagesPojo.getTalkTime();
                    }
            }
            // 0x25 is record, unReadTalkCount or full refresh; the badge visibility and its text
            // share this mask.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (messagesPojo != null) {
                        // read messagesPojo.unReadTalkCount
                        messagesPojoUnReadTalkCount = messagesPojo.getUnReadTalkCount();
                    }


                    // A null count leaves the flag false, so the badge stays VISIBLE with empty
                    // text. Only the exact string "0" hides it: "3" shows the badge with "3", and
                    // "00" also shows.
                    if (messagesPojoUnReadTalkCount != null) {
                        // read messagesPojo.unReadTalkCount.equals("0")
                        messagesPojoUnReadTalkCount0 = messagesPojoUnReadTalkCount.equals("0");
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(messagesPojoUnReadTalkCount0) {
                            // The branch is recorded only in the local copy; the writes below
                            // depend on the 0x25 bits.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read messagesPojo.unReadTalkCount.equals("0") ? View.GONE : View.VISIBLE
                    messagesPojoUnReadTalkCount0ViewGONEViewVISIBLE = ((messagesPojoUnReadTalkCount0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Runs only on a full refresh, which the constructor requests. The listener objects never
        // change, so later passes need not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.avatarIv.setOnClickListener(mCallback180);
            this.vtrecordRelativelayout.setOnClickListener(mCallback179);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The container and the count text are updated together, so the badge never shows a
            // stale count while hidden or visible.
            this.mboundView3.setVisibility(messagesPojoUnReadTalkCount0ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messagesPojoUnReadTalkCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.msgTv, messagesPojoTalkContent);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, messagesPojoTalkTime);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read at click time, so the handler sees the latest setter values; a null
        // record is passed through as is.
        com.torsanix.mainLib.corepart.messageitem.pojo.MessagesRecordBean messagesPojo = mMessagesPojo;
        com.torsanix.mainLib.corepart.messageitem.view.MessagesV messagesV = mMessagesV;
        // messagesV != null
        boolean messagesVJavaLangObjectNull = false;



        switch(sourceId) {
            // Case 1 is the row container and case 2 the avatar; both call the same itemClick. A
            // null MessagesV makes the click do nothing.
            case 1: {
                // messagesV != null
                messagesVJavaLangObjectNull = (messagesV) != (null);
                if (messagesVJavaLangObjectNull) {


                    messagesV.itemClick(messagesPojo);
                }
                break;
            }
            case 2: {
                // messagesV != null
                messagesVJavaLangObjectNull = (messagesV) != (null);
                if (messagesVJavaLangObjectNull) {


                    messagesV.itemClick(messagesPojo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
