/*
 * Empty marker interface for the recharge model; it declares no methods.
 */
package com.torsanix.mainLib.corepart.recharge.model;

public interface  RechargeM {
}
