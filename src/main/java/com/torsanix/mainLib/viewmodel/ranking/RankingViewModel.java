package com.torsanix.mainLib.viewmodel.ranking;

/**
 * Declares no members, so instances carry no state or behaviour.
 */
public class RankingViewModel {
}
