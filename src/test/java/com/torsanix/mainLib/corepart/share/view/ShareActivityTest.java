/*
 * Checks the invite screen opened through PersonalFragment.shareToGetMoney. It covers the plain
 * text share and the rules dialog, a transfer to an inviter's ID with the reward landing in
 * DiamondHelper, and sharing through Facebook and Instagram. Share buttons are found by content
 * description with described, since they carry no text. Every shared text must contain the user's
 * display ID.
 */
package com.torsanix.mainLib.corepart.share.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.facebook.internal.NativeProtocol;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.ui.home.mine.PersonalFragment;
import com.torsanix.mainLib.utils.HashUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShareActivityTest extends AppTestBase {

    @Test
    public void shareSendsAnInviteWithTheUsersId() {
        HomeActivity home = loginToHome("sue@example.com", "secret1", "Sue");
        View tab = find(home.getWindow().getDecorView(), "Me");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        runFor(200);
        // the mine tab's layout binds no share entry; its view's share action opens the screen
        ((PersonalFragment) home.getSupportFragmentManager().findFragmentByTag("mine")).shareToGetMoney();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, nextStarted(ShareActivity.class)).setup().get();
        View root = share.getWindow().getDecorView();

        described(root, "Share").performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The invite text names the user as "ID " followed by the display ID.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("ID " + AccountConst.USERDISPLAYID));

        described(root, "Help").performClick();
        // Help shows share_rules as the message of the latest dialog.
        assertEquals(share.getString(R.string.share_rules),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void transferRefusesAnUnknownIdAndDrawsFromAValidOne() {
        HomeActivity home = loginToHome("sue@example.com", "secret1", "Sue");
        // A second account is registered through the app's own client with an MD5 password hash,
        // so a real account ID exists to transfer to.
        NetManager.getInstance().registerWithEamil("ann@example.com", HashUtil.getMD5String("secret1"), "female",
                "Ann", 25, "", "uuid-ann", "US");
        // Registration is asynchronous; the wait ends once the server knows the account.
        runUntil("inviter", () -> server.accountIdOf("ann@example.com") > 0);
        ShareActivity share = openShare(home);

        // 999 is not an account here, so the refusal toast appears and Sue's server balance stays
        // 0.
        transfer(share, "999");
        runUntil("refusal", () -> ShadowToast.showedToast(share.getString(R.string.wrong_coins_amount)));
        assertEquals(0, server.diamondsOf(server.accountIdOf("sue@example.com")));

        transfer(share, String.valueOf(server.accountIdOf("ann@example.com")));
        // A valid inviter yields 100 diamonds, and the toast's text view shows the share_drawn
        // string formatted with that amount.
        runUntil("diamonds", () -> DiamondHelper.balance() == 100);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(share.getString(R.string.share_drawn, 100), toast.getText().toString());
    }

    @Test
    public void facebookAndInstagramShareTheInvite() {
        // a normal permission, granted when the app is installed
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        ShareActivity share = openShare(loginToHome("fay@example.com", "secret1", "Fay"));
        View root = share.getWindow().getDecorView();

        // without the Facebook app the SDK opens its web share dialog
        described(root, "Facebook").performClick();
        // The SDK starts FacebookActivity for a result; its method arguments hold a "params"
        // bundle with the Play Store link for this package and the invite quote.
        Intent dialog = shadowOf(share).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), dialog.getComponent().getClassName());
        Bundle shared = NativeProtocol.getMethodArgumentsFromIntent(dialog).getBundle("params");
        assertEquals("https://play.google.com/store/apps/details?id=" + share.getPackageName(), shared.getString("link"));
        assertTrue(shared.getString("quote").contains("ID " + AccountConst.USERDISPLAYID));

        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        // Once a package of that name is installed, the Instagram button sends a plain SEND intent
        // to it directly, without a chooser.
        shadowOf(share.getPackageManager()).installPackage(instagram);
        described(root, "Instagram").performClick();
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.instagram.android", send.getPackage());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("ID " + AccountConst.USERDISPLAYID));
    }

    private ShareActivity openShare(HomeActivity home) {
        View tab = find(home.getWindow().getDecorView(), "Me");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        runFor(200);
        ((PersonalFragment) home.getSupportFragmentManager().findFragmentByTag("mine")).shareToGetMoney();
        return Robolectric.buildActivity(ShareActivity.class, nextStarted(ShareActivity.class)).setup().get();
    }

    /** Taps transfer out and enters the inviter's ID. */
    private void transfer(ShareActivity share, String inviterId) {
        described(share.getWindow().getDecorView(), "Transfer out").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // the dialog's own view: the ID field
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText(inviterId);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static View described(View view, String description) {
        // String.valueOf keeps a view with no description from throwing; the search is depth first
        // and returns the first match or null.
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = described(((ViewGroup) view).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }
}
