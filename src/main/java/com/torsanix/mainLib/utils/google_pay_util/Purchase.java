/*
 * Parses a Play purchase JSON once, at construction, into sku, developer payload and token. The
 * raw JSON and the signature are kept unchanged, and nothing can be modified afterwards.
 */
package com.torsanix.mainLib.utils.google_pay_util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as Google Play reports it: the purchase JSON, its signature and the item type
 * ("inapp" or "subs") it was bought as.
 */
public class Purchase {
    private final String mItemType;
    private final String mSku;
    private final String mDeveloperPayload;
    private final String mToken;
    private final String mOriginalJson;
    private final String mSignature;

    /**
     * @throws JSONException when jsonPurchaseInfo is not a JSON object
     */
    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        mItemType = itemType;
        // Kept verbatim so it can be sent with the signature exactly as reported, not as a
        // re-serialised object.
        mOriginalJson = jsonPurchaseInfo;
        JSONObject o = new JSONObject(mOriginalJson);
        // optString yields an empty string rather than null when the key is missing.
        mSku = o.optString("productId");
        mDeveloperPayload = o.optString("developerPayload");
        // The "token" key is preferred. When it is absent, the "purchaseToken" value is used, and
        // when both are missing the token is empty.
        mToken = o.optString("token", o.optString("purchaseToken"));
        mSignature = signature;
    }

    public String getItemType() {
        return mItemType;
    }

    public String getSku() {
        return mSku;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }

    public String getToken() {
        return mToken;
    }

    public String getOriginalJson() {
        return mOriginalJson;
    }

    public String getSignature() {
        return mSignature;
    }

    /**
     * This text, with the signature, is what the server checks in payWithGoogle.
     */
    @Override
    public String toString() {
        return "PurchaseInfo(type:" + mItemType + "):" + mOriginalJson;
    }
}
