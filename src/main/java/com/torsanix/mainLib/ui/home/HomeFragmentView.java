/*
 * View contract for the home screen that adds a search action.
 */
package com.torsanix.mainLib.ui.home;

import com.torsanix.mainLib.ui.IModelView;

public interface HomeFragmentView extends IModelView {
    void search();
}
