// Stand-in for the Google Play Store's in-app billing service (version 3, not on this device): the
// binder IabHelper binds (com.android.vending.billing.InAppBillingService.BIND) answering the
// IInAppBillingService calls the app makes (isBillingSupported, getBuyIntent, getPurchases,
// consumePurchase), and its purchase screen (PurchaseActivity). The store answers unpaid: the
// purchase screen ends as the user's cancel. Only a test's own setPaid(true) makes it charge; a paid
// purchase is then owned until consumed. The stand-in holds none of the app's keys, so a purchase
// carries no signature and the app's purchase check stays in force.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayBillingStandIn extends Binder {

    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String PACKAGE = "com.android.vending";

    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    private static final int IS_BILLING_SUPPORTED = FIRST_CALL_TRANSACTION;
    private static final int GET_BUY_INTENT = FIRST_CALL_TRANSACTION + 2;
    private static final int GET_PURCHASES = FIRST_CALL_TRANSACTION + 3;
    private static final int CONSUME_PURCHASE = FIRST_CALL_TRANSACTION + 4;

    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int DEVELOPER_ERROR = 5;
    private static final int ITEM_NOT_OWNED = 8;

    private static volatile boolean paid;
    private static PlayBillingStandIn current;

    private final Context context;
    // purchase token -> {item type, purchase JSON, signature}
    private final Map<String, String[]> owned = new LinkedHashMap<>();
    private int orders;

    public PlayBillingStandIn(Context context) {
        this.context = context.getApplicationContext();
        current = this;
    }

    /**
     * Test hook: whether the store charges for purchases (the app never calls this).
     */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case IS_BILLING_SUPPORTED: {
                data.enforceInterface(DESCRIPTOR);
                int apiVersion = data.readInt();
                data.readString();
                String type = data.readString();
                reply.writeNoException();
                reply.writeInt(apiVersion >= 3 && ("inapp".equals(type) || "subs".equals(type)) ? OK : BILLING_UNAVAILABLE);
                return true;
            }
            case GET_BUY_INTENT: {
                data.enforceInterface(DESCRIPTOR);
                data.readInt();
                String packageName = data.readString();
                String sku = data.readString();
                String type = data.readString();
                String payload = data.readString();
                Bundle b = new Bundle();
                if (sku == null || sku.isEmpty()) {
                    b.putInt("RESPONSE_CODE", DEVELOPER_ERROR);
                } else {
                    Intent screen = new Intent(context, PurchaseActivity.class)
                            .putExtra("packageName", packageName).putExtra("sku", sku)
                            .putExtra("type", type).putExtra("payload", payload);
                    b.putInt("RESPONSE_CODE", OK);
                    b.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                }
                reply.writeNoException();
                writeBundle(reply, b);
                return true;
            }
            case GET_PURCHASES: {
                data.enforceInterface(DESCRIPTOR);
                data.readInt();
                data.readString();
                String type = data.readString();
                data.readString();
                ArrayList<String> skus = new ArrayList<>();
                ArrayList<String> datas = new ArrayList<>();
                ArrayList<String> signatures = new ArrayList<>();
                synchronized (owned) {
                    for (String[] p : owned.values()) {
                        if (p[0].equals(type)) {
                            skus.add(skuOf(p[1]));
                            datas.add(p[1]);
                            signatures.add(p[2]);
                        }
                    }
                }
                Bundle b = new Bundle();
                b.putInt("RESPONSE_CODE", OK);
                b.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
                b.putStringArrayList("INAPP_PURCHASE_DATA_LIST", datas);
                b.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
                reply.writeNoException();
                writeBundle(reply, b);
                return true;
            }
            case CONSUME_PURCHASE: {
                data.enforceInterface(DESCRIPTOR);
                data.readInt();
                data.readString();
                String token = data.readString();
                boolean removed;
                synchronized (owned) {
                    String[] p = owned.get(token);
                    removed = p != null && "inapp".equals(p[0]);
                    if (removed) owned.remove(token);
                }
                reply.writeNoException();
                reply.writeInt(removed ? OK : ITEM_NOT_OWNED);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * What the purchase screen ends with: unpaid, the user's cancel; paid, the signed purchase.
     */
    static Intent purchase(Intent request) {
        Intent result = new Intent();
        PlayBillingStandIn store = current;
        if (!paid || store == null) {
            result.putExtra("RESPONSE_CODE", USER_CANCELED);
            return result;
        }
        String type = request.getStringExtra("type");
        String sku = request.getStringExtra("sku");
        try {
            String token;
            synchronized (store.owned) {
                for (String[] p : store.owned.values()) {
                    if (skuOf(p[1]).equals(sku)) {
                        result.putExtra("RESPONSE_CODE", 7); // ITEM_ALREADY_OWNED
                        return result;
                    }
                }
                store.orders++;
                token = "token." + sku + "." + store.orders;
            }
            String json = new JSONObject()
                    .put("orderId", "GPA.standin-" + store.orders)
                    .put("packageName", request.getStringExtra("packageName"))
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("developerPayload", request.getStringExtra("payload"))
                    .put("purchaseToken", token)
                    .toString();
            String signature = "";
            synchronized (store.owned) {
                store.owned.put(token, new String[]{type, json, signature});
            }
            result.putExtra("RESPONSE_CODE", OK);
            result.putExtra("INAPP_PURCHASE_DATA", json);
            result.putExtra("INAPP_DATA_SIGNATURE", signature);
        } catch (JSONException e) {
            result.putExtra("RESPONSE_CODE", 6); // ERROR
        }
        return result;
    }

    private static String skuOf(String json) {
        try {
            return new JSONObject(json).optString("productId");
        } catch (JSONException e) {
            return "";
        }
    }

    private static void writeBundle(Parcel reply, Bundle b) {
        reply.writeInt(1);
        b.writeToParcel(reply, 0);
    }
}
