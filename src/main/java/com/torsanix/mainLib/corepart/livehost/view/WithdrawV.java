/*
 * Declares the actions a withdraw screen offers: withdraw, record and back.
 */
package com.torsanix.mainLib.corepart.livehost.view;

public interface WithdrawV {
    void withdraw();
    void record();
    void back();
}
