/*
 * Actions the entry screen's layout binding can trigger, including guest login.
 */
package com.torsanix.mainLib.corepart.loginoregister.view;

public interface LoginRegisterV {


    void goToLogin();

    void goToRegister();

    void back();

    void lookTermsOfService();

    //游客登陆
    void touristsLogin();
}
