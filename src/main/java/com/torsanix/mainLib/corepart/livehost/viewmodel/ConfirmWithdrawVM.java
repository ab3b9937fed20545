/*
 * Declares the apply request for confirming a withdrawal and its success and failure callbacks.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

public interface ConfirmWithdrawVM {
    void apply();
    void applySuccess();
    void applyFailed();
}
