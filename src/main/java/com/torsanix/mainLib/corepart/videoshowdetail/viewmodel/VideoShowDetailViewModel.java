/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.torsanix.mainLib.corepart.videoshowdetail.viewmodel;

public class VideoShowDetailViewModel {
}
