/*
 * Builds a display row for one cost record: each amount becomes a string with a leading minus
 * sign, and the time and duration are formatted through TimeUtil. isExpand holds the row's
 * expansion state and starts false.
 */
package com.torsanix.mainLib.bean;

import Protoco.Account;

import com.torsanix.mainLib.utils.TimeUtil;

/**
 * 描述：花费记录信息
 * <p>
 */
public class ExpensesRecordBean {
    private String callTime;
    private String avatarUrl;
    /**
     * Holds the sum of call, gift and chat costs, already carrying the minus sign.
     */
    private String totalCoins;
    private String callTimeLong;
    private String giftCoins;
    private String callCoins;
    private int costType;
    private String calledName;
    private String chatCoins;
    /**
     * Boxed Boolean; it is initialized to false so the getter returns false, not null, until set.
     */
    private Boolean isExpand = false;

    public int getCostType() {
        return costType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public String getChatCoins() {
        return chatCoins;
    }

    public void setChatCoins(String chatCoins) {
        this.chatCoins = chatCoins;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getCalledName() {
        return calledName;
    }

    public void setCalledName(String calledName) {
        this.calledName = calledName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getTotalCoins() {
        return totalCoins;
    }

    public void setTotalCoins(String totalCoins) {
        this.totalCoins = totalCoins;
    }

    public String getCallTimeLong() {
        return callTimeLong;
    }

    public void setCallTimeLong(String callTimeLong) {
        this.callTimeLong = callTimeLong;
    }

    public String getGiftCoins() {
        return giftCoins;
    }

    public void setGiftCoins(String giftCoins) {
        this.giftCoins = giftCoins;
    }

    public String getCallCoins() {
        return callCoins;
    }

    public void setCallCoins(String callCoins) {
        this.callCoins = callCoins;
    }

    public Boolean getExpand() {
        return isExpand;
    }

    public void setExpand(Boolean expand) {
        isExpand = expand;
    }

    public ExpensesRecordBean(Account.CostRecord costRecord){
        // Only the formatted time string is kept; the raw cost time is not stored in this bean.
        callTime= (TimeUtil.getData(costRecord.getCostTime()));
        avatarUrl=(costRecord.getObjAvatar());
        // The inner parentheses make the three costs add as integers before string concatenation;
        // without them the numbers would be joined as text. Example: call 30, gift 10, chat 5
        // gives "-45", not "-30105".
        totalCoins=("-"+(costRecord.getCallCost() + costRecord.getGiftCost()+costRecord.getChatCost()));
        callTimeLong= (TimeUtil.getTime(costRecord.getCallDuration()));
        // Every component gets the minus prefix, so a zero cost shows as "-0".
        giftCoins="-"+(String.valueOf(costRecord.getGiftCost()));
        callCoins=("-"+String.valueOf(costRecord.getCallCost()));
        costType=(costRecord.getCostType()) ;
        calledName=(costRecord.getObjName());
        chatCoins="-"+String.valueOf(costRecord.getChatCost());
        costType=(costRecord.getCostType());
    }


}
