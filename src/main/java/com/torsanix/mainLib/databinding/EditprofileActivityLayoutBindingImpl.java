/*
 * Connects the edit-profile screen's views to an EditProfileViewModel. It shows the view model's
 * age, nickname and mood, copies text typed into the two edit fields back into the view model, and
 * calls uploadProfile when the OK button is clicked. Pending work is kept as bits in mDirtyFlags.
 * Setters and observable callbacks set bits and request a rebind, and executeBindings reads and
 * clears those bits, then re-reads only the affected observables and updates only the matching
 * views. The OK button is enabled only while both the nickname and the mood are non-empty.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Implements the click Listener so the shared OnClickListener object created in the constructor
 * can route OK-button clicks back to _internalCallbackOnClick.
 */
public class EditprofileActivityLayoutBindingImpl extends EditprofileActivityLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 5 to 7 in the bindings
        // array. The lower slots hold the root view and the views with expressions, as the
        // constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bg, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.loading_iv, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public EditprofileActivityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-entry array, one slot per
        // view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditprofileActivityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable slots used with
        // updateRegistration and onFieldChange: 0 for age, 1 for nickName and 2 for mood.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnOk.setTag(null);
        this.editName.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback147 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        // Sets the initial bit, so the first executeBindings pass installs the listeners and fills
        // every view. Without this call, nothing would be shown until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it in, because bit 0x10 is part of every mask
                // in executeBindings and so already forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that a callback set after the last
            // pass had started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false so the caller
        // knows the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.torsanix.mainLib.corepart.edit.viewmodel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torsanix.mainLib.corepart.edit.viewmodel.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to the age mask 0x19, the nickname mask 0x1e and the mood mask 0x1c.
            // A new view model therefore re-reads and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAge((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMood((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAge(android.databinding.ObservableInt ViewModelAge, int fieldId) {
        // Only a BR._all notification marks age dirty. Any other field id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(android.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        // Bit 0x2 is in the nickname mask and also in the button mask, because the enabled state
        // depends on the nickname.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMood(android.databinding.ObservableField<java.lang.String> ViewModelMood, int fieldId) {
        // Bit 0x4 makes the mood text refresh and the button state be recomputed.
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
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and causes another rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelNickNameGet = null;
        boolean ViewModelNickNameEmpty = false;
        java.lang.String ViewModelMoodGet = null;
        java.lang.String tvAndroidStringAge1 = null;
        int ViewModelAgeGet = 0;
        boolean viewModelMoodEmptyBtnOk = false;
        boolean ViewModelMoodEmpty = false;
        android.databinding.ObservableInt ViewModelAge = null;
        android.databinding.ObservableField<java.lang.String> ViewModelNickName = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMood = null;
        com.torsanix.mainLib.corepart.edit.viewmodel.EditProfileViewModel viewModel = mViewModel;

        // 0x1f covers bits 0 to 4: any observable, the view model itself, or the initial pass.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is age (0x1), viewModel (0x8) or initial (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.age
                        ViewModelAge = viewModel != null ? viewModel.age : null;
                    // Switches the age listener to the current observable, so later age changes
                    // reach onChangeViewModelAge.
                    updateRegistration(0, ViewModelAge);


                    if (ViewModelAge != null) {
                        // read viewModel.age.get()
                        ViewModelAgeGet = ViewModelAge.get();
                    }
                    // read ("") + (viewModel.age.get())
                    tvAndroidStringAge1 = ("") + (ViewModelAgeGet);
                }
                // The nickname mask 0x1e includes the mood bit 0x4, because a mood change must
                // recompute the button state, and that computation starts from the nickname.
                if ((dirtyFlags & 0x1eL) != 0) {

                        // read viewModel.nickName
                        ViewModelNickName = viewModel != null ? viewModel.nickName : null;
                    updateRegistration(1, ViewModelNickName);


                    if (ViewModelNickName != null) {
                        // read viewModel.nickName.get()
                        ViewModelNickNameGet = ViewModelNickName.get();
                    }
                    // read TextUtils.isEmpty(viewModel.nickName.get())
                    ViewModelNickNameEmpty = android.text.TextUtils.isEmpty(ViewModelNickNameGet);
                // Chooses the branch of the enable expression. An empty nickname sets 0x40 and the
                // button result stays false. A non-empty nickname sets 0x20, which asks the block
                // below to test the mood.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(ViewModelNickNameEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
                // The mood is read here for the editText text whenever the mood, the view model or
                // the initial bit is set.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.mood
                        ViewModelMood = viewModel != null ? viewModel.mood : null;
                    updateRegistration(2, ViewModelMood);


                    if (ViewModelMood != null) {
                        // read viewModel.mood.get()
                        ViewModelMoodGet = ViewModelMood.get();
                    }
            }
        }

        // Bit 0x20 is only set when the nickname is non-empty, so mood emptiness is evaluated only
        // in that case. The mood is re-read here because this block can run independently of the
        // one above.
        if ((dirtyFlags & 0x20L) != 0) {


                    // read viewModel
                    viewModel = mViewModel;
                    // read viewModel.mood
                    ViewModelMood = viewModel != null ? viewModel.mood : null;
                updateRegistration(2, ViewModelMood);


                    if (ViewModelMood != null) {
                        // read viewModel.mood.get()
                        ViewModelMoodGet = ViewModelMood.get();
                    }
                    // read TextUtils.isEmpty(viewModel.mood.get())
                    ViewModelMoodEmpty = android.text.TextUtils.isEmpty(ViewModelMoodGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // read !TextUtils.isEmpty(viewModel.nickName.get()) ? !TextUtils.isEmpty(viewModel.mood.get())
            viewModelMoodEmptyBtnOk = ((ViewModelNickNameEmpty) ? ((Boolean) false) : ((ViewModelMoodEmpty) ? ((Boolean) false) : ((Boolean) true)));
        }
        // Runs only on the initial pass, so the click listener and the text watchers are installed
        // once rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnOk.setOnClickListener(mCallback147);
            // The watcher calls editNameandroidTextAttrChanged on each text change, pushing the
            // typed text into viewModel.nickName.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, null, null, null, editNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // viewModelMoodEmptyBtnOk is true only when both fields are non-empty.
            this.btnOk.setEnabled(viewModelMoodEmptyBtnOk);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // 0x1a is nickName, viewModel or initial. A change to age or mood alone leaves this
            // field untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editName, ViewModelNickNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, ViewModelMoodGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The age is only displayed; tvAge has no watcher, so nothing typed flows back into
            // the view model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, tvAndroidStringAge1);
        }
    }
    /**
     * Reverse direction for editName: reads the current text and stores it in viewModel.nickName.
     * When the view model or its nickName field is null, the typed text is dropped.
     */
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel.nickName.set(((java.lang.String) callbackArg))
            java.lang.String viewModelNickNameSetCallbackArg = null;
            // viewModel.nickName
            android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
            // viewModel
            com.torsanix.mainLib.corepart.edit.viewmodel.EditProfileViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelNickNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNickNameJavaLangObjectNull) {




                viewModelNickName = viewModel.nickName;

                viewModelNickNameSetCallbackArg = callbackArg_0;

                boolean viewModelNickNameJavaLangObjectNull1 = false;
                // viewModel.nickName != null
                viewModelNickNameJavaLangObjectNull1 = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull1) {




                    viewModelNickName.set(((java.lang.String) (viewModelNickNameSetCallbackArg)));
                }
            }
        }
    };
    /**
     * Same reverse flow for editText into viewModel.mood. Any resulting mood notification sets bit
     * 0x4, which recomputes the OK button state.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mood.get()
            //         is viewModel.mood.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            boolean viewModelMoodJavaLangObjectNull = false;
            // viewModel.mood.set(((java.lang.String) callbackArg))
            java.lang.String viewModelMoodSetCallbackArg = null;
            // viewModel.mood
            android.databinding.ObservableField<java.lang.String> viewModelMood = null;
            // viewModel
            com.torsanix.mainLib.corepart.edit.viewmodel.EditProfileViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelMoodJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMoodJavaLangObjectNull) {




                viewModelMood = viewModel.mood;

                viewModelMoodSetCallbackArg = callbackArg_0;

                boolean viewModelMoodJavaLangObjectNull1 = false;
                // viewModel.mood != null
                viewModelMoodJavaLangObjectNull1 = (viewModelMood) != (null);
                if (viewModelMoodJavaLangObjectNull1) {




                    viewModelMood.set(((java.lang.String) (viewModelMoodSetCallbackArg)));
                }
            }
        }
    };
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.torsanix.mainLib.corepart.edit.viewmodel.EditProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked, since the only callback uses id 1. A click with no view model
        // set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.uploadProfile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.age
        flag 1 (0x2L): viewModel.nickName
        flag 2 (0x4L): viewModel.mood
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !TextUtils.isEmpty(viewModel.nickName.get()) ? !TextUtils.isEmpty(viewModel.mood.get())
        flag 6 (0x40L): !TextUtils.isEmpty(viewModel.nickName.get()) ? !TextUtils.isEmpty(viewModel.mood.get()) : false
    flag mapping end*/
}
