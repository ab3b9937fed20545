/*
 * Keeps editSearch and the empty-state text in step with a SearchViewModel in both directions.
 * From model to view, setViewModel and the observers set up by updateRegistration set bits in
 * mDirtyFlags. executeBindings then re-reads only the fields whose bits are dirty and writes the
 * text or the visibility. From view to model, the text watcher installed on the first pass calls
 * editSearchandroidTextAttrChanged, which writes typed text into viewModel.name. Local field 0
 * watches isEmpty and local field 1 watches name, and onFieldChange maps them to flags 0x1 and
 * 0x2.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Binds SearchViewModel.name two-way to editSearch and shows the empty text while
 * SearchViewModel.isEmpty is true.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take slots 3 to 5, after the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots start at 3 because slots 0 to 2 hold the root, editSearch and the empty-state
        // text.
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.searchBt, 4);
        sViewsWithIds.put(R.id.rv_anchors, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This TextView at slot 2 has no id. Its visibility follows isEmpty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when editSearch's text changes and writes it back into viewModel.name; it does
        // nothing if the view model or its name field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            // localize variables for thread safety
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torsanix.mainLib.corepart.serach.viewmodel.SearchViewModel viewModel = mViewModel;



            // The model is read from the field when the text changes, so a model set later is
            // written without reinstalling the watcher.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                boolean viewModelNameJavaLangObjectNull = false;



                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // Setting name makes its observer mark 0x2. The next pass then pushes the same
                    // value back into editSearch.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, bound views at 1 to 2 and id-only views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: slot 0 for viewModel.isEmpty and slot 1 for viewModel.name.
        // These are the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[4]
            );
        // editSearch is a bound view at slot 1, so its tag is cleared like the root's.
        this.editSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "null" flag: it re-applies both expressions and is the only flag that
                // installs the text watcher.
                mDirtyFlags = 0x8L;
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
        // BR.viewModel is the only accepted id. Others return false and leave the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.torsanix.mainLib.corepart.serach.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsanix.mainLib.corepart.serach.viewmodel.SearchViewModel ViewModel) {
        // The field is written before the flag is set, so a pass that sees 0x4 reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks viewModel as replaced; both fields are re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding registered for BR.viewModel hear about the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each cast matches the
        // observable registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(android.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // ObservableBoolean reports a set() as BR._all. Any other id is ignored. Returning true
        // makes the parent class schedule a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // The same rule holds for the name field. Only a BR._all change marks 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change during this pass lands in
            // mDirtyFlags and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyGet = false;
        android.databinding.ObservableBoolean viewModelIsEmpty = null;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        com.torsanix.mainLib.corepart.serach.viewmodel.SearchViewModel viewModel = mViewModel;

        // 0xf is any of the four input flags. A pass with none of them set does nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = isEmpty 0x1 | viewModel 0x4 | all 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model, viewModelIsEmpty stays null.
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    // Moves the slot 0 observer to the current isEmpty object. With null, the old
                    // one is dropped, so a replaced model no longer triggers passes.
                    updateRegistration(0, viewModelIsEmpty);


                    // A null observable leaves viewModelIsEmptyGet false, so the text becomes
                    // GONE.
                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe = name 0x2 | viewModel 0x4 | all 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    // With a null model, viewModelName stays null.
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Moves the slot 1 observer to the current name field, or drops it when that
                    // field is null.
                    updateRegistration(1, viewModelName);


                    // A null field leaves viewModelNameGet null, and that null is passed on to
                    // setText.
                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // A name change sets only 0x2. 0x2 & 0xe is nonzero, so the text is set, while 0x2 & 0xd
        // is 0, so the visibility is untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            // setText skips the update when the text is unchanged, which keeps the inverse
            // listener from writing back in a loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, viewModelNameGet);
        }
        // Runs only on invalidateAll's 0x8, so the watcher is installed once. A model set later
        // with flag 0x4 keeps the same watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
        }
        // setViewModel sets 0x4. 0x4 & 0xd is 4, so the visibility is recomputed from the new
        // model's isEmpty.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
