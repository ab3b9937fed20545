/*
 * Declares an empty activity class with no members or behaviour.
 */
package com.torsanix.mainLib.corepart.homepage.view;

public class HomePageActivity {
}
