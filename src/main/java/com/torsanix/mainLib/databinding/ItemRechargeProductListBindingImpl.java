/*
 * Binds one recharge-product row to a RechargeProductViewModel. The radio button is checked when
 * the item's index equals the entry that the item's rechargeType selects in the static
 * RechargeProductViewModel.selectedIndexs array. One text shows base plus extra coins, another the
 * base count, and an offer text shows the extra as a percentage of the base. Four observables and
 * the view model each own a bit in mDirtyFlags; their changes request a rebind, and
 * executeBindings clears the bits and redraws only the views fed by changed inputs. Taps on the
 * radio button call viewModel.onItemClicked().
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.bindingadapters.TextBindingAdapter;
import com.torsanix.mainLib.generated.callback.OnClickListener;

public class ItemRechargeProductListBindingImpl extends ItemRechargeProductListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // img_coins has an id but no expressions, so it is registered by id at index 5;
        // mapBindings then places it at bindings[5], and executeBindings never touches it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_coins, 5);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    /**
     * The array has 6 slots: indices 0 to 4 for the tagged views and 5 for img_coins.
     */
    public ItemRechargeProductListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRechargeProductListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; binding indices map to the base-class fields as
        // 1 checkBox, 5 imgCoins, 0 the root layout, 2 textView and 3 tvOffer.
        super(bindingComponent, root, 4
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvProductList.setTag(null);
        this.textView.setTag(null);
        this.tvOffer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        // This call comes after mCallback45 exists, so the first executeBindings attaches a
        // non-null listener.
        invalidateAll();
    }

    /**
     * 0x20 is present in every mask in executeBindings, so this forces a full redraw, including
     * the one-time listener and text flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setViewModel((com.torsanix.mainLib.corepart.recharge.viewmodel.RechargeProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every value mask, so a new view model re-reads all its observables and
     * moves the registrations to them.
     */
    @Override
    public void setViewModel(@Nullable com.torsanix.mainLib.corepart.recharge.viewmodel.RechargeProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots match the updateRegistration calls: 0 extraCoins sets 0x1, 1 the selected-index entry
     * 0x2, 2 index 0x4, 3 baseCoins 0x8; each handler reacts only to BR._all.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExtraCoins((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRechargeProductViewModelSelectedIndexsViewModelRechargeType((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIndex((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBaseCoins((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExtraCoins(android.databinding.ObservableInt ViewModelExtraCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeProductViewModelSelectedIndexsViewModelRechargeType(android.databinding.ObservableInt RechargeProductViewModelSelectedIndexsViewModelRechargeType, int fieldId) {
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
    private boolean onChangeViewModelBaseCoins(android.databinding.ObservableInt ViewModelBaseCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and cleared under the lock, so changes that arrive while views update
     * are kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIndexGet = 0;
        int viewModelExtraCoinsGet = 0;
        android.databinding.ObservableInt rechargeProductViewModelSelectedIndexsViewModelRechargeType = null;
        boolean viewModelIndexGetRechargeProductViewModelSelectedIndexsViewModelRechargeTypeGet = false;
        int viewModelRechargeType = 0;
        com.torsanix.mainLib.corepart.recharge.viewmodel.RechargeProductViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelIndex = null;
        int rechargeProductViewModelSelectedIndexsViewModelRechargeTypeGet = 0;
        java.lang.String viewModelTotalCoinsString = null;
        java.lang.String tvOfferCoinsAddToString = null;
        android.databinding.ObservableInt viewModelExtraCoins = null;
        boolean viewModelHasExtraCoins = false;
        java.lang.String viewModelBaseCoinsString = null;
        int viewModelBaseCoinsGet = 0;
        int viewModelExtraCoinsVisibility = 0;
        int viewModelTotalCoins = 0;
        int viewModelExtraCoinsPercent = 0;
        android.databinding.ObservableInt[] rechargeProductViewModelSelectedIndexs = null;
        android.databinding.ObservableInt viewModelBaseCoins = null;

        // 0x36 combines the selected entry (0x2), index (0x4), viewModel (0x10) and a full refresh
        // (0x20).
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x36L) != 0) {

                    // rechargeType is a plain int with no registration, so changing it on the same
                    // view model does not trigger a rebind by itself.
                    if (viewModel != null) {
                        // read viewModel.rechargeType
                        viewModelRechargeType = viewModel.rechargeType;
                        // read viewModel.index
                        viewModelIndex = viewModel.index;
                    }
                    updateRegistration(2, viewModelIndex);


                    if (viewModelIndex != null) {
                        // read viewModel.index.get()
                        viewModelIndexGet = viewModelIndex.get();
                    }
            }
            if ((dirtyFlags & 0x36L) != 0) {

                    // read RechargeProductViewModel.selectedIndexs
                    rechargeProductViewModelSelectedIndexs = com.torsanix.mainLib.corepart.recharge.viewmodel.RechargeProductViewModel.selectedIndexs;


                    // getFromArray returns null when rechargeType is outside the array, and the
                    // selected value then stays 0.
                    if (rechargeProductViewModelSelectedIndexs != null) {
                        // read RechargeProductViewModel.selectedIndexs.get(viewModel.rechargeType)
                        rechargeProductViewModelSelectedIndexsViewModelRechargeType = getFromArray(rechargeProductViewModelSelectedIndexs, viewModelRechargeType);
                    }
                    // The watched entry follows rechargeType, so rows of different types listen to
                    // different selection counters.
                    updateRegistration(1, rechargeProductViewModelSelectedIndexsViewModelRechargeType);


                    if (rechargeProductViewModelSelectedIndexsViewModelRechargeType != null) {
                        // read RechargeProductViewModel.selectedIndexs.get(viewModel.rechargeType).get()
                        rechargeProductViewModelSelectedIndexsViewModelRechargeTypeGet = rechargeProductViewModelSelectedIndexsViewModelRechargeType.get();
                    }


                    // read viewModel.index.get() == RechargeProductViewModel.selectedIndexs.get(viewModel.rechargeType).get()
                    viewModelIndexGetRechargeProductViewModelSelectedIndexsViewModelRechargeTypeGet = (viewModelIndexGet) == (rechargeProductViewModelSelectedIndexsViewModelRechargeTypeGet);
            }
        }
        // 0x39 combines extraCoins (0x1), baseCoins (0x8), viewModel and a full refresh, so all
        // three texts are rebuilt when either count changes.
        if ((dirtyFlags & 0x39L) != 0) {


            // Example: base 500 and extra 50 give the texts "550" and "500" and a percent of
            // 50*100/500 = 10 for coins_add_to; the division truncates, so 33 over 200 gives 16,
            // and a base of 0 yields 0 rather than dividing by zero.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraCoins
                        viewModelExtraCoins = viewModel.extraCoins;
                        // read viewModel.baseCoins
                        viewModelBaseCoins = viewModel.baseCoins;
                    }
                    updateRegistration(0, viewModelExtraCoins);
                    updateRegistration(3, viewModelBaseCoins);


                    if (viewModelExtraCoins != null) {
                        // read viewModel.extraCoins.get()
                        viewModelExtraCoinsGet = viewModelExtraCoins.get();
                    }


                    if (viewModelBaseCoins != null) {
                        // read viewModel.baseCoins.get()
                        viewModelBaseCoinsGet = viewModelBaseCoins.get();
                    }


                    // read viewModel.extraCoins.get() + viewModel.baseCoins.get()
                    viewModelTotalCoins = (viewModelExtraCoinsGet) + (viewModelBaseCoinsGet);


                    // read viewModel.extraCoins.get() * 100 / viewModel.baseCoins.get()
                    viewModelExtraCoinsPercent = (viewModelBaseCoinsGet != 0) ? ((viewModelExtraCoinsGet * 100) / (viewModelBaseCoinsGet)) : (0);


                    // read "" + (viewModel.extraCoins.get() + viewModel.baseCoins.get())
                    viewModelTotalCoinsString = "" + viewModelTotalCoins;


                    // read tvOffer.getResources()
                    tvOfferCoinsAddToString = this.tvOffer.getResources().getString(R.string.coins_add_to, viewModelExtraCoinsPercent);


                    // read "" + viewModel.baseCoins.get()
                    viewModelBaseCoinsString = "" + viewModelBaseCoinsGet;
            }
            // INVISIBLE keeps the hidden views' space in the row, so the layout does not shift
            // when there are no extra coins.
            if ((dirtyFlags & 0x31L) != 0) {


                    // read viewModel.extraCoins.get() > 0
                    viewModelHasExtraCoins = (viewModelExtraCoinsGet) > (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelHasExtraCoins) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.extraCoins.get() > 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelExtraCoinsVisibility = ((viewModelHasExtraCoins) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x36L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIndexGetRechargeProductViewModelSelectedIndexsViewModelRechargeTypeGet);
        }
        // Only invalidateAll sets 0x20, so the click listener and the text flags are applied once
        // rather than on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.checkBox.setOnClickListener(mCallback45);
            TextBindingAdapter.setFlags(this.mboundView4, 16);
        }
        // 0x38 refreshes the plain base count when baseCoins or the view model changes.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelBaseCoinsString);
        }
        // The base-count text and the offer text share one visibility, so both appear only while
        // extraCoins is above 0.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(viewModelExtraCoinsVisibility);
            this.tvOffer.setVisibility(viewModelExtraCoinsVisibility);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            TextViewBindingAdapter.setText(this.textView, viewModelTotalCoinsString);
            TextViewBindingAdapter.setText(this.tvOffer, tvOfferCoinsAddToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onItemClicked()
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torsanix.mainLib.corepart.recharge.viewmodel.RechargeProductViewModel viewModel = mViewModel;

        // mViewModel is copied once so the null check and the call see the same object; a tap with
        // no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
