/*
 * Login screen contract: the loginSuccess and loginFailed result callbacks, plus the login and
 * back actions.
 */
package com.torsanix.mainLib.corepart.loginoregister.view;

import Protoco.Account;

import com.torsanix.mainLib.ui.IModelView;

public interface LoginV extends IModelView {

    /*登录情况的回调显示*/
    void loginSuccess(Account.LoginRsp loginRsp);

    void loginFailed(short errorCode);


    void login();

    void back();

}
