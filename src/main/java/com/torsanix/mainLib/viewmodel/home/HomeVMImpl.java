/*
 * Home view model with no behavior beyond the base lifecycle; it only narrows getModelView to
 * HomeView by cast.
 */
package com.torsanix.mainLib.viewmodel.home;

import com.torsanix.mainLib.ui.home.HomeView;
import com.torsanix.mainLib.viewmodel.BaseViewModel;

public class HomeVMImpl extends BaseViewModel implements HomeVM {
    public HomeVMImpl(HomeView view) {
        super(view);
    }

    @Override
    public HomeView getModelView() {
        return (HomeView) super.getModelView();
    }
}
