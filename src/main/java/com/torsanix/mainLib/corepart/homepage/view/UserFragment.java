package com.torsanix.mainLib.corepart.homepage.view;

/**
 * Declares no fields or methods, so it has no behaviour of its own.
 */
public class UserFragment {
}
