/*
 * Loads call records for the calls view. loadFirstData asks NetManager for them, and the answer
 * comes back as a CallRecordEvent that onCallRecordEvent receives on the main thread. The EventBus
 * registration made in onCreate and dropped in onDestroy is what lets that event reach this
 * object, so loadFirstData only yields a result between those two calls.
 */
package com.torsanix.mainLib.corepart.messageitem.viewmodel;

import Protoco.Account;

import com.torsanix.mainLib.corepart.messageitem.pojo.VTRecordBean;
import com.torsanix.mainLib.corepart.messageitem.view.CallsV;
import com.torsanix.mainLib.eventbus.CallRecordEvent;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallsVMImpl extends BaseViewModel implements CallsVM {

    public CallsVMImpl(CallsV modelView) {
        super(modelView);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public CallsV getModelView() {
        return (CallsV) super.getModelView();
    }

    @Override
    public void loadFirstData() {
        NetManager.getInstance().getCallRecord();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallRecordEvent(CallRecordEvent event){
        // An event that arrives after onDestroy is dropped, so the view is never touched once it
        // is gone.
        if (isDestroyed()){
            return;
        }
        // A return code of 0 means success; any other code goes to onLoadError. Each non-null
        // record becomes one VTRecordBean and null entries are skipped, so 5 records with one null
        // give a list of 4.
        if (event.getRetCode() == 0){
            Account.CallRecordList list = event.getRecordList();
            List<VTRecordBean> vtRecordList = new ArrayList<>();
            List<Account.CallRecord> listData = list.getCallRecordList();
            for (int i = 0; i < listData.size(); i++) {
                Account.CallRecord record = listData.get(i);
                if (record != null) {
                    VTRecordBean vt = new VTRecordBean(
                            record.getObjName(),
                            record.getObjAvatarUrl(),
                            record.getCallResult(),
                            record.getCallTime(),
                            record.getObjAccountId(),
                            record.getCallDuration(),
                            record.getCallType());

                    vtRecordList.add(vt);
                }
            }
            getModelView().loadFirstDataSuccess(vtRecordList);
        }else {
            getModelView().onLoadError();
        }
    }

    @Override
    public void loadMoreData() {

    }

    @Override
    public void refreshData() {

    }
}
