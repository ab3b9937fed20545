/*
 * Passes withdraw requests to a PaypalMImpl model, which the constructor builds with this object,
 * and forwards withdrawSuccess and withdrawFailed to the PaypalV view unchanged. The constructor
 * issues no request.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

import com.torsanix.mainLib.corepart.livehost.model.PaypalM;
import com.torsanix.mainLib.corepart.livehost.model.PaypalMImpl;
import com.torsanix.mainLib.corepart.livehost.view.PaypalV;

public class PaypalVMImpl implements PaypalVM {
    private PaypalV paypalV;
    private PaypalM paypalM;

    public PaypalVMImpl(PaypalV paypalV) {
        this.paypalV = paypalV;
        paypalM = new PaypalMImpl(this);
    }

    @Override
    public void withdraw() {
        paypalM.withdraw();
    }

    @Override
    public void withdrawSuccess() {
        paypalV.withdrawSuccess();
    }

    @Override
    public void withdrawFailed() {
        paypalV.withdrawFailed();
    }
}
