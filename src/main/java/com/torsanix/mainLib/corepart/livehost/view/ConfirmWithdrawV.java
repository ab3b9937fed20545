package com.torsanix.mainLib.corepart.livehost.view;

/***
 *
 * 申请提现界面
 */

public interface ConfirmWithdrawV {

    /**
     * 取消按钮监听事件
     */
    void close();

    /**
     * 确认按钮监听事件
     */
    void apply();

    /**
     * 申请成功
     */
    void applySuccess();

    /**
     * 申请失败
     */
    void applyFailed();

}
