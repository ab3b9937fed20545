package com.torsanix.mainLib.corepart.videotalk.model;

public interface VideoTalkM {

    /**
     * 充值代币入口
     * @param invokeFrom 因为缺少代币，调用的来源
     */
    void recharge(String invokeFrom);

    /**
     * 发送礼物
     * @param giftLayoutResId 对应礼物控件的id
     * @param num 赠送礼物的个数
     * @param id  主播id
     */
    void tips(int giftLayoutResId,int num,int id);

    /**
     * 赚取更多代币
     */
    void castCoins();

    /**
     * Must be called when the screen closes, or the implementation stays registered on the event
     * bus.
     */
    void destroy();
}
