/*
 * Drives a RecyclerView whose position 0 is a banner and whose other positions each show one
 * Account.Anchor through data binding. getItemViewType chooses the type, onCreateVH inflates the
 * matching binding and runs AutoUtils on its root, and onBindVH fills it. The banner receives a
 * new BannerViewModel with the stored click listener. Each anchor row receives its anchor, the
 * shared PopularVM, its position as text, a status drawable and a height computed from
 * DataConst.PHONEWIDTH. setPopularVM and setBannerClickListener should run before binding, since
 * both fields are read only at bind time.
 */
package com.torsanix.mainLib.corepart.useritem.adapter;

import Protoco.Account;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseRecyclerViewAdapter;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.useritem.viewmodel.BannerViewModel;
import com.torsanix.mainLib.corepart.useritem.viewmodel.PopularVM;
import com.torsanix.mainLib.databinding.ItemBannerBinding;
import com.torsanix.mainLib.databinding.UserPopularRecyclerviewItemsLayoutBinding;
import com.torsanix.mainLib.utils.LogUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PopularRecyclerViewAdpter extends BaseRecyclerViewAdapter<Account.Anchor, BaseRecyclerViewViewHolder<ViewDataBinding>> {

    /**
     * Shared by every anchor row binding; until setPopularVM is called, rows are bound with a null
     * PopularVM.
     */
    private PopularVM popularVM;
    private BannerViewModel.OnBannerClickListener bannerClickListener;

    /**
     * Returned by getItemViewType; onCreateVH checks only VIEW_TYPE_BANNER and gives every other
     * value the anchor row layout.
     */
    private static final int VIEW_TYPE_BANNER = 1;
    private static final int VIEW_TYPE_ITEM = 2;

    public PopularRecyclerViewAdpter(Context context) {
        super(context);
    }

    /**
     * 设置热门ViewModel
     *
     * @param popularVM
     */
    public void setPopularVM(PopularVM popularVM) {
        this.popularVM = popularVM;
    }

    /**
     * 设置banner点击监听
     *
     * @param bannerClickListener
     */
    public void setBannerClickListener(BannerViewModel.OnBannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    @Override
    protected BaseRecyclerViewViewHolder<ViewDataBinding> onCreateVH(final ViewGroup parent, final int viewType, final LayoutInflater inflater) {
        ViewDataBinding v;
        if (viewType == VIEW_TYPE_BANNER) {
            v = DataBindingUtil.inflate(inflater, R.layout.item_banner, parent, false);
        } else {
            v = DataBindingUtil.inflate(inflater, R.layout.user_popular_recyclerview_items_layout, parent, false);
        }
        // Runs once per created holder, not per bind, on both the banner and the anchor row roots.
        // For anchor rows, the height set here is later replaced by setWH during onBindVH.
        AutoUtils.auto(v.getRoot());
        return new BaseRecyclerViewViewHolder<ViewDataBinding>(v);
    }

    @Override
    protected void onBindVH(final BaseRecyclerViewViewHolder<ViewDataBinding> holder, final int position) {
        // Uses the position instead of the view type; this agrees with getItemViewType, which also
        // sends position 0 to the banner. Each bind of that row builds a new BannerViewModel.
        if (position == 0) {
            ItemBannerBinding binding = (ItemBannerBinding) holder.getLayoutBinding();
            BannerViewModel vm = new BannerViewModel();
            vm.setOnBannerClickListener(bannerClickListener);
            binding.setViewModel(vm);
        } else {
            UserPopularRecyclerviewItemsLayoutBinding userPopularRecyclerviewItemsLayoutBinding = (UserPopularRecyclerviewItemsLayoutBinding) holder.getLayoutBinding();
            // The list is read at the adapter position itself, so row 4 binds data.get(4) and
            // index 0 is never bound to an anchor row here.
            List<Account.Anchor> data = getData();
            userPopularRecyclerviewItemsLayoutBinding.setHost(data.get(position));
            userPopularRecyclerviewItemsLayoutBinding.setPopularVM(popularVM);
            // The position is sent as text, so position 7 becomes "7".
            userPopularRecyclerviewItemsLayoutBinding.setPosition("" + position);
            Account.Anchor anchor = data.get(position);
            // With RECHARGE_AMOUNT above zero, login status 2 shows gray, and login status 1 shows
            // green, gray or red for line status 1, 2 or anything else. A login status other than
            // 1 or 2 sets no drawable, so nameTv keeps whatever it had. A RECHARGE_AMOUNT of zero
            // or less shows green for every anchor row.
            if (AccountConst.RECHARGE_AMOUNT > 0) {
                if (anchor.getLoginStatus() == 2) {//離線
                    userPopularRecyclerviewItemsLayoutBinding.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.homepage_live_girl_gray_shape, 0, 0, 0);
                } else if (anchor.getLoginStatus() == 1) {//在線
                    LogUtil.log(false, "anchor.getLineStatus() :  " + anchor.getLineStatus());
                    if (anchor.getLineStatus() == 1) {
                        userPopularRecyclerviewItemsLayoutBinding.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.homepage_live_girl_green_shape, 0, 0, 0);
                    } else if (anchor.getLineStatus() == 2) {//离线
                        userPopularRecyclerviewItemsLayoutBinding.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.homepage_live_girl_gray_shape, 0, 0, 0);
                    } else {
                        userPopularRecyclerviewItemsLayoutBinding.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.homepage_live_girl_red_shape, 0, 0, 0);
                    }
                }
            } else {
                userPopularRecyclerviewItemsLayoutBinding.nameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.homepage_live_girl_green_shape, 0, 0, 0);
            }
            // Comes after the bindings, so the computed height overrides any height from the
            // layout or from AutoUtils.
            setWH(userPopularRecyclerviewItemsLayoutBinding.getRoot());
        }
        // Pushes the bound values into the views immediately, so the row is measured with its
        // content rather than waiting for the next frame.
        holder.getLayoutBinding().executePendingBindings();
    }

    /**
     * 动态设置布局高度
     * @param view
     */
    private void setWH(final View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        layoutParams.height = 250 * DataConst.PHONEWIDTH / 188 / 2;//按照比例设置高度
        view.setLayoutParams(layoutParams);
    }

    /**
     * 加载热门主播头像
     *
     * @param imageView
     * @param url
     */
    @BindingAdapter("popularHostAvatarUrl")
    public static void setPopularHostAvatar(final ImageView imageView, String url) {
        // Loads the URL at an override size of 376 by 500. If loading fails, ic_default_header
        // becomes the ImageView background. Returning false from both callbacks lets Glide carry
        // on with its normal target handling.
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().override(376, 500)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                imageView.setBackgroundResource(R.drawable.ic_default_header);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(imageView);
    }

    @Override
    public int getItemViewType(final int position) {
        // Position 0 maps to the banner and any other position to an anchor row, the same split
        // onBindVH uses when it casts the holder's binding.
        return position == 0 ? VIEW_TYPE_BANNER : VIEW_TYPE_ITEM;
    }
}
