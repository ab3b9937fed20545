/*
 * PopularFragment variant backed by a PopularVMImpl set to the New list, with empty buyDiscount
 * and pay-with-Google event handlers.
 */
package com.torsanix.mainLib.ui.home;

import com.torsanix.mainLib.network.event.PayWithGoogleEvent;
import com.torsanix.mainLib.viewmodel.IViewModel;
import com.torsanix.mainLib.viewmodel.home.PopularVMImpl;

public class NewAnchorFragment extends PopularFragment {
    @Override
    public IViewModel initViewModel() {
        return new PopularVMImpl(this).popular(PopularVMImpl.New);
    }

    @Override
    public void buyDiscount() {

    }

    @Override
    public void onPayWithGoogleEvent(PayWithGoogleEvent event) {

    }
}
