/*
 * Recharge model implementation that only stores the RechargeVM passed to its constructor and adds
 * no behaviour.
 */
package com.torsanix.mainLib.corepart.recharge.model;

import com.torsanix.mainLib.corepart.recharge.viewmodel.RechargeVM;

public class RechargeMImpl implements RechargeM {

    private RechargeVM rechargeVM;

    public RechargeMImpl(RechargeVM rechargeVM) {
        this.rechargeVM = rechargeVM;
    }
}
