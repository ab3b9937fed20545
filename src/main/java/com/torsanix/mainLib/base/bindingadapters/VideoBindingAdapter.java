/*
 * Declares no members and so provides no binding adapters.
 */
package com.torsanix.mainLib.base.bindingadapters;

public class VideoBindingAdapter {
}
