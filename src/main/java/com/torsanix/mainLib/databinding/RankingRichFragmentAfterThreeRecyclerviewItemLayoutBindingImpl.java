/*
 * Concrete binding for the ranked-user row. The root, the container, a rank TextView, the avatar,
 * and the name and signature TextViews fill six slots that mapBindings finds without an id table.
 * The RichPojo is observed as local field 0; changes to rankingPosition, name and signature each
 * set their own dirty bit, so only the affected TextView is refreshed. Setters and change
 * callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings takes a
 * snapshot of the flags, clears them, calls only the getters whose bits are set, then writes to
 * the views. Two click listeners, installed once, both forward to RichVM.afterThreeClickListener.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo;
import com.torsanix.mainLib.corepart.rankingitem.viewmodel.RichVM;

public class  RankingRichFragmentAfterThreeRecyclerviewItemLayoutBindingImpl extends  RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the views in slots 0 to 5 are located through the tags placed on them
        // in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Listener with source id 2, installed on the avatar.
     */
    @Nullable
    private final View.OnClickListener mCallback12;

    public  RankingRichFragmentAfterThreeRecyclerviewItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count; slots 0 and 2 are kept privately here, and the other four go to the
        // parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private  RankingRichFragmentAfterThreeRecyclerviewItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field: the RichPojo, registered at index 0 by setAfterThreePojo.
        super(bindingComponent, root, 1
            , (com.sunfusheng.glideimageview.ShapeImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[1]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rankingUserAvatarIv.setTag(null);
        this.rankingUserNameTv.setTag(null);
        this.rankingUserSignatureTv.setTag(null);
        this.richLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the listener flag, and every text mask (0x25, 0x29, 0x31) includes it.
                // Example: 0x20 & 0x25 = 0x20, which is nonzero, so a full invalidate also
                // rewrites all three texts.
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
        // Routes a variable id to its typed setter, and returns false for ids this layout does not
        // declare.
        if (BR.richVM == variableId) {
            setRichVM((RichVM) variable);
        }
        else if (BR.afterThreePojo == variableId) {
            setAfterThreePojo((RichPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRichVM(@Nullable RichVM RichVM) {
        this.mRichVM = RichVM;
        synchronized(this) {
            // 0x2 appears in none of the masks that executeBindings tests, so a new view model
            // changes no view directly; the click listeners pick it up when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.richVM);
        super.requestRebind();
    }

    public void setAfterThreePojo(@Nullable RichPojo AfterThreePojo) {
        // Moves the property-change registration at index 0 from the old pojo to the new one, so
        // the new pojo's changes reach onFieldChange. Passing null just drops the registration.
        updateRegistration(0, AfterThreePojo);
        this.mAfterThreePojo = AfterThreePojo;
        synchronized(this) {
            // 0x1 is part of all three text masks, so a new pojo refreshes the rank, name and
            // signature.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.afterThreePojo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so it is the only case handled.
        switch (localFieldId) {
            case 0 :
                return onChangeAfterThreePojo((RichPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAfterThreePojo(RichPojo AfterThreePojo, int fieldId) {
        // BR._all means every property may have changed, so this sets 0x1, which refreshes every
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.rankingPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.signature) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property of the pojo is ignored, and returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RichVM richVM = mRichVM;
        java.lang.String rankingPositionAfterThreePojoGetRankingPosition = null;
        RichPojo afterThreePojo = mAfterThreePojo;
        java.lang.String nameAfterThreePojoGetName = null;
        java.lang.String signatureAfterThreePojoGetSignature = null;

        // 0x3d is 0x1|0x4|0x8|0x10|0x20. It skips every getter when only the view-model bit 0x2 is
        // set.
        if ((dirtyFlags & 0x3dL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {
                    // If the pojo is null, the strings stay null, and the TextViews below are
                    // given null text.
                    if (afterThreePojo != null) {
                        // read afterThreePojo.name
                        nameAfterThreePojoGetName = afterThreePojo.getName();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (afterThreePojo != null) {
                        // read afterThreePojo.signature
                        signatureAfterThreePojoGetSignature = afterThreePojo.getSignature();
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (afterThreePojo != null) {
                        // read afterThreePojo.rankingPosition
                        rankingPositionAfterThreePojoGetRankingPosition = afterThreePojo.getRankingPosition();
                    }
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, rankingPositionAfterThreePojoGetRankingPosition);
        }
        // Only invalidateAll sets 0x20, so the listeners are installed once and are not touched
        // when the pojo or the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rankingUserAvatarIv.setOnClickListener(mCallback12);
            this.richLayout.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.rankingUserNameTv, nameAfterThreePojoGetName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.rankingUserSignatureTv, signatureAfterThreePojoGetSignature);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // afterThreePojo
                RichPojo afterThreePojo = mAfterThreePojo;
                // afterThreePojo != null
                boolean afterThreePojoJavaLangObjectNull = false;
                // richVM != null
                boolean richVMJavaLangObjectNull = false;
                // afterThreePojo.getRankingPosition()
                java.lang.String afterThreePojoGetRankingPosition = null;
                // richVM
                RichVM richVM = mRichVM;




                afterThreePojoJavaLangObjectNull = (afterThreePojo) != (null);
                richVMJavaLangObjectNull = (richVM) != (null);
                // The click is ignored unless both the view model and the pojo are set.
                if (richVMJavaLangObjectNull) {
                    if (afterThreePojoJavaLangObjectNull) {

                        // The rank is read from the pojo at click time, so it reflects the pojo's
                        // current value, not the text last drawn.
                        afterThreePojoGetRankingPosition = afterThreePojo.getRankingPosition();

                        richVM.afterThreeClickListener(afterThreePojo, afterThreePojoGetRankingPosition);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // afterThreePojo
                RichPojo afterThreePojo = mAfterThreePojo;
                // afterThreePojo != null
                boolean afterThreePojoJavaLangObjectNull = false;
                // richVM != null
                boolean richVMJavaLangObjectNull = false;
                // afterThreePojo.getRankingPosition()
                java.lang.String afterThreePojoGetRankingPosition = null;
                // richVM
                RichVM richVM = mRichVM;




                afterThreePojoJavaLangObjectNull = (afterThreePojo) != (null);
                richVMJavaLangObjectNull = (richVM) != (null);
                if (richVMJavaLangObjectNull) {
                    if (afterThreePojoJavaLangObjectNull) {

                        afterThreePojoGetRankingPosition = afterThreePojo.getRankingPosition();

                        richVM.afterThreeClickListener(afterThreePojo, afterThreePojoGetRankingPosition);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): afterThreePojo
        flag 1 (0x2L): richVM
        flag 2 (0x4L): afterThreePojo.rankingPosition
        flag 3 (0x8L): afterThreePojo.name
        flag 4 (0x10L): afterThreePojo.signature
        flag 5 (0x20L): null
    flag mapping end*/
}
