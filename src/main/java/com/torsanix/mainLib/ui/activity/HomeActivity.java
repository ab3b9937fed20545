package com.torsanix.mainLib.ui.activity;

import Protoco.Account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.homepage.view.MessageFragment;
import com.torsanix.mainLib.corepart.recharge.view.RechargeActivity;
import com.torsanix.mainLib.corepart.startup.SplashActivity;
import com.torsanix.mainLib.databinding.ActivityHomeBinding;
import com.torsanix.mainLib.dbutils.ConversationBean;
import com.torsanix.mainLib.dbutils.DBUtils;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.ui.home.HomeFragment;
import com.torsanix.mainLib.ui.home.HomeView;
import com.torsanix.mainLib.ui.home.mine.PersonalFragment;
import com.torsanix.mainLib.ui.home.ranking.RankingFragment;
import com.torsanix.mainLib.ui.home.videoshow.VideoShowFragment;
import com.torsanix.mainLib.ui_taq.CallHostActivity;
import com.torsanix.mainLib.utils.AVIMClientUtil;
import com.torsanix.mainLib.utils.GoogleInAppPayUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.StoreUtil;
import com.torsanix.mainLib.viewmodel.home.HomeVMImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen after login: five tabs (home, messages, ranking, video shows, mine) shown one at
 * a time in home_content, and the unread message badge.
 * <p>
 * Started with the login reply in the "account" extra, from which the signed-in account is set
 * up. It lives for the whole session, so it also answers the session-wide events: coins changed,
 * sign-out, unread count changed, conversation list changed, go to recharge, and an anchor
 * calling the user.
 */
public class HomeActivity extends IBaseActivity implements HomeView {

    public static final String EXTRA_ACCOUNT = "account";

    private static final String TAG_HOME = "home";
    private static final String TAG_MESSAGE = "message";
    private static final String TAG_RANKING = "ranking";
    private static final String TAG_VIDEO_SHOW = "videoShow";
    private static final String TAG_MINE = "mine";

    private ActivityHomeBinding binding;
    private HomeFragment homeFragment;
    private MessageFragment messageFragment;
    private RankingFragment rankingFragment;
    private VideoShowFragment videoShowFragment;
    private PersonalFragment personalFragment;
    private Fragment currentFragment;
    /**
     * The tab button shown as selected.
     */
    private View selectedTab;
    private HomeReceiver homeReceiver;
    private Disposable unreadDisposable;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_home;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivityHomeBinding) viewDataBinding;
    }

    @Override
    public HomeVMImpl initViewModel() {
        return new HomeVMImpl(this);
    }

    @Override
    public HomeVMImpl getViewModel() {
        return (HomeVMImpl) super.getViewModel();
    }

    @Override
    protected void initial() {
        EventStatistics.onEvent("_into_home");
        if (!setupAccount(getIntent())) {
            // Opened without a login reply and no session in this process (e.g. from a
            // notification after the process died): start over from the splash screen.
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }
        binding.setView(this);
        getViewModel();
        registerHomeReceiver();
        EventBus.getDefault().register(this);

        FragmentManager fm = getSupportFragmentManager();
        // Fragments restored by the system after a process restart are reused.
        homeFragment = (HomeFragment) fm.findFragmentByTag(TAG_HOME);
        messageFragment = (MessageFragment) fm.findFragmentByTag(TAG_MESSAGE);
        rankingFragment = (RankingFragment) fm.findFragmentByTag(TAG_RANKING);
        videoShowFragment = (VideoShowFragment) fm.findFragmentByTag(TAG_VIDEO_SHOW);
        personalFragment = (PersonalFragment) fm.findFragmentByTag(TAG_MINE);
        showHomeFragment(binding.frameHome);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        if (isFinishing()) return;
        refreshUnreadCount();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A new login reply (a new session in the same task) replaces the account state.
        if (intent.getSerializableExtra(EXTRA_ACCOUNT) != null) {
            setupAccount(intent);
            showHomeFragment(binding.frameHome);
        }
        refreshUnreadCount();
    }

    /**
     * The home tab's discount purchase (PopularFragment.buyDiscount) is started from this activity,
     * so Google Play's result comes back here and goes to the billing helper.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GoogleInAppPayUtil.getInstance().handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (homeReceiver != null) {
            unregisterReceiver(homeReceiver);
            homeReceiver = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unreadDisposable != null) {
            unreadDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Fills AccountConst from the login reply in the intent. Returns false when there is neither a
     * reply nor an account already signed in.
     */
    private boolean setupAccount(Intent intent) {
        Account.LoginRsp rsp = (Account.LoginRsp) intent.getSerializableExtra(EXTRA_ACCOUNT);
        if (rsp == null) {
            return AccountConst.USERACCOUTID != 0;
        }
        Account.User user = rsp.getUser();
        AccountConst.USERACCOUTID = user.getAccountId();
        AccountConst.USERDISPLAYID = user.getDisplayAccountId();
        AccountConst.USERNICKNAME = user.getNickName();
        AccountConst.USERAVATARURL = user.getAvatar();
        AccountConst.USERAGE = user.getAge();
        AccountConst.USERMOOD = user.getMood();
        AccountConst.GENDER = user.getGender();
        AccountConst.COVER = user.getCorver();
        AccountConst.picsList.clear();
        AccountConst.picsList.addAll(user.getPictures().getPictureList());
        DiamondHelper.diamond(user.getDiamond());
        AccountConst.ISSVIP = rsp.getIsSVip();
        AccountConst.FOLLOWERS = rsp.getFollowers();
        AccountConst.FOLLOWINGS = rsp.getFollowings();
        AccountConst.DistrictStatus = rsp.getDistrictStatus();
        AccountConst.RECHARGE_AMOUNT = rsp.getRechargeAmount();
        // Stored by the login and register screens; a tourist (try-play) account has none.
        String email = StoreUtil.getStoreData(this, "account", "email");
        AccountConst.EMAIL = email == null ? "" : email;
        AccountConst.WEB_PAY_AVAILABLE = AccountConst.WEB_PAY_AVAILABLE || GlobalConfig.GetInstance().getWebPayCondition();
        LogUtil.log(true, "signed in: " + AccountConst.USERACCOUTID + " / " + AccountConst.USERDISPLAYID);
        // Opens the chat connection of this account so messages arrive while the app runs.
        AVIMClientUtil.initial(AccountConst.USERDISPLAYID);
        return true;
    }

    // ---------------- tabs ----------------

    @Override
    public void showHomeFragment(View view) {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        switchFragment(homeFragment, TAG_HOME, view);
    }

    @Override
    public void showMessageFragment(View view) {
        EventStatistics.onEvent("_click_tab_message");
        if (messageFragment == null) {
            messageFragment = new MessageFragment();
        }
        switchFragment(messageFragment, TAG_MESSAGE, view);
    }

    @Override
    public void showRankingFragment(View view) {
        if (rankingFragment == null) {
            rankingFragment = new RankingFragment();
        }
        switchFragment(rankingFragment, TAG_RANKING, view);
    }

    @Override
    public void showVideoShowFragment(View view) {
        EventStatistics.onEvent("_click_tab_videoshow");
        if (videoShowFragment == null) {
            videoShowFragment = new VideoShowFragment();
        }
        switchFragment(videoShowFragment, TAG_VIDEO_SHOW, view);
    }

    @Override
    public void showMineFragment(View view) {
        EventStatistics.onEvent("_click_tab_mine");
        if (personalFragment == null) {
            personalFragment = new PersonalFragment();
        }
        switchFragment(personalFragment, TAG_MINE, view);
    }

    /**
     * Shows the tab's fragment and hides the others; fragments are created once and kept, so a tab
     * keeps its state when the user comes back to it.
     */
    private void switchFragment(Fragment target, String tag, View tab) {
        if (tab != null) {
            if (selectedTab != null) {
                selectedTab.setSelected(false);
            }
            tab.setSelected(true);
            selectedTab = tab;
        }
        if (target == currentFragment && target.isAdded()) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : new Fragment[]{homeFragment, messageFragment, rankingFragment, videoShowFragment, personalFragment}) {
            if (fragment != null && fragment != target && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.home_content, target, tag);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = target;
    }

    // ---------------- unread badge ----------------

    /**
     * Sums the unread messages of all conversations off the main thread and shows the total on the
     * message tab; 0 hides the badge, more than 99 shows "99+".
     */
    private void refreshUnreadCount() {
        if (unreadDisposable != null) {
            unreadDisposable.dispose();
        }
        unreadDisposable = Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            int count = 0;
            List<ConversationBean> list = DBUtils.getAllConversationBeanByBelone();
            if (list != null) {
                for (ConversationBean bean : list) {
                    if (bean != null) {
                        count += bean.getUnreadCount();
                    }
                }
            }
            emitter.onNext(count);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showUnreadCount, throwable -> LogUtil.log(TAG, "unread count: " + throwable));
    }

    private void showUnreadCount(int count) {
        if (isFinishing() || binding == null) return;
        if (count <= 0) {
            binding.tvMessageCount.setVisibility(View.GONE);
        } else {
            binding.tvMessageCount.setText(count > 99 ? "99+" : String.valueOf(count));
            binding.tvMessageCount.setVisibility(View.VISIBLE);
        }
    }

    // ---------------- session-wide events ----------------

    private void registerHomeReceiver() {
        homeReceiver = new HomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ActionConst.COINS);
        filter.addAction(ActionConst.SING_OUT);
        filter.addAction(ActionConst.UNREAD_TALK_COUNT);
        filter.addAction(ActionConst.REFRESH_TALK_MESSAGE);
        filter.addAction(ActionConst.GO_TO_RECHARGE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(homeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(homeReceiver, filter, ActionConst.RECEIVER_PERMISSION, null);
        }
    }

    private class HomeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ActionConst.COINS.equals(action)) {
                // The balance in AccountConst changed; the mine tab shows it.
                if (personalFragment != null && personalFragment.getView() != null) {
                    personalFragment.changeCoinsNumber();
                }
            } else if (ActionConst.SING_OUT.equals(action)) {
                // The sender already opened the login screen; this session's home closes.
                finish();
            } else if (ActionConst.UNREAD_TALK_COUNT.equals(action)) {
                refreshUnreadCount();
            } else if (ActionConst.REFRESH_TALK_MESSAGE.equals(action)) {
                if (messageFragment != null && messageFragment.getView() != null) {
                    messageFragment.refreshData();
                }
            } else if (ActionConst.GO_TO_RECHARGE.equals(action)) {
                startActivity(new Intent(HomeActivity.this, RechargeActivity.class));
            }
        }
    }

    /**
     * 161: an anchor is calling this user. The ringing screen opens with the anchor's details and
     * the room to enter when the user answers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        if (event.what != EventConstant.EVENT_RECEIVE_CALLBYANCHOR) return;
        NetBaseBean bean = (NetBaseBean) event.object;
        if (bean == null || bean.getCode() != 0) return;
        Account.AnchorCallRsp rsp = Account.AnchorCallRsp.parseFrom(bean.getData());
        Account.Anchor anchor = rsp.getAnchor();
        if (anchor.getAccountId() == 0) return;
        EventStatistics.onEvent("_anchor_call_user");
        Intent intent = new Intent(this, CallHostActivity.class);
        intent.putExtra("nickname", anchor.getNickName());
        intent.putExtra("avatarurl", anchor.getAvatar());
        String location = TextUtils.isEmpty(anchor.getDistrict()) ? "" : " " + anchor.getDistrict();
        intent.putExtra("agelocation", anchor.getAge() + location);
        intent.putExtra("accountID", anchor.getAccountId());
        intent.putExtra("isCallByAnchor", true);
        intent.putExtra(DataConst.ROOMId, rsp.getRoomId());
        AccountConst.CURRENTHOSTPRIVICE = anchor.getCallPrice();
        startActivity(intent);
    }
}
