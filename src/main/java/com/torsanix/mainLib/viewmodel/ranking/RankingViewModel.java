package com.torsanix.mainLib.viewmodel.ranking;

import Protoco.Account;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.corepart.personaldetails.event.CancelFollowEvent;
import com.torsanix.mainLib.corepart.personaldetails.event.FollowEvent;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.CodeDefines;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui.home.ranking.RankingV;
import com.torsanix.mainLib.viewmodel.TimerViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads one ranking at a time: the host ranking (cute anchors, MessageEvent 147) or the deluxe
 * ranking (rich users, MessageEvent 146), for the week or the month. Registered on the EventBus
 * from construction until onDestroy.
 */
public class RankingViewModel extends TimerViewModel {

    /**
     * RankingV.RANK_TYPE_HOST or RankingV.RANK_TYPE_USER.
     */
    private int rankBelong = RankingV.RANK_TYPE_HOST;
    /**
     * CodeDefines.RankType value sent with the request and compared with the reply's rankType.
     */
    private int rankType = CodeDefines.RankType.RANK_TYPE_WEEK;
    /**
     * Entry of the follow or unfollow request in flight, or null.
     */
    private Account.RankInfo executing;

    public RankingViewModel(RankingV view) {
        super(view);
    }

    @Override
    public RankingV getModelView() {
        return (RankingV) super.getModelView();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs inside the BaseViewModel constructor.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        executing = null;
        EventBus.getDefault().unregister(this);
    }

    public int getRankBelong() {
        return rankBelong;
    }

    public RankingViewModel setRankBelong(int rankBelong) {
        this.rankBelong = rankBelong;
        return this;
    }

    public int getRankType() {
        return rankType;
    }

    public RankingViewModel setRankType(int rankType) {
        this.rankType = rankType;
        return this;
    }

    /**
     * Requests the current ranking; the reply (or the -35 time-out) goes to the view.
     */
    public void load() {
        if (rankBelong == RankingV.RANK_TYPE_USER) {
            NetManager.getInstance().getRichUserRanklist(rankType);
        } else {
            NetManager.getInstance().getCuteAnchorRanklist(rankType);
        }
        startTimer();
    }

    /**
     * Follows the entry, or unfollows it when it is followed already. Only one request at a time;
     * taps made while one is pending are dropped.
     */
    public void followOrCancel(Account.RankInfo rankInfo) {
        if (rankInfo == null || executing != null) return;
        executing = rankInfo;
        if (rankInfo.getIsFollowed()) {
            NetManager.getInstance().cancelFollow(rankInfo.getAccountId());
        } else {
            NetManager.getInstance().follow(rankInfo.getAccountId());
        }
    }

    @Override
    protected void onTimer() {
        if (!isDestroyed()) {
            getModelView().onError(CodeDefines.RetNetworkError);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        if (event.what != EventConstant.EVENT_GETRichUserRank && event.what != EventConstant.EVENT_GETCuteAnchorRank) return;
        if (isDestroyed()) return;
        // 147 answers getCuteAnchorRanklist, 146 getRichUserRanklist.
        int belong = event.what == EventConstant.EVENT_GETCuteAnchorRank ? RankingV.RANK_TYPE_HOST : RankingV.RANK_TYPE_USER;
        if (belong != rankBelong) return;

        NetBaseBean netBaseBean = (NetBaseBean) event.object;
        if (netBaseBean.getCode() != 0) {
            stopTimer();
            getModelView().onError(netBaseBean.getCode());
            return;
        }
        Account.RankList rankList = Account.RankList.parseFrom(netBaseBean.getData());
        // A late reply for the period shown before is dropped.
        if (rankList.getRankType() != rankType) return;
        stopTimer();
        if (belong == RankingV.RANK_TYPE_HOST) {
            getModelView().onObtainRankingSuccess(rankList.getRankInfoList());
        } else {
            getModelView().onObtainDeluxeSuccess(rankList.getRankInfoList());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent event) {
        if (isDestroyed() || executing == null) return;
        Account.RankInfo rankInfo = executing;
        executing = null;
        // -53 (already followed) ends in the same state as a success.
        if (event.getRetCode() == 0 || event.getRetCode() == CodeDefines.RetAlreadyFollow) {
            getModelView().onFollowChanged(rankInfo, true);
        } else {
            getModelView().onError(event.getRetCode());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelFollowEvent(CancelFollowEvent event) {
        if (isDestroyed() || executing == null) return;
        Account.RankInfo rankInfo = executing;
        executing = null;
        // -52 (not followed yet) ends in the same state as a success.
        if (event.getRetCode() == 0 || event.getRetCode() == CodeDefines.RetNotFollowYet) {
            getModelView().onFollowChanged(rankInfo, false);
        } else {
            getModelView().onError(event.getRetCode());
        }
    }
}
