/*
 * Holds the most recent Account.GlobalParam from the server in one lazily created shared instance
 * and exposes its pricing, payment, gift, review and feature-flag fields. Callers store a new
 * parameter set through updateWithGlobalParam, which replaces the whole object, and every getter
 * reads straight from that stored message. Until a set has been stored, most getters return a
 * neutral default instead of failing.
 */
package com.torsanix.mainLib.network;

import Protoco.Account;

/**
 * 作用：配置全局信息
 */
public class GlobalConfig {

    private static GlobalConfig inst = null;
    /**
     * Null until updateWithGlobalParam runs; the getters below guard against that, except
     * getPriceCoefficient and getCallPrice.
     */
    private Account.GlobalParam globalParam;

    public static GlobalConfig GetInstance() {
        if(inst == null)
        {
            inst = new GlobalConfig();
        }
        return inst;
    }

    /**
     * Has no null check, so calling this or getCallPrice before updateWithGlobalParam throws
     * NullPointerException.
     */
    public int getPriceCoefficient() {
        return globalParam.getCallPriceFactorUser();
    }

    public int getCallPrice() {
        return globalParam.getCallPrice();
    }

    //用户送给主播的礼物价格配置
    public Account.GiftConfigList getGiftConfigs(){
        return globalParam ==null?null:globalParam.getGiftConfigs();
    }

    public int getChatPriceUser(){
        return globalParam==null?0:globalParam.getChatPriceUser();
    }

    public Account.WithdrawTypeList getWithdrawTypeList() {
        return globalParam==null?null:globalParam.getWithdrawTypeList();
    }

    /**
     * Returns true while no parameters are stored, the opposite of the other boolean flags, so
     * review mode stays on until a parameter set turns it off.
     */
    public boolean isInReview() {
        return globalParam==null || globalParam.getIsInReview();
    }

    public Account.RechargeTypeList getRechargeTypeList() {
        return globalParam==null?null:globalParam.getRechargeTypeList();
    }

    public Account.PaypalConfigList getPaypalConfigs() {
        return globalParam==null?null:globalParam.getPaypalConfigs();
    }

    public Account.GooglePlayConfigList getGooglePlayConfigs() {
        return globalParam==null?null:globalParam.getGooglePlayConfigs();
    }

    public Account.CreditCardConfigList getCreditCardConfigs() {
        return globalParam==null?null:globalParam.getCreditCardConfigs();
    }

    public Account.CashuConfigList getCashuConfigs() {
        return globalParam==null?null:globalParam.getCashuConfigs();
    }

    public int getSVipDiamondReward() {
        return globalParam==null?0:globalParam.getSVipDiamondReward();
    }


    /**
     * Any exception while reading the flag is swallowed and reported as not banned, the same
     * answer as the unset case.
     */
    public boolean isVideoShowBanned() {
        try{
            if(null==globalParam){
                return false;
            }
            return globalParam.getIsVideoShowBanned();
        }catch (Exception e){
            return false;
        }

    }

    public boolean isBannerAdOn() {
        return globalParam!=null&&globalParam.getIsBannerAdOn();
    }

    public boolean getWebPayCondition(){
        return globalParam!=null&&globalParam.getWebPayCondition();
    }

    public String getAndroidAppDownloadAddr() {
        return globalParam==null?"":globalParam.getAndroidAnhocrAppAddr();
    }

    public int getVideoShowPrice() {
        return globalParam==null?0:globalParam.getVideoShowPrice();
    }

    /**
     * Replaces the stored set as a whole; passing null returns every guarded getter to its
     * default.
     */
    public void updateWithGlobalParam(Account.GlobalParam globalParam) {
        this.globalParam = globalParam;
    }
}
