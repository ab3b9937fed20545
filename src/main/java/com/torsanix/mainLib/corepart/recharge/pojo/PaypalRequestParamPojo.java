/*
 * Request parameters for the payment order calls: the recharge fragments build one, serialize it
 * with Gson into a JSON string and send that string alongside the price.
 */
package com.torsanix.mainLib.corepart.recharge.pojo;

public class PaypalRequestParamPojo {
    /**
     * Gson uses these field names as JSON keys by default, so renaming them changes the request
     * body.
     */
    private int AccountId;
    private String ProductId;
    private int ChannelId;

    public PaypalRequestParamPojo(int accountId, String productId, int channelId) {
        AccountId = accountId;
        ProductId = productId;
        ChannelId = channelId;
    }

    public int getAccountId() {
        return AccountId;
    }

    public void setAccountId(int accountId) {
        AccountId = accountId;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public int getChannelId() {
        return ChannelId;
    }

    public void setChannelId(int channelId) {
        ChannelId = channelId;
    }
}
