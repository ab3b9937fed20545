/*
 * Connects a video-play screen's views to a VideoShowPlayViewModel through the Android data
 * binding library. It shows the model's name, follower count, avatar and thumbnail, and shows or
 * hides a locked overlay. It keeps two checkboxes in two-way sync with ObservableBoolean fields
 * and forwards six taps to view-model methods. The shared state is the mDirtyFlags bitmask: change
 * callbacks, setViewModel and invalidateAll set bits under the instance lock and request a rebind.
 * executeBindings later takes and clears that mask and refreshes only the views whose bits are
 * set. Click wrappers built in the constructor call back into _internalCallbackOnClick with a
 * numeric source id.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel;
import com.zhy.autolayout.AutoRelativeLayout;

public class FragmentVideoShowPlayBindingImpl extends FragmentVideoShowPlayBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is nothing for mapBindings to
        // resolve as an include.
        sIncludes = null;
        // Maps ids of views that carry no binding expressions to slots 11–17 of the array that
        // mapBindings fills. Slots 0–10 hold the views the layout tags for binding, and the
        // constructor reads every slot by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 11);
        sViewsWithIds.put(R.id.follow_layout, 12);
        sViewsWithIds.put(R.id.follower_img, 13);
        sViewsWithIds.put(R.id.vcenter_gl, 14);
        sViewsWithIds.put(R.id.tv_svip_desc, 15);
        sViewsWithIds.put(R.id.tv_coin_price_desc, 16);
        sViewsWithIds.put(R.id.loading_iv, 17);
    }
    // views
    @NonNull
    private final AutoRelativeLayout mboundView0;
    /**
     * Shows viewModel.name and is refreshed when bit 0x4 (or 0x80/0x100) is set.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows viewModel.followerCount and is refreshed when bit 0x10 (or 0x80/0x100) is set.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener followCbandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies followCb's new checked state into viewModel.isFollowing. With no view model, or a
        // null field, the change stays only in the checkbox. Setting the field notifies back
        // through onFieldChange (bit 0x2), so a rebind with the same value follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.isFollowing.get()
            //         is viewModel.isFollowing.set((boolean) callbackArg_0)
            boolean callbackArg_0 = followCb.isChecked();
            // localize variables for thread safety
            VideoShowPlayViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                // viewModel.isFollowing
                ObservableBoolean viewModelIsFollowing = viewModel.isFollowing;
                // viewModel.isFollowing != null
                boolean viewModelIsFollowingJavaLangObjectNull = (viewModelIsFollowing) != (null);
                if (viewModelIsFollowingJavaLangObjectNull) {
                    viewModelIsFollowing.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for likeCb into viewModel.isLiking. The resulting notification sets
     * bit 0x20.
     */
    private InverseBindingListener likeCbandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isLiking.get()
            //         is viewModel.isLiking.set((boolean) callbackArg_0)
            boolean callbackArg_0 = likeCb.isChecked();
            // localize variables for thread safety
            VideoShowPlayViewModel viewModel = mViewModel;
            if ((viewModel != null)) {
                // viewModel.isLiking
                ObservableBoolean viewModelIsLiking = viewModel.isLiking;
                // viewModel.isLiking != null
                boolean viewModelIsLikingJavaLangObjectNull = (viewModelIsLiking) != (null);
                if (viewModelIsLikingJavaLangObjectNull) {
                    viewModelIsLiking.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    /**
     * Each click wrapper stores this binding and a source id from 1 to 6, and the id selects the
     * branch in _internalCallbackOnClick. For example, mCallback125 (id 1) ends in onCallClicked
     * and mCallback130 (id 6) ends in buySVIP.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    // Dirty Flags
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and fills an 18-slot array, indices 0–17. The
     * private constructor then casts those slots to the declared view fields.
     */
    public FragmentVideoShowPlayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentVideoShowPlayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding may watch. It must match local
        // field ids 0–6, which are used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.torsanix.mainLib.selfdefine.view.MyShapeImageView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (com.sunfusheng.glideimageview.GlideImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.support.constraint.Guideline) bindings[14]
            , (com.devbrackets.android.exomedia.ui.widget.VideoView) bindings[11]
            );
        // Clearing the tags removes the markers from the layout that mapBindings used to find
        // these views.
        this.avatarImg.setTag(null);
        this.btnUpgradeSvip.setTag(null);
        this.btnUseCoins.setTag(null);
        this.callBtn.setTag(null);
        this.followCb.setTag(null);
        this.layoutLocked.setTag(null);
        this.likeCb.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.thumbImg.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback125 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback128 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 4);
        mCallback129 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 5);
        mCallback126 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback130 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 6);
        mCallback127 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        // Starts with every view pending, so the first executeBindings pass fills all values and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * 0x100 is the full-refresh bit, and every mask tested in executeBindings includes it. All
     * values are re-read, and the click and checked listeners, which only the 0x100 test attaches,
     * are set. Assigning replaces any earlier bits, which is enough because 0x100 alone passes
     * every test.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit remains, including the initial -1 before the constructor's
     * invalidateAll. It stays true until executeBindings zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * another type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torsanix.mainLib.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x80, which is in every value mask. The next pass therefore
     * re-reads and re-registers all seven observables from the new model. Listeners are not
     * re-attached, because 0x100 is not set. Passing null resets the views to their defaults and
     * unregisters the old observables on that pass.
     */
    @Override
    public void setViewModel(@Nullable com.torsanix.mainLib.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The local field id is the slot given to updateRegistration, and each handler sets bit 1<<id.
     * For example, id 4 (followerCount) sets 0x10. Returning true makes the library schedule a
     * rebind, and ids outside 0–6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLocked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsFollowing((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelThumb((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFollowerCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLiking((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId BR._all, which ObservableBoolean and
     * ObservableField send when set) marks isLocked dirty; any other property id is ignored. The
     * handlers below follow the same pattern with bits 0x2 through 0x40.
     */
    private boolean onChangeViewModelIsLocked(android.databinding.ObservableBoolean ViewModelIsLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowing(android.databinding.ObservableBoolean ViewModelIsFollowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumb(android.databinding.ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowerCount(android.databinding.ObservableField<java.lang.String> ViewModelFollowerCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLiking(android.databinding.ObservableBoolean ViewModelIsLiking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock. A change that arrives mid-pass therefore sets
     * fresh bits for another pass instead of being lost. Each block below re-reads one observable
     * only when its mask overlaps the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or a field is null. The views then get null
        // text and image URLs and unchecked boxes. Since isLocked then reads as false, the locked
        // layout is hidden.
        java.lang.String viewModelName = null;
        android.databinding.ObservableBoolean viewModelIsFollowing = null;
        boolean viewModelIsFollowingGet = false;
        java.lang.String viewModelThumbGet = null;
        int layoutLockedViewVISIBLEViewGONE = 0;
        boolean viewModelIsLiking1 = false;
        android.databinding.ObservableField<java.lang.String> viewModelName1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar1 = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelFollowerCountGet = null;
        android.databinding.ObservableBoolean viewModelIsLocked = null;
        android.databinding.ObservableBoolean viewModelIsLiking2 = null;
        boolean viewModelIsLockedGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelFollowerCount = null;
        android.databinding.ObservableField<java.lang.String> viewModelThumb = null;
        com.torsanix.mainLib.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0–8: any single observable, the model itself, or the full refresh.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x189 = 0x100|0x80|0x8|0x1, so this block also runs on the isLocked bit, because the
            // thumbnail load takes the locked state. Example: flipping isLocked sets 0x1, so both
            // the overlay visibility (0x181) and the thumbnail reload (0x189) run. A thumb-only
            // change (0x8) reloads the image but skips the visibility step.
            if ((dirtyFlags & 0x189L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLocked
                        viewModelIsLocked = viewModel.isLocked;
                        // read viewModel.thumb
                        viewModelThumb = viewModel.thumb;
                    }
                    // updateRegistration ties each slot to the current observable and drops the
                    // previous one, so a replaced or null field no longer triggers this binding.
                    updateRegistration(0, viewModelIsLocked);
                    updateRegistration(3, viewModelThumb);


                    if (viewModelIsLocked != null) {
                        // read viewModel.isLocked.get()
                        viewModelIsLockedGet = viewModelIsLocked.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsLockedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    if (viewModelThumb != null) {
                        // read viewModel.thumb.get()
                        viewModelThumbGet = viewModelThumb.get();
                    }
                // Example: isLocked true gives View.VISIBLE; false or missing gives View.GONE.
                if((dirtyFlags & 0x181L) != 0) {
                        // read viewModel.isLocked.get() ? View.VISIBLE : View.GONE
                        layoutLockedViewVISIBLEViewGONE = ((viewModelIsLockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFollowing
                        viewModelIsFollowing = viewModel.isFollowing;
                    }
                    // Slot 1 corresponds to bit 0x2 in onChangeViewModelIsFollowing. The other
                    // blocks follow the same slot-to-bit rule, up to slot 6 and bit 0x40.
                    updateRegistration(1, viewModelIsFollowing);


                    if (viewModelIsFollowing != null) {
                        // read viewModel.isFollowing.get()
                        viewModelIsFollowingGet = viewModelIsFollowing.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName1 = viewModel.name;
                    }
                    updateRegistration(2, viewModelName1);


                    if (viewModelName1 != null) {
                        // read viewModel.name.get()
                        viewModelName = viewModelName1.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followerCount
                        viewModelFollowerCount = viewModel.followerCount;
                    }
                    updateRegistration(4, viewModelFollowerCount);


                    if (viewModelFollowerCount != null) {
                        // read viewModel.followerCount.get()
                        viewModelFollowerCountGet = viewModelFollowerCount.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLiking
                        viewModelIsLiking2 = viewModel.isLiking;
                    }
                    updateRegistration(5, viewModelIsLiking2);


                    if (viewModelIsLiking2 != null) {
                        // read viewModel.isLiking.get()
                        viewModelIsLiking1 = viewModelIsLiking2.get();
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar1 = viewModel.avatar;
                    }
                    updateRegistration(6, viewModelAvatar1);


                    if (viewModelAvatar1 != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar1.get();
                    }
            }
        }
        // Only the full-refresh bit attaches listeners. They are set once after invalidateAll and
        // kept through later value updates or a new view model.
        if ((dirtyFlags & 0x100L) != 0) {

            this.avatarImg.setOnClickListener(mCallback127);
            this.btnUpgradeSvip.setOnClickListener(mCallback130);
            this.btnUseCoins.setOnClickListener(mCallback129);
            this.callBtn.setOnClickListener(mCallback125);
            // A tap on a CompoundButton toggles it before its click listener runs. So the inverse
            // listener has already written isFollowing (or isLiking for likeCb) when
            // onFollowClicked (or onLikeClicked) fires.
            this.followCb.setOnClickListener(mCallback128);
                // null for the first listener means the only checked-change listener is the
                // inverse one that feeds isFollowing.
                CompoundButtonBindingAdapter.setListeners(this.followCb, null, followCbandroidCheckedAttrChanged);
            this.likeCb.setOnClickListener(mCallback126);
                CompoundButtonBindingAdapter.setListeners(this.likeCb, null, likeCbandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.torsanix.mainLib.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.avatarImg, viewModelAvatarGet, false, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.followCb, viewModelIsFollowingGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.layoutLocked.setVisibility(layoutLockedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.likeCb, viewModelIsLiking1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelName);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFollowerCountGet);
        }
        if ((dirtyFlags & 0x189L) != 0) {

            // The locked state is passed as the last argument, which is why this step shares mask
            // 0x189 with the isLocked bit.
            com.torsanix.mainLib.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.thumbImg, viewModelThumbGet, false, viewModelIsLockedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 call button, 2 like box, 3 avatar, 4 follow box, 5
        // use-coins button, 6 upgrade button. Each case reads mViewModel once into a local and
        // does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                VideoShowPlayViewModel viewModel = mViewModel;
                if ((viewModel != null)) {




                    viewModel.onCallClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                VideoShowPlayViewModel viewModel = mViewModel;
                if ((viewModel != null)) {




                    viewModel.onLikeClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                VideoShowPlayViewModel viewModel = mViewModel;
                if ((viewModel != null)) {




                    viewModel.onAvatarClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                VideoShowPlayViewModel viewModel = mViewModel;
                if ((viewModel != null)) {




                    viewModel.onFollowClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                VideoShowPlayViewModel viewModel = mViewModel;
                if ((viewModel != null)) {




                    viewModel.unlockVideo();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                VideoShowPlayViewModel viewModel = mViewModel;
                if ((viewModel != null)) {




                    viewModel.buySVIP();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLocked
        flag 1 (0x2L): viewModel.isFollowing
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.thumb
        flag 4 (0x10L): viewModel.followerCount
        flag 5 (0x20L): viewModel.isLiking
        flag 6 (0x40L): viewModel.avatar
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isLocked.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isLocked.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
