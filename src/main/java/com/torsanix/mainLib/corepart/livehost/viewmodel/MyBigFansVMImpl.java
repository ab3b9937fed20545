/*
 * Declares a public class with no fields, methods or implemented interfaces.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

public class MyBigFansVMImpl {
}
