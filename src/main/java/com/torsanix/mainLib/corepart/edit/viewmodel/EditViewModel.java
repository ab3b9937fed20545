/*
 * Loads one account's profile: getUserInfo notifies the listener and asks NetManager for the user,
 * and the reply arrives as a GetUserInfoEvent on the main thread. A zero code stores the user,
 * copies its nickname into AccountConst.USERNICKNAME and reports success. Any other code is
 * reported as a failure. Events are received only between start and stop.
 */
package com.torsanix.mainLib.corepart.edit.viewmodel;

import Protoco.Account;

import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.GetUserInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//仅管获取数据
public class EditViewModel {
    private int accountId;
    /**
     * Null until a successful reply arrives while a listener is set.
     */
    private Account.User user;
    private ViewModelListener listener;
    public EditViewModel(int accountId){
        this.accountId=accountId;
    }
    public void getUserInfo(){
        if(listener!=null){
            listener.startGetUserInfo();
        }
        NetManager.getInstance().getUserInfo(accountId);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetUserInfo(GetUserInfoEvent event) {
        // Without a listener the reply is dropped entirely: the user is not stored and the shared
        // nickname is not updated.
        if(listener != null) {
            if(event.getRetCode() == 0) {
                user=event.getUser();
                //设置用户名字给静态变量
                AccountConst.USERNICKNAME = user.getNickName();
                listener.getUserInfoSuccess(event.getUser());
            } else {
                listener.getUserInfoFailed(event.getRetCode());
            }
        }
        event.abort();
    }
    public interface ViewModelListener {
        void startGetUserInfo();
        void getUserInfoSuccess(Account.User user);
        void getUserInfoFailed(short retCode);
    }

    public Account.User getUser() {
        return user;
    }
    public void start() {
        EventBus.getDefault().register(this);
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    public void setListener(ViewModelListener listener) {
        this.listener = listener;
    }
}
