/*
 * Maps the inflated gift panel into view fields, attaches ten click listeners once, and sends each
 * click, by a numeric source id, to the VideoTalkV current at that moment. Shared state is
 * mVideoTalkV plus the mDirtyFlags bit set, guarded by synchronized(this): bit 0x1 marks a new
 * VideoTalkV and bit 0x2 marks a full invalidation. setVideoTalkV and invalidateAll set bits and
 * ask for a rebind, and executeBindings later takes and clears the bits, acting only on 0x2.
 * Because the handlers read mVideoTalkV at click time, replacing it takes effect without
 * re-attaching any listener.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.videotalk.view.VideoTalkV;

public class VideoTalkGiftLayoutBindingImpl extends VideoTalkGiftLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts views that have an id but no click handler into slots 11 to 20 of the bindings array.
     * Slots 0 to 10 hold the root and the ten clickable views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_01_coins_tv, 11);
        sViewsWithIds.put(R.id.gift_02_coins_tv, 12);
        sViewsWithIds.put(R.id.gift_03_coins_tv, 13);
        sViewsWithIds.put(R.id.gift_04_coins_tv, 14);
        sViewsWithIds.put(R.id.gift_05_coins_tv, 15);
        sViewsWithIds.put(R.id.gift_06_coins_tv, 16);
        sViewsWithIds.put(R.id.gift_07_coins_tv, 17);
        sViewsWithIds.put(R.id.gift_08_coins_tv, 18);
        sViewsWithIds.put(R.id.coins_layout, 19);
        sViewsWithIds.put(R.id.coins_tv, 20);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    /**
     * mboundView10 and mboundView9 have no public field in the base class; they are kept only so
     * executeBindings can attach the tips and recharge listeners to them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Each listener's number is 100 plus its source id: mCallback101 to mCallback108 serve
     * gift01Layout to gift08Layout, mCallback109 serves mboundView9 and mCallback110 serves
     * mboundView10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public VideoTalkGiftLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 gives one slot for each index 0 to 20 that the private constructor reads.
        // mapBindings walks root and fills those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private VideoTalkGiftLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a bindings slot with a base-class parameter, for example slot 19 with
        // coinsLayout and slot 1 with gift01Layout. Renumbering a view therefore means changing
        // the index here and in sViewsWithIds together.
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoFrameLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, which leaves each tag free
        // for other code.
        this.gift01Layout.setTag(null);
        this.gift02Layout.setTag(null);
        this.gift03Layout.setTag(null);
        this.gift04Layout.setTag(null);
        this.gift05Layout.setTag(null);
        this.gift06Layout.setTag(null);
        this.gift07Layout.setTag(null);
        this.gift08Layout.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // listeners
        mCallback108 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 8);
        mCallback101 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback109 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 9);
        mCallback106 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 6);
        mCallback110 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 10);
        mCallback107 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 7);
        mCallback104 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 4);
        mCallback105 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 5);
        mCallback102 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings attaches all
        // ten listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed. A pending 0x1 needs no separate handling,
                // because executeBindings acts on 0x2 and reads mVideoTalkV directly.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // calls in a row lead to a single bind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, 0x1 after setVideoTalkV or 0x2 after invalidateAll,
            // until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the videoTalkV id is handled; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type throws ClassCastException from the cast.
        if (BR.videoTalkV == variableId) {
            setVideoTalkV((com.torsanix.mainLib.corepart.videotalk.view.VideoTalkV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoTalkV(@Nullable com.torsanix.mainLib.corepart.videotalk.view.VideoTalkV VideoTalkV) {
        // The value is stored first, so a click that arrives after this line already reaches the
        // new VideoTalkV.
        this.mVideoTalkV = VideoTalkV;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings acts only on 0x2, so the listeners
            // attached earlier stay in place.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks added to this binding, which the @Bindable field
        // allows.
        notifyPropertyChanged(BR.videoTalkV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with 0 local fields, so no observable field is tracked and a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means a setVideoTalkV that runs during
            // this pass sets its bit afterwards, and the next pass sees it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.videotalk.view.VideoTalkV videoTalkV = mVideoTalkV;
        // Listeners are attached only on a full invalidation. After the constructor, dirtyFlags is
        // 0x2 and all ten are set; after a later setVideoTalkV alone it is 0x1 and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.gift01Layout.setOnClickListener(mCallback101);
            this.gift02Layout.setOnClickListener(mCallback102);
            this.gift03Layout.setOnClickListener(mCallback103);
            this.gift04Layout.setOnClickListener(mCallback104);
            this.gift05Layout.setOnClickListener(mCallback105);
            this.gift06Layout.setOnClickListener(mCallback106);
            this.gift07Layout.setOnClickListener(mCallback107);
            this.gift08Layout.setOnClickListener(mCallback108);
            this.mboundView10.setOnClickListener(mCallback110);
            this.mboundView9.setOnClickListener(mCallback109);
        }
    }
    // callback impls: 1-8 gift cells, 9 recharge, 10 tips
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Cases 1 to 8 work the same way: each copies mVideoTalkV to a local before the null
            // check, so a concurrent setVideoTalkV(null) cannot clear it between the check and the
            // call. The clicked cell view is passed to chooseGift.
            case 1: {
                VideoTalkV videoTalkV = mVideoTalkV;
                // With no VideoTalkV set, the click is dropped.
                if ((videoTalkV) != (null)) {
                    videoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
            case 2: {
                VideoTalkV videoTalkV = mVideoTalkV;
                if ((videoTalkV) != (null)) {
                    videoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
            case 3: {
                VideoTalkV videoTalkV = mVideoTalkV;
                if ((videoTalkV) != (null)) {
                    videoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
            case 4: {
                VideoTalkV videoTalkV = mVideoTalkV;
                if ((videoTalkV) != (null)) {
                    videoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
            case 5: {
                VideoTalkV videoTalkV = mVideoTalkV;
                if ((videoTalkV) != (null)) {
                    videoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
            case 6: {
                VideoTalkV videoTalkV = mVideoTalkV;
                if ((videoTalkV) != (null)) {
                    videoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
            case 7: {
                VideoTalkV videoTalkV = mVideoTalkV;
                if ((videoTalkV) != (null)) {
                    videoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
            case 8: {
                VideoTalkV videoTalkV = mVideoTalkV;
                if ((videoTalkV) != (null)) {
                    videoTalkV.chooseGift(callbackArg_0);
                }
                break;
            }
            // Source id 9 comes from mboundView9 and calls openRechargeLayoutFromGift without
            // passing the clicked view.
            case 9: {
                VideoTalkV videoTalkV = mVideoTalkV;
                if ((videoTalkV) != (null)) {
                    videoTalkV.openRechargeLayoutFromGift();
                }
                break;
            }
            // Source id 10 comes from mboundView10 and calls tips.
            case 10: {
                VideoTalkV videoTalkV = mVideoTalkV;
                if ((videoTalkV) != (null)) {
                    videoTalkV.tips();
                }
                break;
            }
            // Ids outside 1 to 10 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
