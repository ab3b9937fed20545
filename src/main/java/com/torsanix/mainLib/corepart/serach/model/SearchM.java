/*
 * Single-method contract for starting a search with no arguments.
 */
package com.torsanix.mainLib.corepart.serach.model;

public interface SearchM {
    void search();
}
