/*
 * Binds one ranking row to a FavoritePojo. The pojo's ranking position, name and signature go into
 * three TextViews. A tap on the row layout or on the avatar image calls
 * FavoriteVM.afterThreeClickListener with the pojo and its ranking position. Setters and pojo
 * property notifications only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock and updates only the views whose masks match. The
 * view model is read only when a click arrives, so replacing it changes no view.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;

/**
 * Implements OnClickListener.Listener so that the two callbacks built in the constructor can be
 * given this binding and the source ids 1 and 2, which _internalCallbackOnClick switches on.
 */
public class RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBindingImpl extends RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings locates all six
     * views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the ranking position text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots, indexed as the constructor uses them: 0 root, 1 row
        // layout, 2 position text, 3 avatar, 4 name, 5 signature.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed object slots; slot 0 holds afterThreePojo, as registered
        // in setAfterThreePojo and read back in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.sunfusheng.glideimageview.ShapeImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rankingFavoriteRelativeLayout.setTag(null);
        this.rankingUserAvatarIv.setTag(null);
        this.rankingUserNameTv.setTag(null);
        this.rankingUserSignatureTv.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites instead of ORing. Bit 0x20 alone matches every mask
                // in executeBindings (0x3d, 0x29, 0x31, 0x25, 0x20), so this one bit forces all
                // texts and both listeners to be bound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 for the view model, which no view
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its setter. Unknown ids return false and change nothing; a value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.favoriteVM == variableId) {
            setFavoriteVM((com.torsanix.mainLib.corepart.rankingitem.viewmodel.FavoriteVM) variable);
        }
        else if (BR.afterThreePojo == variableId) {
            setAfterThreePojo((com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavoriteVM(@Nullable com.torsanix.mainLib.corepart.rankingitem.viewmodel.FavoriteVM FavoriteVM) {
        this.mFavoriteVM = FavoriteVM;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a new view model refreshes no view; it
            // is used only inside click handling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.favoriteVM);
        super.requestRebind();
    }
    public void setAfterThreePojo(@Nullable com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo AfterThreePojo) {
        // Moves the slot 0 observer from the previous pojo to this one, so that later property
        // notifications from it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, AfterThreePojo);
        this.mAfterThreePojo = AfterThreePojo;
        synchronized(this) {
            // Bit 0x1 is in every text mask, so a new pojo causes the position, name and signature
            // to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.afterThreePojo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAfterThreePojo((com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAfterThreePojo(com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo AfterThreePojo, int fieldId) {
        // _all sets 0x1, which refreshes all three texts. rankingPosition, name and signature set
        // 0x4, 0x8 and 0x10, so only their own TextView is redone. Returning true asks for a
        // rebind; other field ids return false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them inside the lock. Changes that arrive
            // while the views are being updated then set fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.rankingitem.viewmodel.FavoriteVM favoriteVM = mFavoriteVM;
        com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo afterThreePojo = mAfterThreePojo;
        java.lang.String afterThreePojoRankingPosition = null;
        java.lang.String afterThreePojoSignature = null;
        java.lang.String afterThreePojoName = null;

        // 0x3d is the union of the three text masks (0x25 | 0x29 | 0x31). When the pojo is null,
        // each string stays null and the matching TextView is set to null text.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Example: a name notification sets 0x8. Since 0x8 & 0x29 = 0x8, the name is read.
            // Since 0x8 & 0x31 and 0x8 & 0x25 are both 0, the signature and position keep their
            // current text.
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (afterThreePojo != null) {
                        // read afterThreePojo.name
                        afterThreePojoName = afterThreePojo.getName();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (afterThreePojo != null) {
                        // read afterThreePojo.signature
                        afterThreePojoSignature = afterThreePojo.getSignature();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (afterThreePojo != null) {
                        // read afterThreePojo.rankingPosition
                        afterThreePojoRankingPosition = afterThreePojo.getRankingPosition();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, afterThreePojoRankingPosition);
        }
        // Listeners are attached only on a full invalidation. The callbacks look up mFavoriteVM
        // and mAfterThreePojo at click time, so a new view model or pojo needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rankingFavoriteRelativeLayout.setOnClickListener(mCallback9);
            this.rankingUserAvatarIv.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingUserNameTv, afterThreePojoName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingUserSignatureTv, afterThreePojoSignature);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the row layout and source 2 is the avatar; both run the same steps. Each
        // reads the current fields, does nothing if the view model or the pojo is null, and
        // otherwise passes the pojo with its current getRankingPosition() to
        // afterThreeClickListener.
        switch(sourceId) {
            case 1: {
                // is FavoriteVM non-null?
                boolean favoriteVmAfterThreePojoRankingPositionJavaLangObjectNull = false;
                com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo favoriteVmAfterThreePojo = null;
                java.lang.String favoriteVmAfterThreePojoRankingPosition = null;
                com.torsanix.mainLib.corepart.rankingitem.viewmodel.FavoriteVM favoriteVM = mFavoriteVM;

                favoriteVmAfterThreePojoRankingPositionJavaLangObjectNull = (favoriteVM) != (null);
                if (favoriteVmAfterThreePojoRankingPositionJavaLangObjectNull) {

                    favoriteVmAfterThreePojo = mAfterThreePojo;

                    favoriteVmAfterThreePojoRankingPositionJavaLangObjectNull = (favoriteVmAfterThreePojo) != (null);
                    if (favoriteVmAfterThreePojoRankingPositionJavaLangObjectNull) {

                        favoriteVmAfterThreePojoRankingPosition = favoriteVmAfterThreePojo.getRankingPosition();

                        favoriteVM.afterThreeClickListener(favoriteVmAfterThreePojo, favoriteVmAfterThreePojoRankingPosition);
                    }
                }
                break;
            }
            case 2: {
                // is FavoriteVM non-null?
                boolean favoriteVmAfterThreePojoRankingPositionJavaLangObjectNull = false;
                com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo favoriteVmAfterThreePojo = null;
                java.lang.String favoriteVmAfterThreePojoRankingPosition = null;
                com.torsanix.mainLib.corepart.rankingitem.viewmodel.FavoriteVM favoriteVM = mFavoriteVM;

                favoriteVmAfterThreePojoRankingPositionJavaLangObjectNull = (favoriteVM) != (null);
                if (favoriteVmAfterThreePojoRankingPositionJavaLangObjectNull) {

                    favoriteVmAfterThreePojo = mAfterThreePojo;

                    favoriteVmAfterThreePojoRankingPositionJavaLangObjectNull = (favoriteVmAfterThreePojo) != (null);
                    if (favoriteVmAfterThreePojoRankingPositionJavaLangObjectNull) {

                        favoriteVmAfterThreePojoRankingPosition = favoriteVmAfterThreePojo.getRankingPosition();

                        favoriteVM.afterThreeClickListener(favoriteVmAfterThreePojo, favoriteVmAfterThreePojoRankingPosition);
                    }
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: afterThreePojo
        0x2L: favoriteVM
        0x4L: afterThreePojo.rankingPosition
        0x8L: afterThreePojo.name
        0x10L: afterThreePojo.signature
        0x20L: all (invalidateAll)
    */
}
