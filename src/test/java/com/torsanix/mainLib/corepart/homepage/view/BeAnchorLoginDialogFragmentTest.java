/*
 * Checks that a guest who taps the become-host entry on the Mine tab is offered a login first. The
 * app is started as a guest from the splash, each screen built from the intent the last one
 * started. The login dialog is a child fragment of the Mine fragment, tagged "login". Its login
 * button opens the normal email login and removes the dialog.
 */
package com.torsanix.mainLib.corepart.homepage.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginActivity;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterActivity;
import com.torsanix.mainLib.corepart.startup.SplashActivity;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.ui.home.mine.PersonalFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BeAnchorLoginDialogFragmentTest extends AppTestBase {

    @Test
    public void touristAskedToLogInBeforeApplying() {
        // Sets the gender the server gives the guest account.
        server.setTouristGender("female");
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginRegisterActivity lr = Robolectric.buildActivity(LoginRegisterActivity.class,
                nextStarted(LoginRegisterActivity.class)).setup().get();
        click(lr.getWindow().getDecorView(), "Continue as guest");
        // Building the guest login screen logs in and starts the home screen that is read next.
        Robolectric.buildActivity(LoginActivity.class, nextStarted(LoginActivity.class)).setup();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, nextStarted(HomeActivity.class)).setup().get();
        click(home.getWindow().getDecorView(), "Me");
        runFor(200);

        home.findViewById(R.id.tv_tobe_host).performClick();
        runFor(200);
        PersonalFragment mine = (PersonalFragment) home.getSupportFragmentManager().findFragmentByTag("mine");
        BeAnchorLoginDialogFragment dialog = (BeAnchorLoginDialogFragment) mine.getChildFragmentManager()
                .findFragmentByTag("login");
        assertTrue(dialog.getDialog().isShowing());
        dialog.getDialog().findViewById(R.id.btn_login).performClick();
        runFor(200);
        Intent login = nextStarted(LoginActivity.class);
        assertTrue(login.getBooleanExtra(LoginActivity.EXTRA_LOGIN_NORMAL, true));
        assertFalse(dialog.isAdded());
    }

    /**
     * Unlike a plain clickable check, climbs to the nearest ancestor that has a click listener,
     * since only that view acts on performClick.
     */
    private static void click(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

}
