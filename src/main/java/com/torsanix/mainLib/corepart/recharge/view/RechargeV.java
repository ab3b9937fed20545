/*
 * Lets collaborators read and refresh the recharge screen's coin display, switch payment
 * fragments, close it and reach its activity.
 */
package com.torsanix.mainLib.corepart.recharge.view;

import android.support.v7.app.AppCompatActivity;

public interface RechargeV {
    String getCurrentCoins();

    void setCurrentCoins();

    void showGoogleInAppFragment();

    void showPaypalFragment();

    void showCreditCardFragment();

    void showCashUFragment();

    /**
     * 关闭当前页面
     */
    void close();
    AppCompatActivity getA();
}
