/*
 * Login contract: submit an account name and an unhashed password.
 */
package com.torsanix.mainLib.corepart.loginoregister.viewmodel;

/**
 * 登录页面的业务接口
 */
public interface LoginVM {

    void done(String name, String password);
}
