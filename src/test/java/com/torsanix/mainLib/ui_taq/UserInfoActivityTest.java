/*
 * Checks the user profile screen against the test server. It covers an anchor's profile with her
 * price, video shows and tags, the user's own profile, unknown accounts, following, blocking and
 * unblocking, and the refusals when calling an anchor on either side's blacklist. Profiles are
 * reached as the app reaches them: by clicking a text view found in the home screen's view tree,
 * then building the activity from the intent that click started. Each login sets the shared home
 * field, which later navigation steps read. Every click is followed by 600 ms of running so the
 * requests and toasts it causes can land.
 */
package com.torsanix.mainLib.ui_taq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.FollowMangerActivity;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.utils.CommonUtil;
import com.torsanix.mainLib.weidget.LableDialog;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UserInfoActivityTest extends AppTestBase {

    /**
     * Set by openAnchor or by a test's own login. The navigation helpers read it, so it must be
     * set first.
     */
    private HomeActivity home;

    /** CommonUtil drops a click within 500 ms of the last one; the clock starts again per test. */
    @Before
    public void forgetLastClick() throws Exception {
        // lastClickTime is static, so a click time left by one test could put the next test's
        // first click inside the 500 ms window. Setting it to 0 by reflection puts every test's
        // first click far past it.
        Field last = CommonUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @Test
    public void anchorProfileShowsInfoVideoShowsAndTags() {
        UserInfoActivity info = openAnchor("Amelia").get();
        View root = info.getWindow().getDecorView();
        // The anchor Amelia is expected as ID 100001 with price 80 and not yet followed.
        assertTrue(showsText(root, "ID:100001"));
        assertEquals("80", ((TextView) info.findViewById(R.id.priceTv)).getText().toString());
        assertEquals("+Follow", ((TextView) info.findViewById(R.id.doFollowTv)).getText().toString());
        // the anchor's normal and private shows (account 68 -> MessageEvent 252)
        RecyclerView videos = info.findViewById(R.id.videoshowRecyclerView);
        runUntil("video shows", () -> videos.getVisibility() == View.VISIBLE);
        // Two shows are expected: her normal one and her private one.
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, info.findViewById(R.id.labelLyt).getVisibility());

        // ShowMoreTag opens a LableDialog that lists her tags.
        click(info.findViewById(R.id.ShowMoreTag));
        Dialog tags = ShadowDialog.getLatestDialog();
        assertTrue(tags instanceof LableDialog);
        assertTrue(showsText(tags.getWindow().getDecorView(), "Beautiful"));
        assertTrue(showsText(tags.getWindow().getDecorView(), "Funny"));
    }

    @Test
    public void ownProfileFromMeTabAndUnknownAccount() {
        home = loginToHome("gia@example.com", "secret1", "Gia");
        click(find(home.getWindow().getDecorView(), "Me"));
        runFor(300);
        click(find(home.getWindow().getDecorView(), "Gia"));
        Intent intent = nextStarted(UserInfoActivity.class);
        ActivityController<UserInfoActivity> ownProfile = Robolectric.buildActivity(UserInfoActivity.class, intent).setup();
        UserInfoActivity own = ownProfile.get();
        // The own profile is opened from the Me tab by clicking the nickname, and it is recognised
        // by the logged-in account's id.
        runUntil("own profile", () -> showsText(own.getWindow().getDecorView(), "ID:" + AccountConst.USERACCOUTID));
        // On one's own profile the edit row is shown and moveView is hidden.
        assertEquals(View.VISIBLE, own.findViewById(R.id.editRly).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.moveView).getVisibility());
        closeAll(ownProfile);

        // -18: the profile is asked for again and nothing is shown
        Intent bad = new Intent(app, UserInfoActivity.class)
                .putExtra(DataConst.AccountId, 999)
                .putExtra(DataConst.usertype, DataConst.TypeUser);
        // Built directly rather than by a click, since no view leads to account 999. After a
        // second the nickname must still be empty.
        UserInfoActivity none = Robolectric.buildActivity(UserInfoActivity.class, bad).setup().get();
        runFor(1000);
        assertEquals("", ((TextView) none.findViewById(R.id.nicknameTv)).getText().toString());
    }

    @Test
    public void unknownAnchorIsAskedForOnceMoreThenTheLoadingEnds() {
        loginToHome("uma@example.com", "secret1", "Uma");
        Intent bad = new Intent(app, UserInfoActivity.class)
                .putExtra(DataConst.AccountId, 999)
                .putExtra(DataConst.usertype, DataConst.TypeAnchor);
        UserInfoActivity none = Robolectric.buildActivity(UserInfoActivity.class, bad).setup().get();
        runFor(1000);
        // loadingDialog is read directly: within 1000 ms the request and its repeat must have come
        // back and the dialog must be closed.
        assertFalse(none.loadingDialog.isShowing());
    }

    @Test
    public void followFromProfileShowsInFollowingListThenBlockAndUnblockAnother() {
        ActivityController<UserInfoActivity> amelia = openAnchor("Amelia");
        TextView follow = amelia.get().findViewById(R.id.doFollowTv);
        click(follow);
        // contentEquals compares the CharSequence as it stands, so the check holds whether or not
        // getText returns a String.
        runUntil("followed", () -> "Followed".contentEquals(follow.getText()));
        closeAll(amelia);

        // home is the activity from openAnchor's login, still alive under the closed profile.
        click(find(home.getWindow().getDecorView(), "Me"));
        runFor(300);
        click(home.findViewById(R.id.tv_following));
        Intent intent = nextStarted(FollowMangerActivity.class);
        // The following list must be opened with isFollower false. The default of true makes a
        // missing extra fail.
        assertFalse(intent.getBooleanExtra("isFollower", true));
        ActivityController<FollowMangerActivity> lists = Robolectric.buildActivity(FollowMangerActivity.class, intent).setup();
        runUntil("following list", () -> showsText(lists.get().getWindow().getDecorView(), "Amelia"));
        closeAll(lists);

        click(find(home.getWindow().getDecorView(), "Home"));
        runFor(300);
        // Lucia is found on the Home tab, so the tab is switched back before openFromHome searches
        // it.
        ActivityController<UserInfoActivity> lucia = openFromHome("Lucia");
        block(lucia.get());
        runUntil("blocked", () -> "Success".equals(toastText()));
        closeAll(lucia);

        click(find(home.getWindow().getDecorView(), "Me"));
        runFor(300);
        click(find(home.getWindow().getDecorView(), "Blacklist"));
        ActivityController<MyBlackActivity> black = Robolectric.buildActivity(MyBlackActivity.class,
                nextStarted(MyBlackActivity.class)).setup();
        View blackRoot = black.get().getWindow().getDecorView();
        runUntil("blacklist", () -> showsText(blackRoot, "Lucia"));
        RecyclerView rows = black.get().findViewById(R.id.recycleview);
        // Clicking the row's isFollow view unblocks Lucia. The list must then show its empty view
        // and hold no rows.
        click(rows.getChildAt(0).findViewById(R.id.isFollow));
        runUntil("unblocked", () -> black.get().findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void unfollowBlockTwiceAndBlockedCalls() {
        UserInfoActivity info = openAnchor("Amelia").get();
        TextView follow = info.findViewById(R.id.doFollowTv);
        click(follow);
        runUntil("followed", () -> "Followed".contentEquals(follow.getText()));
        click(follow);
        runUntil("unfollowed", () -> "+Follow".contentEquals(follow.getText()));

        block(info);
        runUntil("blocked", () -> "Success".equals(toastText()));
        // A second block of the same anchor must give the -9 already-in-blacklist toast.
        block(info);
        runUntil("-9", () -> "This user is already in your blacklist".equals(toastText()));

        // -46: the anchor is in my blacklist
        click(info.findViewById(R.id.move1));
        runUntil("-46", () -> "Your account has been blocked".equals(toastText()));
        // -45: the anchor has blocked me (checked first)
        server.blacklist(100001, AccountConst.USERACCOUTID);
        runFor(600);
        click(info.findViewById(R.id.move1));
        runUntil("-45", () -> "You have been blocked by this host".equals(toastText()));
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in and opens the named anchor's profile from the home list. */
    private ActivityController<UserInfoActivity> openAnchor(String nick) {
        // Each call logs in again with the same account and replaces home.
        home = loginToHome("fay@example.com", "secret1", "Fay");
        return openFromHome(nick);
    }

    private ActivityController<UserInfoActivity> openFromHome(String nick) {
        View root = home.getWindow().getDecorView();
        // findStart matches text that begins with nick, so an entry showing more than the bare
        // name is found too. Polling covers the list still loading.
        runUntil("anchor list", () -> findStart(root, nick) != null);
        click(findStart(root, nick));
        Intent intent = nextStarted(UserInfoActivity.class);
        ActivityController<UserInfoActivity> c = Robolectric.buildActivity(UserInfoActivity.class, intent).setup();
        runUntil("profile", () -> showsText(c.get().getWindow().getDecorView(), nick));
        runFor(600);
        return c;
    }

    /** More -> Block in the profile's popup. */
    private void block(UserInfoActivity info) {
        // doRly opens the More popup. popupWindow is private, so its content is reached by
        // reflection, and pop_blank is the Block entry. A missing field fails the test as an
        // AssertionError.
        click(info.findViewById(R.id.doRly));
        try {
            Field f = UserInfoActivity.class.getDeclaredField("popupWindow");
            f.setAccessible(true);
            click(((PopupWindow) f.get(info)).getContentView().findViewById(R.id.pop_blank));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the latest toast, also of ToastUtil's own toast view. */
    private static String toastText() {
        // Returns null when no toast has been shown. The waits compare with equals on a literal,
        // so null simply never matches.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A toast built with its own view keeps the text in a TextView with id text. Any other
        // toast falls back to the text Robolectric recorded.
        View text = toast.getView() == null ? null : toast.getView().findViewById(R.id.text);
        return text instanceof TextView ? ((TextView) text).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private void closeAll(ActivityController<? extends Activity> c) {
        // Walks the controller through pause, stop and destroy, then runs 300 ms so work left by
        // the closed screen settles before the next step.
        c.pause().stop().destroy();
        runFor(300);
    }

    /**
     * Clicks the nearest clickable view at or above v, since found text views often sit inside a
     * clickable row. It then runs 600 ms so the work the click starts can land.
     */
    private void click(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        runFor(600);
    }


    /**
     * Prefix match: a nick such as Amelia also finds a view whose text is Amelia followed by more
     * text.
     */
    private static View findStart(View v, String text) {
        return findView(v, text, true);
    }

    /**
     * Searches depth-first, children in index order, and returns the first match. A view that is
     * not VISIBLE is skipped together with all its children, so hidden copies of a text are never
     * found.
     */
    private static View findView(View v, String text, boolean prefix) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString();
            if (prefix ? t.startsWith(text) : t.equals(text)) return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findView(((ViewGroup) v).getChildAt(i), text, prefix);
                if (f != null) return f;
            }
        }
        return null;
    }
}
