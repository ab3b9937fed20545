package com.torsanix.mainLib.ui.home.ranking;

/**
 * Declares no members and extends only Object.
 */
public class RankingFragment {
}
