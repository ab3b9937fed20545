/*
 * Supplies an icon resource id and turns an anchor item binding into a view.
 */
package com.torsanix.mainLib.app;

import android.view.View;

import com.torsanix.mainLib.databinding.LayoutAnchorItemBinding;

public interface AppExtra {
	int getIconId ();

	View applyAnchorItem (LayoutAnchorItemBinding binding);
}
