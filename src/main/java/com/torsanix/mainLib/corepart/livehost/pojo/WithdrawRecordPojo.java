/*
 * Read-only withdrawal record for data binding: amount and time as text, plus a type code. The
 * three-argument constructor leaves paypalID null. The four-argument one chains to it and then
 * adds the account, so both set the same core fields.
 */
package com.torsanix.mainLib.corepart.livehost.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 描述：提现记录
 * <p>
 * type "1" is a withdrawal already paid out, "2" one in progress (which also shows the PayPal
 * account).
 */
public class WithdrawRecordPojo extends BaseObservable {

    private String cash;
    private String time;
    private String type;
    private String paypalID;

    public WithdrawRecordPojo(String cash, String time, String type) {
        this.cash = cash;
        this.time = time;
        this.type = type;
    }

    public WithdrawRecordPojo(String cash, String time, String type, String paypalID) {
        this(cash, time, type);
        this.paypalID = paypalID;
    }

    @Bindable
    public String getCash() {
        return cash;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    @Bindable
    public String getType() {
        return type;
    }

    @Bindable
    public String getPaypalID() {
        return paypalID;
    }
}
