/*
 * Declares the RichVMImpl class, which has no fields or methods.
 */
package com.torsanix.mainLib.corepart.rankingitem.viewmodel;

public class RichVMImpl {
}
