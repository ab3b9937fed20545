/*
 * Declares the single action a withdraw-confirmation model must perform.
 */
package com.torsanix.mainLib.corepart.livehost.model;

public interface ConfirmWithdrawM {
    void apply();
}
