/*
 * Application subclass that supplies a GoLiveExtra as its AppExtra and sets shared static values
 * before the base class startup runs.
 */
package com.sellania.naughtylivevideocall;

import com.torsanix.mainLib.app.AppExtra;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.network.CodeDefines;
import com.torsanix.mainLib.ui.home.PopularFragment;

public class ExtraApplication extends InitialApplication {

    @Override
    protected AppExtra newExtra() {
        return new GoLiveExtra();
    }

    @Override
    public void onCreate() {
        PopularFragment.RATIO = 0.6875f;
        CodeDefines.DiscountProductId.HOME_PAGE = "google_gold_84_8";
        CodeDefines.DiscountProductId.RECHARGE_PAGE = "google_gold_84_9";
        // The static fields are written first, so the base onCreate already sees them.
        super.onCreate();
    }
}
