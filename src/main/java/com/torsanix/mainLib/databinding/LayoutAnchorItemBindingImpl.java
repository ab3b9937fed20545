/*
 * Fills the name text view of the anchor item with the anchor's nickname and age. setAnchor and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, and only then touches the view. No observable fields
 * are registered, so a change inside an Anchor already set does not trigger a rebind; only another
 * setAnchor call does.
 */
package com.torsanix.mainLib.databinding;

import Protoco.Account;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torsanix.mainLib.BR;
import com.torsanix.mainLib.R;

public class LayoutAnchorItemBindingImpl extends LayoutAnchorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array filled by mapBindings. Slot 0 is the root and slot 1
        // is tvName, which is not listed because it carries a bound expression and is found
        // through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 2);
        sViewsWithIds.put(R.id.tv_comment, 3);
        sViewsWithIds.put(R.id.img_online, 4);
        sViewsWithIds.put(R.id.img_level, 5);
        sViewsWithIds.put(R.id.tv_mood, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutAnchorItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the slot numbers above: 2 avatar, 5 level, 4 online, 3 comment, 6 mood
     * and 1 name. The 0 passed to super means no observable fields.
     */
    private LayoutAnchorItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sunfusheng.glideimageview.GlideImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.torsanix.mainLib.weidget.ImageTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags on views that take expressions, once mapBindings has used them.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings writes the name text even before
        // any anchor is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than BR.anchor, so a caller setting variables by id can tell
     * whether this layout declares the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.anchor == variableId) {
            setAnchor((Account.Anchor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchor(@Nullable Account.Anchor Anchor) {
        this.mAnchor = Anchor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchor);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable object is registered here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringBuilderAndroidStringAgeStringOfTvNameGetText = null;
        int age = 0;
        java.lang.String nickName = null;

        // The mask 0x3 covers both a new anchor and a full invalidate. With a null anchor,
        // nickName stays null and age stays 0, so the concatenation yields "null·0". With nickname
        // "star" and age 25, the text is "star·25".
        if ((dirtyFlags & 0x3L) != 0) {
                    // read anchor != null
                    boolean anchorJavaLangObjectNull = false;
                    // read anchor
                    Account.Anchor anchor = mAnchor;

                    anchorJavaLangObjectNull = (anchor) != (null);
                    if (anchorJavaLangObjectNull) {
                        // read anchor.nickName
                        nickName = anchor.getNickName();
                        // read anchor.age
                        age = anchor.getAge();
                    }

                    // read anchor.nickName + middle dot + anchor.age
                    stringBuilderAndroidStringAgeStringOfTvNameGetText = ((((nickName) + ("\u00b7"))) + (age));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stringBuilderAndroidStringAgeStringOfTvNameGetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchor
        flag 1 (0x2L): null
    flag mapping end*/
}
