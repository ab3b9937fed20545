/*
 * Fetches another account's profile. getAccountInfo and getUserInfo ask NetManager by numeric id,
 * and the replies arrive as EventBus events handled on the main thread, which forward a
 * successful, non-null payload to OtherSelfView. The instance registers with the default EventBus
 * in onCreate and unregisters in onDestroy.
 */
package com.torsanix.mainLib.viewmodel.otherself;

import Protoco.Account;

import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.GetAnchorInfoEvent;
import com.torsanix.mainLib.network.event.GetUserInfoEvent;
import com.torsanix.mainLib.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherSelfViewModel extends BaseViewModel{
    public OtherSelfViewModel(OtherSelfView view) {
        super(view);
    }

    @Override
    public OtherSelfView getModelView() {
        return (OtherSelfView) super.getModelView();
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

    public void getAccountInfo(String anchorId) {
        // A non-numeric id throws NumberFormatException, which is caught and printed, so no
        // request is sent.
        try {
            NetManager.getInstance().getAnchorInfo(Integer.parseInt(anchorId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getUserInfo(String id) {
        try {
            NetManager.getInstance().getUserInfo(Integer.parseInt(id));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAnchorInfo(GetAnchorInfoEvent event) {
        // There is no check on where the request came from: every GetAnchorInfoEvent posted while
        // registered reaches this view.
        OtherSelfView view = getModelView();
        if(event.getRetCode() == 0) {
            Account.Anchor anchor = event.getAnchor();
            if(anchor != null) {
                view.onGetAnchorInfo(anchor);
            }
        }
        // abort is called on every event, whatever its return code or payload.
        event.abort();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetUserInfo(GetUserInfoEvent event) {
        OtherSelfView view = getModelView();
        if(event.getRetCode() == 0) {
            Account.User user = event.getUser();
            if(user != null) {
                view.onGetUserInfo(user);
            }
        }
        event.abort();
    }
}
