/*
 * Binds a banner item to a BannerViewModel: the model's images list feeds the FlyBanner, and its
 * onItemClickListener is handed to the banner. Setting a model, or a change reported by the images
 * list, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits, pushes the list on any dirty bit, and pushes the listener only when the model was replaced
 * or everything was invalidated. The listener is a plain field read, so a new listener on the same
 * model reaches the banner only after setViewModel or invalidateAll.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.corepart.useritem.viewmodel.BannerViewModel;

public class ItemBannerBindingImpl extends ItemBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;

    public ItemBannerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the root frame at index 0 and the banner at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBannerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, images, at local id 0; the banner from index 1 is passed to the base
        // constructor.
        super(bindingComponent, root, 1
            , (com.torsanix.mainLib.ui.widget.FlyBanner) bindings[1]
            );
        this.banner.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sends both the list and the listener to the banner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 images changed, 0x2 model replaced, 0x4 full invalidation.
                mDirtyFlags = 0x4L;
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
        // Only viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers both the list and the listener updates on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the images list, registered in executeBindings.
                return onChangeViewModelImages((android.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImages(android.databinding.ObservableArrayList<java.lang.Integer> ViewModelImages, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1.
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
            // Copying and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<java.lang.Integer> viewModelImages = null;
        com.torsanix.mainLib.corepart.useritem.viewmodel.BannerViewModel viewModel = mViewModel;
        com.torsanix.mainLib.ui.widget.FlyBanner.OnItemClickListener viewModelOnItemClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.images
                    viewModelImages = viewModel.images;
                }
                // Watches the current model's list, or drops the watcher when the model or list is
                // null, so later list updates mark 0x1.
                updateRegistration(0, viewModelImages);

            // 0x6 excludes 0x1, so a change to the images list alone does not reread the listener.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemClickListener
                    viewModelOnItemClickListener = viewModel.onItemClickListener;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit and may pass a null list when no model is set.
            com.torsanix.mainLib.corepart.useritem.adapter.BannerBindingAdapter.setBannerData(this.banner, viewModelImages);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: with only 0x1 set the list is pushed but this call is skipped; with 0x2 or
            // 0x4 set both calls run, passing null here when there is no model.
            com.torsanix.mainLib.corepart.useritem.adapter.BannerBindingAdapter.setBannerListener(this.banner, viewModelOnItemClickListener);
        }
    }
}
