/*
 * Turns freeCoins and price into the reward text and the upgrade button's text. Each setter stores
 * its value, sets its own dirty bit and requests a rebind; executeBindings then rebuilds only the
 * strings whose bits, or the invalidate-all bit 0x4, are set. The constructor maps four slots,
 * passes back_btn and the upgrade button to the base class and ends with invalidateAll, so both
 * texts are written on the first pass.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Shows freeCoins in the reward text and price on the upgrade button.
 */
public class ActivitySvipupgradeBindingImpl extends ActivitySvipupgradeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take slot 3, after the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 receives the reward text; the upgrade button in slot 2 is held by the base class as
     * upgradeBtn.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySvipupgradeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, bound views at 1 to 2 and id-only views at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySvipupgradeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The upgrade button has an expression too, so its layout tag is cleared like the private
        // views' tags.
        this.upgradeBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which both masks 0x5 and 0x6 include, so both texts
                // are rebuilt.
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
        if (BR.freeCoins == variableId) {
            // Unboxes the Integer: a null value throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setFreeCoins((java.lang.Integer) variable);
        }
        else if (BR.price == variableId) {
            // The same unboxing applies here: the value must be a non-null Float.
            setPrice((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeCoins(int FreeCoins) {
        this.mFreeCoins = FreeCoins;
        synchronized(this) {
            // Bit 0x1 marks only the reward text for rebuilding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.freeCoins);
        super.requestRebind();
    }

    @Override
    public void setPrice(float Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x2 marks only the upgrade text for rebuilding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetFreeCoinsJavaLangStringFreeCoinsWithSVIP = null;
        int freeCoins = mFreeCoins;
        float price = mPrice;
        java.lang.String javaLangStringUpgradeToSVIPForPrice = null;

        // Mask 0x5 is freeCoins or invalidate-all; after setFreeCoins(50) the flags are 0x1 and
        // the text becomes Get 50 free coins with SVIP.
        if ((dirtyFlags & 0x5L) != 0) {



                // read (("Get " + freeCoins) + " free coins with SVIP")
                javaLangStringGetFreeCoinsJavaLangStringFreeCoinsWithSVIP = ((("Get ") + (freeCoins))) + (" free coins with SVIP");
        }
        // Mask 0x6 is price or invalidate-all; float concatenation uses Float.toString, so
        // setPrice(9.99f) gives Upgrade to SVIP for $9.99 and setPrice(10f) ends in $10.0.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ("Upgrade to SVIP for $" + price)
                javaLangStringUpgradeToSVIPForPrice = ("Upgrade to SVIP for $") + (price);
        }
        // Views are written only after both strings are built, and each only when its own bit is
        // set, so setting one value leaves the other view's text alone.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringGetFreeCoinsJavaLangStringFreeCoinsWithSVIP);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.upgradeBtn, javaLangStringUpgradeToSVIPForPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): freeCoins
        flag 1 (0x2L): price
        flag 2 (0x4L): null
    flag mapping end*/
}
