/*
 * Declares VideoShowViewPagerAdaper, a class with no members.
 */
package com.torsanix.mainLib.corepart.videoshowdetail.adapter;

public class VideoShowViewPagerAdaper {
}
