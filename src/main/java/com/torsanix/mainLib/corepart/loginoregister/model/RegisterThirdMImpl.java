/*
 * Empty implementation of RegisterThirdM; it declares no behaviour.
 */
package com.torsanix.mainLib.corepart.loginoregister.model;

public class RegisterThirdMImpl implements RegisterThirdM {
}
