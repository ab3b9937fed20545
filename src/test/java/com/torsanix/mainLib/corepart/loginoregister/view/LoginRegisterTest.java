/*
 * Robolectric tests walk the sign-in flows through the real screens: splash, the login-register
 * choice, email and guest login, three-step registration, binding an email to a guest, signing
 * out, and an approved anchor account. Each screen is built from the intent the previous screen
 * started, fetched with nextStarted, and closeFinished destroys the screens that finished
 * themselves. Clicks go through click(), which finds a visible view by its shown text and then
 * idles the main looper. Server answers are awaited with runUntil and checked through toasts and
 * the stored account data.
 */
package com.torsanix.mainLib.corepart.loginoregister.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Protoco.Account;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.corepart.setting.view.SettingActivity;
import com.torsanix.mainLib.corepart.startup.SplashActivity;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.ui.dialog.AgreementDialog;
import com.torsanix.mainLib.utils.HashUtil;
import com.torsanix.mainLib.utils.StoreUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.weidget.BeAnchorDialog;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginRegisterTest extends AppTestBase {

    /**
     * Runs before each test. The static field is reached by reflection and reset to null, so
     * ToastUtil makes a new Toast for this test's Application.
     */
    @Before
    public void forgetSharedToast() throws Exception {
        // ToastUtil keeps one Toast; the one of an earlier test belongs to another Application
        Field toast = ToastUtil.class.getDeclaredField("toast");
        toast.setAccessible(true);
        toast.set(null, null);
    }

    @Test
    public void loginRegisterShowsTermsAndLeadsToLoginAndRegister() {
        LoginRegisterActivity lr = openLoginRegister();
        // The terms link must open a showing AgreementDialog, which is dismissed before the next
        // clicks.
        lr.findViewById(R.id.tv_agreement).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());
        dialog.dismiss();
        click(lr, "Log in with email");
        nextStarted(LoginActivity.class);
        click(lr, "Sign up with email");
        nextStarted(RegisterActivity.class);
    }

    @Test
    public void emailLoginChecksFieldsAndServerThenOpensHome() {
        // The account is created straight through NetManager, with the password already hashed as
        // the screens send it, so the form has an account to sign in to.
        connect();
        NetManager.getInstance().registerWithEamil("dan@example.com", HashUtil.getMD5String("secret1"), "male",
                "Dan", 30, "", "uuid-dan", "US");
        runUntil("registration", () -> server.accountIdOf("dan@example.com") > 0);
        LoginActivity login = openLogin(openLoginRegister());
        // With both fields empty, the login button starts out disabled.
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        // An address with no domain suffix fails the email check, and a five-character password
        // fails the password check. The toast is read at once, with no wait for the server.
        type(login, R.id.tv_email, "dan@example");
        type(login, R.id.tv_password, "12345");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(app.getString(R.string.error_email), toast());
        type(login, R.id.tv_email, "dan@example.com");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(app.getString(R.string.error_password), toast());

        // These two cases are refused by the server, so the test waits for each toast.
        type(login, R.id.tv_password, "wrong99");
        login.findViewById(R.id.tv_login).performClick();
        runUntil("wrong password", () -> app.getString(R.string.password_incorrect).equals(toast()));
        type(login, R.id.tv_email, "nobody@example.com");
        login.findViewById(R.id.tv_login).performClick();
        runUntil("unknown account", () -> app.getString(R.string.name_not_exist).equals(toast()));

        type(login, R.id.tv_email, "dan@example.com");
        type(login, R.id.tv_password, "secret1");
        login.findViewById(R.id.tv_login).performClick();
        nextStarted(HomeActivity.class);
        // On success, the email and the MD5 hash of the password, not the plain text, are stored
        // under "account".
        assertEquals("dan@example.com", StoreUtil.getStoreData(app, "account", "email"));
        assertEquals(HashUtil.getMD5String("secret1"), StoreUtil.getStoreData(app, "account", "password"));
        // the next start logs in with the saved hash
        Robolectric.buildActivity(SplashActivity.class).setup();
        nextStarted(HomeActivity.class);
    }

    @Test
    public void guestLoginOpensHomeAsTourist() {
        // A guest login is marked by isTryLogin, an empty stored email and a server nickname
        // starting with "Guest".
        Intent home = guestToHome();
        Account.LoginRsp rsp = (Account.LoginRsp) home.getSerializableExtra("account");
        assertTrue(rsp.getUser().getNickName().startsWith("Guest"));
        assertTrue(StoreUtil.getBoolStoreData(app, "account", "isTryLogin", false));
        assertEquals("", StoreUtil.getStoreData(app, "account", "email"));
        // the next start plays as the same guest again
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The extra's default of true here would fail the test if the splash left out
        // EXTRA_LOGIN_NORMAL.
        assertFalse(nextStarted(LoginActivity.class).getBooleanExtra(LoginActivity.EXTRA_LOGIN_NORMAL, true));
    }

    @Test
    public void registerInThreeStepsOpensHomeAndTakenEmailIsRefused() {
        connect();
        NetManager.getInstance().registerWithEamil("taken@example.com", HashUtil.getMD5String("secret1"), "male",
                "Tak", 30, "", "uuid-tak", "US");
        runUntil("registration", () -> server.accountIdOf("taken@example.com") > 0);
        click(openLoginRegister(), "Sign up with email");
        ActivityController<RegisterActivity> controller = openRegister(nextStarted(RegisterActivity.class));
        RegisterActivity reg = controller.get();
        // The step-one fields live in firstStepFragment's view, so they are typed through typeIn
        // rather than type.
        typeIn(reg.firstStepFragment.getView(), R.id.tv_email, "taken@example.com");
        typeIn(reg.firstStepFragment.getView(), R.id.tv_password, "secret2");
        click(reg, "Next");
        runUntil("taken email", () -> app.getString(R.string.account_exist).equals(toast()));
        // A taken address keeps the first step selected; the identity comparison checks that it is
        // the same fragment object.
        assertTrue(reg.fragmentSelected == reg.firstStepFragment);

        // A fresh address then runs all three steps and stores the login the same way email login
        // does.
        register(controller, "eve@example.com", "secret2", "Eve");
        assertTrue(server.accountIdOf("eve@example.com") > 0);
        assertEquals("eve@example.com", StoreUtil.getStoreData(app, "account", "email"));
        assertEquals(HashUtil.getMD5String("secret2"), StoreUtil.getStoreData(app, "account", "password"));
    }

    @Test
    public void touristBindsEmailFromMineTab() {
        Intent intent = guestToHome();
        // The guest's server account id, read from the LoginRsp that the home screen receives.
        int guestId = ((Account.LoginRsp) intent.getSerializableExtra("account")).getUser().getAccountId();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        click(home, "Me");
        click(home, "Bind email");
        Intent bind = nextStarted(RegisterActivity.class);
        // Binding opens RegisterActivity with EXTRA_REGISTER_NORMAL false.
        assertFalse(bind.getBooleanExtra(RegisterActivity.EXTRA_REGISTER_NORMAL, true));
        register(openRegister(bind), "gus@example.com", "secret3", "Gus");
        // Binding attaches the email to the guest's existing account instead of creating a new
        // one, so the address maps to the guest's id.
        assertEquals(guestId, server.accountIdOf("gus@example.com"));
    }

    @Test
    public void registerLogOutAndLogBackIn() {
        click(openLoginRegister(), "Sign up with email");
        Intent homeIntent = register(openRegister(nextStarted(RegisterActivity.class)), "fay@example.com", "secret4",
                "Fay");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        click(home, "Me");
        click(home, "Settings");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                nextStarted(SettingActivity.class)).setup().get();
        // Signing out clears the stored email and starts the login-register screen.
        click(setting, "Sign out");
        LoginRegisterActivity lr = Robolectric.buildActivity(LoginRegisterActivity.class,
                nextStarted(LoginRegisterActivity.class)).setup().get();
        assertEquals("", StoreUtil.getStoreData(app, "account", "email"));

        LoginActivity login = openLogin(lr);
        type(login, R.id.tv_email, "fay@example.com");
        type(login, R.id.tv_password, "secret4");
        login.findViewById(R.id.tv_login).performClick();
        Intent again = nextStarted(HomeActivity.class);
        // Logging back in returns the nickname chosen at registration.
        assertEquals("Fay", ((Account.LoginRsp) again.getSerializableExtra("account")).getUser().getNickName());
    }

    @Test
    public void anchorAccountGetsNoticeInsteadOfHome() {
        connect();
        String password = HashUtil.getMD5String("secret7");
        NetManager.getInstance().registerWithEamil("ada@example.com", password, "female", "Ada", 25, "", "uuid-ada", "US");
        runUntil("registration", () -> server.accountIdOf("ada@example.com") > 0);
        NetManager.getInstance().loginWithEmail("ada@example.com", password, "uuid-ada", "phone");
        // The account signs in and applies to be an anchor. approveAnchor is then retried until it
        // reports success, so later logins see an anchor account.
        NetManager.getInstance().applyToBeAnchor("", "", "ada@example.com", "I sing");
        runUntil("approval", () -> server.approveAnchor(server.accountIdOf("ada@example.com")));
        runFor(300);

        // With stored login data, the splash signs in by itself. For this account it shows an
        // AlertDialog instead of starting home, and the dialog's positive button finishes the
        // splash.
        StoreUtil.store(app, "account", "ada@example.com", "email");
        StoreUtil.store(app, "account", password, "password");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        runUntil("anchor notice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.get().isFinishing());
        closeFinished(splash);

        // Cleared so the splash shows the login-register choice. A form login for the anchor
        // account must then show BeAnchorDialog while the login screen stays open.
        StoreUtil.clearLoginData(app);
        LoginActivity login = openLogin(openLoginRegister());
        type(login, R.id.tv_email, "ada@example.com");
        type(login, R.id.tv_password, "secret7");
        login.findViewById(R.id.tv_login).performClick();
        runUntil("anchor dialog", () -> ShadowDialog.getLatestDialog() instanceof BeAnchorDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    /** Starts the app with no saved account: the splash opens the login-register screen. */
    private LoginRegisterActivity openLoginRegister() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent lr = nextStarted(LoginRegisterActivity.class);
        closeFinished(splash);
        return Robolectric.buildActivity(LoginRegisterActivity.class, lr).setup().get();
    }

    private LoginActivity openLogin(LoginRegisterActivity lr) {
        click(lr, "Log in with email");
        return Robolectric.buildActivity(LoginActivity.class, nextStarted(LoginActivity.class)).setup().get();
    }

    private Intent guestToHome() {
        click(openLoginRegister(), "Continue as guest");
        Intent guest = nextStarted(LoginActivity.class);
        // The guest intent makes LoginActivity sign in and start home during setup, with no
        // further clicks.
        assertFalse(guest.getBooleanExtra(LoginActivity.EXTRA_LOGIN_NORMAL, true));
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, guest).setup();
        Intent home = nextStarted(HomeActivity.class);
        closeFinished(login);
        return home;
    }

    /** A screen that finished itself is destroyed, as the system does. */
    private static void closeFinished(ActivityController<?> controller) {
        // Only a finishing screen is taken through pause, stop and destroy; a screen still open is
        // left as it is.
        if (controller.get().isFinishing()) {
            controller.pause().stop().destroy();
        }
    }

    /** Goes through the three steps of RegisterActivity up to the home screen. */
    private Intent register(ActivityController<RegisterActivity> controller, String email, String password,
                            String nick) {
        RegisterActivity reg = controller.get();
        typeIn(reg.firstStepFragment.getView(), R.id.tv_email, email);
        typeIn(reg.firstStepFragment.getView(), R.id.tv_password, password);
        click(reg, "Next");
        // Moving on after Next may wait on the server, so each step change is awaited through
        // fragmentSelected.
        runUntil("second step", () -> reg.fragmentSelected == reg.secondStepFragment);
        click(reg, "Female");
        click(reg, "Next");
        runUntil("third step", () -> reg.fragmentSelected == reg.thirdStepFragment);
        typeIn(reg.thirdStepFragment.getView(), R.id.tv_nickname, nick);
        reg.thirdStepFragment.getView().findViewById(R.id.tv_done).performClick();
        Intent home = nextStarted(HomeActivity.class);
        // After step three, AccountConst holds the nickname that was typed.
        assertEquals(nick, AccountConst.USERNICKNAME);
        closeFinished(controller);
        return home;
    }

    private ActivityController<RegisterActivity> openRegister(Intent intent) {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class, intent).setup();
        // Idling runs the work posted during setup before the caller reads the step fragments.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void typeIn(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Clicks the shown view with this text or description (or its clickable parent). */
    private static void click(Activity activity, String text) {
        View view = findTextOrDescription(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // Walks up from the matched view to the nearest parent with a click listener, for labels
        // that sit inside a clickable row. It stops at the root when none has one.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling afterwards runs everything the click posted to the main thread before the test
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findTextOrDescription(View view, String text) {
        // Views that are not VISIBLE are skipped with their whole subtree, so hidden tabs and
        // pages never match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // String.valueOf turns a missing description into "null", so such a view matches only a
        // search for that word. Otherwise the match is exact and case-sensitive, on the
        // description or on a TextView's text.
        if (text.contentEquals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && text.contentEquals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // The search goes depth-first in child order, and the first match wins, so a
            // duplicated label resolves to the earliest view in the tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTextOrDescription(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Text of the latest toast, plain or with the app's own toast view. */
    private static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        // The app's own toast view carries a TextView under R.id.text; plain toasts fall back to
        // the text the shadow recorded.
        if (view != null && view.findViewById(R.id.text) instanceof TextView) {
            return ((TextView) view.findViewById(R.id.text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
