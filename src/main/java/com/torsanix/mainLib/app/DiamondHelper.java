/*
 * Keeps the user's diamond balance in the shared static field AccountConst.USERCOINS, with static
 * helpers to add to it, subtract from it, set it and test it. The singleton instance handles a
 * user-info event on the main thread and copies the server's diamond count into that field. It
 * broadcasts the COINS action when the value changes, then unregisters itself, so each
 * registration handles a single event.
 */
package com.torsanix.mainLib.app;

import Protoco.Account;

import android.content.Intent;

import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.network.event.GetUserInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 钻石操作
 */
public class DiamondHelper {

    private DiamondHelper() {}

    private static final class Holder {
        private static final DiamondHelper sInstance = new DiamondHelper();
    }

    public static DiamondHelper get() {
        return Holder.sInstance;
    }

    /**
     * No lower bound is applied here, so a negative value lowers the balance and can take it below
     * zero.
     */
    public static int increase(int value) {
        AccountConst.USERCOINS = AccountConst.USERCOINS + value;
        return AccountConst.USERCOINS;
    }

    /**
     * Clamps at zero. With a balance of 5, decrease(8) leaves 0, not -3.
     */
    public static int decrease(int value) {
        AccountConst.USERCOINS = AccountConst.USERCOINS - value;
        if (AccountConst.USERCOINS < 0) {
            AccountConst.USERCOINS = 0;
        }
        return AccountConst.USERCOINS;
    }

    public static int balance() {
        return AccountConst.USERCOINS;
    }

    /**
     * The check is inclusive: with a balance of 10, enough(10) is true and enough(11) is false.
     */
    public static boolean enough(int value) {
        return AccountConst.USERCOINS >= value;
    }

    /**
     * Overwrites the balance with an absolute value. Negative input is stored as 0.
     */
    public static int diamond(int value) {
        AccountConst.USERCOINS = value;
        if (AccountConst.USERCOINS < 0) {
            AccountConst.USERCOINS = 0;
        }
        return AccountConst.USERCOINS;
    }

    /**
     * 监听返回的账号信息
     * @param event EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GetUserInfoEvent event) {
        Account.User user = event.getUser();
        if (user != null) {
            int diamond = user.getDiamond();
            // The broadcast goes out only on a real change, so an unchanged server value sends
            // nothing.
            if (diamond != AccountConst.USERCOINS) {
                AccountConst.USERCOINS = diamond;
                // Guards against the application instance not being set yet. In that case the
                // balance still updates but no broadcast is sent.
                if (InitialApplication.getInstance() != null)
                    InitialApplication.getInstance().sendBroadcast(new Intent(ActionConst.COINS));
            }
        }
        event.abort();
        // Detaching here means any later user-info event is ignored until the instance is
        // registered again.
        EventBus.getDefault().unregister(this);
    }

    public static void computeCoins (Account.User user) {
        if (user == null)
            return;

        if (AccountConst.USERACCOUTID == user.getAccountId()) {//本人
            user.getDiamond();
        }
    }
}
