/*
 * Shows nick in mboundView1 and turns six clicks into calls on the VideoView held in mView. The
 * constructor builds six click listeners, each carrying an id from 1 to 6 and pointing back at
 * this object. invalidateAll then sets bit 0x4, so the first executeBindings registers them. In
 * mDirtyFlags, bit 0x1 marks a new nick and 0x2 a new view; executeBindings rewrites the text for
 * 0x1 or 0x4 and registers listeners only for 0x4. A click reaches _internalCallbackOnClick with
 * its id, and that method reads mView at that moment and calls the matching handler.
 */
package com.torsanix.mainLib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

/**
 * Shows nick and routes the back, switch-camera, recharge, send, blur and gift clicks to the
 * VideoView set through setView.
 */
public class LayoutVideoFunctionBindingImpl extends LayoutVideoFunctionBinding implements com.torsanix.mainLib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take slots 8 to 9, after the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only linear_bottom and et_msg are looked up by id here; slots 5 to 7 hold imgSend,
        // imgBlur and imgGift, which are bound views.
        sViewsWithIds.put(R.id.linear_bottom, 8);
        sViewsWithIds.put(R.id.et_msg, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;

    public LayoutVideoFunctionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, bound views at 1 to 7 and id-only views at 8 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots reach the parameters out of order: 9 for etMsg, 6 for imgBlur, 7 for imgGift, 5 for
     * imgSend and 8 for linearBottom; swapping an index would move a click handler onto the wrong
     * image.
     */
    private LayoutVideoFunctionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: no observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            );
        // These three images are bound views too, so their layout tags are cleared like those of
        // the mboundView fields below.
        this.imgBlur.setTag(null);
        this.imgGift.setTag(null);
        this.imgSend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 1);
        mCallback193 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 2);
        mCallback194 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 3);
        mCallback195 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 4);
        mCallback196 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 5);
        mCallback197 = new com.torsanix.mainLib.generated.callback.OnClickListener(this, 6);
        // Comes after the listeners are built; the 0x4 bit it sets is what makes executeBindings
        // register them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending nick or view bit, but 0x4 alone already rewrites
                // the text and registers every listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.nick and BR.view, and any other id returns false; a value of the wrong type
        // fails at its cast with ClassCastException.
        if (BR.nick == variableId) {
            setNick((java.lang.String) variable);
        }
        else if (BR.view == variableId) {
            setView((com.torsanix.mainLib.ui.video.VideoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNick(@Nullable java.lang.String Nick) {
        this.mNick = Nick;
        synchronized(this) {
            // OR keeps the 0x4 bit if the first pass has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nick);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.torsanix.mainLib.ui.video.VideoView View) {
        this.mView = View;
        synchronized(this) {
            // Only marks a new view; the callbacks read mView when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter that runs during this pass
        // mark bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nick = mNick;
        com.torsanix.mainLib.ui.video.VideoView view = mView;

        // 0x5 is 0x1 (nick) plus 0x4 (invalidate); a null nick leaves mboundView1 without text.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nick);
        }
        // Listeners are set only on an invalidate pass: mboundView2 gets id 1 (recharge),
        // mboundView3 id 2 (switchCamera), mboundView4 id 3 (back), imgSend id 4 (sendMessage),
        // imgBlur id 5 (blur) and imgGift id 6 (gift).
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgBlur.setOnClickListener(mCallback196);
            this.imgGift.setOnClickListener(mCallback197);
            this.imgSend.setOnClickListener(mCallback195);
            this.mboundView2.setOnClickListener(mCallback192);
            this.mboundView3.setOnClickListener(mCallback193);
            this.mboundView4.setOnClickListener(mCallback194);
        }
    }

    /**
     * callbackArg_0 is the clicked view and is handed unchanged to the chosen VideoView method.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variable is read when the click happens; while it is null the click does nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView2 and calls recharge.
            case 1: {
                // localize variables for thread safety
                // view
                com.torsanix.mainLib.ui.video.VideoView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.recharge(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mboundView3 and calls switchCamera.
            case 2: {
                // localize variables for thread safety
                // view
                com.torsanix.mainLib.ui.video.VideoView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.switchCamera(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mboundView4 and calls back.
            case 3: {
                // localize variables for thread safety
                // view
                com.torsanix.mainLib.ui.video.VideoView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.back(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from imgSend and calls sendMessage with the clicked view only; the text
            // in etMsg is not passed.
            case 4: {
                // localize variables for thread safety
                // view
                com.torsanix.mainLib.ui.video.VideoView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.sendMessage(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from imgBlur and calls blur.
            case 5: {
                // localize variables for thread safety
                // view
                com.torsanix.mainLib.ui.video.VideoView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.blur(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from imgGift and calls gift.
            case 6: {
                // localize variables for thread safety
                // view
                com.torsanix.mainLib.ui.video.VideoView view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.gift(callbackArg_0);
                }
                break;
            }
            // Ids outside 1 to 6 are ignored; the constructor creates no listener with any other
            // id.
            default:
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nick
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
