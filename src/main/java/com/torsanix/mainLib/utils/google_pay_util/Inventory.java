/*
 * Holds owned purchases keyed by sku. Only code in this package can create one or add to it, and a
 * later purchase with the same sku replaces the earlier one.
 */
package com.torsanix.mainLib.utils.google_pay_util;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases the user owns, by sku, as read by IabHelper.queryInventoryAsync.
 */
public class Inventory {
    private final Map<String, Purchase> mPurchaseMap = new HashMap<>();

    Inventory() {
    }

    /**
     * Returns null when the user does not own this sku.
     */
    public Purchase getPurchase(String sku) {
        return mPurchaseMap.get(sku);
    }

    void addPurchase(Purchase p) {
        mPurchaseMap.put(p.getSku(), p);
    }
}
