/*
 * Binds a "top three" ranking item: the names of entries 0, 1 and 2 of beforeThreeList go into
 * three name TextViews. Clicks on the three images pass the tapped entry and its ranking position
 * to RichVM.beforeThreeClickListener. Setters and observer callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings then takes those bits and refreshes just the slots they
 * select. Each entry is observed under its own local field id (1 for index 0, 3 for index 1, 2 for
 * index 2), so a name change on one entry rewrites only its own TextView. RichVM is never drawn;
 * it is read only when a click arrives.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBindingImpl extends RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.favorite_second_number_tv, 7);
        sViewsWithIds.put(R.id.favorite_first_number_tv, 8);
        sViewsWithIds.put(R.id.favorite_third_number_tv, 9);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    // click callbacks; their ids select the branch in _internalCallbackOnClick
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, matching the cases in
        // onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.sunfusheng.glideimageview.ShapeImageView) bindings[3]
            , (com.sunfusheng.glideimageview.ShapeImageView) bindings[1]
            , (com.sunfusheng.glideimageview.ShapeImageView) bindings[5]
            );
        this.favoriteFirstUserNameTv.setTag(null);
        this.favoriteSecondUserNameTv.setTag(null);
        this.favoriteThirdUserNameTv.setTag(null);
        this.firstFavoriteIv.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondFavoriteIv.setTag(null);
        this.thirdFavoriteIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        // Must follow the callback creation, because the first bind pass attaches these listeners
        // along with setting all three names.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask executeBindings tests (0x262, 0x2a4, 0x328 and 0x200
                // itself), so one pass rewrites all three names and reattaches the listeners;
                // assigning rather than OR-ing loses nothing, since this bit already covers every
                // update that pass can make.
                mDirtyFlags = 0x200L;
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
        // An id this layout does not declare returns false so the caller knows the value was not
        // taken; a wrong type for a declared id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.richVM == variableId) {
            setRichVM((com.torsanix.mainLib.corepart.rankingitem.viewmodel.RichVM) variable);
        }
        else if (BR.richPojo == variableId) {
            setRichPojo((com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo) variable);
        }
        else if (BR.beforeThreeList == variableId) {
            setBeforeThreeList((java.util.ArrayList<com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRichVM(@Nullable com.torsanix.mainLib.corepart.rankingitem.viewmodel.RichVM RichVM) {
        this.mRichVM = RichVM;
        synchronized(this) {
            // 0x10 is outside every mask in executeBindings, so a new RichVM changes nothing on
            // screen; clicks still see it because the click handler reads mRichVM at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.richVM);
        super.requestRebind();
    }
    @Override
    public void setRichPojo(@Nullable com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo RichPojo) {
        this.mRichPojo = RichPojo;
    }
    @Override
    public void setBeforeThreeList(@Nullable java.util.ArrayList<com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo> BeforeThreeList) {
        this.mBeforeThreeList = BeforeThreeList;
        synchronized(this) {
            // 0x20 is in all three slot masks, so a new list re-reads entries 0, 1 and 2, moves
            // the observers to them and rewrites all three names.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.beforeThreeList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; returning true tells the base class
        // a bit was set so it schedules a rebind, while false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRichPojo((com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo) object, fieldId);
            case 1 :
                return onChangeBeforeThreeListGetInt0((com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo) object, fieldId);
            case 2 :
                return onChangeBeforeThreeListGetInt2((com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo) object, fieldId);
            case 3 :
                return onChangeBeforeThreeListGetInt1((com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRichPojo(com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo RichPojo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeforeThreeListGetInt0(com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo BeforeThreeListGetInt0, int fieldId) {
        // Entry 0: a whole-object change sets 0x2 and a name change 0x40, both inside mask 0x262,
        // so only favoriteFirstUserNameTv is rewritten; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeforeThreeListGetInt2(com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo BeforeThreeListGetInt2, int fieldId) {
        // Entry 2 follows the same scheme with 0x4 and 0x80, both in mask 0x2a4 for
        // favoriteThirdUserNameTv.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeforeThreeListGetInt1(com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo BeforeThreeListGetInt1, int fieldId) {
        // Entry 1 uses 0x8 and 0x100, both in mask 0x328 for favoriteSecondUserNameTv.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are being set
        // raises fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.rankingitem.viewmodel.RichVM richVM = mRichVM;
        java.util.ArrayList<com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo> beforeThreeList = mBeforeThreeList;
        java.lang.String beforeThreeListGetInt0Name = null;
        com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo beforeThreeListGetInt2 = null;
        java.lang.String beforeThreeListGetInt1Name = null;
        com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo beforeThreeListGetInt1 = null;
        com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo beforeThreeListGetInt0 = null;
        java.lang.String beforeThreeListGetInt2Name = null;

        // 0x3ee is 0x262 | 0x2a4 | 0x328, every bit that can affect a name.
        if ((dirtyFlags & 0x3eeL) != 0) {


            // 0x262 = 0x200 | 0x40 | 0x20 | 0x2. Example: a name change on entry 0 sets 0x40, 0x40
            // & 0x262 is nonzero, so index 0 is re-read while the blocks for 1 and 2 are skipped.
            // When a full refresh or list change runs all three blocks, a non-null list needs at
            // least three entries, since get throws IndexOutOfBoundsException past the end.
            if ((dirtyFlags & 0x262L) != 0) {
                    // read beforeThreeList.get(0)
                    beforeThreeListGetInt0 = beforeThreeList != null ? beforeThreeList.get(0) : null;
                    // Moves the observer for local field 1 onto the current entry, so its later
                    // changes return through onFieldChange case 1; a null entry just removes the
                    // observer.
                    updateRegistration(1, beforeThreeListGetInt0);

                    // read beforeThreeList.get(0).name
                    beforeThreeListGetInt0Name = beforeThreeListGetInt0 != null ? beforeThreeListGetInt0.getName() : null;
            }
            if ((dirtyFlags & 0x2a4L) != 0) {
                    // read beforeThreeList.get(2)
                    beforeThreeListGetInt2 = beforeThreeList != null ? beforeThreeList.get(2) : null;
                    updateRegistration(2, beforeThreeListGetInt2);

                    // read beforeThreeList.get(2).name
                    beforeThreeListGetInt2Name = beforeThreeListGetInt2 != null ? beforeThreeListGetInt2.getName() : null;
            }
            if ((dirtyFlags & 0x328L) != 0) {
                    // read beforeThreeList.get(1)
                    beforeThreeListGetInt1 = beforeThreeList != null ? beforeThreeList.get(1) : null;
                    updateRegistration(3, beforeThreeListGetInt1);

                    // read beforeThreeList.get(1).name
                    beforeThreeListGetInt1Name = beforeThreeListGetInt1 != null ? beforeThreeListGetInt1.getName() : null;
            }
        }
        // Each TextView is set under the same mask that computed its name, so a skipped slot keeps
        // its text instead of receiving the null default.
        if ((dirtyFlags & 0x262L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteFirstUserNameTv, beforeThreeListGetInt0Name);
        }
        if ((dirtyFlags & 0x328L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteSecondUserNameTv, beforeThreeListGetInt1Name);
        }
        if ((dirtyFlags & 0x2a4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteThirdUserNameTv, beforeThreeListGetInt2Name);
        }
        // Listeners are attached only on a full refresh; they read the list and RichVM when
        // clicked, so neither change needs reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.firstFavoriteIv.setOnClickListener(mCallback3);
            this.secondFavoriteIv.setOnClickListener(mCallback2);
            this.thirdFavoriteIv.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId picks the list index (1 → 1, 3 → 2, 2 → 0); nothing happens if RichVM, the list or
     * that entry is null, otherwise the entry and its getRankingPosition value go to
     * beforeThreeClickListener. The fixed index throws if the list is too short.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // richVM
        com.torsanix.mainLib.corepart.rankingitem.viewmodel.RichVM richVM = mRichVM;
        // beforeThreeList
        java.util.ArrayList<com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo> beforeThreeList = mBeforeThreeList;
        // beforeThreeList.get(2)
        com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo beforeThreeListGetInt2 = null;
        // beforeThreeList.get(0)
        com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo beforeThreeListGetInt0 = null;
        // beforeThreeList.get(1)
        com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo beforeThreeListGetInt1 = null;


        switch(sourceId) {
            case 1: {
                // beforeThreeList.get(1) != null
                boolean beforeThreeListGetInt1JavaLangObjectNull = false;
                // beforeThreeList.get(1)
                beforeThreeListGetInt1 = null;
                // richVM != null
                boolean richVMJavaLangObjectNull = false;
                // beforeThreeList != null
                boolean beforeThreeListJavaLangObjectNull = false;



                richVMJavaLangObjectNull = (richVM) != (null);
                beforeThreeListJavaLangObjectNull = (beforeThreeList) != (null);
                if (richVMJavaLangObjectNull && beforeThreeListJavaLangObjectNull) {


                    beforeThreeListGetInt1 = beforeThreeList.get(1);

                    beforeThreeListGetInt1JavaLangObjectNull = (beforeThreeListGetInt1) != (null);
                    if (beforeThreeListGetInt1JavaLangObjectNull) {


                        richVM.beforeThreeClickListener(beforeThreeListGetInt1, beforeThreeListGetInt1.getRankingPosition());
                    }
                }
                break;
            }
            case 3: {
                // beforeThreeList.get(2) != null
                boolean beforeThreeListGetInt2JavaLangObjectNull = false;
                // richVM != null
                boolean richVMJavaLangObjectNull = false;
                // beforeThreeList.get(2)
                beforeThreeListGetInt2 = null;
                // beforeThreeList != null
                boolean beforeThreeListJavaLangObjectNull = false;



                richVMJavaLangObjectNull = (richVM) != (null);
                beforeThreeListJavaLangObjectNull = (beforeThreeList) != (null);
                if (richVMJavaLangObjectNull && beforeThreeListJavaLangObjectNull) {


                    beforeThreeListGetInt2 = beforeThreeList.get(2);

                    beforeThreeListGetInt2JavaLangObjectNull = (beforeThreeListGetInt2) != (null);
                    if (beforeThreeListGetInt2JavaLangObjectNull) {


                        richVM.beforeThreeClickListener(beforeThreeListGetInt2, beforeThreeListGetInt2.getRankingPosition());
                    }
                }
                break;
            }
            case 2: {
                // beforeThreeList != null
                boolean beforeThreeListJavaLangObjectNull = false;
                // richVM != null
                boolean richVMJavaLangObjectNull = false;
                // beforeThreeList.get(0) != null
                boolean beforeThreeListGetInt0JavaLangObjectNull = false;
                // beforeThreeList.get(0)
                beforeThreeListGetInt0 = null;



                richVMJavaLangObjectNull = (richVM) != (null);
                beforeThreeListJavaLangObjectNull = (beforeThreeList) != (null);
                if (richVMJavaLangObjectNull && beforeThreeListJavaLangObjectNull) {


                    beforeThreeListGetInt0 = beforeThreeList.get(0);

                    beforeThreeListGetInt0JavaLangObjectNull = (beforeThreeListGetInt0) != (null);
                    if (beforeThreeListGetInt0JavaLangObjectNull) {


                        richVM.beforeThreeClickListener(beforeThreeListGetInt0, beforeThreeListGetInt0.getRankingPosition());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
