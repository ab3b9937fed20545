/*
 * Implements the empty discover interface and adds no behaviour.
 */
package com.torsanix.mainLib.corepart.homepage.model;

public class HostDiscoverMImpl implements HostDiscoverM {

}
