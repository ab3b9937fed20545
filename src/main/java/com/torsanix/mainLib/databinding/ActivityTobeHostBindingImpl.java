/*
 * Keeps the email EditText and the view model's email ObservableField in two-way sync. Setting the
 * view model, or a change notification from its email field, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the flags under the lock, re-registers the
 * email field as observed slot 0, and pushes its text into emailEdit. Typing goes the other way:
 * the text watcher installed on the first full pass calls emailEditInverseListener, which writes
 * the text back into viewModel.email. All access to mDirtyFlags is guarded by synchronized(this).
 */
package com.torsanix.mainLib.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class ActivityTobeHostBindingImpl extends ActivityTobeHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and slot
        // 1 (emailEdit) has no entry here, so it is found through its layout tag; that is why the
        // constructor clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.message_tv, 4);
        sViewsWithIds.put(R.id.send_btn, 5);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    // Inverse Binding Event Handlers

    private InverseBindingListener emailEditInverseListener = new InverseBindingListener() {
        // Runs after the EditText's text changes and copies the current text into viewModel.email.
        // If the view model or its email field is null, the text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of mViewModel.email.get()
            //         is mViewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // viewModel.email
            android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.torsanix.mainLib.corepart.behost.viewmodel.BeHostViewModel viewModel = mViewModel;



            // Reads mViewModel once into a local so the null check and the later use see the same
            // reference even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                boolean viewModelEmailJavaLangObjectNull = false;



                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Calling set makes the field notify its observers, which comes back through
                    // onFieldChange as flag 0x1 and schedules a rebind.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts as -1, with every bit set, so the binding counts as pending before invalidateAll
     * runs. Bit 0x1 is the email field, 0x2 the view model, and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1;

    public ActivityTobeHostBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total number of views mapped: the root, emailEdit, and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTobeHostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, id 0, which executeBindings fills
        // with viewModel.email and onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[2]
            );
        this.emailEdit.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass both writes the text and installs the inverse-binding
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x7 text test and the
                // 0x4 watcher test in executeBindings.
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
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.torsanix.mainLib.corepart.behost.viewmodel.BeHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torsanix.mainLib.corepart.behost.viewmodel.BeHostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x2. Example: with flags at 0, this gives 0x2, and 0x2 & 0x7 = 0x2 is
            // non-zero, so the next pass re-reads the email.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only a whole-object change (BR._all) marks the email dirty; notifications carrying any
        // other field id return false and schedule nothing.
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
            // Snapshot-and-clear under the lock: a change that arrives while the views are being
            // updated sets fresh bits and causes another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element values
        java.lang.String viewModelEmailGet = null;
        // viewModel
        com.torsanix.mainLib.corepart.behost.viewmodel.BeHostViewModel viewModel = mViewModel;
        // viewModel.email
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                // Re-registers slot 0 on every relevant pass so that only the current email field
                // is observed. A null field simply leaves the slot unobserved.
                updateRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When there is no view model or email field, viewModelEmailGet stays null and the
            // text is set from null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailGet);
        }
        // The watcher is attached only on a full refresh (0x4). Ordinary email or view model
        // changes update the text without reinstalling it.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditInverseListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
