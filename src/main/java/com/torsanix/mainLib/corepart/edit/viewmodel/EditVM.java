/*
 * Empty interface for the edit view model; it declares no methods.
 */
package com.torsanix.mainLib.corepart.edit.viewmodel;

public interface EditVM {
}
