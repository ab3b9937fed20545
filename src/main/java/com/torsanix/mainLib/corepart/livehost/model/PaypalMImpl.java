/*
 * withdraw reports success to PaypalVM immediately, doing no work and never failing.
 */
package com.torsanix.mainLib.corepart.livehost.model;

import com.torsanix.mainLib.corepart.livehost.viewmodel.PaypalVM;

public class PaypalMImpl implements PaypalM {

    private PaypalVM paypalVM;

    public PaypalMImpl(PaypalVM paypalVM) {
        this.paypalVM=paypalVM;
    }

    @Override
    public void withdraw() {
        paypalVM.withdrawSuccess();
    }
}
