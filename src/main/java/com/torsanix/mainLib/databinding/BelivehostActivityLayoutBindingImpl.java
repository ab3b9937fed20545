/*
 * Binds the cover-upload layout to a BeLiveHostUploadCoverV, so that five tappable views forward
 * clicks to it: one calls close, three call pickCover and one calls nextStep. The constructor
 * resolves eight views into slots, clears their binding tags and builds five callbacks numbered 1
 * to 5, and the first executeBindings pass attaches them. Each click enters
 * _internalCallbackOnClick with its callback's source id, which selects the method. The handler
 * reads the current field at that moment, so the value may be set before or after the listeners
 * are attached.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.belivehost.view.BeLiveHostUploadCoverV;

public class BelivehostActivityLayoutBindingImpl extends BelivehostActivityLayoutBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {


    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only slots 6 and 7, the relative layout and the prompt text, are found by id. Slots 1 to 5
     * are the clickable views, which carry expressions, so mapBindings finds them through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.autoRelativeLayout, 6);
        sViewsWithIds.put(R.id.prompt_tv, 7);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public BelivehostActivityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root in slot 0, the five clickable views in
        // slots 1 to 5, and the two id-mapped views in slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BelivehostActivityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.sunfusheng.glideimageview.GlideImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the binding tags of every view found by tag, including the root and the two views
        // held only in this class, once each is stored in a field.
        this.continueTv.setTag(null);
        this.coverIv.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zhy.autolayout.AutoRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.uploadIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 requests the full pass that attaches listeners; assigning rather than
                // OR-ing also replaces the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Any id other than beLiveHostUploadCoverV returns false and leaves state unchanged.
        if (BR.beLiveHostUploadCoverV == variableId) {
            setBeLiveHostUploadCoverV((BeLiveHostUploadCoverV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeLiveHostUploadCoverV(@Nullable BeLiveHostUploadCoverV BeLiveHostUploadCoverV) {
        this.mBeLiveHostUploadCoverV = BeLiveHostUploadCoverV;
        synchronized(this) {
            // Flag 0x1 records the change, yet executeBindings acts only on 0x2, so the listeners
            // are not reattached; they read the new value on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.beLiveHostUploadCoverV);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter call during this pass raises
        // new flags and a further rebind rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeLiveHostUploadCoverV beLiveHostUploadCoverV = mBeLiveHostUploadCoverV;
        // Runs once per full invalidation. After the constructor the flags include 0x2, so all
        // five views receive their callbacks; a setter call on its own sets only 0x1 and skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // continueTv is slot 5, so it gets source id 5 (nextStep). coverIv gets 3, mboundView1
            // gets 1 (close), mboundView2 gets 2 and uploadIv gets 4, and ids 2, 3 and 4 all call
            // pickCover.
            this.continueTv.setOnClickListener(mCallback26);
            this.coverIv.setOnClickListener(mCallback24);
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback23);
            this.uploadIv.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies the field to a local before checking for null, so a concurrent setter
        // cannot clear it between the check and the call, and a click with no value set is
        // ignored. For example, tapping coverIv delivers source id 3 and reaches pickCover.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // beLiveHostUploadCoverV
                BeLiveHostUploadCoverV beLiveHostUploadCoverV = mBeLiveHostUploadCoverV;
                // beLiveHostUploadCoverV != null
                boolean beLiveHostUploadCoverVJavaLangObjectNull = (beLiveHostUploadCoverV) != (null);
                if (beLiveHostUploadCoverVJavaLangObjectNull) {
                    beLiveHostUploadCoverV.pickCover();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // beLiveHostUploadCoverV
                BeLiveHostUploadCoverV beLiveHostUploadCoverV = mBeLiveHostUploadCoverV;
                // beLiveHostUploadCoverV != null
                boolean beLiveHostUploadCoverVJavaLangObjectNull = false;



                beLiveHostUploadCoverVJavaLangObjectNull = (beLiveHostUploadCoverV) != (null);
                if (beLiveHostUploadCoverVJavaLangObjectNull) {


                    beLiveHostUploadCoverV.nextStep();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // beLiveHostUploadCoverV
                BeLiveHostUploadCoverV beLiveHostUploadCoverV = mBeLiveHostUploadCoverV;
                // beLiveHostUploadCoverV != null
                boolean beLiveHostUploadCoverVJavaLangObjectNull = (beLiveHostUploadCoverV) != (null);
                if (beLiveHostUploadCoverVJavaLangObjectNull) {
                    beLiveHostUploadCoverV.pickCover();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // beLiveHostUploadCoverV
                BeLiveHostUploadCoverV beLiveHostUploadCoverV = mBeLiveHostUploadCoverV;
                // beLiveHostUploadCoverV != null
                boolean beLiveHostUploadCoverVJavaLangObjectNull = false;



                beLiveHostUploadCoverVJavaLangObjectNull = (beLiveHostUploadCoverV) != (null);
                if (beLiveHostUploadCoverVJavaLangObjectNull) {


                    beLiveHostUploadCoverV.pickCover();
                }
                break;
            }
            // Source id 1 comes from mboundView1, the image button, and is the only path to close.
            case 1: {
                // localize variables for thread safety
                // beLiveHostUploadCoverV
                BeLiveHostUploadCoverV beLiveHostUploadCoverV = mBeLiveHostUploadCoverV;
                // beLiveHostUploadCoverV != null
                boolean beLiveHostUploadCoverVJavaLangObjectNull = false;



                beLiveHostUploadCoverVJavaLangObjectNull = (beLiveHostUploadCoverV) != (null);
                if (beLiveHostUploadCoverVJavaLangObjectNull) {


                    beLiveHostUploadCoverV.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beLiveHostUploadCoverV
        flag 1 (0x2L): null
    flag mapping end*/
}
