/*
 * Keeps a profile layout in step with a ProfileViewModel whose nine observable fields feed six
 * text views and the visibility of five views. Each observable is registered under a local field
 * id from 0 to 8, and a change to it lands in onFieldChange, which sets bit 1<<id in mDirtyFlags.
 * setViewModel sets 0x200 and invalidateAll sets 0x400; both bits are in every mask, so either one
 * causes all fields to be re-read and re-registered. executeBindings takes and clears the flags,
 * reads only the fields whose masks match, then writes only the views those fields drive.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.personaldetails.viewmodel.ProfileViewModel;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        // Only divider (slot 10) and center_base (slot 11) are found by id; slots 0 to 9 are the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.center_base, 11);
    }

    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11, the highest being center_base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 matches the registration ids 0 to 8 used in executeBindings
        // and the cases in onFieldChange. The casts must follow the superclass parameter order:
        // for example, slot 4 becomes infoTv and slot 2 becomes pricePerMinuteCoinsTv.
        super(bindingComponent, root, 9
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (com.zhy.autolayout.AutoLinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.infoTv.setTag(null);
        this.likeImg.setTag(null);
        this.likeNumberTv.setTag(null);
        // The root layout has no public field, so it is kept here only to clear its tag.
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mood.setTag(null);
        this.nameTv.setTag(null);
        this.priceLayout.setTag(null);
        this.pricePerMinuteCoinsTv.setTag(null);
        this.unlikeImg.setTag(null);
        this.unlikeNumberTv.setTag(null);
        setRootTag(root);
        // Sets 0x400 so that the first pass runs every block even with no model set. Each field
        // read is then skipped, which leaves null strings, age 0 and isAnchor false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; because 0x400 lies in every mask, any bits it drops would
            // be handled by this pass anyway.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of another type
        // makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and id n maps to bit 1<<n: for
        // example, id 3 (age) maps to 0x8. Ids outside 0 to 8 return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUnlike((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelLike((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelAge((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelDisplayId((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelIsAnchor((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelMood((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUnlike(ObservableField<String> ViewModelUnlike, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; any other property id
        // is ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLike(ObservableField<String> ViewModelLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the string fields, but age is an ObservableInt, and its value is read as a
     * primitive int.
     */
    private boolean onChangeViewModelAge(ObservableInt ViewModelAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDisplayId(ObservableField<String> ViewModelDisplayId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAnchor(ObservableBoolean ViewModelIsAnchor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMood(ObservableField<String> ViewModelMood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // new bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUnlikeGet = null;
        java.lang.String viewModelGetResourcesG = null;
        java.lang.String viewModelLikeGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPriceGet = null;
        com.torsanix.mainLib.corepart.personaldetails.viewmodel.ProfileViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelUnlike = null;
        java.lang.String viewModelGetAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelLike = null;
        android.databinding.ObservableInt viewModelAge = null;
        android.databinding.ObservableField<java.lang.String> viewModelDisplayId = null;
        int viewModelAgeGet = 0;
        java.lang.String viewModelDisplayIdGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        boolean viewModelIsAnchorGet = false;
        int viewModelIsAnchorGetVISIBLEViewModelIsAnchorGetINVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelMood = null;
        java.lang.String moodGet = null;
        android.databinding.ObservableBoolean viewModelIsAnchor = null;

        // 0x7ff covers bits 0 to 10, that is, every field bit plus the model and full-invalidation
        // bits; if none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 = 0x400 | 0x200 | 0x1: a full invalidation, a new model, or a change to
            // unlike.
            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unlike
                    viewModelUnlike = viewModel.unlike;
                }
                // Called even when the field is null, so that id 0 always follows what the current
                // model holds.
                updateRegistration(0, viewModelUnlike);


                if (viewModelUnlike != null) {
                    // read viewModel.unlike.get()
                    viewModelUnlikeGet = viewModelUnlike.get();
                }
            }
            // 0x61a = 0x400 | 0x200 | 0x10 | 0x8 | 0x2, so a change to any one of address, age or
            // displayId rebuilds the whole info string from all three.
            if ((dirtyFlags & 0x61aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                    // read viewModel.age
                    viewModelAge = viewModel.age;
                    // read viewModel.displayId
                    viewModelDisplayId = viewModel.displayId;
                }
                updateRegistration(1, viewModelAddress);
                updateRegistration(3, viewModelAge);
                updateRegistration(4, viewModelDisplayId);


                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelGetAddress = viewModelAddress.get();
                }
                if (viewModelAge != null) {
                    // read viewModel.age.get()
                    viewModelAgeGet = viewModelAge.get();
                }
                if (viewModelDisplayId != null) {
                    // read viewModel.displayId.get()
                    viewModelDisplayIdGet = viewModelDisplayId.get();
                }


                // read @string/profileInfo
                viewModelGetResourcesG = infoTv.getResources().getString(R.string.profileInfo, java.lang.Integer.valueOf(viewModelAgeGet), viewModelGetAddress, viewModelDisplayIdGet);
            }
            // 0x604 adds the like bit 0x4 to the model and invalidation bits.
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.like
                    viewModelLike = viewModel.like;
                }
                updateRegistration(2, viewModelLike);


                if (viewModelLike != null) {
                    // read viewModel.like.get()
                    viewModelLikeGet = viewModelLike.get();
                }
            }
            // 0x620 adds the name bit 0x20.
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(5, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // 0x640 adds the price bit 0x40.
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.price;
                }
                updateRegistration(6, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            // 0x680 adds the isAnchor bit 0x80.
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAnchor
                    viewModelIsAnchor = viewModel.isAnchor;
                }
                updateRegistration(7, viewModelIsAnchor);


                if (viewModelIsAnchor != null) {
                    // read viewModel.isAnchor.get()
                    viewModelIsAnchorGet = viewModelIsAnchor.get();
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModelIsAnchorGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.isAnchor.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsAnchorGetVISIBLEViewModelIsAnchorGetINVISIBLE = (viewModelIsAnchorGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            // 0x700 = 0x400 | 0x200 | 0x100, for mood.
            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mood
                    viewModelMood = viewModel.mood;
                }
                updateRegistration(8, viewModelMood);


                if (viewModelMood != null) {
                    // read viewModel.mood.get()
                    moodGet = viewModelMood.get();
                }
            }
        }
        // The write phase re-tests the same masks as the read phase, so a view is written only
        // when a value it depends on was read in this pass. For example, a change to like alone
        // (0x4) passes only the 0x604 test and updates likeNumberTv's text.
        if ((dirtyFlags & 0x61aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoTv, viewModelGetResourcesG);
        }
        // A single visibility value drives the two images, their count texts and the price layout
        // together.
        if ((dirtyFlags & 0x680L) != 0) {

            this.likeImg.setVisibility(viewModelIsAnchorGetVISIBLEViewModelIsAnchorGetINVISIBLE);
            this.likeNumberTv.setVisibility(viewModelIsAnchorGetVISIBLEViewModelIsAnchorGetINVISIBLE);
            this.priceLayout.setVisibility(viewModelIsAnchorGetVISIBLEViewModelIsAnchorGetINVISIBLE);
            this.unlikeImg.setVisibility(viewModelIsAnchorGetVISIBLEViewModelIsAnchorGetINVISIBLE);
            this.unlikeNumberTv.setVisibility(viewModelIsAnchorGetVISIBLEViewModelIsAnchorGetINVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumberTv, viewModelLikeGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mood, moodGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelNameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pricePerMinuteCoinsTv, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.unlikeNumberTv, viewModelUnlikeGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unlike
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.like
        flag 3 (0x8L): viewModel.age
        flag 4 (0x10L): viewModel.displayId
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.price
        flag 7 (0x80L): viewModel.isAnchor
        flag 8 (0x100L): viewModel.mood
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isAnchor.get() ? View.VISIBLE : View.INVISIBLE == false
        flag 12 (0x1000L): viewModel.isAnchor.get() ? View.VISIBLE : View.INVISIBLE == true
    flag mapping end*/
}
