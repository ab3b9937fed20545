/*
 * Binds the language choice layout to a LanguageChooseViewModel. Four checkboxes report check
 * changes to the model along with a language index from 1 to 4, and the next button calls onNext.
 * The next button is enabled only while the model's checkedCount is above zero. Dirty bits are 0x1
 * when the observed checkedCount changes, 0x2 when the view model is replaced and 0x4 on full
 * invalidation. Any of these bits makes executeBindings re-read the count, while listeners are
 * attached only on 0x4.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class ActivityLanguageChooseBindingImpl extends ActivityLanguageChooseBinding implements com.torsanix.mainLib.generated.callback.OnCheckedChangeListener.Listener, com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 to 9 hold views with ids but no bindings. Slots 0 to 5 hold the root, the four
        // checkboxes and the next button.
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.back_btn, 7);
        sViewsWithIds.put(R.id.tv_info, 8);
        sViewsWithIds.put(R.id.loading_img, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback165;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback166;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback167;

    public ActivityLanguageChooseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 covers the highest slot used, index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageChooseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, number 0, is reserved for viewModel.checkedCount.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.btnNext.setTag(null);
        this.cbArabic.setTag(null);
        this.cbEn.setTag(null);
        this.cbGerman.setTag(null);
        this.cbTurkish.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback165 = new com.torsanix.mainLib.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback168 = new com.torsanix.mainLib.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback169 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 5);
        mCallback166 = new com.torsanix.mainLib.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback167 = new com.torsanix.mainLib.generated.callback.OnCheckedChangeListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone. Because 0x4 falls inside the 0x7 mask, the
                // count is still re-read on that pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.torsanix.mainLib.corepart.behost.viewmodel.LanguageChooseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsanix.mainLib.corepart.behost.viewmodel.LanguageChooseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // A new model may hold a different checkedCount object. Bit 0x2 makes the next pass
            // re-register the observer and recompute whether the button is enabled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only tracked field, so changes reported for any other slot are
                // ignored.
                return onChangeViewModelCheckedCount((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckedCount(android.databinding.ObservableInt ViewModelCheckedCount, int fieldId) {
        // ObservableInt reports its changes with BR._all. Returning true tells the base class a
        // rebind is needed, and any other fieldId leads to no rebind.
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
        com.torsanix.mainLib.corepart.behost.viewmodel.LanguageChooseViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelCheckedCount = null;
        boolean viewModelCheckedCountInt0IntegerBooleanFalse = false;
        int viewModelCheckedCountInt0 = 0;

        // 0x7 covers all three bits, so a count change, a model swap or a full invalidation each
        // recomputes the button state.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkedCount
                    viewModelCheckedCount = viewModel.checkedCount;
                }
                // Moves observation of slot 0 to the current count object. With a null model, null
                // is passed and the old object is no longer watched.
                updateRegistration(0, viewModelCheckedCount);


                if (viewModelCheckedCount != null) {
                    // read viewModel.checkedCount.get()
                    viewModelCheckedCountInt0 = viewModelCheckedCount.get();
                }


                // read viewModel.checkedCount.get() > 0
                viewModelCheckedCountInt0IntegerBooleanFalse = (viewModelCheckedCountInt0) > (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnNext.setEnabled(viewModelCheckedCountInt0IntegerBooleanFalse);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners go on only during full invalidation because the dispatcher objects are
            // final and never change.
            this.btnNext.setOnClickListener(mCallback169);
            // Passing a null inverse listener means only change events reach the model. The
            // checked state is not written back through two-way binding.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbArabic, mCallback166, (InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbEn, mCallback165, (InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbGerman, mCallback168, (InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTurkish, mCallback167, (InverseBindingListener)null);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The index passed to onLanguageCheckChange equals the source id, and callbackArg_1 is the
        // box's new checked state, true or false.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.torsanix.mainLib.corepart.behost.viewmodel.LanguageChooseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // This is source id 1, which is cbEn.
                    viewModel.onLanguageCheckChange(callbackArg_1, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.torsanix.mainLib.corepart.behost.viewmodel.LanguageChooseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // This is source id 2, which is cbArabic.
                    viewModel.onLanguageCheckChange(callbackArg_1, 2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.torsanix.mainLib.corepart.behost.viewmodel.LanguageChooseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // This is source id 3, which is cbTurkish.
                    viewModel.onLanguageCheckChange(callbackArg_1, 3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.torsanix.mainLib.corepart.behost.viewmodel.LanguageChooseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // This is source id 4, which is cbGerman.
                    viewModel.onLanguageCheckChange(callbackArg_1, 4);
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torsanix.mainLib.corepart.behost.viewmodel.LanguageChooseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onNext();
        }
    }
}
