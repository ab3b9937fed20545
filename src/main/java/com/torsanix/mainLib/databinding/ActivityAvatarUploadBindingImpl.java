/*
 * Concrete binding that maps the layout's views into slots and tracks changes with bits in
 * mDirtyFlags. setViewModel and changes to the observed avatar field set bits and request a
 * rebind. executeBindings takes and clears the bits, re-reads viewModel.avatar, re-registers it as
 * local field 0 and loads the image. Every read and write of mDirtyFlags is synchronized on this.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Binds AvatarUploadViewModel.avatar to avatarImg; the other mapped views are only exposed as
 * fields and take no expressions.
 */
public class ActivityAvatarUploadBindingImpl extends ActivityAvatarUploadBinding  {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take slots 2 to 4, after the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[] indexes cast in the private constructor.
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.send_btn, 3);
        sViewsWithIds.put(R.id.loading_img, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAvatarUploadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, bound views at 1 and id-only views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAvatarUploadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observables, only viewModel.avatar. bindings[1] is avatarImg,
        // found by its binding tag because it is not in sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.sunfusheng.glideimageview.GlideImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        // The tags were only needed to find the bound views during mapBindings.
        this.avatarImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later bind or lookup on the root view find this binding instead of creating
        // another.
        setRootTag(root);
        // Forces the first executeBindings to run the full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag in the mapping below; it makes the first pass load the
                // avatar.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable; any other id returns false to tell the caller nothing
        // was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.torsanix.mainLib.corepart.behost.viewmodel.AvatarUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsanix.mainLib.corepart.behost.viewmodel.AvatarUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks viewModel as replaced. The 0x7 mask in executeBindings then re-reads avatar
            // and re-registers field 0.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that viewModel was replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered observable, so other ids never mark the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id sets bit 0x1; returning true
        // asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so changes made during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element values
        java.lang.String viewModelAvatarGet = null;
        // viewModel
        com.torsanix.mainLib.corepart.behost.viewmodel.AvatarUploadViewModel viewModel = mViewModel;
        // viewModel.avatar
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;

        // The 0x7 mask covers all three bits, so any change reloads. For example, setViewModel
        // leaves 0x2, and 0x2 & 0x7 = 0x2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }
                // Registering a null field drops the old observable, so a previous view model's
                // avatar stops triggering this binding.
                updateRegistration(0, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
        }
        // Uses the same mask as above, so the image is loaded exactly when the avatar was re-read,
        // possibly as null.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null URL leaves the placeholder of the adapter in place.
            com.torsanix.mainLib.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.avatarImg, viewModelAvatarGet, false, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
