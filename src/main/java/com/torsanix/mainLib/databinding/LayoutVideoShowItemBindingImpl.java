/*
 * Binds a VideoShowData item to a video item layout whose root is a FrameLayout. The constructor
 * captures nine views, clears their binding tags and schedules a first pass. setData, or
 * setVariable with BR.data, stores the item and raises a dirty bit. executeBindings then reads
 * locked, name and likes once and pushes them to the views: locked chooses which of the two
 * overlay frames is visible, name fills an untagged TextView and likes is shown as decimal text.
 * mDirtyFlags is the shared state, and every method reads or writes it only under the instance
 * lock.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class LayoutVideoShowItemBindingImpl extends LayoutVideoShowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5–8 hold views that have ids but get no values in executeBindings. mapBindings
        // uses this table to place them at those indices so the constructor can cast them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_thumb, 5);
        sViewsWithIds.put(R.id.img_header, 6);
        sViewsWithIds.put(R.id.tv_prompt, 7);
        sViewsWithIds.put(R.id.tv_coins, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutVideoShowItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0–4 hold the root and the four views updated in executeBindings, and
        // 5–8 hold the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutVideoShowItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.torsanix.mainLib.weidget.ImageTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Each captured view's tag is cleared once it is in the bindings array; setRootTag then
        // ties the root view to this binding.
        this.frameLocked.setTag(null);
        this.frameUnlock.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLike.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with only the 0x2 bit, so the first pass runs
        // the 0x3 branch even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 is the data bit; executeBindings treats them
                // alike through the 0x3 mask.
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
        // Any other variable id returns false, so callers can tell the variable does not belong to
        // this layout.
        if (BR.data == variableId) {
            setData((com.torsanix.mainLib.bean.VideoShowData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torsanix.mainLib.bean.VideoShowData Data) {
        // Only the dirty bit is guarded by the lock; requestRebind defers the real view update to
        // executeBindings.
        this.mData = Data;
        synchronized(this) {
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
        synchronized(this) {
            // Snapshotting and clearing in one locked step means a setData that arrives during
            // this pass sets a fresh bit and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.bean.VideoShowData data = mData;
        java.lang.String dataNameJavaLangObjectNull = null;
        java.lang.String javaLangStringValueOfDataLikes = null;
        int dataLikes = 0;
        boolean boolean1 = false;
        int boolean1value1 = 0;
        int boolean1value2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults stand: locked false, name null, likes 0. The pass
                // therefore shows the unlock frame, an empty name and "0".
                if (data != null) {
                    // read data.locked
                    boolean1 = data.isLocked();
                    // read data.name
                    dataNameJavaLangObjectNull = data.getName();
                    // read data.likes
                    dataLikes = data.getLikes();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(boolean1) {
                        // The branch is recorded only in the local copy; the view writes below
                        // depend solely on the 0x3 bits.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !data.locked
                boolean1 = !boolean1;
            if((dirtyFlags & 0x3L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read data.locked ? View.VISIBLE : View.GONE
                boolean1value1 = boolean1 ? View.GONE : View.VISIBLE;
                // read data.locked ? View.GONE : View.VISIBLE
                boolean1value2 = boolean1 ? View.VISIBLE : View.GONE;
                // read String.valueOf(data.likes)
                javaLangStringValueOfDataLikes = java.lang.String.valueOf(dataLikes);
        }
        // Both visibilities and both texts are written together whenever data or a full refresh is
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {

            this.frameLocked.setVisibility(boolean1value1);
            this.frameUnlock.setVisibility(boolean1value2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataNameJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, javaLangStringValueOfDataLikes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
