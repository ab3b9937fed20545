/*
 * apply reports success to ConfirmWithdrawVM right away, on the caller's thread. It does no work
 * and makes no check, so it never fails.
 */
package com.torsanix.mainLib.corepart.livehost.model;

import com.torsanix.mainLib.corepart.livehost.viewmodel.ConfirmWithdrawVM;

public class ConfirmWithdrawMImpl implements ConfirmWithdrawM {

    private ConfirmWithdrawVM confirmWithdrawVM;

    public ConfirmWithdrawMImpl(ConfirmWithdrawVM confirmWithdrawVM) {
        this.confirmWithdrawVM=confirmWithdrawVM;
    }

    @Override
    public void apply() {
        confirmWithdrawVM.applySuccess();
    }
}
