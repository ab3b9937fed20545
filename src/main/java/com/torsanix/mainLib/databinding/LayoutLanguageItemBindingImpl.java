/*
 * Puts the entity's countryName into the text view and uses its hot flag to decide whether the
 * marker image shows. setEntity stores the entity, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the object lock, and writes both views whenever
 * 0x1 or the invalidate bit 0x2 is set. The entity is not registered as observable, so its fields
 * are read only when setEntity or invalidateAll runs.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.ui.entity.CountryEntity;

public class LayoutLanguageItemBindingImpl extends LayoutLanguageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because both child views carry bound expressions and are found
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutLanguageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is the text view and slot 2 is the hot image. The 0 passed to super means no
     * observable fields.
     */
    private LayoutLanguageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.torsanix.mainLib.weidget.ImageTextView) bindings[1]
            );
        this.imgHot.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvImg.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so if no entity is set yet, the first pass hides the marker and
        // sets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id other than BR.entity.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((CountryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable CountryEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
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
        com.torsanix.mainLib.ui.entity.CountryEntity entity = mEntity;
        int entityHotViewVISIBLEViewGONE = 0;
        boolean entityHot = false;
        java.lang.CharSequence entityCountryName = null;

        // With a null entity, entityHot stays false and the name stays null, so the marker becomes
        // GONE and the text null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (entity != null) {
                    // read entity.hot
                    entityHot = entity.hot;
                    // read entity.countryName
                    entityCountryName = entity.countryName;
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(entityHot) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read entity.hot ? View.VISIBLE : View.GONE
                    entityHotViewVISIBLEViewGONE = ((entityHot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE takes the marker out of layout, not just out of sight.
            this.imgHot.setVisibility(entityHotViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvImg, entityCountryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): entity.hot ? View.VISIBLE : View.GONE
        flag 3 (0x8L): entity.hot ? View.VISIBLE : View.GONE
    flag mapping end*/
}
