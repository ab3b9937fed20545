/*
 * Robolectric tests of ExtraApplication, the application the manifest starts. It must set its own
 * values, run the base start-up to its end and install a conversion listener that stores
 * first-launch attribution.
 */
package com.sellania.naughtylivevideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.Drawable;

import com.appsflyer.AppsFlyerLib;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.network.CodeDefines;
import com.torsanix.mainLib.ui.home.PopularFragment;
import com.torsanix.mainLib.utils.MyUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtraApplicationTest {

    @Test
    public void manifestApplicationStartsThroughTheBaseStartUp() {
        // RuntimeEnvironment.getApplication() returns the application built from the manifest,
        // whose onCreate has already run.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ExtraApplication);
        // values set before super.onCreate()
        assertEquals(0.6875f, PopularFragment.RATIO, 0f);
        assertEquals("google_gold_84_8", CodeDefines.DiscountProductId.HOME_PAGE);
        assertEquals("google_gold_84_9", CodeDefines.DiscountProductId.RECHARGE_PAGE);
        // the base start-up ran to its end
        assertSame(app, InitialApplication.getInstance());
        assertEquals("NormalUser", AccountConst.USERTYPE);
        assertTrue(InitialApplication.getExtra() instanceof GoLiveExtra);
        // Resources.getDrawable throws if the icon id from the extra does not resolve, so this
        // checks that the resource exists.
        Drawable icon = app.getResources().getDrawable(InitialApplication.getExtra().getIconId(), null);
        assertNotNull(icon);
    }

    @Test
    public void firstLaunchAttributionIsSavedUnderItsOwnKeys() {
        Map<String, String> data = new HashMap<>();
        data.put("is_first_launch", "true");
        data.put("media_source", "Facebook Ads");
        data.put("campaign", "Spring_Install");
        data.put("af_status", "Non-organic");
        // The listener is called directly with a first-launch, non-organic payload, in the shape
        // the AppsFlyer SDK delivers it.
        AppsFlyerLib.getInstance().getConversionListener().onInstallConversionDataLoaded(data);
        assertEquals("Facebook Ads", MyUtils.GET(MyUtils.AppsflyerName, MyUtils.media_source));
        // The campaign key is expected to hold "install", not the campaign name passed in.
        assertEquals("install", MyUtils.GET(MyUtils.AppsflyerName, MyUtils.campaign));
        assertEquals("Non-organic", MyUtils.GET(MyUtils.AppsflyerName, MyUtils.af_status));
    }
}
