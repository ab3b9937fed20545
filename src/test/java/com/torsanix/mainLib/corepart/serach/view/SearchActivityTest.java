/*
 * Checks the anchor search screen opened from the home tab: a name fragment or a numeric ID leads
 * to a result row that opens the profile. A blank query only shows a toast, and an unmatched one
 * shows the empty state. openSearch logs in and taps the icon beside the home tab titles, then
 * builds SearchActivity from the started intent. search types the text, presses the button and
 * waits briefly for the request to go out.
 */
package com.torsanix.mainLib.corepart.serach.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.ui_taq.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SearchActivityTest extends AppTestBase {

    @Test
    public void searchByNameOrIdOpensTheProfile() {
        SearchActivity search = openSearch("sam@example.com");
        RecyclerView results = search.findViewById(R.id.rv_anchors);
        search("ayl", search);
        // A substring of a name is enough: "ayl" matches exactly one anchor, shown as Layla.
        runUntil("the results", () -> results.getAdapter().getItemCount() == 1);
        // Extra idling after the count changes lets the rows bind before their text is read.
        runFor(100);
        assertTrue(showsText(results, "Layla"));

        // A number is looked up as an account ID; 100003 is the account shown as Elif.
        search("100003", search);
        runUntil("the id's result", () -> showsText(results, "Elif"));
        assertEquals(1, results.getAdapter().getItemCount());
        results.getChildAt(0).performClick();
        Intent profile = nextStarted(UserInfoActivity.class);
        // The row click passes the account ID under DataConst.AccountId; the default 0 would mean
        // the extra is missing.
        assertEquals(100003, profile.getIntExtra(DataConst.AccountId, 0));
    }

    @Test
    public void noMatchShowsEmptyResultAndBlankSendsNothing() {
        SearchActivity search = openSearch("noa@example.com");
        RecyclerView results = search.findViewById(R.id.rv_anchors);
        // Whitespace alone counts as blank: a toast with a custom view appears, and the
        // empty-result text must not show.
        search("   ", search);
        assertTrue(showsText(ShadowToast.getLatestToast().getView(), "Please enter a name or ID to search"));
        assertFalse(showsText(search.getWindow().getDecorView(), "No anchor found"));

        search("Zelda", search);
        runUntil("the empty result", () -> showsText(search.getWindow().getDecorView(), "No anchor found"));
        // The adapter is empty and the text "No anchor found" shows in its place.
        assertEquals(0, results.getAdapter().getItemCount());
    }

    private SearchActivity openSearch(String email) {
        HomeActivity home = loginToHome(email, "secret1", "Seeker");
        // the search icon beside the home tab's list titles
        ((ViewGroup) home.getSupportFragmentManager().findFragmentByTag("home").getView()
                .findViewById(R.id.tab_layout).getParent()).getChildAt(1).performClick();
        Intent intent = nextStarted(SearchActivity.class);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private void search(String text, SearchActivity search) {
        ((EditText) search.findViewById(R.id.edit_search)).setText(text);
        search.findViewById(R.id.searchBt).performClick();
        runFor(100);
    }
}
