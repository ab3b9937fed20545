/*
 * Callbacks for the Google Play recharge screen: load products, buy, verify with the server,
 * report the outcome and toggle loading.
 */
package com.torsanix.mainLib.corepart.recharge.view;

import Protoco.Account;

/**
 * 类描述：Google pay v 层
 */

public interface GoogleV {

    void recharge(Account.GooglePlayConfig googlePlayConfig);

    void rechargeSuccess(String coins, float priceUSD);

    void rechargeFailed(short reason);

    void loading();

    void stopLoading();

    void getData();

    void requestAddCoins(String signature, String signedData);

}
