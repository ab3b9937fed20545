/*
 * Declares the binding type for a layout that shows the first three entries of a FavoritePojo
 * list. It holds nine views (three number texts, three name texts and three ShapeImageViews) as
 * public final fields, plus two bindable variables: the FavoriteVM and the list. The setters are
 * abstract, and the subclass adds dirty-flag handling to them. The static inflate and bind helpers
 * all pass the same layout resource to DataBindingUtil or ViewDataBinding.bind, use the default
 * DataBindingComponent when none is given, and cast the result to this type.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo;
import com.torsanix.mainLib.corepart.rankingitem.viewmodel.FavoriteVM;
import com.sunfusheng.glideimageview.ShapeImageView;

import java.util.ArrayList;

/**
 * Callers work with this abstract type; the concrete object comes from inflate or bind, and its
 * view fields cannot change after construction.
 */
public abstract class RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding extends android.databinding.ViewDataBinding {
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
    public final ShapeImageView firstFavoriteIv;
    @NonNull
    public final ShapeImageView secondFavoriteIv;
    @NonNull
    public final ShapeImageView thirdFavoriteIv;
    @Bindable
    protected FavoriteVM mFavoriteVM;
    /**
     * The getter returns this same list object, not a copy, so changes made through it affect what
     * later binding passes read.
     */
    @Bindable
    protected ArrayList<FavoritePojo> mBeforeThreeList;

    /**
     * localFieldCount is the number of observed object slots that the subclass registers (3 in the
     * Impl). The views arrive already cast from the bindings array produced by mapBindings.
     */
    protected RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView favoriteFirstNumberTv, TextView favoriteFirstUserNameTv, TextView favoriteSecondNumberTv,
        TextView favoriteSecondUserNameTv, TextView favoriteThirdNumberTv, TextView favoriteThirdUserNameTv,
        ShapeImageView firstFavoriteIv, ShapeImageView secondFavoriteIv, ShapeImageView thirdFavoriteIv) {
            super(bindingComponent, root, localFieldCount);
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
     * Abstract so that the subclass can also mark its dirty flag and request a rebind; the getter
     * below simply returns the last value set.
     */
    public abstract void setFavoriteVM(@Nullable FavoriteVM FavoriteVM);
    @Nullable
    public FavoriteVM getFavoriteVM() {
        return mFavoriteVM;
    }
    public abstract void setBeforeThreeList(@Nullable ArrayList<FavoritePojo> BeforeThreeList);
    @Nullable
    public ArrayList<FavoritePojo> getBeforeThreeList() {
        return mBeforeThreeList;
    }
    @NonNull
    public static RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot follows the LayoutInflater rules: when true, the new view is added to root;
        // when false, root only supplies layout parameters.
        return (RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding)android.databinding.DataBindingUtil.<RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.ranking_favorite_fragment_before_three_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the new root view gets no layout
        // parameters from a parent.
        return (RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding)android.databinding.DataBindingUtil.<RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding>inflate(inflater, com.torsanix.mainLib.R.layout.ranking_favorite_fragment_before_three_recyclerview_item_layout, null, false, bindingComponent);
    }
    @NonNull
    public static RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from this layout resource, instead of inflating a
        // new one.
        return (RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.ranking_favorite_fragment_before_three_recyclerview_item_layout);
    }

}
