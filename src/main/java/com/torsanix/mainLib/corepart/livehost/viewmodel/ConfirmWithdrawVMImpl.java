/*
 * Routes apply requests to a ConfirmWithdrawMImpl model, which the constructor builds with this
 * object, and forwards applySuccess and applyFailed straight to the ConfirmWithdrawV view. Unlike
 * the list view models, the constructor issues no request, so work starts only when apply is
 * called.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

import com.torsanix.mainLib.corepart.livehost.model.ConfirmWithdrawM;
import com.torsanix.mainLib.corepart.livehost.model.ConfirmWithdrawMImpl;
import com.torsanix.mainLib.corepart.livehost.view.ConfirmWithdrawV;

public class ConfirmWithdrawVMImpl implements ConfirmWithdrawVM {
    private ConfirmWithdrawV confirmWithdrawV;
    private ConfirmWithdrawM confirmWithdrawM;

    public ConfirmWithdrawVMImpl(ConfirmWithdrawV confirmWithdrawV) {
        this.confirmWithdrawV = confirmWithdrawV;
        confirmWithdrawM = new ConfirmWithdrawMImpl(this);
    }

    @Override
    public void apply() {
        confirmWithdrawM.apply();
    }

    @Override
    public void applySuccess() {
        confirmWithdrawV.applySuccess();
    }

    @Override
    public void applyFailed() {
        confirmWithdrawV.applyFailed();
    }
}
