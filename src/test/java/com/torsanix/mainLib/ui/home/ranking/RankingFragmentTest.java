/*
 * Checks the deluxe ranking. Two accounts spend different amounts on chat messages with one
 * anchor. A third account then logs in, opens the Ranking tab, selects its second tab and polls
 * until both spenders' names are shown. The order on screen must follow what each spent, the
 * viewer who spent nothing must not be listed, and the top avatar must open the top spender's
 * profile as a user. spender logs each account out before the next one starts, so the client holds
 * one session at a time.
 */
package com.torsanix.mainLib.ui.home.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.ui_taq.UserInfoActivity;
import com.torsanix.mainLib.utils.HashUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RankingFragmentTest extends AppTestBase {

    /**
     * Account id that every spender's chat consumption is charged against.
     */
    private static final int ANCHOR = 100001;

    /** A user who registers, logs in, spends on chat messages with an anchor and logs out. */
    private void spender(String email, String nick, int messages) {
        NetManager net = NetManager.getInstance();
        net.registerWithEamil(email, HashUtil.getMD5String("secret1"), "male", nick, 30, "", "u-" + email, "US");
        runUntil("registration", () -> server.accountIdOf(email) > 0);
        net.loginWithEmail(email, HashUtil.getMD5String("secret1"), "u-" + email, "phone");
        runFor(500);
        server.addDiamonds(server.accountIdOf(email), 1000);
        for (int i = 0; i < messages; i++) {
            net.addChatConsume(ANCHOR);
        }
        runUntil(nick + "'s spends", () -> server.diamondsOf(server.accountIdOf(email)) < 1000);
        runFor(300);
        net.logout();
        runFor(300);
    }

    /**
     * Collects the text of visible TextViews depth first in layout order, so a smaller index means
     * higher on screen. Only each view's own visibility is checked, not its parents'.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }


    @Test
    public void deluxeRankingListsSpendersByWhatTheySpent() {
        connect();
        spender("small@example.com", "Small", 1);
        spender("big@example.com", "Big", 3);
        HomeActivity home = loginToHome("viewer@example.com", "secret1", "Viewer");
        View root = home.getWindow().getDecorView();
        ((View) find(root, "Ranking").getParent()).performClick();
        runFor(500);
        View ranking = home.getSupportFragmentManager().findFragmentByTag("ranking").getView();
        TabLayout tabs = ranking.findViewById(R.id.tab_layout);
        // Index 1 of the ranking tabs is the deluxe list.
        tabs.getTabAt(1).select();
        View list = ranking.findViewById(R.id.recycler);
        List<String> shown = new ArrayList<>();
        // The list is re-read from scratch on every poll because rows are bound only after the
        // ranking reply arrives.
        runUntil("the deluxe ranking", () -> {
            shown.clear();
            texts(list, shown);
            return shown.contains("Big") && shown.contains("Small");
        });
        // Big sent 3 messages and Small sent 1, so Big must come before Small.
        assertTrue(shown.indexOf("Big") < shown.indexOf("Small"));
        assertEquals(-1, shown.indexOf("Viewer"));

        // tapping the top spender opens that user's profile
        ranking.findViewById(R.id.img_avatar_one).performClick();
        // img_avatar_one is the first-place slot, so its profile must be Big's account, opened as
        // a user.
        Intent profile = nextStarted(UserInfoActivity.class);
        assertEquals(server.accountIdOf("big@example.com"), profile.getIntExtra(DataConst.AccountId, 0));
        assertEquals(DataConst.TypeUser, profile.getIntExtra(DataConst.usertype, 0));
    }
}
