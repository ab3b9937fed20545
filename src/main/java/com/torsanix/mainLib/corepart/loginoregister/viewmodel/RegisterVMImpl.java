/*
 * Holds no members, so it adds no behaviour.
 */
package com.torsanix.mainLib.corepart.loginoregister.viewmodel;

public class RegisterVMImpl {
}
