/*
 * Hosts two MyFollowerFragment pages in a ViewPager tied to a TabLayout, with followers at tab 0
 * and followings at tab 1, and routes follow-list network replies from EventBus to the matching
 * page. initial builds both fragments, wires the pager and tabs, picks the starting page from the
 * intent, and registers with EventBus; onDestroy removes that registration. Each
 * EVENT_OBTAIN_FOLLOW reply is parsed as an Account.FollowRecordList and handed to one fragment,
 * or reported as a failure to both.
 */
package com.torsanix.mainLib.corepart;

import Protoco.Account;

import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.HomeFragmentPagerAdapter;
import com.torsanix.mainLib.databinding.ActivityFollowMangerBinding;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.fragment.MyFollowerFragment;
import com.torsanix.mainLib.network.CodeDefines;
import com.torsanix.mainLib.ui.activity.IBaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowMangerActivity extends IBaseActivity {

    ActivityFollowMangerBinding binding;    // 布局管理器对象
    /**
     * Pages in tab order: index 0 is followers and index 1 is followings, which is the order the
     * tab labels in initial assume.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept as fields so onMessageEvent can hand each reply straight to its page without going
     * through the adapter.
     */
    private MyFollowerFragment followers, followings;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_follow_manger;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivityFollowMangerBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        setStatusBarColor(R.color.follow_status);
        // Defaults to true, so an intent without the extra opens on the followers tab (page 0);
        // only an explicit false opens followings.
        boolean i = getIntent().getBooleanExtra("isFollower", true);
        // Both pages are the same fragment class, told apart only by the 1 or 2 given here.
        followers = MyFollowerFragment.newInstance(1);
        followings = MyFollowerFragment.newInstance(2);
        fragments.add(followers);
        fragments.add(followings);
        binding.viewpager.setAdapter(new HomeFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // Tabs are created from the adapter by this call, so getTabAt only returns them after it;
        // the null checks keep the labels optional if the adapter ever has fewer pages.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        TabLayout.Tab tabFollower = binding.tabLayout.getTabAt(0);
        if (tabFollower != null) {
            tabFollower.setText(getString(R.string.Followers));
        }
        TabLayout.Tab tabFollowing = binding.tabLayout.getTabAt(1);
        if (tabFollowing != null) {
            tabFollowing.setText(getString(R.string.Followings));
        }
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        if (i) {
            binding.viewpager.setCurrentItem(0);
        } else {
            binding.viewpager.setCurrentItem(1);
        }
        // Registered last, after both fragments exist, because onMessageEvent calls into followers
        // and followings on every matching event.
        EventBus.getDefault().register(FollowMangerActivity.this);
    }

    /**
     * Runs on the main thread so the fragments can update their views directly; events with any
     * other what value fall through the switch and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.what) {
            case EventConstant.EVENT_OBTAIN_FOLLOW:
                NetBaseBean netBaseBean = (NetBaseBean) messageEvent.object;
                // The reply code does two jobs: it selects the list below and is passed on to the
                // fragment as its type argument.
                int type = netBaseBean.getCode();
                Account.FollowRecordList recordList = null;
                try {
                    // If parsing fails the exception is only printed, recordList stays null, and
                    // that null is what the chosen fragment receives.
                    recordList = Account.FollowRecordList.parseFrom(netBaseBean.getData());
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
                // The code picks the list: -1000 goes to followers and -1001 to followings. Any
                // other code is a failed reply that does not name its list, so both lists end their
                // indicator. isRe() decides between replacing the data and appending to it.
                if (type == CodeDefines.MYFOLLOWER) {
                    if (followers.isRe()) {
                        followers.refreshData(type, recordList);
                    }else {
                        followers.loadMoreData(type,recordList);
                    }
                } else if (type == CodeDefines.MYFOLLOWING) {
                    if (followings.isRe()) {
                        followings.refreshData(type, recordList);
                    } else {
                        followings.loadMoreData(type,recordList);
                    }
                } else {
                    followers.loadFailed();
                    followings.loadFailed();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the end of initial; without it the bus would keep
        // delivering replies to this finished activity and its fragments.
        EventBus.getDefault().unregister(FollowMangerActivity.this);
    }



    private void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
