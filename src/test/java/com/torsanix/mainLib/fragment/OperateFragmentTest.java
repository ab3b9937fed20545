/*
 * Exercises the in-call operations on VideoChatActivity, using CallTestBase to set up the call.
 * Sending a gift debits its price, a gift the balance cannot cover leaves the server balance
 * unchanged and shows a dialog with an ok_tv button, and a call the anchor starts runs its free
 * time before blurring and offering a recharge. Balances are checked both through DiamondHelper
 * and on the server for the account held in me.
 */
package com.torsanix.mainLib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.ui_taq.CallEndActivity;
import com.torsanix.mainLib.ui_taq.CallTestBase;
import com.torsanix.mainLib.ui_taq.VideoChatActivity;
import com.torsanix.mainLib.weidget.CalllByAnchorNextDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class OperateFragmentTest extends CallTestBase {

    @Test
    public void giftCostsItsPrice() {
        // Worked example: a balance of 500 minus the first gift's 10 leaves 490, and both the
        // app's balance and the server's must reach that figure.
        VideoChatActivity call = inCallWithAmelia("ned@example.com", 500).get();
        Dialog gifts = openGifts(call);
        gifts.findViewById(R.id.sendGift).performClick();
        // the first gift of the seed's list costs 10
        runUntil("gift reply", () -> DiamondHelper.balance() == 490);
        assertEquals(490, server.diamondsOf(me));
    }

    @Test
    public void tooFewDiamondsForAGift() {
        // The balance is exactly AMELIA_PRICE, and the final check expects the server to still
        // hold that amount, so the refused gift must charge nothing.
        VideoChatActivity call = inCallWithAmelia("ned@example.com", AMELIA_PRICE).get();
        Dialog gifts = openGifts(call);
        RecyclerView list = gifts.findViewById(R.id.recycleView);
        // Measuring and laying out the list by hand creates its item views; without this the
        // RecyclerView has no children and getChildAt(7) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The eighth item's clickable row selects that gift before sending.
        list.getChildAt(7).findViewById(R.id.itemRly).performClick();
        gifts.findViewById(R.id.sendGift).performClick();
        // the server's low-balance reminder may open the recharge dialog as well
        runUntil("coins dialog", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && d.findViewById(R.id.ok_tv) != null));
        assertEquals(AMELIA_PRICE, server.diamondsOf(me));
    }

    @Test
    public void anchorsCallRunsItsFreeTimeThenBlursAndOffersRecharge() {
        VideoChatActivity call = ameliaCalls("ned@example.com", 50).get();
        // the 120 free seconds pass unbilled
        server.tick();
        server.tick();
        runUntil("recharge offer", () -> ShadowDialog.getLatestDialog() instanceof CalllByAnchorNextDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, call.findViewById(R.id.big_blured_layout).getVisibility());
        assertFalse(call.isFinishing());
        // Nothing was billed during the free time, so the starting 50 is unchanged.
        assertEquals(50, server.diamondsOf(me));
        // the minute after is not covered
        server.tick();
        nextStarted(CallEndActivity.class);
        // With the free time over and too few diamonds, the call ends on CallEndActivity with the
        // run_out_coins toast.
        assertEquals(call.getString(R.string.run_out_coins), lastToast());
    }

    private Dialog openGifts(VideoChatActivity call) {
        // The gift dialog is taken as the latest dialog, and having a sendGift view confirms it is
        // the right one.
        call.findViewById(R.id.open_gift_layout).performClick();
        Dialog gifts = ShadowDialog.getLatestDialog();
        assertNotNull(gifts.findViewById(R.id.sendGift));
        return gifts;
    }
}
