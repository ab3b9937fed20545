/*
 * Implements the fragment_personal binding: the constructor maps 18 view slots, passes ten views
 * to the superclass, keeps eight more in private fields, and builds twelve click listeners, each
 * carrying a source id from 1 to 12. Two dirty bits exist: 0x1 marks a new PersonalV and 0x2 marks
 * listener setup, and executeBindings attaches the listeners only when 0x2 is set, which
 * invalidateAll does. On a click, _internalCallbackOnClick switches on the source id, reads
 * mPersonalV at that moment and calls the matching PersonalV method only when the value is
 * non-null. Because of this, a PersonalV set after the first pass needs no new listeners to
 * receive clicks.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.ui.home.mine.PersonalV;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 17 hold views that carry ids but have no binding expressions; slots 0 to 12
        // are views that get click bindings.
        sViewsWithIds.put(R.id.img_right, 13);
        sViewsWithIds.put(R.id.tv_nick, 14);
        sViewsWithIds.put(R.id.tv_id, 15);
        sViewsWithIds.put(R.id.tv_coins, 16);
        sViewsWithIds.put(R.id.sign_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The number suffix of each mboundView field is its slot in the bindings array, for example
     * mboundView11 comes from bindings[11].
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.torsanix.mainLib.weidget.ImageTextView mboundView11;
    @NonNull
    private final com.torsanix.mainLib.weidget.ImageTextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * The number in a callback field's name is not its source id; the id is the name's number
     * minus 62, so mCallback70 carries id 8 and mCallback63 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public FragmentPersonalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, which is the highest slot index (17) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fields come from these slots: imgHeader 3, imgRight 13, signLayout 17,
        // tvCoins 16, tvFollower 4, tvFollowing 5, tvId 15, tvNick 14, tvTobeHost 10 and tvTobeVip
        // 9.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (com.torsanix.mainLib.weidget.ImageTextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.torsanix.mainLib.weidget.ImageTextView) bindings[14]
            , (com.torsanix.mainLib.weidget.ImageTextView) bindings[10]
            , (com.torsanix.mainLib.weidget.ImageTextView) bindings[9]
            );
        // Each view that gets a click binding has its mapping tag cleared after it is placed in
        // its slot.
        this.imgHeader.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.torsanix.mainLib.weidget.ImageTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.torsanix.mainLib.weidget.ImageTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.tvFollower.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvTobeHost.setTag(null);
        this.tvTobeVip.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 5);
        // Each wrapper holds this binding as its listener and a fixed source id, and
        // _internalCallbackOnClick switches on that id.
        mCallback70 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 8);
        mCallback68 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 6);
        mCallback71 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 9);
        mCallback65 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 4);
        mCallback74 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 12);
        mCallback63 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback69 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 7);
        mCallback72 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 10);
        mCallback73 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 11);
        // Replaces the initial all-ones flags with 0x2, so the first binding pass attaches all
        // twelve listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment drops a pending 0x1, but executeBindings never acts on 0x1
                // alone, so nothing a pass would do is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for either bit, and also before the constructor's invalidateAll, while
            // the flags are still all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the personalV id; any other id returns false and nothing is stored.
        if (BR.personalV == variableId) {
            setPersonalV((PersonalV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalV(@Nullable PersonalV PersonalV) {
        // The value is stored before the dirty bit is set, so any rebind triggered by this call
        // already sees the new PersonalV.
        this.mPersonalV = PersonalV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding is observable, so anyone watching this binding is told that personalV
        // changed.
        notifyPropertyChanged(BR.personalV);
        // The pass queued here sees only 0x1 and attaches nothing; clicks reach the new value
        // because the handlers read mPersonalV when they run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a bit that a setter sets during
            // the pass is kept for the next pass rather than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalV personalV = mPersonalV;
        // Example: after construction the flags are 0x2, so this block runs once; a later
        // setPersonalV leaves only 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each listener's source id equals the slot index of the view it sits on, for example
            // mCallback65 with id 3 on imgHeader from slot 3.
            this.imgHeader.setOnClickListener(mCallback65);
            this.mboundView1.setOnClickListener(mCallback63);
            this.mboundView11.setOnClickListener(mCallback73);
            this.mboundView12.setOnClickListener(mCallback74);
            this.mboundView2.setOnClickListener(mCallback64);
            this.mboundView6.setOnClickListener(mCallback68);
            this.mboundView7.setOnClickListener(mCallback69);
            this.mboundView8.setOnClickListener(mCallback70);
            this.tvFollower.setOnClickListener(mCallback66);
            this.tvFollowing.setOnClickListener(mCallback67);
            this.tvTobeHost.setOnClickListener(mCallback72);
            this.tvTobeVip.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids map to PersonalV methods as follows: 1 setting, 2 edit, 3 modifyAvatar, 4
        // showFollower, 5 showFollowing, 6 recharge, 7 bindEmail, 8 signin, 9 upgradeSVIP, 10
        // beHost, 11 lookConsumeHistory, 12 blackList. An id outside 1 to 12 matches no case and
        // does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                // A click before setPersonalV, or after it is set to null, is silently ignored
                // rather than throwing.
                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {




                    // Fired from tvFollowing, which is slot 5.
                    personalV.showFollowing();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {




                    // Fired from the Button in slot 8.
                    personalV.signin();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {




                    // Fired from the Button in slot 6.
                    personalV.recharge();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {




                    // Fired from tvTobeVip, which is slot 9.
                    personalV.upgradeSVIP();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {




                    // Fired from the header image, imgHeader.
                    personalV.modifyAvatar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {




                    // Fired from the RelativeLayout in slot 2.
                    personalV.edit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {




                    // Fired from tvFollower, which is slot 4.
                    personalV.showFollower();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {




                    // Fired from the ImageTextView in slot 12.
                    personalV.blackList();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {




                    // Fired from the ImageView in slot 1.
                    personalV.setting();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {




                    // Fired from the Button in slot 7.
                    personalV.bindEmail();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {




                    // Fired from tvTobeHost, which is slot 10.
                    personalV.beHost();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // personalV
                PersonalV personalV = mPersonalV;
                // personalV != null
                boolean personalVJavaLangObjectNull = false;



                personalVJavaLangObjectNull = (personalV) != (null);
                if (personalVJavaLangObjectNull) {




                    // Fired from the ImageTextView in slot 11; as in every case, the handler runs
                    // only when PersonalV is non-null.
                    personalV.lookConsumeHistory();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L personalV, 0x2L listener setup
    private long mDirtyFlags = 0xffffffffffffffffL;
}
