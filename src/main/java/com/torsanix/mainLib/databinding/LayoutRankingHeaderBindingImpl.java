/*
 * Turns three RankInfo values into the text of three name views. Each setter stores its value,
 * raises its own dirty bit, notifies listeners and queues a pass. executeBindings then reads
 * getName only for the entries whose bit, or the full-rebind bit 0x8, is set. The three avatar
 * views are found by id and passed to the parent without any expression.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Shows the names of dataOne, dataTwo and dataThree; the adapter loads the three avatars itself.
 */
public class LayoutRankingHeaderBindingImpl extends LayoutRankingHeaderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are taken by the name TextViews, which have expressions, so the avatars come
     * after them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take slots 4 to 6, after the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar_one, 4);
        sViewsWithIds.put(R.id.img_avatar_two, 5);
        sViewsWithIds.put(R.id.img_avatar_three, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutRankingHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, bound views at 1 to 3 and id-only views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The parent takes One, Three, Two, and img_avatar_one, img_avatar_two and img_avatar_three
     * sit at 4, 5 and 6, so the casts read slots 4, 6, 5.
     */
    private LayoutRankingHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 shows dataOne, mboundView2 shows dataTwo and mboundView3 shows dataThree;
        // each view's tag is cleared after mapBindings has found it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which every mask in executeBindings includes, so the first pass writes
        // all three names, as null until data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Accepts only the three data ids and returns false for any other; a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.dataOne == variableId) {
            setDataOne((Protoco.Account.RankInfo) variable);
        }
        else if (BR.dataThree == variableId) {
            setDataThree((Protoco.Account.RankInfo) variable);
        }
        else if (BR.dataTwo == variableId) {
            setDataTwo((Protoco.Account.RankInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataOne(@Nullable Protoco.Account.RankInfo DataOne) {
        // The field is written before the bit is raised, so the pass that sees 0x1 reads the new
        // value.
        this.mDataOne = DataOne;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is queued, not run: calling setDataOne and then setDataThree before the pass
        // leaves the flags at 0x3, and one pass updates mboundView1 and mboundView3.
        notifyPropertyChanged(BR.dataOne);
        super.requestRebind();
    }

    @Override
    public void setDataThree(@Nullable Protoco.Account.RankInfo DataThree) {
        this.mDataThree = DataThree;
        synchronized(this) {
            // Bit 0x2 belongs to dataThree and bit 0x4 to dataTwo, which follows the order of the
            // flag mapping, not the order of the names.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataThree);
        super.requestRebind();
    }

    @Override
    public void setDataTwo(@Nullable Protoco.Account.RankInfo DataTwo) {
        this.mDataTwo = DataTwo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataTwo);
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
            // The flags are taken and reset together, so a setter called during the pass raises
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Protoco.Account.RankInfo dataOne = mDataOne;
        Protoco.Account.RankInfo dataThree = mDataThree;
        Protoco.Account.RankInfo dataTwo = mDataTwo;
        java.lang.String dataOneName = null;
        java.lang.String dataThreeName = null;
        java.lang.String dataTwoName = null;

        // 0x9 is dataOne's bit 0x1 plus the full-rebind bit 0x8. Example: if only setDataTwo ran,
        // the flags are 0x4, so this test and the 0xa test fail and only the 0xc branches run.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null entry leaves the name null, and null is what setText receives.
                if (dataOne != null) {
                    // read dataOne.name
                    dataOneName = dataOne.getName();
                }
        }
        // 0xa combines dataThree's bit 0x2 with 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                if (dataThree != null) {
                    // read dataThree.name
                    dataThreeName = dataThree.getName();
                }
        }
        // 0xc combines dataTwo's bit 0x4 with 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                if (dataTwo != null) {
                    // read dataTwo.name
                    dataTwoName = dataTwo.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataOneName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // dataThree's name goes to mboundView3 and dataTwo's to mboundView2, matching the slot
            // order of the names rather than the bit order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataThreeName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTwoName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataOne
        flag 1 (0x2L): dataThree
        flag 2 (0x4L): dataTwo
        flag 3 (0x8L): null
    flag mapping end*/
}
