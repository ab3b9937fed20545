/*
 * Fetches cost records and turns them into display items for the view model. getData shows the
 * loading indicator and asks NetManager for the records. The reply arrives later as a
 * GetCostRecordEvent on the main thread. There each record is formatted into a CusumeHistoryPojo,
 * and the finished list is passed to getDataSuccess. The instance registers itself on the default
 * EventBus when it is built, so destroy must be called to unregister it when the screen goes away.
 */
package com.torsanix.mainLib.corepart.consumehistory.model;

import Protoco.Account;

import android.widget.Toast;

import com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo;
import com.torsanix.mainLib.corepart.consumehistory.viewmodel.ConsumeHistoryVM;
import com.torsanix.mainLib.eventbus.GetCostRecordEvent;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsumeHistoryMImpl implements ConsumeHistoryM {
    /**
     * Receives loading state, results and failures, and supplies the Activity used for toasts,
     * duration formatting and UI-thread posting.
     */
    private ConsumeHistoryVM consumeHistoryVM;

    public ConsumeHistoryMImpl(ConsumeHistoryVM consumeHistoryVM) {
        this.consumeHistoryVM = consumeHistoryVM;
        EventBus.getDefault().register(this);
    }

    @Override
    public void getData() {
        consumeHistoryVM.startLoading();
        LogUtil.log(true, "获取消费记录中");
        NetManager.getInstance().getCostRecord();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void loadMoreData() {
        // No further pages are requested; each load-more is answered as a failure straight away.
        consumeHistoryVM.getDataFailed();
    }

    @Override
    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCostRecordEvent(GetCostRecordEvent getCostRecordEvent) {
        // Stopped before the result code is checked, so the indicator ends on both success and
        // failure.
        consumeHistoryVM.stopLoading();
        if (getCostRecordEvent.getRetCode() == 0) {
            Account.CostRecordList costRecordList = getCostRecordEvent.getRecordList();
            List<CusumeHistoryPojo> data = new ArrayList<>();
            // A successful reply without a list still delivers an empty result and leaves the
            // empty-state image as it is.
            if (costRecordList == null) {
                consumeHistoryVM.getDataSuccess(data);
                return;
            }
            List<Account.CostRecord> list = costRecordList.getCostRecordList();
            // records exist, so hide the empty-state image
            if (list.size() > 0) {
                // The handler already runs on the main thread, so runOnUiThread runs noRecord at
                // once.
                consumeHistoryVM.getA().runOnUiThread(() -> consumeHistoryVM.noRecord());
            }
            LogUtil.log(true, "获取消费记录的size  : " + list.size());
            for (int i = 0; i < list.size(); i++) {
                String time = TimeUtil.getData(list.get(i).getCostTime());
                String callName = list.get(i).getObjName();
                String avatarUrl = list.get(i).getObjAvatar();
                // The parentheses add the two costs as numbers before the minus sign is joined.
                // For example, call 30 and gift 20 give "-50"; without them the text would read
                // "-3020".
                String totalCoins = "-" + (list.get(i).getCallCost() + list.get(i).getGiftCost());
                String callTime = TimeUtil.getTime(list.get(i).getCallDuration(), consumeHistoryVM.getA());
                String giftCoins = "-" + list.get(i).getGiftCost();
                String callCoins = "-" + list.get(i).getCallCost();
                CusumeHistoryPojo pojo = new CusumeHistoryPojo(time,
                        callName,
                        avatarUrl,
                        totalCoins,
                        callTime,
                        giftCoins,
                        callCoins);
                // Cost type 1 sets only the type. Type 2 puts the chat cost into chatCost, and
                // type 3 puts the video unlock cost there. Any other value leaves type 0 and
                // chatCost null.
                if (list.get(i).getCostType() == 1) {
                    pojo.setType(1);
                } else if (list.get(i).getCostType() == 2) {
                    pojo.setChatCost("-" + list.get(i).getChatCost());
                    pojo.setType(2);
                } else if (list.get(i).getCostType() == 3) {
                    pojo.setChatCost("-" + list.get(i).getUnlockVideoCost());
                    pojo.setType(3);
                }
                data.add(pojo);
            }
            consumeHistoryVM.getDataSuccess(data);
        } else {
            // On a non-zero code the view model gets no result, only a toast.
            Toast.makeText(consumeHistoryVM.getA(), "Get Data Failed", Toast.LENGTH_SHORT).show();
        }
    }
}
