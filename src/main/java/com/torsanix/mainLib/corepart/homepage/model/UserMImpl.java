/*
 * Implements the empty user interface and adds no behaviour.
 */
package com.torsanix.mainLib.corepart.homepage.model;

public class UserMImpl implements UserM {

}
