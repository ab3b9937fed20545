/*
 * Concrete binding for the new-user list item. It locates the views, records which of its three
 * variables changed as bits in one dirty-flag word, and on rebind copies the host's cover, age,
 * district and nick name into the avatar image and two text views. Each setter stores its value,
 * sets its bit, notifies observers and requests a rebind; executeBindings takes and clears the
 * bits under the object lock, then updates only the views whose inputs changed. A click on the
 * avatar goes through a callback object into _internalCallbackOnClick, which passes the current
 * position string to the NewVM when one is set.
 */
package com.torsanix.mainLib.databinding;

import Protoco.Account;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class UserNewRecyclerviewItemLayoutBindingImpl extends UserNewRecyclerviewItemLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only name_relativelayout is found by id, in slot 4 of the bindings array; slots 0 to 3
        // hold the tagged views, which is why mapBindings is asked for five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_relativelayout, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserNewRecyclerviewItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Array indices follow the layout: 1 avatar, 3 marsTv, 4 the LinearLayout found by id, 2
     * nameTv. The local field count is 0 because no observable fields are tracked, which matches
     * onFieldChange always returning false.
     */
    private UserNewRecyclerviewItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are found, the tags used to locate them are cleared, and setRootTag
        // stores this binding on the root so a later bind on the same view can find it.
        this.avatarIv.setTag(null);
        this.marsTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        // Runs after the click callback is created, so the first executeBindings, which sees bit
        // 0x8, can attach that callback to the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. executeBindings tests the masks 0x9 and 0x8, so this one bit is
                // enough to refresh every view and attach the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.host == variableId) {
            setHost((Account.Anchor) variable);
        }
        else if (BR.positon == variableId) {
            setPositon((String) variable);
        }
        else if (BR.newVM == variableId) {
            setNewVM((com.torsanix.mainLib.corepart.useritem.viewmodel.NewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits are host 0x1, positon 0x2 and newVM 0x4; only 0x1, together with the invalidation
     * bit 0x8, leads executeBindings to touch the views.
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
     * Bit 0x2 is never tested in executeBindings, so a position change updates no view on its own;
     * the click handler reads mPositon at the moment of the click instead.
     */
    public void setPositon(@Nullable String Positon) {
        this.mPositon = Positon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.positon);
        super.requestRebind();
    }
    /**
     * Bit 0x4 likewise triggers no view update; the click handler reads mNewVM only when the
     * avatar is clicked.
     */
    public void setNewVM(@Nullable com.torsanix.mainLib.corepart.useritem.viewmodel.NewVM NewVM) {
        this.mNewVM = NewVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.newVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter that runs during binding
        // adds its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Account.Anchor Host = mHost;
        String Positon = mPositon;
        com.torsanix.mainLib.corepart.useritem.viewmodel.NewVM NewVM = mNewVM;
        java.lang.String hostAge = "";
        java.lang.String hostAvatar = null;
        int hostAge1 = 0;
        java.lang.String hostDistrict = null;
        java.lang.String hostNickName = null;

        // Mask 0x9 matches a host change (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null host the values stay at their defaults, so the name and avatar get
                // null and marsTv shows "0 null". With age 25 and district "X", marsTv shows "25
                // X".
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
        // The listener is attached only on a full invalidation, which the constructor triggers, so
        // a host change alone does not set it again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarIv.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Avatar loading is handed to NewRecyclerViewAdpter.setPopularHostAvatar along with
            // the cover string, which may be null.
            com.torsanix.mainLib.corepart.useritem.adapter.NewRecyclerViewAdpter.setPopularHostAvatar(this.avatarIv, hostAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.marsTv, hostAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, hostNickName);
        }
    }
    /**
     * sourceId is not read because only callback id 1 is created. The fields are copied into
     * locals so the null check and the call see the same NewVM even if a setter runs in between.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // newVM
        com.torsanix.mainLib.corepart.useritem.viewmodel.NewVM newVM = mNewVM;
        // positon
        java.lang.String positon = mPositon;
        // newVM != null
        boolean newVMJavaLangObjectNull = false;



        newVMJavaLangObjectNull = (newVM) != (null);
        if (newVMJavaLangObjectNull) {








            // Passes the string that setPositon last stored, which may be null; no click is
            // forwarded while no NewVM is set.
            newVM.itemClickListener(positon);
        }
    }
}
