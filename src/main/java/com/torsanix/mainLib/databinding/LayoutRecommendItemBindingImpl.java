/*
 * Puts the nickName of an Anchor into mboundView1 and leaves the two image views alone. Bit 0x1 of
 * mDirtyFlags records a new data value and bit 0x2 a full invalidate. setData and invalidateAll
 * set these bits under the lock and ask for a rebind. executeBindings then takes the bits and
 * rewrites the nickname if either is set. Because no observable field is watched, a changed
 * nickName inside the same Anchor appears only after setData or invalidateAll.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Shows the anchor's nickname; PopularFragment loads the avatar and sets up the follow image
 * itself.
 */
public class LayoutRecommendItemBindingImpl extends LayoutRecommendItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take slots 2 to 3, after the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_header, 2);
        sViewsWithIds.put(R.id.img_follow, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutRecommendItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, bound views at 1 and id-only views at 2 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[3] goes to imgFollow and bindings[2] to imgHeader, matching the slot numbers given
     * to their ids in the static block; swapping them swaps the two fields.
     */
    private LayoutRecommendItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Layout tags were only needed for mapBindings to find these views, so they are cleared
        // here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone, which is enough for executeBindings to
                // refresh the nickname.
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
        // Only BR.data is taken and other ids return false; a non-Anchor value throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((Protoco.Account.Anchor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Protoco.Account.Anchor Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps an invalidate bit that is still waiting for its pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a setData during this pass marks new bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Protoco.Account.Anchor data = mData;
        java.lang.String dataNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null data leaves dataNickName null, so the nickname view shows no text.
                if (data != null) {
                    // read data.nickName
                    dataNickName = data.getNickName();
                }
        }
        // 0x3 joins the data bit 0x1 and the invalidate bit 0x2; with neither set the text is left
        // as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNickName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
