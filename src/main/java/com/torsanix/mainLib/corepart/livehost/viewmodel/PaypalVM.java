/*
 * Declares a withdraw request and its success and failure callbacks.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

public interface PaypalVM {
    void withdraw();
    void withdrawSuccess();
    void withdrawFailed();
}
