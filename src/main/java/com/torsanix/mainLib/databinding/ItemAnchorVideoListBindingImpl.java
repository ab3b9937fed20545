/*
 * Keeps an anchor-video item in step with an AnchorVideoItemViewModel by watching three of its
 * observable fields: isCrop, isLocked and thumb. A change to any of them, or a new model, ORs a
 * separate bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits,
 * reloads the thumbnail URL with the crop and lock flags, and shows the plain ImageView only while
 * isLocked is true. Only the image view gets a click listener, which forwards to the model's
 * onClicked.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel;

public class ItemAnchorVideoListBindingImpl extends ItemAnchorVideoListBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    @NonNull
    private final com.sunfusheng.glideimageview.GlideImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback170;

    public ItemAnchorVideoListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and two child views, passing no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAnchorVideoListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: isCrop at local id 0, isLocked at 1, thumb at 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback170 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation, so the first pass sets the listener and reads every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 isCrop, 0x2 isLocked, 0x4 thumb, 0x8 model replaced, 0x10 full
                // invalidation; 0x10 lies inside every mask used by executeBindings.
                mDirtyFlags = 0x10L;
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
        // Only viewModel is accepted; any other id is ignored and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AnchorVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AnchorVideoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread all three fields and re-register on the new
            // model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id back to its field's dirty bit; ids outside 0 to 2 are not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCrop((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLocked((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelThumb((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCrop(android.databinding.ObservableBoolean ViewModelIsCrop, int fieldId) {
        // Only BR._all counts as a change for these single-value observables.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocked(android.databinding.ObservableBoolean ViewModelIsLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumb(android.databinding.ObservableField<java.lang.String> ViewModelThumb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCropGet = false;
        boolean viewModelIsLockedGet = false;
        java.lang.String viewModelThumbGet = null;
        com.torsanix.mainLib.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel viewModel = mViewModel;
        int viewModelIsLockedGetViewVISIBLEViewGONE = 0;

        // 0x1f covers every bit, so any pending change rereads all three fields.
        if ((dirtyFlags & 0x1fL) != 0) {
                android.databinding.ObservableBoolean viewModelIsCrop = null;
                android.databinding.ObservableBoolean viewModelIsLocked = null;
                android.databinding.ObservableField<java.lang.String> viewModelThumb = null;

                if (viewModel != null) {
                    // read viewModel.isCrop
                    viewModelIsCrop = viewModel.isCrop;
                    // read viewModel.isLocked
                    viewModelIsLocked = viewModel.isLocked;
                    // read viewModel.thumb
                    viewModelThumb = viewModel.thumb;
                }
                // Each registration follows the current model's field, or drops the watcher when
                // the field or model is null.
                updateRegistration(0, viewModelIsCrop);
                updateRegistration(1, viewModelIsLocked);
                updateRegistration(2, viewModelThumb);

                // A missing model or field leaves both flags false, so the thumbnail loads with
                // neither flag and the ImageView is hidden.
                if (viewModelIsCrop != null) {
                    // read viewModel.isCrop.get()
                    viewModelIsCropGet = viewModelIsCrop.get();
                }
                if (viewModelIsLocked != null) {
                    // read viewModel.isLocked.get()
                    viewModelIsLockedGet = viewModelIsLocked.get();
                }
            // 0x1a = 0x10 | 0x8 | 0x2, the only changes that can alter isLocked; a change to
            // isCrop alone (0x1) or thumb alone (0x4) skips the visibility work.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsLockedGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (viewModelThumb != null) {
                    // read viewModel.thumb.get()
                    viewModelThumbGet = viewModelThumb.get();
                }


            if((dirtyFlags & 0x1aL) != 0
                ) {


                    // read viewModel.isLocked.get() ? View.VISIBLE : View.GONE
                    viewModelIsLockedGetViewVISIBLEViewGONE = ((viewModelIsLockedGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The click listener is attached only on a full invalidation, once after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback170);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: with only thumb changed (0x4), the 0x1f test passes and the image reloads
            // with the current flags, while the 0x1a test fails and the visibility stays as it
            // was.
            com.torsanix.mainLib.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.mboundView1, viewModelThumbGet, viewModelIsCropGet, viewModelIsLockedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: isLocked true gives VISIBLE, and false or no model gives GONE.
            this.mboundView2.setVisibility(viewModelIsLockedGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torsanix.mainLib.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel viewModel = mViewModel;



        // With a single listener there is no source id to check; a click with no model does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClicked();
        }
    }
}
