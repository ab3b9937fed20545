/*
 * Sends an email login with an MD5-hashed password and reports the outcome to the LoginV view. The
 * result arrives as a LoginResultEvent on the main thread, which stops the inherited timer and
 * maps the code to loginSuccess or loginFailed. If the timer fires first, onTimer reports a
 * failure instead. Events reach this object only between onCreate and onDestroy.
 */
package com.torsanix.mainLib.corepart.loginoregister.viewmodel;

import Protoco.Account;

import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginV;
import com.torsanix.mainLib.eventbus.LoginResultEvent;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.utils.HashUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.viewmodel.TimerViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面的业务实现
 */
public class LoginVMImpl extends TimerViewModel implements LoginVM {
    public LoginVMImpl(LoginV modelView) {
        super(modelView);
    }

    @Override public LoginV getModelView() {
        return (LoginV) super.getModelView();
    }

    @Override public void onCreate() {
        super.onCreate();
        // Pairs with the unregister call in onDestroy; without this registration the result event
        // never reaches this object.
        EventBus.getDefault().register(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override public void done(String name, String password) {
        password = HashUtil.getMD5String(password);
        String uuid = DataConst.UUID;
        String deviceName = DataConst.DEVICENAME;
        NetManager.getInstance().loginWithEmail(name, password, uuid, deviceName);
        LogUtil.log(true, "登陆中。。。。");
    }

    @Override protected void onTimer() {
        getModelView().loginFailed((short) -35);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onGetLoginResultEvent(LoginResultEvent event) {
        stopTimer();
        LoginV loginV = getModelView();
        // A zero code that carries no response still counts as a failure and is reported as -1.
        if (event.getRetCode() == 0) {
            Account.LoginRsp rsp = event.getRsp();
            if (rsp != null) {
                loginV.loginSuccess(rsp);
            } else {
                loginV.loginFailed((short) -1);
            }
        } else {
            loginV.loginFailed(event.getRetCode());
        }
        event.abort();
    }
}
