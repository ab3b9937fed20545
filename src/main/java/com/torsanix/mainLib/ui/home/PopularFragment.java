/*
 * Shows a paged grid of anchors with an optional banner row, a horizontal strip of recommended
 * anchors and, for the popular type, a one-hour limited-time discount offer. Pull-to-refresh and
 * load-more ask the view model for data, and it answers through the PopularView callbacks, which
 * fill the anchors and hotAnchors lists that the two adapters read by position. isRefresh is set
 * before each load and decides whether the next page replaces or extends the grid and whether the
 * offset is zero or the current size. The discount countdown keeps its remaining time in StoreUtil
 * so it can resume when the view is recreated. A Google purchase result arrives as an EventBus
 * event, and only while the fragment is resumed.
 */
package com.torsanix.mainLib.ui.home;

import Protoco.Account;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.base.BaseRecyclerViewViewHolder;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.behost.view.TobeHostActivity;
import com.torsanix.mainLib.corepart.useritem.viewmodel.BannerViewModel;
import com.torsanix.mainLib.databinding.FragmentPopularBinding;
import com.torsanix.mainLib.databinding.LayoutAnchorItemBinding;
import com.torsanix.mainLib.databinding.LayoutListBannerBinding;
import com.torsanix.mainLib.databinding.LayoutRecommendItemBinding;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.PayWithGoogleEvent;
import com.torsanix.mainLib.ui.UIUtils;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.ui.adapter.IBaseRecyclerAdapter;
import com.torsanix.mainLib.ui.adapter.LanguageBannerAdapter;
import com.torsanix.mainLib.ui.dialog.LanguageSwitchDialog;
import com.torsanix.mainLib.ui.entity.CountryEntity;
import com.torsanix.mainLib.ui.glideoptions.BottomBlurTransformation;
import com.torsanix.mainLib.ui.pagerfragment.BaseLazyFragment;
import com.torsanix.mainLib.ui_taq.UserInfoActivity;
import com.torsanix.mainLib.utils.GoogleInAppPayUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.StoreUtil;
import com.torsanix.mainLib.viewmodel.IViewModel;
import com.torsanix.mainLib.viewmodel.home.PopularVMImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.glideimageview.GlideImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PopularFragment extends BaseLazyFragment implements PopularView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Request code for the profile screens opened from grid and recommend rows; onActivityResult
     * only looks at results carrying it.
     */
    private static final int REQUEST_CODE = 11;
    FragmentPopularBinding binding;
    IBaseRecyclerAdapter<Account.Anchor, ViewDataBinding> adapter;
    BannerViewModel bannerModel;
    IBaseRecyclerAdapter<Account.Anchor, LayoutRecommendItemBinding> hotAdapter;
    private boolean isRefresh;
    private HomeActivity homeActivity;
    private final List<Account.Anchor> anchors = new ArrayList<>();
    private final List<Account.Anchor> hotAnchors = new ArrayList<>();
    /**
     * Follow states confirmed by onFollowed, keyed by anchor; created lazily, cleared on each
     * recommend reload, and preferred over anchor.getIsFollowed() when a recommend row is bound.
     */
    private Map<Account.Anchor, Boolean> followCache;
    /**
     * Selected language filter; null means all areas, and load is then sent language code 0.
     */
    private CountryEntity entity = null;
    private boolean hasDiscountShowed = false;
    /**
     * Milliseconds left on the discount countdown, or -1 when none is running; onDestroyView
     * writes it back to storage so the next countdown resumes from it.
     */
    private long surplusTime = -1;
    private CountDownTimer timer;

    /**
     * Height-to-width ratio of each anchor card, applied together with WIDTH.
     */
    public static float RATIO = 0.6455696f;
    private static int WIDTH;//控件的宽度
    private static final float BANNER_RATIO = 0.26666668f;
    private static int BANNER_WIDTH;
    private static float blurRatio;//虚化程度
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These statics are recomputed on every onCreate. Card width is screen width minus 30dp,
        // and banner width is screen width minus 20dp. blurRatio is 55dp as a share of the card
        // height WIDTH*RATIO: on a 1080px screen at 3x density WIDTH=990, the height is about 639,
        // so blurRatio is about 165/639, or 0.26.
        WIDTH = DataConst.PHONEWIDTH - UIUtils.dp2px(InitialApplication.getInstance(),30);
        BANNER_WIDTH = DataConst.PHONEWIDTH - UIUtils.dp2px(InitialApplication.getInstance(),20);
        blurRatio = UIUtils.dp2px(InitialApplication.getInstance(),55)/ (WIDTH * RATIO);
    }
    @Override
    protected int setLayoutID() {
        return R.layout.fragment_popular;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        this.binding = (FragmentPopularBinding) binding;
    }

    @Override
    protected void initial() {
        // The cast requires the host to be a HomeActivity; any other host throws
        // ClassCastException here.
        homeActivity = (HomeActivity) getActivity();

        bannerModel = new BannerViewModel();
        // The action is chosen by the onclicktoDo string at the clicked index: "toberAnchor" opens
        // TobeHostActivity, "toFyber" does nothing, and any other value opens a fixed web page in
        // a browser.
        bannerModel.setOnBannerClickListener(position -> {//banner跳转
            EventStatistics.onEvent("_click_banner");
            if(bannerModel.onclicktoDo.get(position).equals("toberAnchor")){
                startActivity(new Intent(getContext(), TobeHostActivity.class));
            }else if(!bannerModel.onclicktoDo.get(position).equals("toFyber")){
                Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.promo-site.example/"));
                startActivity(launchIntent);
            }
        });


        binding.setView(this);
        adapter = new LanguageBannerAdapter() {
            @Override
            public void onBindBanner(@NonNull BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
                LayoutListBannerBinding binding = (LayoutListBannerBinding) holder.getLayoutBinding();
                binding.banner.setImages(bannerModel.images);
                // Banner pages are built per pager position, and toRealPosition maps that position
                // to an image index both for loading and for the click, so looping pages point at
                // the right entry.
                binding.banner.setItemInstantiateItem((view_, position_) -> {//改写instantiateItem 可添加点击事件
                    GlideImageView imgBanner = (GlideImageView) getLayoutInflater().inflate(R.layout.layout_banner_item, view_, false);
                    imgBanner.setOnClickListener(v -> {
                        bannerModel.onItemClickListener.onItemClick(binding.banner.toRealPosition(position_));
                    });
                    Glide.with(attachedActivity)
                            .load(bannerModel.images.get(binding.banner.toRealPosition(position_)))
                            .into(imgBanner);
                    return imgBanner;
                });

                binding.setViewModel(bannerModel);
                UIUtils.changeViewHeightByWidth(binding.banner, BANNER_RATIO, BANNER_WIDTH);
                binding.executePendingBindings();
            }

            @Override
            public int getItemCount() {
                // Without banner images the list has no banner row at all.
                if (bannerModel.images.size() == 0) {
                    return super.getItemCount();
                }
                // one extra row for the banner once the list is long enough
                int size = super.getItemCount();
                // For example, 10 anchors give 11 rows, while 4 anchors stay at 4 rows.
                if (size > 4) size++;
                return size;
            }

            @Override
            public int getItemViewType(int position) {
                // With no banner images every row takes the type the base adapter gives position
                // 0, so all rows share one type; otherwise the type comes from the real position.
                return bannerModel.images.size()==0 ?  super.getItemViewType(0):super.getItemViewType(position);
            }

            @Override
            public void onBind(@NonNull BaseRecyclerViewViewHolder<ViewDataBinding> holder, int position) {
                // Maps an adapter row back to an anchor index. When a banner is present, rows from
                // 4 on shift down by one to match the extra row counted in getItemCount, so row 6
                // shows anchors[5].
                int _position = bannerModel.images.size()!=0&&position >= 4 ? (position - 1):position;
                Account.Anchor anchor = anchors.get(_position);
                LayoutAnchorItemBinding binding = (LayoutAnchorItemBinding) holder.getLayoutBinding();
                InitialApplication.getExtra().applyAnchorItem(binding);
                // The anchor is kept as the root's tag, so the click listener reads whichever
                // anchor is bound when the click happens and not one captured from an earlier bind
                // of this recycled holder.
                binding.getRoot().setTag(anchor);
                binding.setAnchor(anchor);
                if (!TextUtils.isEmpty(anchor.getMood())) {
                    binding.tvMood.setText(anchor.getMood());
                } else {
                    binding.tvMood.setText("Time to spice things up 👻 Let's have fun👻");
                }
                // The avatar is loaded as a bitmap with the default image as placeholder, error
                // and fallback, and its bottom is blurred by blurRatio.
                Glide.with(attachedActivity)
                        .asBitmap()
                        .load(anchor.getAvatar())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_default_img).error(R.drawable.ic_default_img).fallback(R.drawable.ic_default_img).transform(new BottomBlurTransformation(blurRatio)))
                        .into(binding.imgAvatar);
                binding.imgAvatar.setClickable(false);


                binding.getRoot().setOnClickListener(v -> {
                    Account.Anchor data = (Account.Anchor) v.getTag();
                    Intent intent = new Intent(attachedActivity, UserInfoActivity.class);
                    intent.putExtra(DataConst.AccountId, data.getAccountId());
                    intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);
                    // The profile is opened with the account id and the anchor type, and its
                    // result comes back under REQUEST_CODE.
                    startActivityForResult(intent, REQUEST_CODE);
                });

                if (AccountConst.RECHARGE_AMOUNT>0){//一分钱都没充值时全部锁屏显示
                    // After a recharge, the icon level is the larger of login and line status;
                    // otherwise it is fixed at level 1.
                    binding.imgOnline.setImageLevel(Math.max(anchor.getLoginStatus(), anchor.getLineStatus()));
                }else{
                    binding.imgOnline.setImageLevel(1);
                }
                binding.tvComment.setText(String.valueOf(anchor.getCommentUp()));
                binding.imgLevel.setImageLevel(anchor.getAnchorLevel());
                // Card height is set to WIDTH*RATIO.
                UIUtils.changeViewHeightByWidth(binding.getRoot(), RATIO, WIDTH);
                binding.executePendingBindings();
            }
        }
                .layout(R.layout.layout_anchor_item)
                .bannerLayout(R.layout.layout_list_banner)
                .list(anchors)
                .attach(binding.recycler);
        hotAdapter = new IBaseRecyclerAdapter<Account.Anchor, LayoutRecommendItemBinding>() {
            @Override
            public void onBindViewHolder(@NonNull BaseRecyclerViewViewHolder<LayoutRecommendItemBinding> holder, int position) {
                final Account.Anchor anchor = hotAnchors.get(position);
                LayoutRecommendItemBinding binding = holder.getLayoutBinding();
                binding.setData(anchor);
                Glide.with(attachedActivity)
                        .load(anchor.getAvatar())
                        .apply(UIUtils.header_placeholder())
                        .into(binding.imgHeader);
                // Follow state starts from the server flag and is overridden by a cached
                // onFollowed result, so a follow made on this screen shows before the next
                // recommend reload.
                boolean follow = anchor.getIsFollowed();
                if (followCache != null) {
                    Boolean val = followCache.get(anchor);
                    if (val != null) {
                        follow = val;
                    }
                }

                binding.imgFollow.setSelected(follow);
                if (!follow) {
                    binding.imgFollow.setTag(anchor);
                    binding.imgFollow.setOnClickListener(v -> onFollowClicked((Account.Anchor) v.getTag()));
                }
                // Hidden on every row, whatever the follow state.
                binding.imgFollow.setVisibility(View.GONE);
                binding.getRoot().setTag(anchor);
                binding.getRoot().setOnClickListener(v -> {
                    onRecommendItemClicked((Account.Anchor) v.getTag());
                });
                binding.executePendingBindings();
            }
        };
        hotAdapter.list(hotAnchors).layout(R.layout.layout_recommend_item).attach(binding.hotRecycler);

        // Both gestures come back to this fragment's onRefresh and onLoadMore.
        binding.smartRefresh.setOnRefreshListener(this);
        binding.smartRefresh.setOnLoadMoreListener(this);

        // Only the popular type sets up the discount. It fills the price text from the config,
        // then starts the countdown unless it is already showing or the discount was already
        // bought.
        if (this.getViewModel().getType() == PopularVMImpl.Popular) {
            initDiscount();
            LogUtil.log(this, "====IS_GOOGLE_DISCOUNT_BOUGHT=" + AccountConst.IS_GOOGLE_DISCOUNT_BOUGHT);
            if (!hasDiscountShowed && !AccountConst.IS_GOOGLE_DISCOUNT_BOUGHT) {
                startTimer();
            }
        }
    }

    private void onRecommendItemClicked(Account.Anchor anchor) {
        // The event is logged even when the anchor is null.
        EventStatistics.onEvent("_Click_recommendedAnchor");
        if (anchor == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
        // REORDER_TO_FRONT brings an existing UserInfoActivity forward instead of stacking another
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(DataConst.AccountId, anchor.getAccountId());
        intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void onFollowClicked(Account.Anchor anchor) {
        // Passes the cached follow state, or null when unknown, and lets the view model choose
        // between follow and cancel.
        getViewModel().followOrCancel(anchor, followCache != null ? followCache.get(anchor) : null);
    }

    private void notifyItemChanged(Account.Anchor anchor) {
        // indexOf compares with equals; an anchor no longer in hotAnchors gives -1 and is ignored,
        // so only a row still shown is rebound.
        int position = hotAnchors.indexOf(anchor);
        if (position >= 0 && position < hotAnchors.size()) {
            hotAdapter.notifyItemChanged(position);
        }
    }


    private void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // Marked before starting, so initial does not start a second countdown for this instance.
        hasDiscountShowed = true;
        // countdown of at most one hour, resumed from the stored remainder
        long time = 3600000L;
        long sp_time = StoreUtil.getLong("account", "first_buy_time");
        // A missing, non-positive or over-one-hour stored value is reset to a full hour; a valid
        // one resumes, so a stored 1500000 starts at 25:00.
        if (sp_time <= 0 || sp_time > 3600000L) {
            StoreUtil.setLong("account", "first_buy_time", 3600000L);
        } else {
            time = sp_time;
        }
        // Ticks every 1000 ms; each tick records the remainder and shows it as mm:ss.
        timer = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                surplusTime = millisUntilFinished;
                binding.tvTime.setText(DateFormat.format("mm:ss", millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // On finish the offer is hidden and the remainder cleared, and the stored key is
                // removed so a later countdown starts from a full hour.
                hasDiscountShowed = false;
                binding.frameDiscount.setVisibility(View.GONE);
                surplusTime = -1;
                StoreUtil.remove("account", "first_buy_time");
            }
        };
        binding.frameDiscount.setVisibility(View.VISIBLE);
        timer.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (data != null && data.hasExtra("likeOrUnlikeBack")) {
                if (data.getStringExtra("likeOrUnlikeBack").equals("refresh")) {//喜歡或取消
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // The remainder is saved only while the key still exists, so an offer that finished or was
        // bought stays removed. The timer is then cancelled so it stops writing to the destroyed
        // views.
        if (surplusTime > 0 && StoreUtil.hasValue("account", "first_buy_time")) {
            StoreUtil.setLong("account", "first_buy_time", surplusTime);
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    private void setCountry(CountryEntity entity) {
        // Null shows the all-areas icon and text; a country logs the filter event and shows its
        // icon and name.
        this.entity = entity;
        if (entity == null) {
            binding.tvCountry.setDrawableStart(R.drawable.ic_country_all);
            binding.tvCountry.setText(getString(R.string.area_all));

        } else {
            EventStatistics.onEvent("Filter_anchors_by_language");
            binding.tvCountry.setDrawableStart(entity.countryIcon);
            binding.tvCountry.setText(entity.countryName);
        }
    }

    @Override
    public void more(View v) {

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads the recommend strip and the first page of the grid.
        isRefresh = true;
        loadRecommend();
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more only appends the next page of the grid.
        isRefresh = false;
        loadData();
    }

    @Override
    public void onVisible() {
        // Loads only when the grid is empty. If the refresh header is already spinning, both loads
        // are fired directly; otherwise autoRefresh starts the header and calls onRefresh.
        if (anchors.size() == 0) {
            if (binding.smartRefresh.isRefreshing()) {
                loadRecommend();
                loadData();

            } else {
                binding.smartRefresh.autoRefresh();
            }
        }

    }

    private void loadRecommend() {
        if (this.getViewModel().getType() != PopularVMImpl.Popular) {
            return;
        }
        // Cached follow states are dropped so they do not override fresh server data.
        if (followCache != null) {
            followCache.clear();
        }

        // NewAnchorFragment and ActiveAnchorFragment skip the recommend request; the others pass
        // the current strip size.
        if (!( this instanceof NewAnchorFragment || this instanceof ActiveAnchorFragment)) {
            getViewModel().loadRecommend(hotAnchors.size());
        }
    }

    public void loadData() {
        // The offset is 0 on refresh and the current grid size on load-more, so with 20 anchors
        // shown the next call is load(20, code). The language code is 0 when no filter is set.
        if (this.isRefresh) {
            this.getViewModel().load(0, entity != null ? entity.languageCode : 0);
        } else {
            this.getViewModel().load(anchors.size(), entity != null ? entity.languageCode : 0);
        }

    }

    private void loadFinish() {
        // Stops whichever indicator is active, and at most one of them.
        if (binding.smartRefresh.isRefreshing()) {
            binding.smartRefresh.finishRefresh();
        } else if (binding.smartRefresh.isLoading()) {
            binding.smartRefresh.finishLoadMore();
        }
    }

    @Override
    public IViewModel initViewModel() {
        // Binds the view model to this view with the Popular type, the value getType() is compared
        // against.
        return new PopularVMImpl(this).popular(PopularVMImpl.Popular);
    }

    @Override
    public PopularVMImpl getViewModel() {
        return (PopularVMImpl) super.getViewModel();
    }

    @Override
    public void onLoadedData(List<Account.Anchor> anchors) {
        loadFinish();
        // isRefresh still holds the mode of the request that produced this page.
        if (isRefresh) {
            this.anchors.clear();
        }
        this.anchors.addAll(anchors);
        // A refresh replaces the rows (and may shorten the list), so every row is bound again.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadError() {
        loadFinish();
    }

    @Override
    public void onRecommendAnchors(List<Account.Anchor> recommendAnchors) {
        // The strip is replaced wholesale and hidden when the list is empty; the list must be
        // non-null.
        hotAnchors.clear();
        if (recommendAnchors.size() == 0) {
            binding.recommendLayout.setVisibility(View.GONE);
        } else {
            binding.recommendLayout.setVisibility(View.VISIBLE);
        }
        hotAnchors.addAll(recommendAnchors);
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowed(Account.Anchor anchor) {
        // Only true is ever cached; a null anchor is ignored, and the matching recommend row is
        // rebound.
        if (anchor == null) {
            return;
        }
        if (followCache == null) {
            followCache = new HashMap<>();
        }
        followCache.put(anchor, true);
        notifyItemChanged(anchor);
    }

    @Override
    public void switchLanguage(View v) {
        // The dialog preselects the current language code and icon, or 0 and -1 when no filter is
        // set.
        new LanguageSwitchDialog(attachedActivity) {
            @Override
            public void onCheckOne(CountryEntity entity) {
                // Reloads only when the language actually changes. During a refresh it stores the
                // entity and loads page one directly; otherwise autoRefresh starts the reload.
                // setCountry below stores the entity and updates the label in both cases.
                if (PopularFragment.this.entity == null || PopularFragment.this.entity.languageCode != entity.languageCode) {
                    if (binding.smartRefresh.isRefreshing()) {
                        isRefresh = true;
                        PopularFragment.this.entity = entity;
                        loadData();
                    } else {
                        binding.smartRefresh.autoRefresh();
                    }
                }
                setCountry(entity);
                dismiss();
            }
        }.setLanguageCode(this.entity != null ? this.entity.languageCode : 0)
                .setLanguageDrawable(this.entity != null ? this.entity.countryIcon : -1).show();
    }

    private void notifyAddCoins(String purchase, String signature) {
        // Shows the loading indicator, then sends the purchase and signature to the server; the
        // answer comes back as a PayWithGoogleEvent.
        loading();

        NetManager.getInstance().payWithGoogle(purchase, signature);
    }

    /**
     * Delivered on the main thread, and only between onResume and onPause, while the fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayWithGoogleEvent(PayWithGoogleEvent event) {
        LogUtil.log("qiuqiu?????", "caonm???2222");
        if (event != null) {
            dismiss();
            Account.AddDiamondMsg suc = event.getAddDiamondMsg();
            // The loading indicator is dismissed first; results that are not for the discount
            // product are then ignored.
            if (suc == null || !suc.getIsDiscount()) {
                return;
            }
            // A return code of 0 stops the countdown and hides the offer. It also clears the
            // stored time so the countdown does not resume, marks the discount bought, adds the
            // product's base count of coins and broadcasts COINS.
            if (event.getRetCode() == 0) {
                //验证购买成功
                if (timer != null) {
                    timer.cancel();
                }
                binding.frameDiscount.setVisibility(View.GONE);
                StoreUtil.remove("account", "first_buy_time");
                surplusTime = -1;
                AccountConst.IS_GOOGLE_DISCOUNT_BOUGHT = true;
                DiamondHelper.increase(discountProductInfo.getBaseCount());
                attachedActivity.sendBroadcast(new Intent(ActionConst.COINS));
                Toast.makeText(attachedActivity, String.format(getString(R.string.get_coins), discountProductInfo.getBaseCount()), Toast.LENGTH_SHORT).show();
                GoogleInAppPayUtil.countGooglePaySuccess(getContext(), discountProductInfo.getPriceUSD());
                EventStatistics.onEvent("Time_limited_purchase_successful");
            } else {
                LogUtil.log(true, "验证购买折扣失败");
            }
        }
    }

    /**
     * The first config from getProductConfigs(2); it stays null when none exists, and buyDiscount
     * then does nothing.
     */
    private Account.GooglePlayConfig discountProductInfo;

    private void initDiscount() {
        List<Account.GooglePlayConfig> configs = GoogleInAppPayUtil.getProductConfigs(2);
        if (configs != null && configs.size() > 0) {
            discountProductInfo = configs.get(0);
            binding.tvPrice.setText(String.format(getString(R.string.discount_price), discountProductInfo.getPriceUSD(), discountProductInfo.getBaseCount()));
        }
    }

    @Override
    public void buyDiscount() {
        EventStatistics.onEvent("Click_time_limit_to_purchase");
        if (discountProductInfo != null) {
            // Billing is initialised for the product id before the purchase is launched. On
            // success, the purchase's string form and its signature go to notifyAddCoins; the
            // failure callback does nothing.
            GoogleInAppPayUtil.initial(result -> {
                GoogleInAppPayUtil.buy(getActivity(), discountProductInfo.getProductId(),
                        (result1, purchase) -> {
                            notifyAddCoins(purchase.toString(), purchase.getSignature());
                        },
                        (pp, ppr) -> {

                        }
                );
            }, discountProductInfo.getProductId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so a purchase result posted while paused is not received
        // here.
        EventBus.getDefault().register(this);
        LogUtil.log("qiuqiu?????", "caonm???111");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("qiuqiu?????", "caonm???::");

        EventBus.getDefault().unregister(this);
    }
}
