package com.torsanix.mainLib.corepart.recharge.view;

import Protoco.Account;

/**
 * 类描述：paypal 的 view 层
 */

public interface PaypalV {

    void getData();

    /**
     * Starts a PayPal purchase for the given product.
     */
    void pay(Account.PaypalConfig paypalConfig);

}
