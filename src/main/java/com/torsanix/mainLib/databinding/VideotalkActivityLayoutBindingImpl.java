/*
 * Binds the video-talk screen layout, which embeds a gift panel and a recharge panel, to a
 * VideoTalkV presenter. The constructor maps 25 views by index, clears their lookup tags and calls
 * invalidateAll, which marks a full rebind; the next executeBindings then attaches six click
 * listeners. Each click comes back through _internalCallbackOnClick with a source id, and that
 * method calls the matching VideoTalkV action on whatever presenter is stored at that moment.
 * mDirtyFlags is guarded by synchronizing on this binding and records which embedded binding, the
 * presenter, or a full invalidate needs work. The two embedded bindings are invalidated, rebound
 * and given the lifecycle owner together with this one.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.videotalk.view.VideoTalkV;

public class VideotalkActivityLayoutBindingImpl extends VideotalkActivityLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 0, the root, includes two layouts whose bindings land at slots 7 and 8 of
        // the 25-slot bindings array; the layout names, slot numbers and resource ids in the three
        // parallel arrays must stay in the same order.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"video_talk_gift_layout", "videotalk_recharge_layout"},
            new int[] {7, 8},
            new int[] {R.layout.video_talk_gift_layout, R.layout.videotalk_recharge_layout});
        // Maps each view id to its slot in the bindings array, here slots 9 to 24; slots 0 to 6
        // are not listed because those views are located by tag, and they are the seven views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.big_blured_layout, 9);
        sViewsWithIds.put(R.id.small_blured_layout, 10);
        sViewsWithIds.put(R.id.lvmessage, 11);
        sViewsWithIds.put(R.id.top_layout, 12);
        sViewsWithIds.put(R.id.blur_switch_bt, 13);
        sViewsWithIds.put(R.id.blur_tv, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.move_view, 16);
        sViewsWithIds.put(R.id.sendwhat, 17);
        sViewsWithIds.put(R.id.time_layout, 18);
        sViewsWithIds.put(R.id.time_chronometer, 19);
        sViewsWithIds.put(R.id.coins_tv, 20);
        sViewsWithIds.put(R.id.sendTv, 21);
        sViewsWithIds.put(R.id.gift_show, 22);
        sViewsWithIds.put(R.id.do_not_cover_view, 23);
        sViewsWithIds.put(R.id.loading_iv, 24);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    /**
     * The six listeners are created once in the constructor, each with this binding and a source
     * id that selects a case in _internalCallbackOnClick; this one carries id 1, is attached to
     * remoteVideoLayout, and so leads to closeLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    /**
     * mapBindings walks the inflated root and fills a 25-slot array from sIncludes and
     * sViewsWithIds, which the private constructor then unpacks into typed fields.
     */
    public VideotalkActivityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private VideotalkActivityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two embedded bindings that onFieldChange handles
        // as fields 0 and 1; the slot numbers in the casts below must agree with the two static
        // tables, or a cast fails or a field gets the wrong view.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[9]
            , (com.suke.widget.SwitchButton) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[23]
            , (com.torsanix.mainLib.selfdefine.view.HandselGiftView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ListView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Chronometer) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.torsanix.mainLib.databinding.VideoTalkGiftLayoutBinding) bindings[7]
            , (com.torsanix.mainLib.databinding.VideotalkRechargeLayoutBinding) bindings[8]
            );
        // Clearing the tags that mapBindings used to find these views frees them for other use;
        // the root instead receives this binding as its tag through setRootTag, so bind can locate
        // the binding later.
        this.coinsLayout.setTag(null);
        this.handupLayout.setTag(null);
        this.layout_2.setTag(null);
        this.localVideoLayout.setTag(null);
        this.openGiftLayout.setTag(null);
        this.remoteVideoLayout.setTag(null);
        this.switchLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 4);
        mCallback149 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback153 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 5);
        mCallback150 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback151 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback154 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 6);
        // Runs last so the full-rebind flag is set only after every view and listener that
        // executeBindings will touch has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of or-ing it in, replacing any pending flags; in this class
                // only 0x8 changes what executeBindings does, and the embedded bindings are
                // rebound on every pass regardless.
                mDirtyFlags = 0x8L;
        }
        // The embedded bindings are invalidated as well, so a full refresh also reaches their
        // views.
        videoTalkGiftLayout.invalidateAll();
        videotalkRechargeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty flag or either embedded binding does;
        // its own flags are checked under the lock, the children's afterwards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoTalkGiftLayout.hasPendingBindings()) {
            return true;
        }
        if (videotalkRechargeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.videoTalkV is accepted; any other id returns false and changes nothing.
        if (BR.videoTalkV == variableId) {
            setVideoTalkV((VideoTalkV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, sets flag 0x4, notifies observers of videoTalkV and schedules a
     * rebind; the click handler reads the field at click time, so a new presenter already applies
     * to the next click before the rebind runs.
     */
    public void setVideoTalkV(@Nullable VideoTalkV VideoTalkV) {
        this.mVideoTalkV = VideoTalkV;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.videoTalkV);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both embedded bindings, so all three observe data under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        videoTalkGiftLayout.setLifecycleOwner(lifecycleOwner);
        videotalkRechargeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the recharge binding and field 1 the gift binding; any other field id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVideotalkRechargeLayout((com.torsanix.mainLib.databinding.VideotalkRechargeLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVideoTalkGiftLayout((com.torsanix.mainLib.databinding.VideoTalkGiftLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideotalkRechargeLayout(com.torsanix.mainLib.databinding.VideotalkRechargeLayoutBinding VideotalkRechargeLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true to request a rebind;
        // changes to single properties of the embedded binding return false.
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVideoTalkGiftLayout(com.torsanix.mainLib.databinding.VideoTalkGiftLayoutBinding VideoTalkGiftLayout, int fieldId) {
        // Same rule for the gift binding, using flag 0x2.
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
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change arriving during this pass sets
        // fresh flags and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.videotalk.view.VideoTalkV videoTalkV = mVideoTalkV;
        // Listeners are attached only on a full invalidate. For example, the constructor's
        // invalidateAll leaves 0x8, and since 0x8 & 0x8 is non-zero all six are set; a later
        // setVideoTalkV leaves 0x4, 0x4 & 0x8 is 0, and the listeners stay as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            this.coinsLayout.setOnClickListener(mCallback154);
            this.handupLayout.setOnClickListener(mCallback151);
            this.localVideoLayout.setOnClickListener(mCallback150);
            this.openGiftLayout.setOnClickListener(mCallback153);
            this.remoteVideoLayout.setOnClickListener(mCallback149);
            this.switchLayout.setOnClickListener(mCallback152);
        }
        // The embedded bindings run on every pass, whatever flags were set, so their own pending
        // changes are applied along with this layout's.
        executeBindingsOn(videoTalkGiftLayout);
        executeBindingsOn(videotalkRechargeLayout);
    }
    /**
     * Reads the presenter once into a local and dispatches on source id: 1 closeLayout, 2
     * changeVideoLayout, 3 handUp, 4 switchCamera, 5 openGiftLayout, 6 openRechargeLayout. If no
     * presenter is set, the click does nothing, and an id outside 1 to 6 matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoTalkV != null
        boolean videoTalkVJavaLangObjectNull = false;
        // videoTalkV
        com.torsanix.mainLib.corepart.videotalk.view.VideoTalkV videoTalkV = mVideoTalkV;

        switch(sourceId) {
            case 4: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (videoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {
                    videoTalkV.switchCamera();
                }
                break;
            }
            case 1: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (videoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {
                    videoTalkV.closeLayout();
                }
                break;
            }
            case 5: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (videoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {
                    videoTalkV.openGiftLayout();
                }
                break;
            }
            case 2: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (videoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {
                    videoTalkV.changeVideoLayout();
                }
                break;
            }
            case 3: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (videoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {
                    videoTalkV.handUp();
                }
                break;
            }
            case 6: {
                // videoTalkV != null
                videoTalkVJavaLangObjectNull = (videoTalkV) != (null);
                if (videoTalkVJavaLangObjectNull) {
                    videoTalkV.openRechargeLayout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videotalkRechargeLayout
        flag 1 (0x2L): videoTalkGiftLayout
        flag 2 (0x4L): videoTalkV
        flag 3 (0x8L): null
    flag mapping end*/
}
