/*
 * Implements the personal details binding as five click listeners that forward to the
 * NormalUserPersonalDetailsV variable. The constructor maps the view tree, creates one
 * OnClickListener per clickable view with source ids 1 to 5, and calls invalidateAll. The
 * resulting executeBindings pass sees bit 0x2 and attaches those listeners. A click then reaches
 * _internalCallbackOnClick with its source id, which reads the variable at that moment and calls
 * back, more, chat or followOrUnFollow on it, or does nothing when it is null. The dirty-flag
 * long, guarded by the instance lock, links the setter, invalidateAll and executeBindings.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.corepart.livehost.view.NormalUserPersonalDetailsV;
import com.torsanix.mainLib.generated.callback.OnClickListener;

public class NormalUserPersonalDetailsActivityLayoutBindingImpl extends NormalUserPersonalDetailsActivityLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 6 to 17 are views found by id; slots 0
     * to 5 are views the layout tags for binding. For example, user_vp lands in slot 6, which the
     * constructor passes as userVp.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsanix.mainLib.R.id.user_vp, 6);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.name_tv, 7);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.age_place_id_tv, 8);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.split_view, 9);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.user_autograph_tv, 10);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.like_number_tv, 11);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.unlike_number_tv, 12);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.indicator, 13);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.chat_tv, 14);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.follow_tv, 15);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.user_details_vp, 16);
        sViewsWithIds.put(com.torsanix.mainLib.R.id.user_details_photo_selected_number_tv, 17);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    /**
     * The image buttons in slots 1 and 2 have no public field. They get source ids 1 and 2, which
     * call back and more.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback158;
    /**
     * Each listener is built once in the constructor. The source id passed to OnClickListener
     * selects the case in _internalCallbackOnClick; for example, mCallback158 carries id 4.
     */
    @Nullable
    private final View.OnClickListener mCallback159;
    @Nullable
    private final View.OnClickListener mCallback156;
    @Nullable
    private final View.OnClickListener mCallback157;
    @Nullable
    private final View.OnClickListener mCallback155;

    /**
     * mapBindings walks root and fills an array of 18 slots, indexes 0 to 17, from view tags and
     * sViewsWithIds; the private constructor then unpacks it.
     */
    public NormalUserPersonalDetailsActivityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, so each slot must match its
     * parameter: slot 8, from age_place_id_tv, goes first as agePlaceIdTv. The local field count
     * is 0 because no observable field is watched.
     */
    private NormalUserPersonalDetailsActivityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[5]
            , (me.relex.circleindicator.CircleIndicator) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.support.v4.view.ViewPager) bindings[16]
            , (android.support.v4.view.ViewPager) bindings[6]
            );
        // Views located by tag have that tag cleared after mapping; views found only by id keep
        // theirs.
        this.followFramelayout.setTag(null);
        this.followView.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.sendmsgFramelayout.setTag(null);
        // Stores this binding on the root so later lookups for that view return it.
        setRootTag(root);
        // listeners
        mCallback158 = new OnClickListener(this, 4);
        mCallback159 = new OnClickListener(this, 5);
        mCallback156 = new OnClickListener(this, 2);
        mCallback157 = new OnClickListener(this, 3);
        mCallback155 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the listeners created just above,
        // which must already exist.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2 alone, the bit that reattaches listeners, and schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, whether from the initial all-ones value, a setter or
     * invalidateAll, until executeBindings clears it.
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
     * Returns true only for BR.normalUserPersonalDetailsV and casts the value, so an object of
     * another type throws ClassCastException. Any other id is ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.normalUserPersonalDetailsV == variableId) {
            setNormalUserPersonalDetailsV((NormalUserPersonalDetailsV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking bit 0x1 and notifying. Because executeBindings acts only on
     * 0x2, swapping the object leaves the listeners alone; each click reads the field afresh.
     */
    @Override
    public void setNormalUserPersonalDetailsV(@Nullable NormalUserPersonalDetailsV NormalUserPersonalDetailsV) {
        this.mNormalUserPersonalDetailsV = NormalUserPersonalDetailsV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.normalUserPersonalDetailsV);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags in one locked step, so a setter running meanwhile sets a bit for
     * the next pass. With flags 0x1 alone nothing is rebound; with 0x2 the five listeners are set
     * again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NormalUserPersonalDetailsV normalUserPersonalDetailsV = mNormalUserPersonalDetailsV;
        if ((dirtyFlags & 0x2L) != 0) {

            this.followFramelayout.setOnClickListener(mCallback158);
            this.followView.setOnClickListener(mCallback159);
            this.mboundView1.setOnClickListener(mCallback155);
            this.mboundView2.setOnClickListener(mCallback156);
            this.sendmsgFramelayout.setOnClickListener(mCallback157);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (slot 1 button) calls back, 2 (slot 2 button) calls more, and 3
        // (sendmsgFramelayout) calls chat. Ids 4 and 5 (followFramelayout and followView) both
        // call followOrUnFollow. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // NormalUserPersonalDetailsV != null
                boolean normalUserPersonalDetailsVJavaLangObjectNull = false;
                // NormalUserPersonalDetailsV
                NormalUserPersonalDetailsV normalUserPersonalDetailsV = mNormalUserPersonalDetailsV;



                // Each case reads the field once into a local and tests that local, so the call
                // uses the same object that passed the null check. A click before the variable is
                // set is ignored.
                normalUserPersonalDetailsVJavaLangObjectNull = (normalUserPersonalDetailsV) != (null);
                if (normalUserPersonalDetailsVJavaLangObjectNull) {




                    normalUserPersonalDetailsV.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // NormalUserPersonalDetailsV != null
                boolean normalUserPersonalDetailsVJavaLangObjectNull = false;
                // NormalUserPersonalDetailsV
                NormalUserPersonalDetailsV normalUserPersonalDetailsV = mNormalUserPersonalDetailsV;



                normalUserPersonalDetailsVJavaLangObjectNull = (normalUserPersonalDetailsV) != (null);
                if (normalUserPersonalDetailsVJavaLangObjectNull) {




                    normalUserPersonalDetailsV.more();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // NormalUserPersonalDetailsV != null
                boolean normalUserPersonalDetailsVJavaLangObjectNull = false;
                // NormalUserPersonalDetailsV
                NormalUserPersonalDetailsV normalUserPersonalDetailsV = mNormalUserPersonalDetailsV;



                normalUserPersonalDetailsVJavaLangObjectNull = (normalUserPersonalDetailsV) != (null);
                if (normalUserPersonalDetailsVJavaLangObjectNull) {




                    normalUserPersonalDetailsV.chat();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // NormalUserPersonalDetailsV != null
                boolean normalUserPersonalDetailsVJavaLangObjectNull = false;
                // NormalUserPersonalDetailsV
                NormalUserPersonalDetailsV normalUserPersonalDetailsV = mNormalUserPersonalDetailsV;



                normalUserPersonalDetailsVJavaLangObjectNull = (normalUserPersonalDetailsV) != (null);
                if (normalUserPersonalDetailsVJavaLangObjectNull) {




                    normalUserPersonalDetailsV.followOrUnFollow();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // NormalUserPersonalDetailsV != null
                boolean normalUserPersonalDetailsVJavaLangObjectNull = false;
                // NormalUserPersonalDetailsV
                NormalUserPersonalDetailsV normalUserPersonalDetailsV = mNormalUserPersonalDetailsV;



                normalUserPersonalDetailsVJavaLangObjectNull = (normalUserPersonalDetailsV) != (null);
                if (normalUserPersonalDetailsVJavaLangObjectNull) {




                    // Same call as case 4, so both follow views trigger followOrUnFollow.
                    normalUserPersonalDetailsV.followOrUnFollow();
                }
                break;
            }
        }
    }

    /**
     * No observable field is registered (local field count 0), so a field change never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normalUserPersonalDetailsV
        flag 1 (0x2L): null
    flag mapping end*/
}
