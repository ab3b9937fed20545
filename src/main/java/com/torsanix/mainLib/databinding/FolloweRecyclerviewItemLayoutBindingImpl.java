/*
 * Fills one follower row from a FollowPojo and routes its two clicks to a FollowV. Setters and
 * property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the lock and updates only the views whose masks
 * intersect them. The FollowPojo is observed through listener slot 0, so changes to its avatarUrl,
 * name, age or location each set their own bit. FollowV is never observed, because the listeners
 * read it at click time, and invalidateAll sets bit 0x40, which every view mask includes, to force
 * a full pass.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torsanix.mainLib.BR;

public class FolloweRecyclerviewItemLayoutBindingImpl extends FolloweRecyclerviewItemLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts and no views found only by id, so both lookup tables
     * stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    public FolloweRecyclerviewItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 is the root, 1 the row layout, 2 the avatar, 3
        // the name and 4 the age/location text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FolloweRecyclerviewItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; setFollowPojo uses slot 0 to observe the FollowPojo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[1]
            , (com.sunfusheng.glideimageview.GlideImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the markers mapBindings used to locate these views.
        this.ageLocationTv.setTag(null);
        this.followRelativeLayout.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userAvatarIv.setTag(null);
        this.userNameTv.setTag(null);
        setRootTag(root);
        // These ids come back as sourceId in _internalCallbackOnClick: 2 for the avatar listener
        // and 1 for the row listener, matching where executeBindings attaches each.
        mCallback136 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x40, so the first pass binds every view and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 alone suffices because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        // Unknown ids leave variableSet false, so the caller can tell this layout has no such
        // variable.
        if (BR.followPojo == variableId) {
            setFollowPojo((com.torsanix.mainLib.corepart.follow.pojo.FollowPojo) variable);
        }
        else if (BR.followV == variableId) {
            setFollowV((com.torsanix.mainLib.corepart.follow.view.FollowV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFollowPojo(@Nullable com.torsanix.mainLib.corepart.follow.pojo.FollowPojo FollowPojo) {
        // Moves observation from the previous FollowPojo to this one in slot 0, so its property
        // changes reach onFieldChange.
        updateRegistration(0, FollowPojo);
        this.mFollowPojo = FollowPojo;
        synchronized(this) {
            // Bit 0x1 is in every text and avatar mask, so replacing the object refreshes all of
            // them; for example 0x1 & 0x49 is non-zero, so the name is read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.followPojo);
        super.requestRebind();
    }
    public void setFollowV(@Nullable com.torsanix.mainLib.corepart.follow.view.FollowV FollowV) {
        // Not observed, and bit 0x2 is in no mask in executeBindings, so this setter changes no
        // view; clicks see the new value directly.
        this.mFollowV = FollowV;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.followV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowPojo((com.torsanix.mainLib.corepart.follow.pojo.FollowPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowPojo(com.torsanix.mainLib.corepart.follow.pojo.FollowPojo FollowPojo, int fieldId) {
        // Each property id maps to one bit; BR._all, meaning every property changed, maps to the
        // whole-object bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatarUrl) {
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
        else if (fieldId == BR.age) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unlisted properties return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are being set
        // records fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.follow.pojo.FollowPojo followPojo = mFollowPojo;
        java.lang.String ageLocationText = null;
        com.torsanix.mainLib.corepart.follow.view.FollowV followV = mFollowV;
        java.lang.String followPojoAvatarUrl = null;
        java.lang.String followPojoLocation = null;
        java.lang.String followPojoName = null;
        java.lang.String followPojoAge = null;
        java.lang.String followPojoAgeJavaLangStringAgeLocationText = null;

        // 0x7d is the union of every bit that requires reading the FollowPojo; a pass with only
        // 0x2 set skips all reads.
        if ((dirtyFlags & 0x7dL) != 0) {



                if ((dirtyFlags & 0x45L) != 0) {
                        if (followPojo != null) {
                            // read followPojo.avatarUrl
                            followPojoAvatarUrl = followPojo.getAvatarUrl();
                        }
                }
                // Age and location feed one text, so a change to either rereads both; age "25" and
                // location "Paris" produce "25 Paris".
                if ((dirtyFlags & 0x71L) != 0) {

                        if (followPojo != null) {
                            // read followPojo.age
                            followPojoAge = followPojo.getAge();
                            // read followPojo.location
                            followPojoLocation = followPojo.getLocation();
                        }


                        followPojoAgeJavaLangStringAgeLocationText = ((followPojoAge) + (" "));


                        ageLocationText = followPojoAgeJavaLangStringAgeLocationText + followPojoLocation;
                }
                if ((dirtyFlags & 0x49L) != 0) {


                        if (followPojo != null) {
                            // read followPojo.name
                            followPojoName = followPojo.getName();
                        }
                }
        }
        if ((dirtyFlags & 0x71L) != 0) {

            TextViewBindingAdapter.setText(this.ageLocationTv, ageLocationText);
        }
        // Listeners are attached only on a full invalidation; since they read mFollowV on each
        // click, a new FollowV never needs them reattached.
        if ((dirtyFlags & 0x40L) != 0) {

            this.followRelativeLayout.setOnClickListener(mCallback135);
            this.userAvatarIv.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Avatar loading goes through a static helper on the adapter class, given the URL read
            // above.
            com.torsanix.mainLib.corepart.follow.adapter.FollowerRecyclerViewAdapter.setFollowAvatarUrl(this.userAvatarIv, followPojoAvatarUrl);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.userNameTv, followPojoName);
        }
    }
    // Both the row and the avatar open the user details
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor, and ids without a case are
        // ignored. mFollowV is copied to a local once, so the null check and the call see the same
        // object, and a null FollowV drops the click.
        switch(sourceId) {
            case 2: {
                com.torsanix.mainLib.corepart.follow.view.FollowV followV = mFollowV;
                if (followV != null) {
                    followV.goToUserDetailsActivity();
                }
                break;
            }
            case 1: {
                com.torsanix.mainLib.corepart.follow.view.FollowV followV = mFollowV;
                if (followV != null) {
                    followV.goToUserDetailsActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followPojo
        flag 1 (0x2L): followV
        flag 2 (0x4L): followPojo.avatarUrl
        flag 3 (0x8L): followPojo.name
        flag 4 (0x10L): followPojo.age
        flag 5 (0x20L): followPojo.location
        flag 6 (0x40L): null
    flag mapping end*/
}
