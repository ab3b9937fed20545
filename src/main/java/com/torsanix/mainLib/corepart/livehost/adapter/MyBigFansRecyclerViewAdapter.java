/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.torsanix.mainLib.corepart.livehost.adapter;

public class MyBigFansRecyclerViewAdapter{}
