/*
 * Binds the first three FavoritePojo entries of a list to three name TextViews and three
 * ShapeImageViews. A tap on an image calls FavoriteVM.beforeThreeClickListener with that entry and
 * its ranking position. Each entry is observed in its own slot (slot 0 for get(0), slot 1 for
 * get(2), slot 2 for get(1)). Whole-object and name notifications set distinct dirty bits, so only
 * the affected TextView is refreshed. executeBindings takes and clears the bits, reads the needed
 * items again, moves the observers to them and writes the names.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Implements OnClickListener.Listener so that the three callbacks built in the constructor, with
 * source ids 1 to 3, are handled by _internalCallbackOnClick.
 */
public class RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBindingImpl extends RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three number TextViews have no binding expressions, so mapBindings finds them by R.id
     * and stores them in slots 7, 8 and 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.favorite_second_number_tv, 7);
        sViewsWithIds.put(R.id.favorite_first_number_tv, 8);
        sViewsWithIds.put(R.id.favorite_third_number_tv, 9);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 is the root, 1 to 6 are the bound images and names, and 7 to 9
        // are the number texts found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor, so each argument picks its view's slot: 8
        // first number, 4 first name, 7 second number, 2 second name, 9 third number, 6 third
        // name, 3 first image, 1 second image, 5 third image.
        super(bindingComponent, root, 3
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
        // Tags are cleared only on views that mapBindings found by tag; the number TextViews found
        // by id keep theirs.
        this.favoriteFirstUserNameTv.setTag(null);
        this.favoriteSecondUserNameTv.setTag(null);
        this.favoriteThirdUserNameTv.setTag(null);
        this.firstFavoriteIv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondFavoriteIv.setTag(null);
        this.thirdFavoriteIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone matches every mask in executeBindings (0x1f7, 0x131, 0x152, 0x194,
                // 0x100), so all names are read and all listeners are attached.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 for the view model, which no view
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. The list cast is unchecked, so a list holding other element
        // types fails only when an element is read as FavoritePojo.
        boolean variableSet = true;
        if (BR.favoriteVM == variableId) {
            setFavoriteVM((com.torsanix.mainLib.corepart.rankingitem.viewmodel.FavoriteVM) variable);
        }
        else if (BR.beforeThreeList == variableId) {
            setBeforeThreeList((java.util.ArrayList<com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavoriteVM(@Nullable com.torsanix.mainLib.corepart.rankingitem.viewmodel.FavoriteVM FavoriteVM) {
        this.mFavoriteVM = FavoriteVM;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings, so a new view model refreshes no view;
            // clicks read mFavoriteVM at the moment they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.favoriteVM);
        super.requestRebind();
    }
    public void setBeforeThreeList(@Nullable java.util.ArrayList<com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo> BeforeThreeList) {
        // The list itself is not registered for notifications, so items replaced inside the same
        // list are picked up only when a later bit makes executeBindings read them again.
        this.mBeforeThreeList = BeforeThreeList;
        synchronized(this) {
            // Bit 0x10 is in all three name masks: 0x10 & 0x131, 0x10 & 0x152 and 0x10 & 0x194 are
            // all non-zero. So a new list causes every entry to be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.beforeThreeList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registration order in executeBindings, not list order: slot 1
        // watches get(2) and slot 2 watches get(1).
        switch (localFieldId) {
            case 0 :
                return onChangeBeforeThreeListGetInt0((com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo) object, fieldId);
            case 1 :
                return onChangeBeforeThreeListGetInt2((com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo) object, fieldId);
            case 2 :
                return onChangeBeforeThreeListGetInt1((com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeforeThreeListGetInt0(com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo BeforeThreeListGetInt, int fieldId) {
        // For get(0), _all sets 0x1 and name sets 0x20; both fall only inside 0x131, so only the
        // first name is refreshed. Other fields, such as rankingPosition, return false because no
        // view here shows them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeforeThreeListGetInt2(com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo BeforeThreeListGetInt, int fieldId) {
        // For get(2), _all sets 0x2 and name sets 0x40; both fall only inside 0x152, so only the
        // third name TextView is refreshed.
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
    private boolean onChangeBeforeThreeListGetInt1(com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo BeforeThreeListGetInt, int fieldId) {
        // For get(1), _all sets 0x4 and name sets 0x80; both fall only inside 0x194, so only the
        // second name TextView is refreshed.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock, so notifications that
            // arrive during this pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.rankingitem.viewmodel.FavoriteVM favoriteVM = mFavoriteVM;
        java.util.ArrayList<com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo> beforeThreeList = mBeforeThreeList;
        java.lang.String beforeThreeListGetInt2Name = null;
        java.lang.String beforeThreeListGetInt0Name = null;
        com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo beforeThreeListGetInt2 = null;
        com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo beforeThreeListGetInt0 = null;
        com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo beforeThreeListGetInt1 = null;
        java.lang.String beforeThreeListGetInt1Name = null;

        // 0x1f7 is the union of the three name masks (0x131 | 0x152 | 0x194); bit 0x8 for the view
        // model is absent from it.
        if ((dirtyFlags & 0x1f7L) != 0) {


            if (((dirtyFlags & 0x131L) != 0)) {

                    // A non-null list is indexed without a size check, so it must hold at least as
                    // many items as the highest index read in this pass. A null list leaves the
                    // item and its name null, which clears the TextView.
                    if (beforeThreeList != null) {
                        // read beforeThreeList.get(0)
                        beforeThreeListGetInt0 = beforeThreeList.get(0);
                    }
                    // This runs even when the item is null, so the slot 0 observer is released
                    // from a previous item.
                    updateRegistration(0, beforeThreeListGetInt0);


                    if (beforeThreeListGetInt0 != null) {
                        // read beforeThreeList.get(0).name
                        beforeThreeListGetInt0Name = beforeThreeListGetInt0.getName();
                    }
            }
            // Example: a name notification on get(2) sets 0x40. Since 0x40 & 0x152 = 0x40, this
            // block runs. Since 0x40 & 0x131 and 0x40 & 0x194 are 0, the other two items are
            // neither read again nor registered again.
            if (((dirtyFlags & 0x152L) != 0)) {

                    if (beforeThreeList != null) {
                        // read beforeThreeList.get(2)
                        beforeThreeListGetInt2 = beforeThreeList.get(2);
                    }
                    updateRegistration(1, beforeThreeListGetInt2);


                    if (beforeThreeListGetInt2 != null) {
                        // read beforeThreeList.get(2).name
                        beforeThreeListGetInt2Name = beforeThreeListGetInt2.getName();
                    }
            }
            if (((dirtyFlags & 0x194L) != 0)) {

                    if (beforeThreeList != null) {
                        // read beforeThreeList.get(1)
                        beforeThreeListGetInt1 = beforeThreeList.get(1);
                    }
                    // Slot 2 is used for index 1, matching onFieldChange, which sends slot 2 to
                    // the handler that sets the second-name bits.
                    updateRegistration(2, beforeThreeListGetInt1);


                    if (beforeThreeListGetInt1 != null) {
                        // read beforeThreeList.get(1).name
                        beforeThreeListGetInt1Name = beforeThreeListGetInt1.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x131L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteFirstUserNameTv, beforeThreeListGetInt0Name);
        }
        if ((dirtyFlags & 0x194L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteSecondUserNameTv, beforeThreeListGetInt1Name);
        }
        if ((dirtyFlags & 0x152L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteThirdUserNameTv, beforeThreeListGetInt2Name);
        }
        // Listeners are attached only on a full invalidation; the callbacks read the list and view
        // model at click time, so they need no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            this.firstFavoriteIv.setOnClickListener(mCallback35);
            this.secondFavoriteIv.setOnClickListener(mCallback34);
            this.thirdFavoriteIv.setOnClickListener(mCallback36);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current mFavoriteVM and list and stops if either is null. Otherwise
        // it reads the item at the index tied to the source id, stops if that item is null, and
        // passes the item with its getRankingPosition() to beforeThreeClickListener.
        switch(sourceId) {
            case 2: {
                // is BeforeThreeList non-null?
                boolean beforeThreeListJavaUtilArrayListNull = false;
                // is BeforeThreeList.get(0) non-null?
                boolean beforeThreeListGetInt0JavaLangObjectNull = false;
                // is FavoriteVM non-null?
                boolean favoriteVmBeforeThreeListGetInt0RankingPositionJavaLangObjectNull = false;
                com.torsanix.mainLib.corepart.rankingitem.viewmodel.FavoriteVM favoriteVM = mFavoriteVM;
                java.util.ArrayList<com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo> beforeThreeList = mBeforeThreeList;
                com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo beforeThreeListGetInt0 = null;
                java.lang.String beforeThreeListGetInt0RankingPosition = null;


                favoriteVmBeforeThreeListGetInt0RankingPositionJavaLangObjectNull = (favoriteVM) != (null);
                beforeThreeListJavaUtilArrayListNull = (beforeThreeList) != (null);
                if ((favoriteVmBeforeThreeListGetInt0RankingPositionJavaLangObjectNull) && (beforeThreeListJavaUtilArrayListNull)) {

                    // Like executeBindings, this indexes without a size check, so the list must
                    // hold an item at this index.
                    beforeThreeListGetInt0 = beforeThreeList.get(0);

                    if (beforeThreeListGetInt0 != null) {
                        beforeThreeListGetInt0JavaLangObjectNull = true;
                    }

                    if ((beforeThreeListJavaUtilArrayListNull) && (beforeThreeListGetInt0JavaLangObjectNull)) {

                        beforeThreeListGetInt0RankingPosition = beforeThreeListGetInt0.getRankingPosition();
                        favoriteVM.beforeThreeClickListener(beforeThreeListGetInt0, beforeThreeListGetInt0RankingPosition);
                    }
                }
                break;
            }
            case 3: {
                // is BeforeThreeList non-null?
                boolean beforeThreeListJavaUtilArrayListNull = false;
                // is BeforeThreeList.get(2) non-null?
                boolean beforeThreeListGetInt2JavaLangObjectNull = false;
                // is FavoriteVM non-null?
                boolean favoriteVmBeforeThreeListGetInt2RankingPositionJavaLangObjectNull = false;
                com.torsanix.mainLib.corepart.rankingitem.viewmodel.FavoriteVM favoriteVM = mFavoriteVM;
                java.util.ArrayList<com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo> beforeThreeList = mBeforeThreeList;
                com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo beforeThreeListGetInt2 = null;
                java.lang.String beforeThreeListGetInt2RankingPosition = null;


                favoriteVmBeforeThreeListGetInt2RankingPositionJavaLangObjectNull = (favoriteVM) != (null);
                beforeThreeListJavaUtilArrayListNull = (beforeThreeList) != (null);
                if ((favoriteVmBeforeThreeListGetInt2RankingPositionJavaLangObjectNull) && (beforeThreeListJavaUtilArrayListNull)) {

                    beforeThreeListGetInt2 = beforeThreeList.get(2);

                    if (beforeThreeListGetInt2 != null) {
                        beforeThreeListGetInt2JavaLangObjectNull = true;
                    }

                    if ((beforeThreeListJavaUtilArrayListNull) && (beforeThreeListGetInt2JavaLangObjectNull)) {

                        beforeThreeListGetInt2RankingPosition = beforeThreeListGetInt2.getRankingPosition();
                        favoriteVM.beforeThreeClickListener(beforeThreeListGetInt2, beforeThreeListGetInt2RankingPosition);
                    }
                }
                break;
            }
            case 1: {
                // is BeforeThreeList non-null?
                boolean beforeThreeListJavaUtilArrayListNull = false;
                // is BeforeThreeList.get(1) non-null?
                boolean beforeThreeListGetInt1JavaLangObjectNull = false;
                // is FavoriteVM non-null?
                boolean favoriteVmBeforeThreeListGetInt1RankingPositionJavaLangObjectNull = false;
                com.torsanix.mainLib.corepart.rankingitem.viewmodel.FavoriteVM favoriteVM = mFavoriteVM;
                java.util.ArrayList<com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo> beforeThreeList = mBeforeThreeList;
                com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo beforeThreeListGetInt1 = null;
                java.lang.String beforeThreeListGetInt1RankingPosition = null;


                favoriteVmBeforeThreeListGetInt1RankingPositionJavaLangObjectNull = (favoriteVM) != (null);
                beforeThreeListJavaUtilArrayListNull = (beforeThreeList) != (null);
                if ((favoriteVmBeforeThreeListGetInt1RankingPositionJavaLangObjectNull) && (beforeThreeListJavaUtilArrayListNull)) {

                    beforeThreeListGetInt1 = beforeThreeList.get(1);

                    if (beforeThreeListGetInt1 != null) {
                        beforeThreeListGetInt1JavaLangObjectNull = true;
                    }

                    if ((beforeThreeListJavaUtilArrayListNull) && (beforeThreeListGetInt1JavaLangObjectNull)) {

                        beforeThreeListGetInt1RankingPosition = beforeThreeListGetInt1.getRankingPosition();
                        favoriteVM.beforeThreeClickListener(beforeThreeListGetInt1, beforeThreeListGetInt1RankingPosition);
                    }
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Source 1, for list index 1, is attached to the second image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Source 3, for list index 2, is attached to the third image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: beforeThreeList.get(0)
        0x2L: beforeThreeList.get(2)
        0x4L: beforeThreeList.get(1)
        0x8L: favoriteVM
        0x10L: beforeThreeList
        0x20L: beforeThreeList.get(0).name
        0x40L: beforeThreeList.get(2).name
        0x80L: beforeThreeList.get(1).name
        0x100L: all (invalidateAll)
    */
}
