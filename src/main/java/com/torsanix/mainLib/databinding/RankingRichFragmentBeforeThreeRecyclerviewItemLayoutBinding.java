/*
 * Holds the views and inputs of a list row laid out for three ranked entries. Each entry has a
 * number TextView, a user-name TextView and a ShapeImageView. There are three bindable inputs: a
 * RichVM, a single RichPojo and an ArrayList of RichPojo. The setters are abstract, so a concrete
 * binding decides how the values reach the nine views; the getters return the stored fields. The
 * static inflate and bind factories all target
 * ranking_rich_fragment_before_three_recyclerview_item_layout, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo;
import com.torsanix.mainLib.corepart.rankingitem.viewmodel.RichVM;

import java.util.ArrayList;

public abstract class RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding extends ViewDataBinding {
    /**
     * Set only through setRichVM so the concrete binding sees the change.
     */
    @Bindable
    protected RichVM mRichVM;
    /**
     * A single pojo input, separate from the list below; set it through setRichPojo.
     */
    @Bindable
    protected RichPojo mRichPojo;
    /**
     * List input, set through setBeforeThreeList. The getter hands back this same reference.
     */
    @Bindable
    protected ArrayList<RichPojo> mBeforeThreeList;
    @NonNull
    public final TextView favoriteFirstNumberTv;
    @NonNull
    public final TextView favoriteFirstUserNameTv;
    @NonNull
    public final TextView favoriteSecondNumberTv;
    @NonNull
    public final TextView favoriteSecondUserNameTv;
    @NonNull
    public final TextView favoriteThirdNumberTv;
    @NonNull
    public final TextView favoriteThirdUserNameTv;
    @NonNull
    public final com.sunfusheng.glideimageview.ShapeImageView firstFavoriteIv;
    @NonNull
    public final com.sunfusheng.glideimageview.ShapeImageView secondFavoriteIv;
    @NonNull
    public final com.sunfusheng.glideimageview.ShapeImageView thirdFavoriteIv;
    /**
     * The nine views arrive already resolved and in a fixed order: the number and name TextViews
     * for first, second and third place, then the three images. Several arguments share a type, so
     * a swap still compiles but binds the wrong view.
     */
    protected RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView favoriteFirstNumberTv, TextView favoriteFirstUserNameTv, TextView favoriteSecondNumberTv
        , TextView favoriteSecondUserNameTv, TextView favoriteThirdNumberTv, TextView favoriteThirdUserNameTv
        , com.sunfusheng.glideimageview.ShapeImageView firstFavoriteIv
        , com.sunfusheng.glideimageview.ShapeImageView secondFavoriteIv
        , com.sunfusheng.glideimageview.ShapeImageView thirdFavoriteIv) {
        super(bindingComponent, root_, localFieldCount);
        this.favoriteFirstNumberTv = favoriteFirstNumberTv;
        this.favoriteFirstUserNameTv = favoriteFirstUserNameTv;
        this.favoriteSecondNumberTv = favoriteSecondNumberTv;
        this.favoriteSecondUserNameTv = favoriteSecondUserNameTv;
        this.favoriteThirdNumberTv = favoriteThirdNumberTv;
        this.favoriteThirdUserNameTv = favoriteThirdUserNameTv;
        this.firstFavoriteIv = firstFavoriteIv;
        this.secondFavoriteIv = secondFavoriteIv;
        this.thirdFavoriteIv = thirdFavoriteIv;
    }
    /**
     * Abstract, so the concrete binding decides how a new view model is applied; the getter only
     * returns the stored field.
     */
    public abstract void setRichVM(@Nullable RichVM richVM);
    @Nullable
    public RichVM getRichVM() {
        return mRichVM;
    }

    /**
     * Abstract, like setRichVM; the getter returns null until a pojo has been set.
     */
    public abstract void setRichPojo(@Nullable RichPojo richPojo);
    @Nullable
    public RichPojo getRichPojo() {
        return mRichPojo;
    }

    /**
     * Abstract, like the other setters; the getter returns null until a list has been set.
     */
    public abstract void setBeforeThreeList(@Nullable ArrayList<RichPojo> beforeThreeList);
    @Nullable
    public ArrayList<RichPojo> getBeforeThreeList() {
        return mBeforeThreeList;
    }

    @NonNull
    public static RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding)DataBindingUtil.<RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.ranking_rich_fragment_before_three_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must place the returned root.
        return (RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding)DataBindingUtil.<RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.ranking_rich_fragment_before_three_recyclerview_item_layout, null, false, bindingComponent);
    }
    @NonNull
    public static RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this item layout.
        return (RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding)bind(bindingComponent, view, R.layout.ranking_rich_fragment_before_three_recyclerview_item_layout);
    }
}
