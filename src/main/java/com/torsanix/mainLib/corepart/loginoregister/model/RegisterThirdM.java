/*
 * Empty contract for the third registration step's model.
 */
package com.torsanix.mainLib.corepart.loginoregister.model;

public interface RegisterThirdM {
}
