/*
 * Declares the RichFragment class, which has no fields or methods.
 */
package com.torsanix.mainLib.corepart.rankingitem.view;

public class RichFragment {
}
