/*
 * Empty interface with no methods; EditMImpl implements it.
 */
package com.torsanix.mainLib.corepart.edit.model;

public interface EditM {

}
