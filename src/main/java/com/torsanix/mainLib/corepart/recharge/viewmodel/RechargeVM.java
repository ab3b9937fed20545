/*
 * Contract for switching the visible payment-provider fragment.
 */
package com.torsanix.mainLib.corepart.recharge.viewmodel;

public interface RechargeVM {
    void showGoogleInAppFragment();
    void showPaypalFragment();
    void showCreditCardFragment();
    void showCashUFragment();
}
