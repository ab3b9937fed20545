/*
 * Shows one ranking list, and the "RankBelong" and "RankType" arguments pick which request it
 * sends and which adapter it uses. initView builds either a RankBean list with
 * MyRankRecyclerViewAdapter or, for RankBelong 3, an IntimateRankInfo list with
 * MyRankInitRecyclerViewAdapter. Operate and pull-to-refresh then call NetManager, and the replies
 * come back through EventBus into onMessageEvent. Several instances can be alive at once, so each
 * reply is dropped unless its list kind and rank type match this fragment. Follow taps, follow
 * replies and the profile screen result use the position fields Operation and SkipPosition to know
 * which row to update.
 */
package com.torsanix.mainLib.fragment;

import Protoco.Account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.MyRankInitRecyclerViewAdapter;
import com.torsanix.mainLib.adpter.MyRankRecyclerViewAdapter;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.bean.RankBean;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui_taq.UserInfoActivity;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.weidget.AnchorInitDialog;
import com.torsanix.mainLib.weidget.ScoringDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torsanix.mainLib.eventbus.EventConstant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DayOrWeekFragment extends MyBaseFragment implements OnRefreshListener, MyRankRecyclerViewAdapter.ItemOnclick, MyRankInitRecyclerViewAdapter.ItemOnclickinit {

    private int dataType = -1;//对应不同的榜单，是主播，富豪，还是贴贴，
    private int type;//对应日榜周榜
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MyRankRecyclerViewAdapter adapter;
    private MyRankInitRecyclerViewAdapter adapterinit;
    private List<RankBean> list;
    private List<Account.IntimateRankInfo> initlist;
    /**
     * Index of the row whose follow or unfollow request is in flight; -1 means none, and only one
     * such request may be pending at a time.
     */
    public int Operation = -1;
    /**
     * Index of the row whose profile was opened, kept until onActivityResult writes back its
     * follow state.
     */
    public int SkipPosition = -1;
    /**
     * Request code that onActivityResult matches to pick out the profile screen's reply.
     */
    private final static int REQUEST_CODE_Follow = 10008;

    @Override
    public int SetLayout() {
        return R.layout.fragment_day_or_week;
    }

    @Override
    public void initView() {
        // The arguments must hold both keys; MyRankChildFragment sets RankType to 3 or 1 and
        // passes its own RankBelong.
        Bundle bundle = getArguments();
        type = bundle.getInt("RankType");
        dataType = bundle.getInt("RankBelong");
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        LinearLayoutManager llmanager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(llmanager);
        // Only one pair is created, list/adapter or initlist/adapterinit; the other pair stays
        // null for the life of this fragment.
        if (dataType != 3) {
            list = new ArrayList<>();
            adapter = new MyRankRecyclerViewAdapter(list, activity, this);
            // List kind 2 sets ranking type 1 on the adapter; the other kinds keep the adapter's
            // default.
            if (dataType == 2) {
                adapter.setRankingType(1);
            }
            recyclerView.setAdapter(adapter);
        } else {
            initlist = new ArrayList<>();
            adapterinit = new MyRankInitRecyclerViewAdapter(initlist, activity, this);
            recyclerView.setAdapter(adapterinit);
        }
    }

    @Override
    public void Operate() {
        getData();
    }

    /**
     * Only sends the request; results arrive later as EventBus events handled in onMessageEvent,
     * and a RankBelong other than 1, 2 or 3 sends nothing.
     */
    private void getData() {
        LogUtil.log("qiuqiugetData1", "" + dataType);
        if (dataType == 1) {
            LogUtil.log("qiuqiugetData1", "" + type);
            NetManager.getInstance().getCuteAnchorRanklist(type);//获取可爱主播榜
        } else if (dataType == 2) {
            LogUtil.log("qiuqiugetData2", "" + type);
            NetManager.getInstance().getRichUserRanklist(type);//获取富豪榜
        } else if (dataType == 3) {
            LogUtil.log("qiuqiugetData3", "" + type);
            NetManager.getInstance().getIntimateRanklist(type);//获取贴贴榜
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void Itemclick(int position) {
        // Saved so onActivityResult knows which row to update after the profile screen returns.
        SkipPosition = position;
        refreshLayout.finishRefresh();
        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
        intent.putExtra(DataConst.AccountId, list.get(position).accountID);
        // List kind 1 opens the profile as an anchor, and every other kind opens it as a user.
        if (dataType == 1) {
            intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);//主播id
        } else {
            intent.putExtra(DataConst.usertype, DataConst.TypeUser);//用户id
        }
        startActivityForResult(intent, REQUEST_CODE_Follow);
    }

    @Override
    public void Dofollow(int position) {
        // Acts as a lock: a tap while a reply is pending only shows the wait message, so a second
        // tap cannot overwrite the tracked row.
        if (Operation == -1) {
            Operation = position;
            RankBean temp = list.get(position);
            // Toggles the state: a followed entry sends cancelFollow and an unfollowed one sends
            // follow.
            if (temp.isFollow) {
                NetManager.getInstance().cancelFollow(temp.accountID);
            } else {
                NetManager.getInstance().follow(temp.accountID);
            }
        } else {
            ToastUtil.showMessage(getString(R.string.wait));
        }
    }


    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        if (event.what == EventConstant.EVENT_DOEFOLLOW) {
            // With no tracked row this instance sent no request, so the follow reply is ignored
            // here.
            if (Operation == -1) {
                return;
            }
            NetBaseBean b = (NetBaseBean) event.object;
            if (b.getCode() == 0) {
                list.get(Operation).isFollow = true;
                // Rows 0 to 2 all refresh adapter item 0, and later rows shift down by two; for
                // example, Operation 5 refreshes item 3.
                if (Operation < 3) {//只有1，2，3位置才不会被占位
                    adapter.notifyItemChanged(0);
                } else {
                    adapter.notifyItemChanged(Operation - 2);
                }
                //添加评分弹窗,评分统计弹窗
                if (!MyUtils.GetIsOn(MyUtils.ISSCORING) && !MyUtils.GetIsOn(MyUtils.ISSCORINGFOLLOW)) {
                    ScoringDialog sd = new ScoringDialog(activity, 2);
                    sd.showDialog();
                    MyUtils.saveIsOn(MyUtils.ISSCORINGFOLLOW, true);
                }

            }
            // Cleared whether the reply succeeded or failed, which releases the lock for the next
            // tap.
            Operation = -1;
        } else if (event.what == EventConstant.EVENT_CANCLEFOLLOW) {
            if (Operation == -1) {
                return;
            }
            NetBaseBean b = (NetBaseBean) event.object;
            if (b.getCode() == 0) {
                list.get(Operation).isFollow = false;
                if (Operation < 3) {//只有1，2，3位置才不会被占位
                    adapter.notifyItemChanged(0);
                } else {
                    adapter.notifyItemChanged(Operation - 2);
                }
            }
            Operation = -1;
        } else if (event.what == EventConstant.EVENT_GETCuteAnchorRank) {
            // Rank replies reach every instance, so only list kind 1 with the same day/week type
            // uses this one.
            if (this.dataType != 1) {
                return;
            }
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            Account.RankList rankList = Account.RankList.parseFrom(netBaseBean.getData());
            if (rankList.getRankType() != this.type) {
                return;
            }
            List<Account.RankInfo> list = rankList.getRankInfoList();
            if (netBaseBean.getCode() == 0) {
                Log.i("qiuqiuTestRank", "" + list.size());
                // An empty list or a failed code leaves the current rows unchanged, but the
                // indicator below is finished either way.
                if (adapter != null && list.size() > 0) {
                    // Each RankInfo is wrapped in a RankBean before refreshData replaces the shown
                    // rows.
                    List<RankBean> newlist = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        newlist.add(new RankBean(list.get(i)));
                    }
                    adapter.refreshData(newlist);
                }
            }
            refreshLayout.finishRefresh();
        } else if (event.what == EventConstant.EVENT_GETRichUserRank) {
            // Handled the same way as the anchor ranking, but for list kind 2.
            if (this.dataType != 2) {
                return;
            }
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            Account.RankList rankList = Account.RankList.parseFrom(netBaseBean.getData());
            if (rankList.getRankType() != this.type) {
                return;
            }
            List<Account.RankInfo> list = rankList.getRankInfoList();
            if (netBaseBean.getCode() == 0) {
                Log.i("qiuqiuTestRank", "" + list.size());
                if (adapter != null && list.size() > 0) {
                    List<RankBean> newlist = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        newlist.add(new RankBean(list.get(i)));
                    }
                    adapter.refreshData(newlist);
                }
            }
            refreshLayout.finishRefresh();
        } else if (event.what == EventConstant.EVENT_GETIntimateRanklist) {
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            Account.IntimateRankListRsp rsp = Account.IntimateRankListRsp.parseFrom(netBaseBean.getData());
            if (this.dataType != 3) {
                return;
            }
            if (rsp.getRankType() != this.type) {
                return;
            }
            if (netBaseBean.getCode() == 0) {
                Log.i("qiuqiuTestRankInit", rsp.getRankType() + ";;" + type + ";;" + rsp.getIntimateRankInfoCount());
                List<Account.IntimateRankInfo> list = rsp.getIntimateRankInfoList();
                // The protobuf entries go straight to adapterinit without wrapping; an empty list
                // keeps the old rows.
                if (netBaseBean.getCode() == 0 && adapterinit != null) {
                    if (list.size() > 0) {
                        adapterinit.refreshData(list);
                    }
                }
            }
            refreshLayout.finishRefresh();
        } else if (event.what == EventConstant.EVENT_GetIntimateTrueLoveRanklist) {
            // This is the reply to the request sent from Itemclickinit. After the kind and type
            // checks it dismisses that loading dialog and, on success, shows the detail in an
            // AnchorInitDialog.
            if (this.dataType != 3) {
                return;
            }
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            Account.IntimateTrueLoveRankListRsp rsp = Account.IntimateTrueLoveRankListRsp.parseFrom(netBaseBean.getData());
            if (rsp.getRankType() != this.type) {
                return;
            }
            dissmisLoadingDialog();
            if (netBaseBean.getCode() == 0) {
                if (netBaseBean.getCode() == 0) {
                    AnchorInitDialog ad = new AnchorInitDialog(activity, rsp);
                    ad.show();
                }
            }
            // These entries are read here only for logging.
            List<Account.IntimateTrueLoveRankInfo> list = rsp.getIntimateTrueLoveRankInfoList();
            Log.i("qiuqiu???", list.size() + ";;" + type + ";;" + rsp.getRankType());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the profile request is handled. The returned follow state
        // defaults to false when the extra is absent, and the row maps to adapter items as in the
        // follow reply (SkipPosition 1 gives item 0, and 4 gives item 2).
        if (requestCode == REQUEST_CODE_Follow && resultCode == Activity.RESULT_OK) {
            boolean isfllow = data.getBooleanExtra(DataConst.ISFOLLOW, false);
            list.get(SkipPosition).isFollow = isfllow;
            if (SkipPosition < 3) {//只有1，2，3位置才不会被占位
                adapter.notifyItemChanged(0);
            } else {
                adapter.notifyItemChanged(SkipPosition - 2);
            }
            // Reset so a stale position is not reused.
            SkipPosition = -1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("qiuqiuPause", dataType + "" + type);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void Itemclickinit(int position) {
        EventStatistics.onEvent("show_intimata_dialog");
        showLoadingDialog();
        NetManager.getInstance().getIntimateTrueLoveRanklist(initlist.get(position).getAnchorId(), type);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (dataType == 1 && type == 1) {
                EventStatistics.onEvent("change_to_host_week");
            }
            if (dataType == 2 && type == 1) {
                EventStatistics.onEvent("change_to_deluxe_week");
            }
            if (dataType == 3 && type == 1) {
                EventStatistics.onEvent("change_to_intimata_week");
            }

        }
    }
}
