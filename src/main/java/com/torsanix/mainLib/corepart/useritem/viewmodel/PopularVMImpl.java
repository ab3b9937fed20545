/*
 * Declares PopularVMImpl, a class with no members.
 */
package com.torsanix.mainLib.corepart.useritem.viewmodel;

public class PopularVMImpl{
}
