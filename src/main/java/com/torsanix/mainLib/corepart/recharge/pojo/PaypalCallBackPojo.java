/*
 * Gson target for a web-payment order reply; data stays null when the reply carries no data field.
 */
package com.torsanix.mainLib.corepart.recharge.pojo;

/**
 * 描述：网页支付下单的返回
 * <p>
 * Parsed by Gson from the reply of the pay endpoints (p/c, p/sp, p/u): data is the URL of the
 * payment page to open.
 */
public class PaypalCallBackPojo {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
