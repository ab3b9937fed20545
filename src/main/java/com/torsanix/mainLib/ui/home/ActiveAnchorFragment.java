/*
 * PopularFragment variant whose view model is a PopularVMImpl set to the Activie list; the
 * pay-with-Google event and buyDiscount handlers are overridden to do nothing.
 */
package com.torsanix.mainLib.ui.home;

import com.torsanix.mainLib.network.event.PayWithGoogleEvent;
import com.torsanix.mainLib.viewmodel.IViewModel;
import com.torsanix.mainLib.viewmodel.home.PopularVMImpl;

public class ActiveAnchorFragment extends PopularFragment {
    @Override
    public IViewModel initViewModel() {
        return new PopularVMImpl(this).popular(PopularVMImpl.Activie);

    }

    @Override
    public void onPayWithGoogleEvent(PayWithGoogleEvent event) {

    }

    @Override
    public void buyDiscount() {

    }
}
