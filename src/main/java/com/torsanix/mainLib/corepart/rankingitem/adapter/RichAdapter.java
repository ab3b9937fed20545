/*
 * Declares RichAdapter, an empty class with no fields or methods.
 */
package com.torsanix.mainLib.corepart.rankingitem.adapter;

public class RichAdapter {
}
