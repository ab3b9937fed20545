/*
 * Binds one payment-option row to a PaymentTermsItemViewModel. The radio button is checked when
 * the item's index equals the static PaymentTermsItemViewModel.selectedIndex, which all rows
 * share. One of four logos is shown according to the item's type, a text shows typeName, and a
 * label appears only while isSaled is true. Setting the view model, or a change in any of its five
 * observed fields, sets a bit in mDirtyFlags and requests a rebind; executeBindings then takes and
 * clears those bits and refreshes only the views whose inputs changed. Taps on the radio button
 * reach viewModel.onItemClicked() through mCallback1.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.generated.callback.OnClickListener;

public class ItemPaymentTermsBindingImpl extends ItemPaymentTermsBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views that are
     * collected only by their id.
     */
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
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * These views have no id-based field in the base class: bindings[1] is the radio button,
     * bindings[6] the type-name text and bindings[7] the label that shows while isSaled is true.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and returns its 8 tagged views in an array indexed by
     * each view's binding index.
     */
    public ItemPaymentTermsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPaymentTermsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) that updateRegistration and
        // onFieldChange use; bindings 2 to 5 are the four logo images stored in the base-class
        // fields.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags were needed only so mapBindings could find each view, so they are cleared once
        // the views are in fields.
        this.imgCashu.setTag(null);
        this.imgCreditCar.setTag(null);
        this.imgGooglePay.setTag(null);
        this.imgPaypal.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        // This call comes after mCallback1 is created, so the first executeBindings attaches a
        // non-null click listener.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x40, which every mask in executeBindings includes, so the
     * next pass refreshes every view and attaches the click listener; this also overwrites the
     * all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or observable change until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; for any other id it returns false and changes nothing, while
     * a value of the wrong class fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torsanix.mainLib.corepart.recharge.viewmodel.PaymentTermsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every value mask in executeBindings, so a new view model re-reads and
     * re-registers all five observables; it does not re-attach the click listener, which only 0x40
     * does.
     */
    @Override
    public void setViewModel(@Nullable com.torsanix.mainLib.corepart.recharge.viewmodel.PaymentTermsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot numbers match the updateRegistration calls in executeBindings: 0 isSaled sets 0x1,
     * 1 typeName 0x2, 2 index 0x4, 3 the static selectedIndex 0x8, 4 type 0x10.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSaled((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTypeName((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIndex((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePaymentTermsItemViewModelSelectedIndex((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelType((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for a whole-object change (BR._all); a change reported under
     * any other field id returns false and causes no rebind.
     */
    private boolean onChangeViewModelIsSaled(android.databinding.ObservableBoolean ViewModelIsSaled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeName(android.databinding.ObservableInt ViewModelTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(android.databinding.ObservableInt ViewModelIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentTermsItemViewModelSelectedIndex(android.databinding.ObservableInt PaymentTermsItemViewModelSelectedIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(android.databinding.ObservableInt ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isType2 = false;
        boolean isType4 = false;
        boolean isType3 = false;
        boolean isType1 = false;
        int isType2Visibility = 0;
        int isType4Visibility = 0;
        int isType3Visibility = 0;
        int isType1Visibility = 0;
        int viewModelIndexGet = 0;
        boolean viewModelIsSaled = false;
        com.torsanix.mainLib.corepart.recharge.viewmodel.PaymentTermsItemViewModel viewModel = mViewModel;
        int paymentTermsItemViewModelSelectedIndexGet = 0;
        int viewModelType = 0;
        int viewModelIsSaledVisibility = 0;
        int viewModelTypeNameGet = 0;
        boolean viewModelIndexGetPaymentTermsItemViewModelSelectedIndexGet = false;
        android.databinding.ObservableInt viewModelIndex = null;
        android.databinding.ObservableInt paymentTermsItemViewModelSelectedIndex = null;
        android.databinding.ObservableInt viewModelTypeObservable = null;
        android.databinding.ObservableBoolean viewModelIsSaledObservable = null;
        android.databinding.ObservableInt viewModelTypeName = null;

        // 0x6c combines index (0x4), selectedIndex (0x8), viewModel (0x20) and invalidateAll
        // (0x40); selectedIndex is static, so it is read even when viewModel is null.
        if ((dirtyFlags & 0x6cL) != 0) {

                // read PaymentTermsItemViewModel.selectedIndex
                paymentTermsItemViewModelSelectedIndex = com.torsanix.mainLib.corepart.recharge.viewmodel.PaymentTermsItemViewModel.selectedIndex;
                // Because the field is static, every row that registers here is told when any row
                // changes the selection, and each one re-evaluates its own checked state.
                updateRegistration(3, paymentTermsItemViewModelSelectedIndex);


                if (paymentTermsItemViewModelSelectedIndex != null) {
                    // read PaymentTermsItemViewModel.selectedIndex.get()
                    paymentTermsItemViewModelSelectedIndexGet = paymentTermsItemViewModelSelectedIndex.get();
                }
        }
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 covers isSaled (0x1) plus a new view model or a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSaled
                        viewModelIsSaledObservable = viewModel.isSaled;
                    }
                    // The call runs even when the observable is null; updateRegistration then
                    // drops whatever was watched in slot 0, so an old view model stops driving
                    // this row.
                    updateRegistration(0, viewModelIsSaledObservable);


                    if (viewModelIsSaledObservable != null) {
                        // read viewModel.isSaled.get()
                        viewModelIsSaled = viewModelIsSaledObservable.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsSaled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isSaled ? View.VISIBLE : View.GONE
                    viewModelIsSaledVisibility = ((viewModelIsSaled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 covers typeName (0x2) plus a new view model or a full refresh; the value is
            // passed to setText as an int.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeName
                        viewModelTypeName = viewModel.typeName;
                    }
                    updateRegistration(1, viewModelTypeName);


                    if (viewModelTypeName != null) {
                        // read viewModel.typeName.get()
                        viewModelTypeNameGet = viewModelTypeName.get();
                    }
            }
            // Example: index 2 with selectedIndex 2 gives true and the button is checked; with a
            // null viewModel the index stays 0, so the row shows as selected whenever
            // selectedIndex is 0.
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.index
                        viewModelIndex = viewModel.index;
                    }
                    updateRegistration(2, viewModelIndex);


                    if (viewModelIndex != null) {
                        // read viewModel.index.get()
                        viewModelIndexGet = viewModelIndex.get();
                    }


                    // read viewModel.index.get() == PaymentTermsItemViewModel.selectedIndex.get()
                    viewModelIndexGetPaymentTermsItemViewModelSelectedIndexGet = (viewModelIndexGet) == (paymentTermsItemViewModelSelectedIndexGet);
            }
            // Type 1 shows imgPaypal, 2 imgGooglePay, 3 imgCreditCar and 4 imgCashu; any other
            // value, including 0 from a null view model, hides all four.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelTypeObservable = viewModel.type;
                    }
                    updateRegistration(4, viewModelTypeObservable);


                    if (viewModelTypeObservable != null) {
                        // read viewModel.type.get()
                        viewModelType = viewModelTypeObservable.get();
                    }


                    // read viewModel.type.get() == 2
                    isType2 = (viewModelType) == (2);


                    // read viewModel.type.get() == 4
                    isType4 = (viewModelType) == (4);


                    // read viewModel.type.get() == 3
                    isType3 = (viewModelType) == (3);


                    // read viewModel.type.get() == 1
                    isType1 = (viewModelType) == (1);
                if((dirtyFlags & 0x70L) != 0) {
                    if(isType2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(isType4) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(isType3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(isType1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.type.get() == 2 ? View.VISIBLE : View.GONE
                    isType2Visibility = isType2 ? android.view.View.VISIBLE : android.view.View.GONE;


                    // read viewModel.type.get() == 4 ? View.VISIBLE : View.GONE
                    isType4Visibility = isType4 ? android.view.View.VISIBLE : android.view.View.GONE;


                    // read viewModel.type.get() == 3 ? View.VISIBLE : View.GONE
                    isType3Visibility = isType3 ? android.view.View.VISIBLE : android.view.View.GONE;


                    // read viewModel.type.get() == 1 ? View.VISIBLE : View.GONE
                    isType1Visibility = isType1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // All four visibilities are set together, so at most one logo is visible at a time.
        if ((dirtyFlags & 0x70L) != 0) {

            this.imgCashu.setVisibility(isType4Visibility);
            this.imgCreditCar.setVisibility(isType3Visibility);
            this.imgGooglePay.setVisibility(isType2Visibility);
            this.imgPaypal.setVisibility(isType1Visibility);
        }
        // Only invalidateAll sets 0x40, so the listener is attached once rather than on every data
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIndexGetPaymentTermsItemViewModelSelectedIndexGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // typeName holds a string resource id
            this.mboundView6.setText(viewModelTypeNameGet);
        }
        // GONE, not INVISIBLE, removes the label from the layout while the item is not on sale.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView7.setVisibility(viewModelIsSaledVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onItemClicked()
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torsanix.mainLib.corepart.recharge.viewmodel.PaymentTermsItemViewModel viewModel = mViewModel;

        // mViewModel is read once into a local so a concurrent setViewModel cannot change it
        // between the null check and the call; sourceId is not consulted because mCallback1 is the
        // only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
