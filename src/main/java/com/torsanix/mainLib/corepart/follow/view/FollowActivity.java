/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.torsanix.mainLib.corepart.follow.view;

public class FollowActivity {


}
