/*
 * Declares no methods; the type carries no contract of its own.
 */
package com.torsanix.mainLib.corepart.homepage.model;

public interface RankingM {

}
