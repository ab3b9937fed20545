/*
 * Connects the user-fragment layout so that the search icon and the discount button pass taps to
 * the UserV held in mUserV. The constructor fills a seven-slot array, passes the views to the
 * parent, and creates callbacks with source ids 1 and 2. invalidateAll sets bit 2, which makes the
 * next executeBindings attach both listeners. setUserV sets bit 1 and only schedules a rebind.
 * _internalCallbackOnClick calls search for id 1 and buyDiscount for id 2, and does nothing while
 * no UserV is set.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.homepage.view.UserV;
import com.torsanix.mainLib.generated.callback.OnClickListener;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class HomepageUserFgmtLayoutBindingImpl extends HomepageUserFgmtLayoutBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 6 are id-only views. The root (slot 0), the search icon (slot 1) and the
        // discount button (slot 2) are read directly, and the constructor clears their tags.
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.user_item_fragment_relace_layout, 4);
        sViewsWithIds.put(R.id.discount_price_tv, 5);
        sViewsWithIds.put(R.id.discount_time_tv, 6);
    }

    @NonNull
    private final AutoLinearLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback172;
    @Nullable
    private final View.OnClickListener mCallback171;

    /**
     * -1L has every bit set. The constructor's invalidateAll replaces it with 2 before the first
     * bind.
     */
    private long mDirtyFlags = -1L;

    public HomepageUserFgmtLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomepageUserFgmtLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[2],
                (TextView) bindings[5], (TextView) bindings[6], (CommonTabLayout) bindings[3],
                (AutoFrameLayout) bindings[4]);
        this.btnSearch.setTag(null);
        this.discountBtn.setTag(null);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mCallback172 carries source id 2 and is attached to discountBtn. mCallback171 carries id
        // 1 and is attached to btnSearch.
        this.mCallback172 = new OnClickListener(this, 2);
        this.mCallback171 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2, the only bit executeBindings checks.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set: 1 from setUserV or 2 from invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the userV id. Any other id returns false. A value that is not a UserV fails
        // the cast with ClassCastException.
        if (BR.userV == variableId) {
            setUserV((UserV) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserV(@Nullable UserV UserV) {
        // Written outside the lock. The click handler reads this field at tap time, so a new or
        // null UserV applies from the next tap.
        this.mUserV = UserV;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.userV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the setters' lock means a bit set during this pass asks
            // for a new pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserV mUserV = this.mUserV;
        // Only invalidateAll sets bit 2. Bit 1 from setUserV alone does not re-attach the
        // listeners, which do not need it because they read mUserV when tapped.
        if ((dirtyFlags & 2) != 0) {
            this.btnSearch.setOnClickListener(this.mCallback171);
            this.discountBtn.setOnClickListener(this.mCallback172);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean userVJavaLangObjectNull;
        // Id 1 takes the else branch and calls search. Id 2 calls buyDiscount. Any other id does
        // nothing. Example: a tap on discountBtn fires mCallback172 with id 2, which calls
        // buyDiscount if a UserV is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // Reads the field once so the null check and the call use the same reference.
                UserV mUserV = this.mUserV;
                userVJavaLangObjectNull = false;
                if (mUserV != null) {
                    userVJavaLangObjectNull = true;
                }
                if (userVJavaLangObjectNull) {
                    mUserV.buyDiscount();
                }
            }
        } else {
            UserV mUserV = this.mUserV;
            userVJavaLangObjectNull = false;
            if (mUserV != null) {
                userVJavaLangObjectNull = true;
            }
            if (userVJavaLangObjectNull) {
                mUserV.search();
            }
        }
    }
}
