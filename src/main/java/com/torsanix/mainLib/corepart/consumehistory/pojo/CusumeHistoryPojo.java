/*
 * Holds one consumption history row as preformatted strings for data binding. Most setters call
 * notifyPropertyChanged with the matching BR id so bound views refresh, but setType and setExpand
 * only store the value. The expand flag records whether the row's detail area is open, and the
 * activity reads it back through the detail view's tag.
 */
package com.torsanix.mainLib.corepart.consumehistory.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.torsanix.mainLib.BR;

public class CusumeHistoryPojo extends BaseObservable {
    /**
     * Set by the model from the record's formatted cost time.
     */
    private String callTime;
    private String calledName;
    private String avatarUrl;
    /**
     * Sum of call and gift cost with a leading minus sign, e.g. "-50".
     */
    private String totalCoins;
    /**
     * Formatted call duration.
     */
    private String callTimeLong;
    private String giftCoins;
    private String callCoins;
    /**
     * False on creation; the activity flips it when the row's detail area opens or closes.
     */
    private boolean expand;
    /**
     * Chat cost for type 2 and video unlock cost for type 3. It stays null for other types because
     * the constructor never sets it.
     */
    private String chatCost;
    /**
     * 0 until setType is called; the model sets 1, 2 or 3 from the record's cost type.
     */
    private int type;

    @Bindable
    public String getChatCost() {
        return chatCost;
    }

    public void setChatCost(String chatCost) {
        this.chatCost = chatCost;
        notifyPropertyChanged(BR.chatCost);
    }

    public int getType() {
        return type;
    }

    /**
     * Not bindable and sends no change notice, so a bound view sees a new value only when it is
     * bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    public CusumeHistoryPojo(String callTime,
                             String calledName,
                             String avatarUrl,
                             String totalCoins,
                             String callTimeLong,
                             String giftCoins,
                             String callCoins) {
        this.callTime = callTime;
        this.calledName = calledName;
        this.avatarUrl = avatarUrl;
        this.totalCoins = totalCoins;
        this.callTimeLong = callTimeLong;
        this.giftCoins = giftCoins;
        this.callCoins = callCoins;
    }

    @Bindable
    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
        notifyPropertyChanged(BR.callTime);
    }

    @Bindable
    public String getCalledName() {
        return calledName;
    }

    public void setCalledName(String calledName) {
        this.calledName = calledName;
        notifyPropertyChanged(BR.calledName);
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyPropertyChanged(BR.avatarUrl);
    }

    @Bindable
    public String getTotalCoins() {
        return totalCoins;
    }

    public void setTotalCoins(String totalCoins) {
        this.totalCoins = totalCoins;
        notifyPropertyChanged(BR.totalCoins);
    }

    @Bindable
    public String getCallTimeLong() {
        return callTimeLong;
    }

    public void setCallTimeLong(String callTimeLong) {
        this.callTimeLong = callTimeLong;
        notifyPropertyChanged(BR.callTimeLong);
    }

    @Bindable
    public String getGiftCoins() {
        return giftCoins;
    }

    public void setGiftCoins(String giftCoins) {
        this.giftCoins = giftCoins;
        notifyPropertyChanged(BR.giftCoins);
    }

    @Bindable
    public String getCallCoins() {
        return callCoins;
    }

    public void setCallCoins(String callCoins) {
        this.callCoins = callCoins;
        notifyPropertyChanged(BR.callCoins);
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    /**
     * Unlike the other setters this one does not notify, so bound views are not refreshed by the
     * change.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
