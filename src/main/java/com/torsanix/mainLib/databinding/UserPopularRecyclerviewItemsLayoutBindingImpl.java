/*
 * Concrete binding for the popular list item. It locates the views, keeps one dirty-flag word with
 * a bit per variable plus a bit for full invalidation, and on rebind fills the avatar and two text
 * views from the host. Setters store a value, set its bit, notify observers and request a rebind;
 * executeBindings swaps the bits out under the lock and refreshes only what changed. A click on
 * the avatar goes through a callback object into _internalCallbackOnClick, which passes the stored
 * position to the PopularVM when one is set.
 */
package com.torsanix.mainLib.databinding;

import Protoco.Account;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class UserPopularRecyclerviewItemsLayoutBindingImpl extends UserPopularRecyclerviewItemsLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // name_relativelayout is the only view found by id, at slot 4; the tagged root and three
        // bound views fill slots 0 to 3, giving the five slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_relativelayout, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserPopularRecyclerviewItemsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order follows the layout: 1 avatar, 3 marsTv, 4 the LinearLayout, 2 nameTv. No
     * observable fields are tracked, which is why the count is 0 and onFieldChange returns false.
     */
    private UserPopularRecyclerviewItemsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used by mapBindings are cleared after lookup, and the binding is stored on the
        // root so bind on the same view returns it.
        this.avatarIv.setTag(null);
        this.marsTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        // Called last so the callback already exists when the first pass, driven by bit 0x8,
        // attaches it to the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set; because executeBindings tests 0x9 and 0x8, this bit alone
                // refreshes the views and attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not use; a value of the wrong class fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((Account.Anchor) variable);
        }
        else if (BR.popularVM == variableId) {
            setPopularVM((com.torsanix.mainLib.corepart.useritem.viewmodel.PopularVM) variable);
        }
        else if (BR.position == variableId) {
            setPosition((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits here are host 0x1, popularVM 0x2 and position 0x4; among them only 0x1 reaches a
     * view-updating branch in executeBindings.
     */
    public void setHost(@Nullable Account.Anchor Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives no view; the PopularVM is read only when the avatar is clicked.
     */
    public void setPopularVM(@Nullable com.torsanix.mainLib.corepart.useritem.viewmodel.PopularVM PopularVM) {
        this.mPopularVM = PopularVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.popularVM);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is not tested when binding, so a new position shows nowhere until a click forwards
     * it.
     */
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock, so a setter racing with binding leaves its
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Account.Anchor Host = mHost;
        com.torsanix.mainLib.corepart.useritem.viewmodel.PopularVM PopularVM = mPopularVM;
        java.lang.String Position = mPosition;
        java.lang.String hostAge = "";
        java.lang.String hostAvatar = null;
        int hostAge1 = 0;
        java.lang.String hostDistrict = null;
        java.lang.String hostNickName = null;

        // True after a host change (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // A null host leaves the cover and nick name null and the age 0, so marsTv reads
                // "0 null". Age 30 with district "Y" gives "30 Y".
                if (Host != null) {
                    // read host.corver
                    hostAvatar = Host.getCorver();
                    // read host.district
                    hostDistrict = Host.getDistrict();
                    // read host.age
                    hostAge1 = Host.getAge();
                    // read host.nickName
                    hostNickName = Host.getNickName();
                }


                // read (host.age) + (" ")
                hostAge = (hostAge1) + (" ");
                // read ((host.age) + (" ")) + (host.district)
                hostAge = hostAge + (hostDistrict);
        }
        // Set only on full invalidation, in practice the first pass after the constructor, so the
        // listener is not reattached on each host change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarIv.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The cover string, possibly null, goes to NewRecyclerViewAdpter.setPopularHostAvatar,
            // which loads it into the avatar.
            com.torsanix.mainLib.corepart.useritem.adapter.NewRecyclerViewAdpter.setPopularHostAvatar(this.avatarIv, hostAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.marsTv, hostAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, hostNickName);
        }
    }
    /**
     * sourceId is unused because only callback id 1 exists. Both fields are read into locals first
     * so the null test and the call act on one consistent pair.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.String position = mPosition;
        // popularVM == null
        boolean popularVMJavaLangObjectNull = false;
        // popularVM
        com.torsanix.mainLib.corepart.useritem.viewmodel.PopularVM popularVM = mPopularVM;



        popularVMJavaLangObjectNull = (popularVM) == (null);
        if (!popularVMJavaLangObjectNull) {






            // Forwards the last stored position, possibly null; a click does nothing while no
            // PopularVM has been set.
            popularVM.itemClickListener(position);
        }
    }
}
