/*
 * Keeps a video list row in step with its view model by watching seven observables: isCrop,
 * thumbnail, isLocked, name, likeCount, avatar and mood. They own bits 0x1 to 0x40 of mDirtyFlags
 * in that order, with 0x80 for a replaced model and 0x100 for a full refresh. A change sets its
 * bit and requests a rebind; executeBindings then takes and clears the bits, rereads the fields
 * behind them and updates only the affected views. The thumbnail depends on three fields at once,
 * so a change to any of them reloads it. Clicks on the thumbnail reach the model's onClicked.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.videoshowitem.viewmodel.VideoShowItemViewModel;

public class ItemVideoShowListBindingImpl extends ItemVideoShowListBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // like_img has no binding expression, so it is mapped by id into slot 7; the other views
        // are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.like_img, 7);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    @NonNull
    private final com.sunfusheng.glideimageview.GlideImageView thumbnailImg;
    @NonNull
    private final android.widget.TextView likeCountTv;
    @NonNull
    private final android.widget.TextView moodTv;
    /**
     * Only its visibility is driven, from isLocked; it is given no content here.
     */
    @NonNull
    private final android.widget.ImageView lockImg;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;

    public ItemVideoShowListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 root layout, 1 thumbnail, 2 avatar, 3 name, 4 like count, 5 mood, 6 lock
        // icon, 7 like image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVideoShowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable registrations, ids 0 to 6, matching onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 7
            , (com.torsanix.mainLib.selfdefine.view.MyShapeImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each view's binding tag once the mapping is done; likeImg is not among them
        // because it was found by id.
        this.avatarImg.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailImg = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.thumbnailImg.setTag(null);
        this.likeCountTv = (android.widget.TextView) bindings[4];
        this.likeCountTv.setTag(null);
        this.moodTv = (android.widget.TextView) bindings[5];
        this.moodTv.setTag(null);
        this.lockImg = (android.widget.ImageView) bindings[6];
        this.lockImg.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        onClickCallback = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x100L;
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
        if (BR.viewModel == variableId) {
            setViewModel((VideoShowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VideoShowItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in each field mask (0x187, 0x188, 0x190, 0x1a0, 0x1c0), so a new model
            // rereads all seven fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 isCrop, 1 thumbnail, 2 isLocked, 3 name, 4
        // likeCount, 5 avatar, 6 mood. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCrop((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelThumbnail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLocked((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLikeCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMood((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCrop(android.databinding.ObservableBoolean ViewModelIsCrop, int fieldId) {
        // All seven handlers share this rule: only a whole-object notification, as
        // ObservableBoolean and ObservableField send on set, marks the bit and returns true to
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbnail(android.databinding.ObservableField<java.lang.String> ViewModelThumbnail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocked(android.databinding.ObservableBoolean ViewModelIsLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(android.databinding.ObservableField<java.lang.String> ViewModelLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMood(android.databinding.ObservableField<java.lang.String> ViewModelMood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes during the view writes are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelThumbnailGetJavaLangString = null;
        java.lang.String viewModelLikeCountGetJavaLangString = null;
        java.lang.String viewModelMoodGetJavaLangString = null;
        com.torsanix.mainLib.corepart.videoshowitem.viewmodel.VideoShowItemViewModel viewModel = mViewModel;
        boolean viewModelIsLockedGet = false;
        // Starts at 0, which equals View.VISIBLE, but it is only applied under mask 0x184, which
        // recomputes it first.
        int viewModelIsLockedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAvatarGetJavaLangString = null;
        android.databinding.ObservableBoolean viewModelIsCrop = null;
        android.databinding.ObservableField<java.lang.String> viewModelThumbnail = null;
        java.lang.String viewModelNameGetJavaLangString = null;
        boolean viewModelIsCropGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelLikeCount = null;
        android.databinding.ObservableBoolean viewModelIsLocked = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        android.databinding.ObservableField<java.lang.String> viewModelMood = null;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x187 groups isCrop, thumbnail and isLocked because the thumbnail load needs all
            // three. Example: toggling only isLocked (0x4) still rereads crop and thumbnail, so
            // the reload gets their current values.
            if ((dirtyFlags & 0x187L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCrop
                        viewModelIsCrop = viewModel.isCrop;
                        // read viewModel.thumbnail
                        viewModelThumbnail = viewModel.thumbnail;
                        // read viewModel.isLocked
                        viewModelIsLocked = viewModel.isLocked;
                    }
                    // Moves listeners 0 to 2 onto the current model's fields, or removes them when
                    // the model or field is null.
                    updateRegistration(0, viewModelIsCrop);
                    updateRegistration(1, viewModelThumbnail);
                    updateRegistration(2, viewModelIsLocked);


                    if (viewModelIsCrop != null) {
                        // read viewModel.isCrop.get()
                        viewModelIsCropGet = viewModelIsCrop.get();
                    }
                    if (viewModelThumbnail != null) {
                        // read viewModel.thumbnail.get()
                        viewModelThumbnailGetJavaLangString = viewModelThumbnail.get();
                    }
                    if (viewModelIsLocked != null) {
                        // read viewModel.isLocked.get()
                        viewModelIsLockedGet = viewModelIsLocked.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsLockedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x184 means isLocked, new model or full refresh. isLocked true gives VISIBLE;
                // false, a null model or a null field give GONE.
                if((dirtyFlags & 0x184L) != 0) {

                        viewModelIsLockedViewVISIBLEViewGONE = ((viewModelIsLockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Re-registering keeps listener 3 on the name field of the model now held, not
                    // a replaced one.
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGetJavaLangString = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.likeCount;
                    }
                    updateRegistration(4, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCountGetJavaLangString = viewModelLikeCount.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(5, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGetJavaLangString = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mood
                        viewModelMood = viewModel.mood;
                    }
                    updateRegistration(6, viewModelMood);


                    if (viewModelMood != null) {
                        // read viewModel.mood.get()
                        viewModelMoodGetJavaLangString = viewModelMood.get();
                    }
            }
        }
        // Avatar reloads under 0x1a0 only, with crop and lock fixed false.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.torsanix.mainLib.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.avatarImg, viewModelAvatarGetJavaLangString, false, false);
        }
        // Full refresh only; the listener object is created once and never changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.thumbnailImg.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0x187L) != 0) {

            // Crop and lock come from the model; with a null model both are false and the URL is
            // null.
            com.torsanix.mainLib.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.thumbnailImg, viewModelThumbnailGetJavaLangString, viewModelIsCropGet, viewModelIsLockedGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountTv, viewModelLikeCountGetJavaLangString);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.moodTv, viewModelMoodGetJavaLangString);
        }
        // Example: bits 0x4 with isLocked true show the icon and reload the thumbnail locked,
        // while name, mood and like count stay untouched.
        if ((dirtyFlags & 0x184L) != 0) {

            this.lockImg.setVisibility(viewModelIsLockedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelNameGetJavaLangString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model once, so the null check and onClicked use the same reference.
        com.torsanix.mainLib.corepart.videoshowitem.viewmodel.VideoShowItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
