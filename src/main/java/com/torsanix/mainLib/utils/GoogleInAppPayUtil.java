/*
 * Wraps one shared IabHelper to run Google Play in-app and subscription purchases. One of the
 * initial methods must run first: it disposes any earlier helper, builds a new one and starts
 * setup, and the second form also consumes any owned copy of a given item before reporting
 * success. buy launches the in-app flow and consumes each successful purchase. When that consume
 * fails, the purchase data is stored per item, and the next failed buy of that item consumes the
 * stored purchase and then relaunches buy. buySub runs subscriptions without consuming, and the
 * config lookups read product lists from GlobalConfig.
 */
package com.torsanix.mainLib.utils;

import Protoco.Account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.recharge.view.DiscountActivity;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.network.CodeDefines;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.utils.google_pay_util.IabHelper;
import com.torsanix.mainLib.utils.google_pay_util.IabResult;
import com.torsanix.mainLib.utils.google_pay_util.Inventory;
import com.torsanix.mainLib.utils.google_pay_util.Purchase;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

public class GoogleInAppPayUtil {

    /**
     * Request codes handed to the in-app and subscription purchase flows; they differ so the two
     * kinds of result can be told apart.
     */
    public static final int REQUEST_GOOGLE_PAY_INAPP = 123;
    public static final int REQUEST_GOOGLE_PAY_SUB = 458;


    private static final String TAG = "GoogleInAppPayUtil";
    /**
     * Shared helper used by every purchase method. It stays null until initial or getInstance
     * runs, so buy, buySub and consume must only be called after that.
     */
    private static IabHelper iabHelper;

    public static void initial(final InitialCallBack initialCallBack){
        dispose();
        iabHelper = new IabHelper(InitialApplication.getInstance(), DataConst.GOOGLEINAPPPAYKEY);
        LogUtil.log(true, "google in app pay initial 中.......");
        iabHelper.startSetup(result -> {
            if (result.isSuccess()){
                initialCallBack.initialSuccess(result);
                LogUtil.log(true, "初始化成功");
            }else {
                LogUtil.log(true, "初始化失败 info: "+result.getMessage());
                Toast.makeText(InitialApplication.getInstance(), "Purchase Failed (Pay Initial Failed)", Toast.LENGTH_LONG).show();
            }
        });
    }
    public static void initial(final InitialCallBack initialCallBack, final String sku){
        dispose();
        iabHelper = new IabHelper(InitialApplication.getInstance(), DataConst.GOOGLEINAPPPAYKEY);
        LogUtil.log(true, "google in app pay initial 中.......");
        iabHelper.startSetup(result -> {
            if (result.isSuccess()){
                LogUtil.log(true, "初始化成功");
                // After setup the inventory is queried so an owned copy of sku can be consumed
                // before the caller goes on; with Google Play an owned consumable cannot be bought
                // again until it is consumed.
                iabHelper.queryInventoryAsync((IabResult result1, Inventory inventory) -> {
                        Log.d(TAG, "Query inventory finished.");
                        Purchase gasPurchase = null;
                        if (result1.isFailure()) {
                            Log.d(TAG, "Failed to query inventory");
                            // When the query fails but still returned an inventory, any purchase
                            // under the test item id is consumed without a listener.
                            gasPurchase = (inventory != null)?inventory.getPurchase("android.test.purchased"):null;
                            if (gasPurchase != null) {
                                iabHelper.consumeAsync(gasPurchase,null);
                            }
                        }else {
                            Log.d(TAG, "Query inventory was successful.");

                        }

                        gasPurchase = (inventory != null)?inventory.getPurchase(sku):null;
                        if (gasPurchase != null){
                            Log.d(TAG, "We have gas. Consuming it.");
                            // initialSuccess is given the setup result, not the query or consume
                            // result, and it fires whether the consume succeeds or fails.
                            iabHelper.consumeAsync( gasPurchase,  (purchase, result2) -> initialCallBack.initialSuccess(result));
                        }else {
                            initialCallBack.initialSuccess(result);
                        }

                });
            }else {
                LogUtil.log(true, "初始化失败 info: "+result.getMessage());
                Toast.makeText(InitialApplication.getInstance(), "Purchase Failed (Pay Initial Failed)", Toast.LENGTH_LONG).show();
            }
        });
    }


    private static boolean verifyDeveloperPayload(Purchase purchase) {
        purchase.getDeveloperPayload();
        return true;
    }


    /**
     * Creates a helper without starting setup when none exists; otherwise returns the current one.
     */
    public static IabHelper getInstance() {
        if (iabHelper == null){
            iabHelper = new IabHelper(InitialApplication.getInstance(), DataConst.GOOGLEINAPPPAYKEY);
        }
        return iabHelper;
    }
    public static void dispose(){
        if (iabHelper != null){
            iabHelper.dispose();
        }
    }
    public static void buy(final Activity activity,final String id, final BuyCallBack buyCallBack, final ConsumeCallBack consumeCallBack){
        IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
        mPurchaseFinishedListener = (result, purchase) -> {
            String purchaseId = purchase == null?"null":purchase.getSku();
            if (result.isSuccess()) {
                // Consumption starts asynchronously and buySuccess fires right away, before the
                // consume result is known; is=true marks this as a fresh purchase, so a failed
                // consume is saved for later.
                consume(activity,purchase,consumeCallBack,buyCallBack,true);
                buyCallBack.buySuccess(result,purchase);
                LogUtil.log(true,"购买成功 id :  " + purchaseId);
            } else {
                LogUtil.log("qiuqiu????","购买失败:  " + purchaseId);
                //补消耗上次
                try {
                    // These three values exist only when an earlier consume of this item failed
                    // after a successful purchase; they are rebuilt into a Purchase so it can be
                    // consumed now.
                    String itemType =  StoreUtil.getStoreData(activity, id, "itemType");
                    String signature =  StoreUtil.getStoreData(activity, id, "signature");
                    String json =  StoreUtil.getStoreData(activity, id, "json");

                    // Any missing value means there is nothing to recover, so the failure is
                    // treated as a cancellation: a toast, the exit event for the home page offer,
                    // and a possible discount prompt.
                    if ("".equals(itemType) || "".equals(signature) || "".equals(json)){
                        LogUtil.log(true,"可能用户取消了，没有消耗失败的记录");
                        Toast.makeText(activity,"Purchase Failed Please Try Again",Toast.LENGTH_SHORT).show();
                        if (CodeDefines.DiscountProductId.HOME_PAGE.equals(id)){
                            EventStatistics.onEvent("Exit_a_time_limited_purchase");
                        }
                        showDiscount(activity);
                        return;
                    }
                    Purchase lastPurchase = new Purchase(itemType,json,signature);
                    // With is=false, a successful consume clears the record and calls buy again
                    // for the same item, so the user's purchase resumes without another tap.
                    consume(activity,lastPurchase,consumeCallBack,buyCallBack,false);
                } catch (JSONException e) {
                    LogUtil.log(true,e.toString());
                    Toast.makeText(activity,"Purchase Failed Please Try Again",Toast.LENGTH_SHORT).show();

                    if (CodeDefines.DiscountProductId.HOME_PAGE.equals(id)){
                        EventStatistics.onEvent("Exit_a_time_limited_purchase");
                    }
                }
                LogUtil.log(true,"购买失败 id :  " + id);

            }
        };
        iabHelper.launchPurchaseFlow(activity, id, REQUEST_GOOGLE_PAY_INAPP, mPurchaseFinishedListener);
    }

    /**
     * 打开充值有优惠的dialog
     */
    private static void showDiscount(Context context) {
        // While a call-by-anchor flow has not recharged successfully, cancellations are not
        // counted and no prompt opens.
        if (AccountConst.isCallByAnchor && !AccountConst.isCallByAnchorRechargeSuccess){
            return;
        }

        LogUtil.log("qiuqiu????", "购买失败:  1111" + AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT + ";;" + !(context instanceof DiscountActivity));

        // Counts cancellations only until the discount has been bought, and never from
        // DiscountActivity itself. The count is never reset here: the first cancel makes it 1 and
        // opens nothing, while the second and every later cancel open DiscountActivity.
        if (!AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT && !(context instanceof DiscountActivity)){
            AccountConst.CANCEL_RECHARGE_PAY_COUNT ++;
            LogUtil.log("qiuqiu????", "购买失败:  2222" + AccountConst.CANCEL_RECHARGE_PAY_COUNT);

            if (AccountConst.CANCEL_RECHARGE_PAY_COUNT >= 2){
                LogUtil.log("qiuqiu????", "购买失败:  3333" + AccountConst.CANCEL_RECHARGE_PAY_COUNT);
                context.startActivity(new Intent(context, DiscountActivity.class));
            }
        }
    }

    /**
     * Consumes purchase asynchronously; is tells whether it was just bought (true) or was rebuilt
     * from the stored record after a failed buy (false).
     */
    private static void consume(Activity activity, Purchase purchase, ConsumeCallBack consumeCallBack, BuyCallBack buyCallBack, boolean is) {
        iabHelper.consumeAsync(purchase, (purchase1, result) -> {
            String purchaseId = purchase1 == null?"null":purchase1.getSku();

            if (result.isSuccess()){

                LogUtil.log(true,"消耗成功 ："  + purchaseId);
                StoreUtil.clearBuyData(activity, purchase.getSku());
                //消耗成功上次失败的，还要再消耗这次的
                if (!is){
                    // Starts a fresh purchase flow with the same callbacks, which again ends in
                    // consume with is=true.
                    buy(activity,purchase.getSku(),buyCallBack,consumeCallBack);
                }
            }else {
                if (is){
                    LogUtil.log(true,"购买成功后的消耗失败 ："  + purchaseId);
                    String itemType = purchase.getItemType();
                    String signature = purchase.getSignature();
                    String json = purchase.getOriginalJson();

                    // Saved under the item id, so the next failed buy of this item finds all three
                    // values and retries the consume.
                    StoreUtil.store(activity, purchase.getSku(), itemType, "itemType");
                    StoreUtil.store(activity, purchase.getSku(), signature, "signature");
                    StoreUtil.store(activity, purchase.getSku(), json, "json");
                }else {
                    LogUtil.log(true,"购买失败后的消耗失败 ："  + purchaseId);
                    Toast.makeText(activity,"Purchase Failed Please Try Again",Toast.LENGTH_SHORT).show();

                    if (CodeDefines.DiscountProductId.HOME_PAGE.equals(purchase.getSku())){
                        EventStatistics.onEvent("Exit_a_time_limited_purchase");
                    }

                    // consumeFailed is called only here, when retrying a stored purchase fails;
                    // purchase1 comes from the helper and may be null.
                    consumeCallBack.consumeFailed(purchase1,result);
                }
            }
        });
    }

    //member pay


    public static void buySub(final Activity activity, final String id, final BuyCallBack callBack){
        IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
        // Subscriptions are not consumed, so success only reports to the optional callback and
        // failure has no stored record to recover.
        mPurchaseFinishedListener = (result, purchase) -> {
            if (result.isSuccess()) {
                if (callBack != null) callBack.buySuccess(result, purchase);
                LogUtil.log(true,"购买成功 id :  " + id);
            } else {

                LogUtil.log(true,"可能用户取消了，没有消耗失败的记录");

                Toast.makeText(activity,"Purchase Failed Please Try Again",Toast.LENGTH_SHORT).show();
                if (CodeDefines.DiscountProductId.HOME_PAGE.equals(id)){
                    EventStatistics.onEvent("Exit_a_time_limited_purchase");
                }
            }
        };
        iabHelper.launchSubscriptionPurchaseFlow(activity, id, REQUEST_GOOGLE_PAY_SUB, mPurchaseFinishedListener);
    }


    /**
     * Returns the configs whose product type equals productType, or null when GlobalConfig has no
     * list.
     */
    public static List<Account.GooglePlayConfig> getProductConfigs(int productType){
        Account.GooglePlayConfigList googlePlayConfigsData = GlobalConfig.GetInstance().getGooglePlayConfigs();
        List<Account.GooglePlayConfig> googlePlayConfigs;
        if (googlePlayConfigsData == null){
            return null;
        }else {
            // The copy lets the loop below remove items: a CopyOnWriteArrayList iterates over a
            // snapshot, so remove never throws ConcurrentModificationException, and the source
            // list is left untouched.
            googlePlayConfigs = new CopyOnWriteArrayList<>(googlePlayConfigsData.getGooglePlayConfigList());
        }

        for (Account.GooglePlayConfig config : googlePlayConfigs){
            if (config.getProductType() != productType){
                googlePlayConfigs.remove(config);
            }
        }
        return googlePlayConfigs;
    }
    /**
     * Returns the first config whose productId equals id, or null when the list is missing or
     * nothing matches.
     */
    public static Account.GooglePlayConfig getProductConfig(String id){
        Account.GooglePlayConfig result = null;
        Account.GooglePlayConfigList googlePlayConfigsData = GlobalConfig.GetInstance().getGooglePlayConfigs();
        List<Account.GooglePlayConfig> googlePlayConfigs;
        if (googlePlayConfigsData == null){
            return null;
        }else {
            googlePlayConfigs = googlePlayConfigsData.getGooglePlayConfigList();
        }
        if (googlePlayConfigs == null){
            return null;
        }
        for (Account.GooglePlayConfig config : googlePlayConfigs){
            if (config.getProductId().equals(id)){
                result = config;
                break;
            }
        }
        return result;
    }

    //统计GooglePay充值成功
    public static void countGooglePaySuccess(Context context,float amount) {
        EventStatistics.onGoogleInAppPurchase(context,amount);
    }








    public interface InitialCallBack{
        void initialSuccess(IabResult result);
    }
    public interface BuyCallBack{
        void buySuccess(IabResult result, Purchase purchase);
    }

    public interface ConsumeCallBack{
        void consumeFailed(Purchase purchase, IabResult result);
    }




}
