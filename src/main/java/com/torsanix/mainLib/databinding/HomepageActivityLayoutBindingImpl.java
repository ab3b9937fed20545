/*
 * Binds the home-page activity layout to a HomePageV object so that taps on its tab controls call
 * methods on that object. The constructor collects the inflated views into an array and passes
 * most of them to the parent binding. It then creates eleven click listeners, each carrying a
 * source id, and marks the binding dirty so that executeBindings attaches those listeners. Every
 * click comes back into _internalCallbackOnClick, which switches on the source id and calls the
 * matching HomePageV method. mDirtyFlags, guarded by synchronized(this), is the state shared by
 * the setters, invalidateAll and executeBindings.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Implements the Listener of the OnClickListener class in this module, so every listener created
 * here routes its click back into this object along with its source id.
 */
public class HomepageActivityLayoutBindingImpl extends HomepageActivityLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings has no included layouts to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps seven view ids to slots 12 to 18 of the bindings array. Slots 0 to 11 hold the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView0;
    /**
     * These frame layouts, together with mboundView0 above, have no public field in the parent
     * binding. The ones at slots 2, 4, 8 and 10 each get a listener in executeBindings.
     */
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView10;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView2;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView4;
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * The number in each field name is not its source id: mCallback80 carries id 1, mCallback82
     * carries id 3, and mCallback90 carries id 11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers continue after the tagged views 0 to 11. The size of 19 passed to
        // mapBindings must stay above the highest slot, 18.
        sViewsWithIds.put(R.id.replace_layout, 12);
        sViewsWithIds.put(R.id.navigation_rg, 13);
        sViewsWithIds.put(R.id.message_unread_layout, 14);
        sViewsWithIds.put(R.id.unread_tv, 15);
        sViewsWithIds.put(R.id.red_dot_img, 16);
        sViewsWithIds.put(R.id.loading_bg, 17);
        sViewsWithIds.put(R.id.loading_iv, 18);
    }

    /**
     * mapBindings fills a 19-slot array from root, covering indices 0 to 18, before the private
     * constructor reads any view out of it.
     */
    public HomepageActivityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Reads views by fixed index, and each cast must match the view type in the layout or a
     * ClassCastException is thrown. Listeners are created after the views are assigned, and
     * invalidateAll runs last, so the first binding pass sees every field set.
     */
    private HomepageActivityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The views that follow are positional and
        // must match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RadioButton) bindings[5]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[14]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (com.zhy.autolayout.AutoFrameLayout) bindings[6]
            );
        // Clears the tag each matched view carried in the layout, so later getTag calls on these
        // views return null.
        this.hostChangeOnlineStateIvbt.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.zhy.autolayout.AutoFrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.zhy.autolayout.AutoFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.zhy.autolayout.AutoFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.zhy.autolayout.AutoFrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.messageRb.setTag(null);
        this.personalRb.setTag(null);
        this.rankingRb.setTag(null);
        this.userRb.setTag(null);
        this.videoShowRb.setTag(null);
        this.videoTab.setTag(null);
        // Tags the root view with this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback82 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        // Source ids and the calls they lead to: 1 calls setHostOnlineState; 2 and 3 call
        // showFirstFragment; 4 and 5 call showSecondFragment; 6 and 7 call showThirdFragment; 8
        // and 9 call showFourthFragment; 10 and 11 call showFifthFragment.
        mCallback83 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 4);
        mCallback89 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 10);
        mCallback80 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback87 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 8);
        mCallback86 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 7);
        mCallback90 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 11);
        mCallback88 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 9);
        mCallback84 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 5);
        mCallback85 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 6);
        // Runs last, so the first pass has the 0x4 bit and attaches all eleven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value and any pending
                // 0x1. This leaves only 0x4, the bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from setHomePageV, even though
            // executeBindings acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for homePageV and rgColor; any other id changes nothing and returns
        // false. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.homePageV == variableId) {
            setHomePageV((com.torsanix.mainLib.corepart.homepage.view.HomePageV) variable);
        }
        else if (BR.rgColor == variableId) {
            setRgColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomePageV(@Nullable com.torsanix.mainLib.corepart.homepage.view.HomePageV HomePageV) {
        // Example: with no other bits pending, dirtyFlags becomes 0x1, and executeBindings finds
        // (0x1 & 0x4) == 0, so it attaches nothing. Clicks still reach the new object because
        // _internalCallbackOnClick reads mHomePageV at click time.
        this.mHomePageV = HomePageV;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that homePageV changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.homePageV);
        super.requestRebind();
    }
    @Override
    public void setRgColor(@Nullable java.lang.String rgColor) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read mRgColor.
        this.mRgColor = rgColor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so no change ever reaches here to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A setter that runs afterwards sets a fresh bit
        // and requests another pass, so its bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsanix.mainLib.corepart.homepage.view.HomePageV homePageV = mHomePageV;
        // The listeners are final, so attaching them on a full invalidation is enough. A pass
        // carrying only 0x1 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
        	
                this.hostChangeOnlineStateIvbt.setOnClickListener(mCallback80);
                this.mboundView10.setOnClickListener(mCallback89);
                this.mboundView2.setOnClickListener(mCallback81);
                this.mboundView4.setOnClickListener(mCallback83);
                this.mboundView8.setOnClickListener(mCallback87);
                this.messageRb.setOnClickListener(mCallback84);
                this.personalRb.setOnClickListener(mCallback90);
                this.rankingRb.setOnClickListener(mCallback88);
                this.userRb.setOnClickListener(mCallback82);
                this.videoShowRb.setOnClickListener(mCallback86);
                this.videoTab.setOnClickListener(mCallback85);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homePageV
        com.torsanix.mainLib.corepart.homepage.view.HomePageV homePageV = mHomePageV;
        // homePageV != null
        boolean homePageVJavaLangObjectNull = false;



        // The local copy means a concurrent setHomePageV cannot swap the object between the null
        // check and the call. A null homePageV, or an id outside 1 to 11, makes the click do
        // nothing. Example: tapping rankingRb fires mCallback88, which carries id 9, so case 9
        // calls showFourthFragment.
        switch(sourceId) {
            case 1: {
                // homePageV != null
                homePageVJavaLangObjectNull = (homePageV) != (null);
                // homePageV.setHostOnlineState(callbackArg_0)
                if (homePageVJavaLangObjectNull) {
                    // Only this case forwards the tapped view to HomePageV; every other case calls
                    // a method with no arguments.
                    homePageV.setHostOnlineState(callbackArg_0);
                }
                break;
            }
            case 2: {
                // homePageV != null
                homePageVJavaLangObjectNull = (homePageV) != (null);
                // homePageV.showFirstFragment()
                if (homePageVJavaLangObjectNull) {
                    homePageV.showFirstFragment();
                }
                break;
            }
            case 3: {
                // homePageV != null
                homePageVJavaLangObjectNull = (homePageV) != (null);
                // homePageV.showFirstFragment()
                if (homePageVJavaLangObjectNull) {
                    homePageV.showFirstFragment();
                }
                break;
            }
            case 4: {
                // homePageV != null
                homePageVJavaLangObjectNull = (homePageV) != (null);
                // homePageV.showSecondFragment()
                if (homePageVJavaLangObjectNull) {
                    homePageV.showSecondFragment();
                }
                break;
            }
            case 5: {
                // homePageV != null
                homePageVJavaLangObjectNull = (homePageV) != (null);
                // homePageV.showSecondFragment()
                if (homePageVJavaLangObjectNull) {
                    homePageV.showSecondFragment();
                }
                break;
            }
            case 6: {
                // homePageV != null
                homePageVJavaLangObjectNull = (homePageV) != (null);
                // homePageV.showThirdFragment()
                if (homePageVJavaLangObjectNull) {
                    homePageV.showThirdFragment();
                }
                break;
            }
            case 7: {
                // homePageV != null
                homePageVJavaLangObjectNull = (homePageV) != (null);
                // homePageV.showThirdFragment()
                if (homePageVJavaLangObjectNull) {
                    homePageV.showThirdFragment();
                }
                break;
            }
            case 8: {
                // homePageV != null
                homePageVJavaLangObjectNull = (homePageV) != (null);
                // homePageV.showFourthFragment()
                if (homePageVJavaLangObjectNull) {
                    homePageV.showFourthFragment();
                }
                break;
            }
            case 9: {
                // homePageV != null
                homePageVJavaLangObjectNull = (homePageV) != (null);
                // homePageV.showFourthFragment()
                if (homePageVJavaLangObjectNull) {
                    homePageV.showFourthFragment();
                }
                break;
            }
            case 10: {
                // homePageV != null
                homePageVJavaLangObjectNull = (homePageV) != (null);
                // homePageV.showFifthFragment()
                if (homePageVJavaLangObjectNull) {
                    homePageV.showFifthFragment();
                }
                break;
            }
            case 11: {
                // homePageV != null
                homePageVJavaLangObjectNull = (homePageV) != (null);
                // homePageV.showFifthFragment()
                if (homePageVJavaLangObjectNull) {
                    homePageV.showFifthFragment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
