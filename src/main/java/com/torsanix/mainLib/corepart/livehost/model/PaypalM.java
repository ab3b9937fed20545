/*
 * Declares the one withdraw action of the PayPal screen.
 */
package com.torsanix.mainLib.corepart.livehost.model;

public interface PaypalM {
    void withdraw();
}
