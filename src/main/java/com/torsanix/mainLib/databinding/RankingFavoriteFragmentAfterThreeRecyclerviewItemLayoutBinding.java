/*
 * Abstract binding for one row of a ranking list. It holds four views, the row container, avatar,
 * name and signature, plus two bindable variables: a FavoritePojo with the row's data and a
 * FavoriteVM. Their setters are left to a subclass so it can mark dirty state and request a
 * rebind. The static inflate and bind factories resolve the row layout through DataBindingUtil,
 * use the default component when none is given, and cast the result to this type.
 */
package com.torsanix.mainLib.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsanix.mainLib.corepart.rankingitem.pojo.FavoritePojo;
import com.torsanix.mainLib.corepart.rankingitem.viewmodel.FavoriteVM;
import com.sunfusheng.glideimageview.ShapeImageView;

public abstract class RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding extends ViewDataBinding {

    /**
     * Data object for this row, settable by the adapter for each position; it may be null until
     * set.
     */
    @Bindable
    protected FavoritePojo mAfterThreePojo;
    /**
     * Holds the view model shared by the list rows; it is stored per binding and may be null.
     */
    @Bindable
    protected FavoriteVM mFavoriteVM;
    @NonNull
    public final RelativeLayout rankingFavoriteRelativeLayout;
    @NonNull
    public final ShapeImageView rankingUserAvatarIv;
    @NonNull
    public final TextView rankingUserNameTv;
    @NonNull
    public final TextView rankingUserSignatureTv;

    /**
     * Each view arrives already cast from its mapped slot; _localFieldCount tells the superclass
     * how many observable fields it tracks.
     */
    protected RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rankingFavoriteRelativeLayout
        , ShapeImageView rankingUserAvatarIv
        , TextView rankingUserNameTv
        , TextView rankingUserSignatureTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankingFavoriteRelativeLayout = rankingFavoriteRelativeLayout;
        this.rankingUserAvatarIv = rankingUserAvatarIv;
        this.rankingUserNameTv = rankingUserNameTv;
        this.rankingUserSignatureTv = rankingUserSignatureTv;
    }
    /**
     * Abstract, so the subclass decides which dirty bits change and when a rebind is requested.
     */
    public abstract void setAfterThreePojo(@Nullable FavoritePojo AfterThreePojo);
    @Nullable
    public FavoritePojo getAfterThreePojo() {
        return mAfterThreePojo;
    }
    public abstract void setFavoriteVM(@Nullable FavoriteVM FavoriteVM);
    @Nullable
    public FavoriteVM getFavoriteVM() {
        return mFavoriteVM;
    }
    @NonNull
    public static RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For list rows, callers usually pass the parent with attachToRoot false, so the row gets
        // the parent's layout parameters without being added twice.
        return (RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torsanix.mainLib.R.layout.ranking_favorite_fragment_after_three_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no layout parameters come from a container until the view is
        // added to one.
        return (RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.torsanix.mainLib.R.layout.ranking_favorite_fragment_after_three_recyclerview_item_layout, null, false, bindingComponent);
    }
    @NonNull
    public static RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from the row layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects the binding class, and the cast depends on it being a subtype of
        // this class.
        return (RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding)bind(bindingComponent, view, com.torsanix.mainLib.R.layout.ranking_favorite_fragment_after_three_recyclerview_item_layout);
    }
}
