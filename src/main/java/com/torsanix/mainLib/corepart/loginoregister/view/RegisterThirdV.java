/*
 * Callbacks for the third registration step: done from its layout, plus register and login
 * outcomes from RegisterThirdVMImpl's event handlers.
 */
package com.torsanix.mainLib.corepart.loginoregister.view;

import Protoco.Account;

import com.torsanix.mainLib.ui.IModelView;

/**
 * 注册第三个页面V
 */
public interface RegisterThirdV extends IModelView {

    void done();   //完成

    void registerFailed(short errorCode, String errorInfo);

    void registerSuccess();

    void loginSuccess(Account.LoginRsp rsp);

    void loginFailed(short errorCode);

}
