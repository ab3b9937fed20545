/*
 * Reports each online or offline request straight back to the view model as a success, with no
 * other work in between.
 */
package com.torsanix.mainLib.corepart.homepage.model;

import com.torsanix.mainLib.corepart.homepage.viewmodel.HomePageVM;

public class HomepageMImpl implements HomePageM {

    private HomePageVM homePageVM;

    public HomepageMImpl(HomePageVM homePageVM) {
        this.homePageVM = homePageVM;
    }

    @Override
    public void changeHostOnlineState() {
        homePageVM.changeHostOnlineSuccess();
    }

    @Override
    public void changeHostOfflineState() {
        homePageVM.changeHostOfflineSuccess();
    }

}
