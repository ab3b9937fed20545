/*
 * Back end of the third registration step: it logs in with the email and password from the
 * registration map and turns registration and login result events from EventBus into calls on
 * RegisterThirdV. Events arrive on the main thread, and only while this object is registered, from
 * onCreate to onDestroy. Unlike LoginVMImpl it extends BaseViewModel and has no timer, so the view
 * hears back only when a result event arrives.
 */
package com.torsanix.mainLib.corepart.loginoregister.viewmodel;

import Protoco.Account;

import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.loginoregister.view.RegisterThirdV;
import com.torsanix.mainLib.eventbus.LoginResultEvent;
import com.torsanix.mainLib.eventbus.RegisterResultEvent;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.utils.HashUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.viewmodel.BaseViewModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册第三个页面
 */
public class RegisterThirdVMImpl extends BaseViewModel
        implements RegisterThirdVM {
    public RegisterThirdVMImpl(RegisterThirdV modelView) {
        super(modelView);
    }

    @Override public RegisterThirdV getModelView() {
        return (RegisterThirdV) super.getModelView();
    }

    /**
     * Expects the map to hold the password unhashed and hashes it here, so a map that already held
     * a hash would be hashed twice.
     */
    @Override
    public void login(HashMap<String, Object> params) {
        String name = (String) params.get("email");
        String password = (String) params.get("password");
        password = HashUtil.getMD5String(password);
        NetManager.getInstance()
                .loginWithEmail(name, password, DataConst.UUID, DataConst.DEVICENAME);
        LogUtil.log(true, "登陆中。。。。");
    }

    @Override public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onGetRegisterEvent(RegisterResultEvent event) {
        RegisterThirdV registerThirdV = getModelView();
        // Any non-zero code is a failure and is passed on with the server's error text.
        if (event.getRetCode() == 0) {
            registerThirdV.registerSuccess();
        } else {
            registerThirdV.registerFailed(event.getRetCode(), event.getErrorInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onGetLoginEvent(LoginResultEvent event) {
        RegisterThirdV registerThirdV = getModelView();
        if (event.getRetCode() == 0) {
            Account.LoginRsp rsp = event.getRsp();
            // As in LoginVMImpl, a success code with no response is reported as failure code -1.
            if (rsp != null) {
                registerThirdV.loginSuccess(rsp);
            } else {
                registerThirdV.loginFailed((short) -1);
            }
        } else {
            registerThirdV.loginFailed(event.getRetCode());
        }
    }
}
