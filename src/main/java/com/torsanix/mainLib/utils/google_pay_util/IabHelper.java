/*
 * Talks to the Play Store billing service through a hand-built binder client, BillingService.
 * startSetup binds it, and the connection callback checks in-app and subscription support and sets
 * mSetupDone, which every later operation requires. A purchase spans two calls: launchPurchaseFlow
 * stores the listener, request code and item type, and handleActivityResult picks them up, then
 * parses and signature-checks the result. Inventory queries and consumption run their binder calls
 * on new threads and post outcomes to a main-looper handler. mAsyncInProgress is set when any of
 * these three starts and cleared on every exit path, so a second one throws.
 */
package com.torsanix.mainLib.utils.google_pay_util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.torsanix.mainLib.utils.LogUtil;

import org.json.JSONException;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

/**
 * Google Play in-app billing (version 3 of the billing service API).
 * <p>
 * startSetup binds the Play Store's billing service; every other call needs a successful setup.
 * When the device has no billing service (no Play Store), setup reports
 * BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE and nothing can be bought. Purchases are checked
 * against the app's public key before they are reported, and the listeners run on the main
 * thread. Only one asynchronous operation may run at a time.
 */
public class IabHelper {

    private static final String TAG = "IabHelper";

    // Billing response codes
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE = 2;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
    public static final int BILLING_RESPONSE_RESULT_DEVELOPER_ERROR = 5;
    public static final int BILLING_RESPONSE_RESULT_ERROR = 6;
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    // Codes of this helper
    public static final int IABHELPER_ERROR_BASE = -1000;
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    public static final int IABHELPER_MISSING_TOKEN = -1007;
    public static final int IABHELPER_UNKNOWN_ERROR = -1008;
    public static final int IABHELPER_SUBSCRIPTIONS_NOT_AVAILABLE = -1009;
    public static final int IABHELPER_INVALID_CONSUMPTION = -1010;

    // Keys of the billing service's bundles and intents
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    public static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String RESPONSE_INAPP_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST";
    public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    /**
     * When a getPurchases reply holds a non-empty value under this key, queryPurchases asks again
     * with it to fetch the next page.
     */
    public static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";

    /**
     * Item type strings sent to the service. Each Purchase records the type it was bought or
     * queried as, and consume accepts only ITEM_TYPE_INAPP.
     */
    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";

    /**
     * Sent with every service call. Setup fails unless the service reports OK for this version
     * with in-app items.
     */
    private static final int API_VERSION = 3;
    /**
     * setPackage limits resolution to services inside VENDING_PACKAGE, so only that package's
     * billing service is bound.
     */
    private static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String VENDING_PACKAGE = "com.android.vending";

    /**
     * The application context when one exists, so the binding is not tied to one activity's
     * lifetime. dispose sets it to null.
     */
    private Context mContext;
    private final String mSignatureBase64;
    /**
     * Worker threads post their results here, so listeners and flagEndAsync always run on the main
     * thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set when the service connects, and cleared on disconnect or dispose. Worker methods copy it
     * into a local before the null check, so a later change does not affect a call already in
     * progress.
     */
    private BillingService mService;
    private ServiceConnection mServiceConn;
    /**
     * True only when bindService accepted the binding. dispose unbinds only in that case.
     */
    private boolean mBound;

    /**
     * Set only after both support checks in onServiceConnected succeed. Launch, query, consume and
     * handleActivityResult throw IllegalStateException while it is false.
     */
    private boolean mSetupDone;
    private boolean mDisposed;
    /**
     * Decides both whether subscription purchases may start and whether an inventory query also
     * reads subscriptions.
     */
    private boolean mSubscriptionsSupported;

    /**
     * mAsyncOperation names the running operation only for the exception message in
     * flagStartAsync.
     */
    private boolean mAsyncInProgress;
    private String mAsyncOperation = "";

    /**
     * Pending purchase state. launchPurchaseFlow writes it just before the purchase screen starts,
     * and handleActivityResult reads it. A non-null mPurchaseListener is what marks a purchase as
     * outstanding.
     */
    private int mRequestCode;
    private String mPurchasingItemType;
    private OnIabPurchaseFinishedListener mPurchaseListener;

    /**
     * @param base64PublicKey the app's licence key from the Play Console, used to check purchase
     *                        signatures
     */
    public IabHelper(Context ctx, String base64PublicKey) {
        // Falls back to ctx itself when it has no application context.
        mContext = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        mSignatureBase64 = base64PublicKey;
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        /**
         * purchase is null unless the purchase succeeded (or failed its signature check).
         */
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    /**
     * inv holds whatever purchases were added before a failure, so it can be partial when result
     * is not OK.
     */
    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    /**
     * Binds the billing service and checks that it supports API version 3. The listener gets the
     * outcome; on a device without the Play Store it fails with BILLING_UNAVAILABLE.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        checkNotDisposed();
        // A failed setup leaves mSetupDone false, so this check does not block a retry.
        if (mSetupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        LogUtil.log(TAG, "Starting in-app billing setup.");
        // The callback arrives on the main thread after binding completes. On the bound path, the
        // listener therefore hears the outcome only after startSetup has returned.
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                LogUtil.log(TAG, "Billing service disconnected.");
                mService = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // A dispose that comes before the connection must not bring the helper back, so
                // nothing is set up then.
                if (mDisposed) {
                    return;
                }
                mService = new BillingService(service);
                String packageName = mContext.getPackageName();
                try {
                    int response = mService.isBillingSupported(API_VERSION, packageName, ITEM_TYPE_INAPP);
                    // Without in-app support for API 3, setup ends here with the service's own
                    // code, and mSetupDone stays false.
                    if (response != BILLING_RESPONSE_RESULT_OK) {
                        mSubscriptionsSupported = false;
                        if (listener != null) {
                            listener.onIabSetupFinished(new IabResult(response, "Error checking for billing v3 support."));
                        }
                        return;
                    }
                    // Subscriptions are optional. A non-OK answer only turns off
                    // mSubscriptionsSupported, and setup still succeeds.
                    response = mService.isBillingSupported(API_VERSION, packageName, ITEM_TYPE_SUBS);
                    mSubscriptionsSupported = response == BILLING_RESPONSE_RESULT_OK;
                    mSetupDone = true;
                } catch (RemoteException e) {
                    if (listener != null) {
                        listener.onIabSetupFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION,
                                "RemoteException while setting up in-app billing."));
                    }
                    return;
                }
                if (listener != null) {
                    listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
                }
            }
        };

        Intent serviceIntent = new Intent(BIND_ACTION);
        serviceIntent.setPackage(VENDING_PACKAGE);
        // When no service resolves, bindService is never called, mBound stays false, and the next
        // step reports BILLING_UNAVAILABLE.
        List<ResolveInfo> intentServices = mContext.getPackageManager().queryIntentServices(serviceIntent, 0);
        if (intentServices != null && !intentServices.isEmpty()) {
            mBound = mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
        }
        // This failure is reported synchronously, before startSetup returns. Because nothing was
        // bound, onServiceConnected will not follow.
        if (!mBound && listener != null) {
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."));
        }
    }

    /**
     * Unbinds the service. The helper cannot be used afterwards.
     */
    public void dispose() {
        mSetupDone = false;
        // unbindService throws IllegalArgumentException for a connection it does not know. That is
        // logged, and the rest of dispose still runs.
        if (mBound && mServiceConn != null && mContext != null) {
            try {
                mContext.unbindService(mServiceConn);
            } catch (IllegalArgumentException e) {
                LogUtil.log(TAG, "unbindService: " + e.toString());
            }
        }
        mBound = false;
        // From here, every public operation throws through checkNotDisposed. Results that worker
        // threads post afterwards skip their listeners.
        mDisposed = true;
        mContext = null;
        mServiceConn = null;
        mService = null;
        mPurchaseListener = null;
    }

    /**
     * requestCode must be the one the activity later passes to handleActivityResult, or the result
     * will not be claimed.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        launchPurchaseFlow(act, sku, ITEM_TYPE_INAPP, requestCode, listener, "");
    }

    public void launchSubscriptionPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        launchPurchaseFlow(act, sku, ITEM_TYPE_SUBS, requestCode, listener, "");
    }

    /**
     * Opens Google Play's purchase screen. The activity must pass its result to
     * handleActivityResult, which reports the purchase to the listener.
     */
    private void launchPurchaseFlow(Activity act, String sku, String itemType, int requestCode,
                                    OnIabPurchaseFinishedListener listener, String extraData) {
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        // The flag stays set until handleActivityResult clears it, so no query or consume can
        // start while the purchase screen is open. Every early exit below calls flagEndAsync
        // itself.
        flagStartAsync("launchPurchaseFlow");

        // Checked after flagStartAsync, which is why this path clears the flag before reporting.
        if (itemType.equals(ITEM_TYPE_SUBS) && !mSubscriptionsSupported) {
            flagEndAsync();
            if (listener != null) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_SUBSCRIPTIONS_NOT_AVAILABLE,
                        "Subscriptions are not available."), null);
            }
            return;
        }

        try {
            LogUtil.log(TAG, "Constructing buy intent for " + sku + ", item type: " + itemType);
            Bundle buyIntentBundle = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku, itemType, extraData);
            int response = getResponseCodeFromBundle(buyIntentBundle);
            // A refusal from the service, such as ITEM_ALREADY_OWNED, reaches the listener with
            // the service's code and a null purchase.
            if (response != BILLING_RESPONSE_RESULT_OK) {
                flagEndAsync();
                if (listener != null) {
                    listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
                }
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
            // Written before the screen starts, because handleActivityResult uses these three to
            // recognise and parse the result.
            mRequestCode = requestCode;
            mPurchaseListener = listener;
            mPurchasingItemType = itemType;
            act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            flagEndAsync();
            // Clearing the pending listener keeps handleActivityResult from claiming a later
            // result for this failed launch.
            mPurchaseListener = null;
            if (listener != null) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
            }
        } catch (RemoteException e) {
            flagEndAsync();
            mPurchaseListener = null;
            if (listener != null) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION,
                        "Remote exception while starting purchase flow"), null);
            }
        }
    }

    /**
     * Hands an activity result to the helper. Returns false when it does not belong to a purchase
     * started here; otherwise the purchase listener is called and true is returned.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, or results arriving with no purchase pending, are left
        // to the caller. This check runs before the state checks, so unrelated results never
        // throw.
        if (mPurchaseListener == null || requestCode != mRequestCode) {
            return false;
        }
        checkNotDisposed();
        checkSetupDone("handleActivityResult");
        // The purchase is over whatever the outcome. Clearing the flag and the listener first
        // means a second delivery of the same result returns false.
        flagEndAsync();
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        mPurchaseListener = null;

        if (data == null) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
            return true;
        }

        int responseCode = getResponseCodeFromIntent(data);
        String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
        String dataSignature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);

        // Only RESULT_OK with service code OK yields a purchase. For example, RESULT_OK with code
        // 7 reports 7, while RESULT_CANCELED reports IABHELPER_USER_CANCELLED whatever the service
        // code.
        if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
            if (purchaseData == null || dataSignature == null) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_ERROR,
                        "IAB returned null purchaseData or dataSignature"), null);
                return true;
            }
            Purchase purchase;
            try {
                // The item type comes from launch time, not from the result intent.
                purchase = new Purchase(mPurchasingItemType, purchaseData, dataSignature);
            } catch (JSONException e) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
                return true;
            }
            // On a failed check, the parsed purchase is still handed over so the caller can see
            // the sku, but with VERIFICATION_FAILED rather than OK.
            if (!verifyPurchase(mSignatureBase64, purchaseData, dataSignature)) {
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_VERIFICATION_FAILED,
                        "Signature verification failed for sku " + purchase.getSku()), purchase);
                return true;
            }
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
        } else if (resultCode == Activity.RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(responseCode, "Problem purchashing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE,
                    "Unknown purchase response."), null);
        }
        return true;
    }

    /**
     * Reads the owned in-app items (and subscriptions when supported) on a worker thread; the
     * listener runs on the main thread.
     */
    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        flagStartAsync("refresh inventory");
        // Binder calls block until the service answers, so they run on a new thread rather than
        // the caller's.
        new Thread(() -> {
            Inventory inventory = new Inventory();
            IabResult result;
            try {
                int response = queryPurchases(inventory, ITEM_TYPE_INAPP);
                // Subscriptions are queried only after in-app items succeeded, and only when setup
                // found them supported. An in-app failure code is reported as is.
                if (response == BILLING_RESPONSE_RESULT_OK && mSubscriptionsSupported) {
                    response = queryPurchases(inventory, ITEM_TYPE_SUBS);
                }
                result = response == BILLING_RESPONSE_RESULT_OK
                        ? new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.")
                        : new IabResult(response, "Error refreshing inventory (querying owned items).");
            } catch (RemoteException e) {
                result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
            } catch (JSONException e) {
                result = new IabResult(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
            }
            final IabResult finalResult = result;
            // flagEndAsync runs even if the helper was disposed meanwhile, so the flag never stays
            // set. Only the listener call is skipped after dispose.
            mMainHandler.post(() -> {
                flagEndAsync();
                if (!mDisposed && listener != null) {
                    listener.onQueryInventoryFinished(finalResult, inventory);
                }
            });
        }).start();
    }

    /**
     * Consumes an in-app item on a worker thread so it can be bought again; the listener, which
     * may be null, runs on the main thread.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("consume");
        flagStartAsync("consume");
        new Thread(() -> {
            IabResult result;
            try {
                // consume reports every failure as an IabException, and its result goes to the
                // listener unchanged.
                consume(purchase);
                result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku());
            } catch (IabException e) {
                result = e.getResult();
            }
            final IabResult finalResult = result;
            mMainHandler.post(() -> {
                // As in queryInventoryAsync, the flag is cleared on the main thread before the
                // disposed check.
                flagEndAsync();
                if (!mDisposed && listener != null) {
                    listener.onConsumeFinished(purchase, finalResult);
                }
            });
        }).start();
    }

    /**
     * Blocking consume of one purchase, run on consumeAsync's worker thread. It throws
     * IabException carrying the code to report instead of returning a result.
     */
    private void consume(Purchase itemInfo) throws IabException {
        // Subscriptions cannot be consumed, so they fail here before any service call.
        if (!ITEM_TYPE_INAPP.equals(itemInfo.getItemType())) {
            throw new IabException(IABHELPER_INVALID_CONSUMPTION,
                    "Items of type '" + itemInfo.getItemType() + "' can't be consumed.");
        }
        String token = itemInfo.getToken();
        String sku = itemInfo.getSku();
        if (TextUtils.isEmpty(token)) {
            throw new IabException(IABHELPER_MISSING_TOKEN, "PurchaseInfo is missing token for sku: " + sku + " " + itemInfo);
        }
        // Copied to locals because dispose on the main thread may null the fields while this
        // thread runs. A null here is reported as SERVICE_UNAVAILABLE.
        BillingService service = mService;
        Context context = mContext;
        if (service == null || context == null) {
            throw new IabException(BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE, "Billing service disconnected.");
        }
        try {
            int response = service.consumePurchase(API_VERSION, context.getPackageName(), token);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(response, "Error consuming sku " + sku);
            }
        } catch (RemoteException e) {
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming. PurchaseInfo: " + itemInfo, e);
        }
    }

    /**
     * Adds the owned purchases of one item type, following continuation tokens. Purchases whose
     * signature does not verify are left out and reported as IABHELPER_VERIFICATION_FAILED.
     */
    private int queryPurchases(Inventory inventory, String itemType) throws RemoteException, JSONException {
        BillingService service = mService;
        Context context = mContext;
        if (service == null || context == null) {
            return BILLING_RESPONSE_RESULT_SERVICE_UNAVAILABLE;
        }
        boolean verificationFailed = false;
        String continueToken = null;
        // Each pass fetches one page. For example, a first reply with a token leads to a second
        // call that passes it, and a reply without one ends the loop.
        do {
            Bundle ownedItems = service.getPurchases(API_VERSION, context.getPackageName(), itemType, continueToken);
            int response = getResponseCodeFromBundle(ownedItems);
            // A failure on a later page abandons the rest, but purchases added from earlier pages
            // stay in inventory.
            if (response != BILLING_RESPONSE_RESULT_OK) {
                return response;
            }
            if (!ownedItems.containsKey(RESPONSE_INAPP_ITEM_LIST)
                    || !ownedItems.containsKey(RESPONSE_INAPP_PURCHASE_DATA_LIST)
                    || !ownedItems.containsKey(RESPONSE_INAPP_SIGNATURE_LIST)) {
                return IABHELPER_BAD_RESPONSE;
            }
            ArrayList<String> purchaseDataList = ownedItems.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
            ArrayList<String> signatureList = ownedItems.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
            // The data and signature lists are read in parallel by index, so entry i of one
            // belongs to entry i of the other.
            for (int i = 0; i < purchaseDataList.size(); ++i) {
                String purchaseData = purchaseDataList.get(i);
                String signature = signatureList.get(i);
                if (verifyPurchase(mSignatureBase64, purchaseData, signature)) {
                    inventory.addPurchase(new Purchase(itemType, purchaseData, signature));
                } else {
                    // A bad signature does not stop the loop. The other purchases are still added,
                    // and the flag only changes the final code.
                    verificationFailed = true;
                }
            }
            continueToken = ownedItems.getString(INAPP_CONTINUATION_TOKEN);
        } while (!TextUtils.isEmpty(continueToken));
        return verificationFailed ? IABHELPER_VERIFICATION_FAILED : BILLING_RESPONSE_RESULT_OK;
    }

    /**
     * Text for a response code, for the log.
     */
    public static String getResponseDesc(int code) {
        // Each text starts with its own code. For service codes 0 to 8, the array index equals the
        // code.
        String[] iabMsgs = ("0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/"
                + "5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned").split("/");
        String[] iabhelperMsgs = ("0:OK/-1001:Remote exception during initialization/-1002:Bad response received/"
                + "-1003:Purchase signature verification failed/-1004:Send intent failed/-1005:User cancelled/"
                + "-1006:Unknown purchase response/-1007:Missing token/-1008:Unknown error/"
                + "-1009:Subscriptions not available/-1010:Invalid consumption attempt").split("/");
        // For example, -1003 gives index 3, "-1003:Purchase signature verification failed". -1011
        // gives index 11, past the end, so the fallback text is built. -1000 itself gives index 0.
        if (code <= IABHELPER_ERROR_BASE) {
            int index = IABHELPER_ERROR_BASE - code;
            if (index >= 0 && index < iabhelperMsgs.length) {
                return iabhelperMsgs[index];
            }
            return code + ":Unknown IAB Helper Error";
        } else if (code < 0 || code >= iabMsgs.length) {
            return code + ":Unknown";
        }
        return iabMsgs[code];
    }

    /**
     * Accepts Integer, or Long narrowed to int. Any other type, such as a String, becomes
     * IABHELPER_UNKNOWN_ERROR. A null bundle takes the same path as a missing code.
     */
    private int getResponseCodeFromBundle(Bundle b) {
        Object o = b == null ? null : b.get(RESPONSE_CODE);
        if (o == null) {
            // A bundle without a code means success.
            return BILLING_RESPONSE_RESULT_OK;
        } else if (o instanceof Integer) {
            return (Integer) o;
        } else if (o instanceof Long) {
            return (int) ((Long) o).longValue();
        }
        return IABHELPER_UNKNOWN_ERROR;
    }

    /**
     * Same rules as getResponseCodeFromBundle, applied to the result intent's extras.
     */
    private int getResponseCodeFromIntent(Intent i) {
        Object o = i.getExtras() == null ? null : i.getExtras().get(RESPONSE_CODE);
        if (o == null) {
            return BILLING_RESPONSE_RESULT_OK;
        } else if (o instanceof Integer) {
            return (Integer) o;
        } else if (o instanceof Long) {
            return (int) ((Long) o).longValue();
        }
        return IABHELPER_UNKNOWN_ERROR;
    }

    /**
     * Checks the purchase JSON against its SHA1withRSA signature and the app's public key.
     */
    private static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // Any empty input fails at once instead of reaching the crypto calls.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            LogUtil.log(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        try {
            byte[] decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
            // The decoded key must be an X.509 SubjectPublicKeyInfo structure, which is the form
            // X509EncodedKeySpec parses.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            // The signature covers the exact JSON text as UTF-8 bytes, so signedData must be the
            // string the service returned, unmodified.
            sig.update(signedData.getBytes("UTF-8"));
            return sig.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            LogUtil.log(TAG, "Purchase verification failed: " + e.toString());
            return false;
        }
    }

    private void checkNotDisposed() {
        if (mDisposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    private void checkSetupDone(String operation) {
        if (!mSetupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    private void flagStartAsync(String operation) {
        // Throws rather than queueing, so callers must wait for the running operation's listener
        // before starting another.
        if (mAsyncInProgress) {
            throw new IllegalStateException("Can't start async operation (" + operation
                    + ") because another async operation(" + mAsyncOperation + ") is in progress.");
        }
        mAsyncOperation = operation;
        mAsyncInProgress = true;
    }

    private void flagEndAsync() {
        mAsyncOperation = "";
        mAsyncInProgress = false;
    }

    /**
     * Client side of the Play Store's billing service interface
     * (com.android.vending.billing.IInAppBillingService), called over its binder.
     */
    private static class BillingService {
        /**
         * Each method writes the interface token and its arguments in the order the service
         * declares them. The transaction codes must match the service's method order, counted from
         * FIRST_CALL_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
        private static final int TRANSACTION_isBillingSupported = IBinder.FIRST_CALL_TRANSACTION;
        private static final int TRANSACTION_getBuyIntent = IBinder.FIRST_CALL_TRANSACTION + 2;
        private static final int TRANSACTION_getPurchases = IBinder.FIRST_CALL_TRANSACTION + 3;
        private static final int TRANSACTION_consumePurchase = IBinder.FIRST_CALL_TRANSACTION + 4;

        private final IBinder remote;

        BillingService(IBinder remote) {
            this.remote = remote;
        }

        int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(apiVersion);
                data.writeString(packageName);
                data.writeString(type);
                // transact blocks until the service replies. readException rethrows any exception
                // the service wrote, before the result is read.
                remote.transact(TRANSACTION_isBillingSupported, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } finally {
                // Parcels come from a shared pool, so both are recycled on every path, including
                // exceptions.
                reply.recycle();
                data.recycle();
            }
        }

        Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(apiVersion);
                data.writeString(packageName);
                data.writeString(sku);
                data.writeString(type);
                data.writeString(developerPayload);
                remote.transact(TRANSACTION_getBuyIntent, data, reply, 0);
                reply.readException();
                return readBundle(reply);
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(apiVersion);
                data.writeString(packageName);
                data.writeString(type);
                data.writeString(continuationToken);
                remote.transact(TRANSACTION_getPurchases, data, reply, 0);
                reply.readException();
                return readBundle(reply);
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(apiVersion);
                data.writeString(packageName);
                data.writeString(purchaseToken);
                remote.transact(TRANSACTION_consumePurchase, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        private static Bundle readBundle(Parcel reply) {
            // A bundle is preceded by an int flag: 0 means the service returned null, and anything
            // else means a bundle follows.
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        }
    }
}
