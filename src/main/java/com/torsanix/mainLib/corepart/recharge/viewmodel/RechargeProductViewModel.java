/*
 * Wraps one recharge product from one of four payment providers, copying its base and extra coin
 * counts into observables for binding. rechargeType picks a slot in the static selectedIndexs
 * array, so each provider keeps its own selected product index. Choosing a PayPal product
 * therefore leaves the Google Play selection unchanged. onItemClicked moves the selection in that
 * slot and notifies the listener, and getSelectedIndex reads the slot for a given type.
 */
package com.torsanix.mainLib.corepart.recharge.viewmodel;

import Protoco.Account;

import android.databinding.ObservableInt;

import com.torsanix.mainLib.utils.LogUtil;

import java.lang.ref.WeakReference;

public class RechargeProductViewModel {
    /**
     * These values 0 to 3 also index selectedIndexs, so each one must match one of its four slots.
     */
    public final static int TYPE_PAYPAL = 0;
    public final static int TYPE_GOOGLE_PAY = 1;
    public final static int TYPE_CREDIT_CARD = 2;
    public final static int TYPE_CASHU = 3;
    /**
     * One counter per provider, each starting at 0, so the first product of every provider starts
     * out selected.
     */
    public static ObservableInt[] selectedIndexs = new ObservableInt[]{
            new ObservableInt(0),
            new ObservableInt(0),
            new ObservableInt(0),
            new ObservableInt(0)
    };
    public final int rechargeType;
    public final ObservableInt extraCoins = new ObservableInt();
    public final ObservableInt baseCoins = new ObservableInt();
    public final ObservableInt index = new ObservableInt();
    /**
     * Weak, so a collected listener only skips the callback; the slot is still updated.
     */
    private WeakReference<OnItemSelectedListener> listenerRef;

    public RechargeProductViewModel(Account.PaypalConfig paypalConfig, int index) {
        this.index.set(index);
        baseCoins.set(paypalConfig.getBaseCount());
        extraCoins.set(paypalConfig.getExtraCount());
        rechargeType = TYPE_PAYPAL;
    }

    public RechargeProductViewModel(Account.GooglePlayConfig googlePlayConfig, int index) {
        this.index.set(index);
        baseCoins.set(googlePlayConfig.getBaseCount());
        extraCoins.set(googlePlayConfig.getExtraCount());
        rechargeType = TYPE_GOOGLE_PAY;
    }

    public RechargeProductViewModel(Account.CreditCardConfig creditCardConfig, int index) {
        this.index.set(index);
        baseCoins.set(creditCardConfig.getBaseCount());
        extraCoins.set(creditCardConfig.getExtraCount());
        rechargeType = TYPE_CREDIT_CARD;
    }

    public RechargeProductViewModel(Account.CashuConfig cashuConfig, int index) {
        this.index.set(index);
        baseCoins.set(cashuConfig.getBaseCount());
        extraCoins.set(cashuConfig.getExtraCount());
        rechargeType = TYPE_CASHU;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public void onItemClicked() {
        LogUtil.log("Test",index.get()+";"+selectedIndexs[rechargeType].get());
        // Example: with the CashU slot at 1, clicking the CashU product with index 4 sets that
        // slot to 4 and passes 4 to the listener; the other three slots are unchanged.
        if (index.get() != selectedIndexs[rechargeType].get()) {
            LogUtil.log("Test","+1");
            selectedIndexs[rechargeType].set(index.get());
            if (listenerRef != null) {
                OnItemSelectedListener listener = listenerRef.get();
                if (listener != null) {
                    LogUtil.log("Test","+2");
                    listener.onItemSelected(index.get());
                }
            }
        }
    }

    /**
     * A rechargeType outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    public static int getSelectedIndex(int rechargeType) {
        LogUtil.log("TestType","" + selectedIndexs[rechargeType].get());
        return selectedIndexs[rechargeType].get();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
