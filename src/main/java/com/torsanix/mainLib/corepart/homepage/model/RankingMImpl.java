/*
 * Implements the empty ranking interface and adds no behaviour.
 */
package com.torsanix.mainLib.corepart.homepage.model;

public class RankingMImpl implements RankingM {

}
