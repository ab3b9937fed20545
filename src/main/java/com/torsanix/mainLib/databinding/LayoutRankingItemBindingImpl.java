/*
 * Binds a RankInfo to three text views of the ranking row: the rank in mboundView1, the name in
 * mboundView2 and the mood in mboundView3. mDirtyFlags records what changed, with bit 0x1 for a
 * new rangking and bit 0x2 for a full invalidate, which the constructor sets through
 * invalidateAll. The setter and invalidateAll set bits under the instance lock and call
 * requestRebind. The later executeBindings takes and clears the bits and rewrites all three texts
 * if either bit was set. No observable is watched, so a change inside the same RankInfo shows only
 * after another setRangking or invalidateAll.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Shows the rank number, name and mood of rangking; the adapter loads the avatar and sets up the
 * follow image itself.
 */
public class LayoutRankingItemBindingImpl extends LayoutRankingItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take slots 4 to 5, after the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 4);
        sViewsWithIds.put(R.id.img_follow, 5);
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

    public LayoutRankingItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, bound views at 1 to 3 and id-only views at 4 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Runs after mapBindings has filled the six-slot array; invalidateAll at the end replaces the
     * field's all-ones start value with 0x2, so the first executeBindings fills every text.
     */
    private LayoutRankingItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds bound views by their layout tags; clearing each tag once the view is
        // mapped frees the tag for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so that a later bind() or DataBindingUtil.getBinding()
        // on that view returns it instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped, but 0x2 alone still
                // makes executeBindings rewrite every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.rangking is taken; other ids return false. A value of another type fails the
        // cast with ClassCastException, while null passes through.
        if (BR.rangking == variableId) {
            setRangking((Protoco.Account.RankInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRangking(@Nullable Protoco.Account.RankInfo Rangking) {
        this.mRangking = Rangking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the rangking property hear of the change first; requestRebind then
        // schedules executeBindings rather than binding at once.
        notifyPropertyChanged(BR.rangking);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rangkingName = null;
        java.lang.String javaLangStringValueOfRangkingRank = null;
        int rangkingRank = 0;
        // Read once, so all three texts come from the same RankInfo even if setRangking runs
        // meanwhile.
        Protoco.Account.RankInfo rangking = mRangking;
        java.lang.String rangkingMood = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null rangking the name and mood stay null and rank stays 0, so
                // mboundView1 shows "0"; a rank of 12 shows "12".
                if (rangking != null) {
                    // read rangking.name
                    rangkingName = rangking.getName();
                    // read rangking.rank
                    rangkingRank = rangking.getRank();
                    // read rangking.mood
                    rangkingMood = rangking.getMood();
                }


                // read String.valueOf(rangking.rank)
                javaLangStringValueOfRangkingRank = java.lang.String.valueOf(rangkingRank);
        }
        // 0x3 is the rangking bit 0x1 plus the invalidate bit 0x2, so either a setRangking or an
        // invalidateAll rewrites the three texts together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rangkingMood);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rangkingName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringValueOfRangkingRank);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rangking
        flag 1 (0x2L): null
    flag mapping end*/
}
