package com.torsanix.mainLib.corepart.livehost.view;

import android.text.TextWatcher;

/***
 * paypal界面通用接口
 */

public interface PaypalV extends TextWatcher {

    /**
     * 返回按钮监听事件
     */
    void back();

    /**
     * 提现按钮监听事件
     */
    void withdraw();

    /**
     * 申请提现成功
     */
    void withdrawSuccess();

    /**
     * 申请提现失败
     */
    void withdrawFailed();

}
