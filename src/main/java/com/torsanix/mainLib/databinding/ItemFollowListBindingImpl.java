/*
 * Binds a follow-list row to its FollowListItemViewModel. The view model's name, avatar and mood
 * observable strings fill the name text, the avatar image and a second text view. A click on the
 * root layout calls the view model's onClicked. setViewModel, the field-change callbacks and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, refreshes only the views they touch, and re-registers
 * listeners on the current fields, so a new view model's fields become the ones observed.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;

public class ItemFollowListBindingImpl extends ItemFollowListBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFollowListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the layout's four views and returns them by index: 0 root layout, 1
        // avatar, 2 name, 3 mood text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFollowListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (name, avatar, mood), matching the ids 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.torsanix.mainLib.selfdefine.view.MyShapeImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so this value makes the
                // next pass refresh all three views and attach the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing,
        // and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.torsanix.mainLib.corepart.follow.viewmodel.FollowListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torsanix.mainLib.corepart.follow.viewmodel.FollowListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x8, which lies in the name, avatar and mood masks, so all three
            // fields are re-read from the new view model; the click listener is not re-attached
            // because it reads mViewModel at click time.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's bindable viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 name, 1
        // avatar, 2 mood; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMood((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> viewModelName, int fieldId) {
        // An ObservableField reports a new value with BR._all; only that id sets the name bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> viewModelAvatar, int fieldId) {
        // Same rule as for the name, setting the avatar bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMood(android.databinding.ObservableField<java.lang.String> viewModelMood, int fieldId) {
        // Same rule as for the name, setting the mood bit 0x4.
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
            // Taking and clearing the flags together under the lock means a change that arrives
            // while views are being updated sets fresh bits for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.follow.viewmodel.FollowListItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelMoodGet = null;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        android.databinding.ObservableField<java.lang.String> viewModelMood = null;

        // 0x1f covers all five bits; with none set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after only the name field changes, flags are 0x1; 0x1 & 0x19 is nonzero, so
            // the name is re-read, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so the avatar and
            // mood are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Observes the current name field in slot 0, replacing the registration on any
                    // earlier field; with no view model the field is null and the slot stops
                    // observing.
                    updateRegistration(0, viewModelName);


                    // With no view model or no field, the value stays null and the name text is
                    // set to null.
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(1, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mood
                        viewModelMood = viewModel.mood;
                    }
                    updateRegistration(2, viewModelMood);


                    if (viewModelMood != null) {
                        // read viewModel.mood.get()
                        viewModelMoodGet = viewModelMood.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hands the avatar string, which may be null, to ImageBindingAdapters.loadImageUrl
            // whenever the avatar or view model changed.
            com.torsanix.mainLib.base.bindingadapters.ImageBindingAdapters.loadImageUrl(this.avatarIv, viewModelAvatarGet, false, false);
        }
        // The listener object never changes, so it is set only on a full refresh and later passes
        // leave it in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback148);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // mboundView3 shows the mood text; TextViewBindingAdapter.setText leaves the view
            // alone when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMoodGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torsanix.mainLib.corepart.follow.viewmodel.FollowListItemViewModel viewModel = mViewModel;



        // Reading mViewModel once into a local means the null check and the call use the same
        // object even if setViewModel runs meanwhile; sourceId is not checked because there is one
        // listener, and a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClicked();
        }
    }
}
