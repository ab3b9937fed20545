/*
 * Connects the featured-girl details layout to a FeaturedGirlDetailsV so that its back button
 * calls FeaturedGirlDetailsV.back(). The constructor fills a 12-slot bindings array and hands
 * slots 2 through 11 to the superclass as its named views. It keeps slots 0 and 1 itself as the
 * root layout and the button. Setting the variable sets dirty bit 0x1 and requests a rebind.
 * executeBindings attaches the click listener only when bit 0x2, which invalidateAll sets, is
 * present. All access to mDirtyFlags goes through synchronized(this), which keeps the setter,
 * invalidateAll and the binding pass consistent.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.livehost.view.FeaturedGirlDetailsV;
import com.torsanix.mainLib.generated.callback.OnClickListener;
import com.zhy.autolayout.AutoRelativeLayout;

import me.relex.circleindicator.CircleIndicator;

public class FeaturedgirlDetailsActivityLayoutBindingImpl extends FeaturedgirlDetailsActivityLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 belong to the views with ids. Slots 0 and 1 are filled without an id entry
        // and are read as the root and the button.
        sViewsWithIds.put(R.id.featured_girl_photo_vp, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.age_place_id_tv, 4);
        sViewsWithIds.put(R.id.split_view, 5);
        sViewsWithIds.put(R.id.user_autograph_tv, 6);
        sViewsWithIds.put(R.id.like_number_tv, 7);
        sViewsWithIds.put(R.id.unlike_number_tv, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.featured_girl_photo_details_vp, 10);
        sViewsWithIds.put(R.id.featured_girl_photo_selected_number_tv, 11);
    }
    // views
    @NonNull
    private final AutoRelativeLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback75;

    public FeaturedgirlDetailsActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 12 matches the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FeaturedgirlDetailsActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters follow its field order, not slot order. For example,
        // agePlaceIdTv is slot 4 but is passed first, and slot 2, featuredGirlPhotoVp, is passed
        // fourth. Moving a slot means changing both this list and sViewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ViewPager) bindings[10]
            , (TextView) bindings[11]
            , (ViewPager) bindings[2]
            , (CircleIndicator) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // Clears the tag of each view that this class holds directly, now that the view has been
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback75 = new OnClickListener(this, 1);
        // Called after the callback is created, so the first pass finds a non-null listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because executeBindings tests only that bit. A pending
                // 0x1 bit is dropped without any loss in the views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the starting all-ones value, mean a binding pass has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id and leaves the stored value as it was.
        if (BR.featuredGirlDetailsV == variableId) {
            setFeaturedGirlDetailsV((FeaturedGirlDetailsV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeaturedGirlDetailsV(@Nullable FeaturedGirlDetailsV FeaturedGirlDetailsV) {
        this.mFeaturedGirlDetailsV = FeaturedGirlDetailsV;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so changing the variable does not touch
            // any view. The click handler reads the new value when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.featuredGirlDetailsV);
        // The rebind is still requested, so hasPendingBindings returns true until the pass clears
        // the flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them under one lock, so a setter that runs during the pass
        // marks the next pass rather than this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        FeaturedGirlDetailsV featuredGirlDetailsV = mFeaturedGirlDetailsV;
        // Example: the first pass sees 0x2 and sets the listener. A later pass triggered only by
        // the setter sees 0x1, and 0x1 & 0x2 = 0, so the listener is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // featuredGirlDetailsV
        FeaturedGirlDetailsV featuredGirlDetailsV = mFeaturedGirlDetailsV;
        // featuredGirlDetailsV != null
        boolean featuredGirlDetailsVJavaLangObjectNull = false;



        // A single read of the field guards against it becoming null between the check and back().
        // When the variable was never set, clicks are ignored.
        featuredGirlDetailsVJavaLangObjectNull = (featuredGirlDetailsV) != (null);
        if (featuredGirlDetailsVJavaLangObjectNull) {


            featuredGirlDetailsV.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featuredGirlDetailsV
        flag 1 (0x2L): null
    flag mapping end*/
}
