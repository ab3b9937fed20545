/*
 * Drives the follow list layout from a FollowListViewModel. emptyLayout's visibility follows
 * viewModel.isEmpty, and the title TextView shows the follower or following string according to
 * viewModel.isFollower. Both values are ObservableBooleans, registered as local fields 0 and 1.
 * When either one reports a change, onFieldChange sets that field's dirty bit and the library
 * schedules executeBindings. setViewModel sets bit 0x4, which lies in both expressions' masks, so
 * a new model re-reads and re-registers both fields. mDirtyFlags is shared between the setter, the
 * field callbacks and the binding pass under synchronized(this).
 */
package com.torsanix.mainLib.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.follow.viewmodel.FollowListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FollowActivityLayoutBindingImpl extends FollowActivityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id. Slot 0 is the root, slot 1 the title text and slot 2 the
        // empty layout, which are found without id entries.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.follow_refresh, 4);
        sViewsWithIds.put(R.id.follower_recycle_view, 5);
    }
    // views
    @NonNull
    private final AutoRelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public FollowActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FollowActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local fields 0 and 1 for isEmpty and isFollower, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (AutoLinearLayout) bindings[2]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (AutoRelativeLayout) bindings[3]
            );
        // emptyLayout is bound by an expression, so its tag is cleared here like the root's and
        // the title's.
        this.emptyLayout.setTag(null);
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks: 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8. A full
                // invalidation therefore recomputes both visibility and text.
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
        if (BR.viewModel == variableId) {
            setViewModel((FollowListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model makes the next pass re-read both fields and
            // move both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on executeBindings having registered the isEmpty
                // ObservableBoolean as field 0, and isFollower as field 1.
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsFollower((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Only the BR._all notification marks the binding dirty. Returning true is what lets the
        // library request a rebind, and any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollower(ObservableBoolean ViewModelIsFollower, int fieldId) {
        // Mirrors the isEmpty handler but sets bit 0x2, which only the text mask 0xe contains.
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
        // Takes the flags and clears them under one lock, so changes during this pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        FollowListViewModel viewModel = mViewModel;
        int viewModelIsEmptyIntegerVISIBLEViewModelIsEmptyIntegerGONE = 0;
        boolean viewModelIsFollower = false;
        boolean viewModelIsEmpty1 = false;
        ObservableBoolean viewModelIsEmpty = null;
        ObservableBoolean viewModelIsFollower1 = null;
        String mboundView1AndroidStringFollowerViewModelIsFollowerMboundView1AndroidStringFollowing = null;

        // 0xf covers the four input bits. Bits 0x10 and above are only set on the local copy
        // below.
        if ((dirtyFlags & 0xfL) != 0) {


                // Example: only isEmpty changed, so the flags are 0x1. 0x1 & 0xd is nonzero and
                // 0x1 & 0xe is 0, so only the visibility is recomputed and written.
                if ((dirtyFlags & 0xdL) != 0) {

                        // With a null model, or a null isEmpty field, get() is skipped and the
                        // value stays false, so the empty layout becomes GONE.
                        if (viewModel != null) {
                            // read viewModel.isEmpty
                            viewModelIsEmpty = viewModel.isEmpty;
                        }
                        // Registers field 0 against the current isEmpty object, or against null,
                        // so changes are followed on whatever object the model holds now.
                        updateRegistration(0, viewModelIsEmpty);

                        // read viewModel.isEmpty.get()
                        if (viewModelIsEmpty != null) {
                            // read viewModel.isEmpty.get()
                            viewModelIsEmpty1 = viewModelIsEmpty.get();
                        }
                    // Records the branch that the ternary below takes: 0x20 for VISIBLE and 0x10
                    // for GONE.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsEmpty1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                        viewModelIsEmptyIntegerVISIBLEViewModelIsEmptyIntegerGONE = ((viewModelIsEmpty1) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // A null model or null isFollower leaves the value false, which selects
                        // the following string.
                        if (viewModel != null) {
                            // read viewModel.isFollower
                            viewModelIsFollower1 = viewModel.isFollower;
                        }
                        // Keeps field 1 registered to the model's current isFollower object so
                        // that its changes trigger rebinds.
                        updateRegistration(1, viewModelIsFollower1);

                        // read viewModel.isFollower.get()
                        if (viewModelIsFollower1 != null) {
                            // read viewModel.isFollower.get()
                            viewModelIsFollower = viewModelIsFollower1.get();
                        }
                    // Records the chosen string: 0x80 for follower and 0x40 for following.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsFollower) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.isFollower.get() ? @string/follower : @string/following
                        Resources resources = mboundView1.getResources();
                        // The string is looked up through the TextView's own resources on each
                        // pass that has this bit set.
                        mboundView1AndroidStringFollowerViewModelIsFollowerMboundView1AndroidStringFollowing = ((viewModelIsFollower) ? (resources.getString(R.string.follower)) : (resources.getString(R.string.following)));
                }
        }
        // Each view is written only when its own mask matched, so a change to one field leaves the
        // other view untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyLayout.setVisibility(viewModelIsEmptyIntegerVISIBLEViewModelIsEmptyIntegerGONE);
        }
        // Example: setViewModel gives the flags 0x4, which matches both 0xd and 0xe, so both views
        // are updated.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringFollowerViewModelIsFollowerMboundView1AndroidStringFollowing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.isFollower
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.GONE
        flag 5 (0x20L): android.view.View.VISIBLE
        flag 6 (0x40L): @string/following
        flag 7 (0x80L): @string/follower
    flag mapping end*/
}
