/*
 * Holds the views and inputs of a list row that shows one ranked user. The views are an avatar
 * ShapeImageView, name and signature TextViews, and an AutoRelativeLayout container. The two
 * bindable inputs are a RichVM, which receives clicks, and a RichPojo, which supplies the text.
 * The setters are abstract, so the concrete binding stores each value, marks it dirty and
 * schedules a rebind; the getters return whatever was last set. The static inflate and bind
 * factories mirror each other and all target
 * ranking_rich_fragment_after_three_recyclerview_item_layout.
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

public abstract class RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding extends ViewDataBinding {
    /**
     * Change this only through setRichVM; assigning the field directly bypasses dirty marking and
     * rebinding.
     */
    @Bindable
    protected RichVM mRichVM;
    /**
     * Same rule as mRichVM: set it through setAfterThreePojo so the concrete binding can register
     * for its property changes.
     */
    @Bindable
    protected RichPojo mAfterThreePojo;
    @NonNull
    public final com.sunfusheng.glideimageview.ShapeImageView rankingUserAvatarIv;
    @NonNull
    public final TextView rankingUserNameTv;
    @NonNull
    public final TextView rankingUserSignatureTv;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout richLayout;
    /**
     * View references arrive already resolved and in a fixed order: avatar, name, signature,
     * container. Two of them are TextViews, so swapping those arguments still compiles but
     * mislabels the views.
     */
    protected RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , com.sunfusheng.glideimageview.ShapeImageView rankingUserAvatarIv, TextView rankingUserNameTv, TextView rankingUserSignatureTv
        , com.zhy.autolayout.AutoRelativeLayout richLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.rankingUserAvatarIv = rankingUserAvatarIv;
        this.rankingUserNameTv = rankingUserNameTv;
        this.rankingUserSignatureTv = rankingUserSignatureTv;
        this.richLayout = richLayout;
    }
    /**
     * The implementation decides how a new view model reaches the views.
     */
    public abstract void setRichVM(@Nullable RichVM richVM);
    @Nullable
    public RichVM getRichVM() {
        return mRichVM;
    }

    /**
     * The implementation decides how a new RichPojo is observed and displayed.
     */
    public abstract void setAfterThreePojo(@Nullable RichPojo afterThreePojo);
    @Nullable
    public RichPojo getAfterThreePojo() {
        return mAfterThreePojo;
    }

    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding)DataBindingUtil.<RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.ranking_rich_fragment_after_three_recyclerview_item_layout, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding)DataBindingUtil.<RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding>inflate(inflater, R.layout.ranking_rich_fragment_after_three_recyclerview_item_layout, null, false, bindingComponent);
    }
    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding)bind(bindingComponent, view, R.layout.ranking_rich_fragment_after_three_recyclerview_item_layout);
    }
}
