package com.torsanix.mainLib.corepart.livehost.view;

/***
 *
 * 提现申请成功界面
 */

public interface WithdrawApplySuccessV{

    /**
     * 关闭按钮的监听事件
     */
    void close();

    /**
     * ok按钮的监听事件
     */
    void ok();


}
