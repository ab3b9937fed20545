/*
 * Implements the other-self binding. It fills its view fields from a 9-slot lookup, shows a name
 * and an age taken from either the anchor or the user depending on isHost, and sends back and
 * report clicks to OtherSelfView. Each setter ORs in its own dirty bit (isHost 0x1, anchor 0x2,
 * view 0x4, user 0x8), and invalidateAll sets 0x10. executeBindings takes and clears the word
 * under a lock, then adds internal bits 0x20 to 0x100 to mark which source fields to read. Setting
 * the view alone triggers no text update, because click handlers read it when the click happens.
 */
package com.torsanix.mainLib.databinding;

import Protoco.Account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class ActivityOtherSelfBindingImpl extends ActivityOtherSelfBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression go to fixed slots 6 to 8; slots 0 to 5 come
        // from the layout's bound views.
        sViewsWithIds.put(R.id.avatar_viewpager, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityOtherSelfBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOtherSelfBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 6 pager, 2 back button, 3 report button, 7 indicator, 8 list, 1 age view.
        // Slots 0, 4 and 5 stay in this class as the root, the name text and a container.
        super(bindingComponent, root, 0
            , (android.support.v4.view.ViewPager) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (me.relex.circleindicator.CircleIndicator) bindings[7]
            , (leicher.lrecyclerview.LRecyclerView) bindings[8]
            , (com.torsanix.mainLib.weidget.ImageTextView) bindings[1]
            );
        this.imgBack.setTag(null);
        this.imgReport.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone still redraws everything, since the text mask 0x1b includes it and
                // the listener check tests it directly.
                mDirtyFlags = 0x10L;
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
        if (BR.isHost == variableId) {
            // Unboxes the Object to boolean, so a null or non-Boolean value throws instead of
            // setting the flag.
            setIsHost((boolean) variable);
        }
        else if (BR.anchor == variableId) {
            setAnchor((Account.Anchor) variable);
        }
        else if (BR.view == variableId) {
            setView((com.torsanix.mainLib.viewmodel.otherself.OtherSelfView) variable);
        }
        else if (BR.user == variableId) {
            setUser((Account.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHost(boolean IsHost) {
        this.mIsHost = IsHost;
        synchronized(this) {
            // Each setter ORs in its own bit, so several changes made before one executeBindings
            // are applied in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isHost);
        super.requestRebind();
    }
    @Override
    public void setAnchor(@Nullable Account.Anchor Anchor) {
        this.mAnchor = Anchor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.anchor);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.torsanix.mainLib.viewmodel.otherself.OtherSelfView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in neither mask tested by executeBindings, so a new view takes effect
            // only through the click handlers that read mView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable Account.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isHost = mIsHost;
        Account.Anchor anchor = mAnchor;
        java.lang.String nickNameAnchorNickName = null;
        java.lang.String nickNameUser = null;
        com.torsanix.mainLib.viewmodel.otherself.OtherSelfView view = mView;
        Account.User user = mUser;
        java.lang.String nickNameIsHostAnchorNickUserNickName = null;
        java.lang.String stringValueOfAnchorGetAge = null;
        int ageUser = 0;
        int ageAnchor = 0;

        // 0x1b covers isHost, anchor, user and invalidateAll. With isHost true, bits 0x40 and
        // 0x100 are added so the anchor's age and nickname are read; with isHost false, 0x20 and
        // 0x80 select the user's age and nickname instead.
        if ((dirtyFlags & 0x1bL) != 0) {
            // mark which of anchor / user is read below
            if (isHost) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
        }
        // 0x140 is 0x40 | 0x100, the two anchor reads. A null anchor gives age 0 and a null name.
        if ((dirtyFlags & 0x140L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                // read anchor.getAge()
                ageAnchor = ((anchor) != null) ? (anchor.getAge()) : (0);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // read anchor.getNickName()
                nickNameAnchorNickName = ((anchor) != null) ? (anchor.getNickName()) : (null);
            }
        }
        // 0xa0 is 0x20 | 0x80, the two user reads, with the same null defaults.
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                // read user.getNickName()
                nickNameUser = ((user) != null) ? (user.getNickName()) : (null);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read user.getAge()
                ageUser = ((user) != null) ? (user.getAge()) : (0);
            }
        }
        // Picks from the values read above. For example, isHost false with a user aged 25 gives
        // the age text "25", and a null user gives "0".
        if ((dirtyFlags & 0x1bL) != 0) {
            // read isHost ? anchor.getNickName() : user.getNickName()
            nickNameIsHostAnchorNickUserNickName = isHost ? nickNameAnchorNickName : nickNameUser;
            // read String.valueOf(isHost ? anchor.getAge() : user.getAge())
            stringValueOfAnchorGetAge = java.lang.String.valueOf(isHost ? ageAnchor : ageUser);
        }

        // Listeners are attached only when bit 0x10 is set, which happens through invalidateAll,
        // first called by the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgBack.setOnClickListener(mCallback17);
            this.imgReport.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The chosen name goes to the slot-4 text view and the age string to tvAge.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, nickNameIsHostAnchorNickUserNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, stringValueOfAnchorGetAge);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mView at click time, so with no view set the back and report clicks are ignored.
        // The clicked View is passed on to back and menu.
        switch(sourceId) {
            case 1: {
                // view
                com.torsanix.mainLib.viewmodel.otherself.OtherSelfView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.back(callbackArg_0);
                }
                break;
            }
            case 2: {
                // view
                com.torsanix.mainLib.viewmodel.otherself.OtherSelfView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.menu(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
