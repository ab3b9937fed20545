/*
 * View contract for the credit card recharge screen, implemented by CreditCardFragment.
 */
package com.torsanix.mainLib.corepart.recharge.view;

import Protoco.Account;

public interface CreditCardV {
    /*
    * 获取数据填充数据的方法
    * */
    void getData();

    /*
    * 点击充值按钮后的操作
    * */
    void pay(Account.CreditCardConfig config);


}
