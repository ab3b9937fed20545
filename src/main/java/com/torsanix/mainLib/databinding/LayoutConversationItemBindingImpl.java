/*
 * Copies the bean's talk content, name and talk time into three text views. setData registers the
 * bean as observable slot 0. When the bean reports a property change, onChangeData sets a bit for
 * just that property. executeBindings later reads and clears all bits under the object lock, and
 * rewrites only the views whose bits are set. invalidateAll sets bit 0x10, which every view mask
 * includes, so a full refresh rewrites all three texts.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.messageitem.pojo.MessagesRecordBean;

public class LayoutConversationItemBindingImpl extends LayoutConversationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bound expressions appear here. Slots 1 to 3 hold the time, name and
        // message views, which are found through their binding tags.
        sViewsWithIds.put(R.id.layout_avatar, 4);
        sViewsWithIds.put(R.id.img_avatar, 5);
        sViewsWithIds.put(R.id.tv_unread, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutConversationItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutConversationItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super reserves one observable slot, which updateRegistration(0, ...) in
        // setData uses.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set, so the first executeBindings writes all three texts, and
        // writes null if no bean is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.data == variableId) {
            setData((MessagesRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MessagesRecordBean Data) {
        // Replaces any earlier registration in slot 0, so a bean that is no longer bound stops
        // triggering rebinds here.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable, so any other slot id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((MessagesRecordBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MessagesRecordBean Data, int fieldId) {
        // BR._all means the whole bean changed, and it is handled like a newly set bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.talkTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
        // Returns false for properties this layout does not show, so no rebind is requested for
        // them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTalkTime = null;
        java.lang.String dataName = null;
        java.lang.String dataTalkContent = null;
        com.torsanix.mainLib.corepart.messageitem.pojo.MessagesRecordBean data = mData;

        // 0x1f covers every flag, and each getter runs only when its own mask matches. For
        // example, a name change sets 0x4: 0x4 & 0x15 is nonzero, but 0x4 & 0x13 and 0x4 & 0x19
        // are zero. So only getName is read and only tvName is written.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (data != null) {
                    if ((dirtyFlags & 0x13L) != 0) {
                        // read data.talkTime
                        dataTalkTime = data.getTalkTime();
                    }
                    if ((dirtyFlags & 0x15L) != 0) {
                        // read data.name
                        dataName = data.getName();
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read data.talkContent
                        dataTalkContent = data.getTalkContent();
                    }
                }
        }
        // With a null bean, all three strings stay null, so each matching view receives null text.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, dataTalkContent);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTalkTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.talkTime
        flag 2 (0x4L): data.name
        flag 3 (0x8L): data.talkContent
        flag 4 (0x10L): null
    flag mapping end*/
}
