/*
 * Keeps the three views of an album item in step with an ItemAlbumViewModel. Setting a model, or a
 * change to its imgUrl field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, rereads imgUrl, and shows the shape image loaded from that URL
 * or, when the URL is null, the plain ImageView instead. Clicks on all three views go through one
 * dispatcher that calls the model's onClicked. mDirtyFlags is shared by the setters and
 * executeBindings and is only touched while synchronized on this.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.corepart.edit.viewmodel.ItemAlbumViewModel;

public class ItemAlbumListBindingImpl extends ItemAlbumListBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.torsanix.mainLib.selfdefine.view.MyShapeImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;

    public ItemAlbumListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 3 bound views from the inflated tree, with no included layouts and no extra
        // id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAlbumListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the model's imgUrl, watched under local field id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view is captured into a final field here; setRootTag then marks the root so bind
        // can later find this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torsanix.mainLib.selfdefine.view.MyShapeImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        // The listeners carry source ids 1, 2 and 3, and _internalCallbackOnClick switches on
        // these ids.
        mCallback138 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback139 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        // Requests the first pass, which attaches the listeners and reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding any earlier bits; 0x4 is inside both masks
                // used by executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any set bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ItemAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemAlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced model, so the next pass rereads imgUrl and moves the field
            // registration to the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is imgUrl, registered by updateRegistration in executeBindings.
            case 0 :
                return onChangeViewModelImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; any other id is reported as not
        // handled.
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
        // Bits in mDirtyFlags: 0x1 imgUrl changed, 0x2 model replaced, 0x4 full invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means changes that arrive during
            // this pass stay set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImgUrlEqualsNullViewVISIBLEViewGONE = 0;
        int viewModelImgUrlEqualsNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelImgUrlGet = null;
        java.lang.Boolean viewModelImgUrlEqualsNull = null;
        com.torsanix.mainLib.corepart.edit.viewmodel.ItemAlbumViewModel viewModel = mViewModel;
        // Any of 0x1, 0x2 or 0x4 means imgUrl has to be reread.
        if ((dirtyFlags & 0x7L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.imgUrl;
                }
                // Moves the watcher on local id 0 to the current imgUrl, or drops it when there is
                // no model or field, so later sets on imgUrl mark bit 0x1.
                updateRegistration(0, viewModelImgUrl);


                // With no model or no field, viewModelImgUrlGet stays null and is treated the same
                // as a null URL.
                if (viewModelImgUrl != null) {
                    // read viewModel.imgUrl.get()
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }
                // read (viewModel.imgUrl.get()) == (null)
                viewModelImgUrlEqualsNull = ((viewModelImgUrlGet) == (null));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelImgUrlEqualsNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (viewModel.imgUrl.get()) == (null) ? View.VISIBLE : View.GONE
                viewModelImgUrlEqualsNullViewVISIBLEViewGONE = ((viewModelImgUrlEqualsNull) ? (View.VISIBLE) : (View.GONE));
                // read (viewModel.imgUrl.get()) == (null) ? View.GONE : View.VISIBLE
                viewModelImgUrlEqualsNullViewGONEViewVISIBLE = ((viewModelImgUrlEqualsNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached only on a full invalidation (0x4); replacing the model does not
        // reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback137);
            this.mboundView1.setOnClickListener(mCallback138);
            this.mboundView2.setOnClickListener(mCallback139);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a null URL gives the shape image GONE and the plain ImageView VISIBLE, and
            // any non-null URL gives the reverse.
            this.mboundView1.setVisibility(viewModelImgUrlEqualsNullViewGONEViewVISIBLE);
            // Passes the URL with the fixed flags true and false; this call runs even when the URL
            // is null.
            com.torsanix.mainLib.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.mboundView1, viewModelImgUrlGet, true, false);
            this.mboundView2.setVisibility(viewModelImgUrlEqualsNullViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torsanix.mainLib.corepart.edit.viewmodel.ItemAlbumViewModel viewModel = mViewModel;



        // All three ids lead to the same action: each calls onClicked only when a model is set,
        // and otherwise the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClicked();
                }
                break;
            }
        }
    }
}
