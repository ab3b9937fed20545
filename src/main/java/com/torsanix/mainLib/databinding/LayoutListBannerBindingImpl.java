/*
 * Keeps a FlyBanner in step with a BannerViewModel. setViewModel stores the model and marks it
 * dirty, and a change to the model's images list comes in through onFieldChange and marks the list
 * dirty. executeBindings then turns the collected bits into calls to BannerBindingAdapter.
 * Registration slot 0 always tracks the list of the current model, so the binding watches at most
 * one list at a time. Changes made between passes add their bits together and are handled by a
 * single executeBindings call.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;

/**
 * Feeds a BannerViewModel's images list and item click listener to the FlyBanner, the same way
 * item_banner does. It has no click callbacks of its own.
 */
public class LayoutListBannerBindingImpl extends LayoutListBannerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views; the FlyBanner takes slot 1 because it has binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutListBannerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0, bound views at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutListBannerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one registration slot, and executeBindings uses it for
        // viewModel.images.
        super(bindingComponent, root, 1
            , (com.torsanix.mainLib.ui.widget.FlyBanner) bindings[1]
            );
        // Clears the tags that mapBindings used to find the banner and the root, so those views'
        // tags can be used for other things.
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with only the full-rebind bit, so the first pass
        // sets both the data and the listener even if no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 images changed, 0x2 new view model, 0x4 full rebind.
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
        // Only BR.viewModel is accepted and any other id returns false; a value of another type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.torsanix.mainLib.corepart.useritem.viewmodel.BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsanix.mainLib.corepart.useritem.viewmodel.BannerViewModel ViewModel) {
        // The field is written before the flag is raised, so a pass that sees 0x2 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's property listeners that viewModel changed, then queues a pass
        // rather than binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and any other id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImages((android.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImages(android.databinding.ObservableArrayList<java.lang.Integer> ViewModelImages, int fieldId) {
        // Only a BR._all notification counts; other field ids return false and leave the flags as
        // they are.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<java.lang.Integer> viewModelImages = null;
        com.torsanix.mainLib.corepart.useritem.viewmodel.BannerViewModel viewModel = mViewModel;
        com.torsanix.mainLib.ui.widget.FlyBanner.OnItemClickListener viewModelOnItemClickListener = null;

        // Example: after only a list change the flags are 0x1, so this block reads images again
        // and registers it again, but 0x1 & 0x6 is 0 and the listener is not read or set. After
        // setViewModel the flags are 0x2, so both adapters run.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model the list stays null, so updateRegistration removes the watch
                // on slot 0 and setBannerData receives null.
                if (viewModel != null) {
                    // read viewModel.images
                    viewModelImages = viewModel.images;
                }
                // Registration follows the current model's list, so changes to a list that was
                // replaced no longer trigger a rebind.
                updateRegistration(0, viewModelImages);

            // 0x6 leaves out the images bit: the listener is read again only for a new model or a
            // full rebind.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemClickListener
                    viewModelOnItemClickListener = viewModel.onItemClickListener;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for any of the three bits, because the list can change on its own or
            // arrive with a new model.
            com.torsanix.mainLib.corepart.useritem.adapter.BannerBindingAdapter.setBannerData(this.banner, viewModelImages);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the model is null the adapter receives a null listener.
            com.torsanix.mainLib.corepart.useritem.adapter.BannerBindingAdapter.setBannerListener(this.banner, viewModelOnItemClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.images
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
