/*
 * Declares an empty public class in this package with no members.
 */
package com.torsanix.mainLib.corepart.livehost.view;

public class NormalUserPersonalDetailsActivity {
}
