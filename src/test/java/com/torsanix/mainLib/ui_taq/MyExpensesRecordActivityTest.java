/*
 * Drives the consume-history screen against the test server, first on a fresh account and then
 * after two spends. On the fresh account only the empty view is expected. That screen is torn
 * down, the account gets diamonds and spends them through NetManager on a video gift and a video
 * unlock. A second screen is then built from the same intent and must list both records, with the
 * gift's name, cost and today's date.
 */
package com.torsanix.mainLib.ui_taq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.corepart.recharge.view.RechargeTest;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.testsupport.AppTestBase;
import com.torsanix.mainLib.ui.activity.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MyExpensesRecordActivityTest extends AppTestBase {

    @Test
    public void historyListsEarlierSpends() {
        HomeActivity home = loginToHome("hal@example.com", "secret1", "Hal");
        RechargeTest.click(home.getWindow().getDecorView(), "Me");
        runFor(200);
        RechargeTest.click(home.getWindow().getDecorView(), "Consume history");
        // The intent captured from the Me tab is reused for both screens, so both get exactly the
        // extras the app's own button puts in.
        Intent intent = nextStarted(MyExpensesRecordActivity.class);
        ActivityController<MyExpensesRecordActivity> screen =
                Robolectric.buildActivity(MyExpensesRecordActivity.class, intent).setup();
        MyExpensesRecordActivity history = screen.get();
        runUntil("the empty history", () -> history.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        screen.pause().stop().destroy();

        // a gift to Amelia's video and an unlock of her locked one
        int me = AccountConst.USERACCOUTID;
        server.addDiamonds(me, 100);
        NetManager.getInstance().sendVideoShowGift(500001, 1);
        NetManager.getInstance().unlockVideoShow(500002);
        // 100 diamonds minus the 10 the gift costs and the 20 the unlock costs leaves 70, so the
        // wait ends only once both spends have reached the server.
        runUntil("the spends", () -> server.diamondsOf(me) == 100 - 10 - 20);

        MyExpensesRecordActivity again = Robolectric.buildActivity(MyExpensesRecordActivity.class, intent).setup().get();
        RecyclerView list = again.findViewById(R.id.recycleview);
        runUntil("the records", () -> list.getAdapter().getItemCount() == 2);
        runFor(200);
        assertEquals(View.GONE, again.findViewById(R.id.empty).getVisibility());
        assertTrue(showsText(list, "Amelia"));
        assertTrue(showsText(list, "-10"));    // the gift's cost
        // The first row's time text must begin with today's date in MM-dd-yyyy form, which is ten
        // characters long. Locale.US keeps the digits independent of the device locale.
        String today = new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(new Date());
        TextView time = list.getChildAt(0).findViewById(R.id.time);
        assertEquals(today, time.getText().toString().substring(0, 10));
    }
}
