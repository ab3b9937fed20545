/*
 * Binds one consume-history row. It copies text, an avatar URL and expand state from a
 * CusumeHistoryPojo into the row's views, and it forwards clicks on the inner RelativeLayout to
 * ConsumeHistoryV.foldOrExpand. Setters and pojo property notices only set bits in mDirtyFlags
 * under a lock. executeBindings later takes and clears those bits and touches only the views whose
 * mask matches. The pojo is watched as local field 0, so its property changes arrive through
 * onFieldChange. The fold, expand and foldExpand views and ConsumeHistoryV are kept only for the
 * click handler and drive no view updates.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Implementing the click listener interface lets the single callback built in the constructor
 * route back into _internalCallbackOnClick on this object.
 */
public class ConsumeHistoryRecyclerviewItem1BindingImpl extends ConsumeHistoryRecyclerviewItem1Binding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, the 12 slots from mapBindings are filled
        // from binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ConsumeHistoryRecyclerviewItem1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 12-slot array, indices 0 to 11, which the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ConsumeHistoryRecyclerviewItem1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, which the pojo uses as local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.torsanix.mainLib.selfdefine.view.MyShapeImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            );
        // Binding tags are cleared once each view has been captured. foldExpandLayout's tag is
        // later reused to hold the pojo.
        this.callTimeCastCoinsTv.setTag(null);
        this.callTimeTv.setTag(null);
        this.downIvbt.setTag(null);
        this.foldExpandLayout.setTag(null);
        this.giftCastCoinsTv.setTag(null);
        this.livehostNameTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.thirdFavoriteIv.setTag(null);
        this.timeTv.setTag(null);
        this.upIvbt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field default with 0x2000, so the first executeBindings runs every
        // block, including the one that attaches mCallback46.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask tested in executeBindings, so a full invalidate
                // rewrites every view and reattaches the listener.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any flag set by a setter, a pojo notice or invalidateAll is still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each branch hands the value to the matching setter. An id this layout doesn't declare
        // leaves all state alone and returns false.
        boolean variableSet = true;
        if (BR.foldExpandView == variableId) {
            setFoldExpandView((android.view.View) variable);
        }
        else if (BR.cusumeHistoryPojo == variableId) {
            setCusumeHistoryPojo((com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo) variable);
        }
        else if (BR.foldView == variableId) {
            setFoldView((android.view.View) variable);
        }
        else if (BR.expandView == variableId) {
            setExpandView((android.view.View) variable);
        }
        else if (BR.consumeHistoryV == variableId) {
            setConsumeHistoryV((com.torsanix.mainLib.corepart.consumehistory.view.ConsumeHistoryV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFoldExpandView(@Nullable android.view.View FoldExpandView) {
        this.mFoldExpandView = FoldExpandView;
        synchronized(this) {
            // Flag 0x2, like 0x4, 0x8 and 0x10 below, matches none of the masks in
            // executeBindings, so this rebind changes no view. The stored view is read only when
            // the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.foldExpandView);
        super.requestRebind();
    }
    @Override
    public void setCusumeHistoryPojo(@Nullable com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo CusumeHistoryPojo) {
        // Points the property watcher on local field 0 at the new pojo, so its later notices come
        // through onFieldChange.
        updateRegistration(0, CusumeHistoryPojo);
        this.mCusumeHistoryPojo = CusumeHistoryPojo;
        synchronized(this) {
            // 0x1 is in every mask except the listener-only one, so a new pojo refreshes all
            // texts, visibilities, the avatar and the layout tag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cusumeHistoryPojo);
        super.requestRebind();
    }
    @Override
    public void setFoldView(@Nullable android.view.View FoldView) {
        this.mFoldView = FoldView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.foldView);
        super.requestRebind();
    }
    @Override
    public void setExpandView(@Nullable android.view.View ExpandView) {
        this.mExpandView = ExpandView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.expandView);
        super.requestRebind();
    }
    @Override
    public void setConsumeHistoryV(@Nullable com.torsanix.mainLib.corepart.consumehistory.view.ConsumeHistoryV ConsumeHistoryV) {
        this.mConsumeHistoryV = ConsumeHistoryV;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.consumeHistoryV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the pojo, is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCusumeHistoryPojo((com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCusumeHistoryPojo(com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo CusumeHistoryPojo, int fieldId) {
        // BR._all means the whole pojo changed, so it maps to 0x1 and every pojo value is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.totalCoins) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Example: a callTime notice sets 0x40. In executeBindings, 0x40 & 0x2041 is nonzero, so
        // only callTime is read and timeTv is rewritten, while every other mask tests zero.
        if (fieldId == BR.callTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == BR.expand) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == BR.avatarUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == BR.calledName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == BR.callTimeLong) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == BR.callCoins) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == BR.giftCoins) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // A notice for a property this row doesn't show sets no flag and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a flag raised
        // while the views are being written survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View foldExpandView = mFoldExpandView;
        java.lang.String cusumeHistoryPojo_java_lang_String_getTotalCoins_cusumeHistoryPojo = null;
        java.lang.String cusumeHistoryPojoCallCoins = null;
        java.lang.String callTimeLongJavaLangObjectNullResourcesGetStringCallTimeToStringCallTimeLong = null;
        android.view.View FoldView = mFoldView;
        java.lang.String cusumeHistoryPojoGetGiftCoins = null;
        android.view.View ExpandView = mExpandView;
        java.lang.String cusumeHistoryPojoGetCalledName = null;
        int cusumeHistoryPojoExpandViewGONEViewVISIBLE = 0;
        com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo cusumeHistoryPojo = mCusumeHistoryPojo;
        com.torsanix.mainLib.corepart.consumehistory.view.ConsumeHistoryV ConsumeHistoryV = mConsumeHistoryV;
        java.lang.String cusumeHistoryPojoAvatarUrl = null;
        java.lang.String cusumeHistoryPojoCallTime = null;
        int cusumeHistoryPojoExpandViewVISIBLEViewGONE = 0;

        // 0x3fe1 is the union of the pojo read masks (bits 0 and 5 to 13). When none of them is
        // set, no getter is called at all.
        if ((dirtyFlags & 0x3fe1L) != 0) {


            if (((dirtyFlags & 0x2101L) != 0)) {
                    if (cusumeHistoryPojo != null) {
                        // read cusumeHistoryPojo.avatarUrl
                        cusumeHistoryPojoAvatarUrl = cusumeHistoryPojo.getAvatarUrl();
                    }
            }

            // Unlike the other reads, this one formats with R.string.call_time even when the pojo
            // is null, so getString runs with a null argument.
            if (((dirtyFlags & 0x2401L) != 0)) {

                    // read cusumeHistoryPojo.callTimeLong
                    callTimeLongJavaLangObjectNullResourcesGetStringCallTimeToStringCallTimeLong = ((cusumeHistoryPojo != null) ? cusumeHistoryPojo.getCallTimeLong() : null);


                    // format it with R.string.call_time
                    callTimeLongJavaLangObjectNullResourcesGetStringCallTimeToStringCallTimeLong = this.callTimeTv.getResources().getString(R.string.call_time,callTimeLongJavaLangObjectNullResourcesGetStringCallTimeToStringCallTimeLong);
            }

            if (((dirtyFlags & 0x2041L) != 0)) {
                    if (cusumeHistoryPojo != null) {
                        // read cusumeHistoryPojo.callTime
                        cusumeHistoryPojoCallTime = cusumeHistoryPojo.getCallTime();
                    }
            }

            if (((dirtyFlags & 0x2801L) != 0)) {
                    if (cusumeHistoryPojo != null) {
                        // read cusumeHistoryPojo.callCoins
                        cusumeHistoryPojoCallCoins = cusumeHistoryPojo.getCallCoins();
                    }
            }

            // With expand true, downIvbt becomes GONE while foldExpandLayout and upIvbt become
            // VISIBLE. With false, or with a null pojo, the reverse applies.
            if (((dirtyFlags & 0x2081L) != 0)) {

                    // read cusumeHistoryPojo.expand
                    boolean cusumeHistoryPojoExpand = (cusumeHistoryPojo != null) ? cusumeHistoryPojo.isExpand() : false;
                    // mark the chosen visibility branches
                    if (cusumeHistoryPojoExpand) {
                        dirtyFlags |= 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x10000L;
                    }
                    cusumeHistoryPojoExpandViewGONEViewVISIBLE = cusumeHistoryPojoExpand?View.GONE:View.VISIBLE;
                    cusumeHistoryPojoExpandViewVISIBLEViewGONE = cusumeHistoryPojoExpand?View.VISIBLE:View.GONE;
            }

            if (((dirtyFlags & 0x2201L) != 0)) {
                    if (cusumeHistoryPojo != null) {
                        // read cusumeHistoryPojo.calledName
                        cusumeHistoryPojoGetCalledName = cusumeHistoryPojo.getCalledName();
                    }
            }

            if (((dirtyFlags & 0x2021L) != 0)) {
                    if (cusumeHistoryPojo != null) {
                        // read cusumeHistoryPojo.totalCoins
                        cusumeHistoryPojo_java_lang_String_getTotalCoins_cusumeHistoryPojo = cusumeHistoryPojo.getTotalCoins();
                    }
            }

            if (((dirtyFlags & 0x3001L) != 0)) {
                    if (cusumeHistoryPojo != null) {
                        // read cusumeHistoryPojo.giftCoins
                        cusumeHistoryPojoGetGiftCoins = cusumeHistoryPojo.getGiftCoins();
                    }
            }
        }
        // Each write block below repeats its read mask, so a view is written only when its own
        // property flag, the whole-pojo flag or a full invalidate is set.
        if ((dirtyFlags & 0x2801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.callTimeCastCoinsTv, cusumeHistoryPojoCallCoins);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.callTimeTv, callTimeLongJavaLangObjectNullResourcesGetStringCallTimeToStringCallTimeLong);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            this.downIvbt.setVisibility(cusumeHistoryPojoExpandViewGONEViewVISIBLE);
                this.foldExpandLayout.setVisibility(cusumeHistoryPojoExpandViewVISIBLEViewGONE);
                this.upIvbt.setVisibility(cusumeHistoryPojoExpandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            // Stores the current pojo, or null, as the layout's tag. This is redone only for a new
            // pojo or a full invalidate.
            this.foldExpandLayout.setTag(cusumeHistoryPojo);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftCastCoinsTv, cusumeHistoryPojoGetGiftCoins);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.livehostNameTv, cusumeHistoryPojoGetCalledName);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // The callback object never changes, so it is attached only on a full invalidate and
            // not on pojo updates.
            this.mboundView1.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cusumeHistoryPojo_java_lang_String_getTotalCoins_cusumeHistoryPojo);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            // Avatar loading is delegated to the static ConsumeHistoryAdapter.setAvatarUrl with
            // the current URL, which is null when no pojo is set.
            com.torsanix.mainLib.corepart.consumehistory.adapter.ConsumeHistoryAdapter.setAvatarUrl(this.thirdFavoriteIv, cusumeHistoryPojoAvatarUrl);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, cusumeHistoryPojoCallTime);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // consumeHistoryV != null
        boolean javaLangObjectNull = false;
        // consumeHistoryV
        com.torsanix.mainLib.corepart.consumehistory.view.ConsumeHistoryV ConsumeHistoryV = mConsumeHistoryV;
        // expandView
        android.view.View ExpandView = mExpandView;
        // foldView
        android.view.View FoldView = mFoldView;
        // foldExpandView
        android.view.View FoldExpandView = mFoldExpandView;



        // The three views are read at click time and passed as they are, possibly null. Only a
        // missing ConsumeHistoryV stops the call. sourceId is not checked because mCallback46 is
        // the only callback.
        javaLangObjectNull = (ConsumeHistoryV) != (null);
        if (javaLangObjectNull) {



            ConsumeHistoryV.foldOrExpand(FoldView, ExpandView, FoldExpandView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cusumeHistoryPojo
        flag 1 (0x2L): foldExpandView
        flag 2 (0x4L): foldView
        flag 3 (0x8L): expandView
        flag 4 (0x10L): consumeHistoryV
        flag 5 (0x20L): cusumeHistoryPojo.totalCoins
        flag 6 (0x40L): cusumeHistoryPojo.callTime
        flag 7 (0x80L): cusumeHistoryPojo.expand
        flag 8 (0x100L): cusumeHistoryPojo.avatarUrl
        flag 9 (0x200L): cusumeHistoryPojo.calledName
        flag 10 (0x400L): cusumeHistoryPojo.callTimeLong
        flag 11 (0x800L): cusumeHistoryPojo.callCoins
        flag 12 (0x1000L): cusumeHistoryPojo.giftCoins
        flag 13 (0x2000L): null
        flags 14-17 (0x4000L-0x20000L): visibility branches of cusumeHistoryPojo.expand
    flag mapping end*/
}
