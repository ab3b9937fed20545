/*
 * Holds one conversation summary as DBUtils.readConversation builds it from the messageRecord
 * table, with plain getters and setters that do no checks.
 */
package com.torsanix.mainLib.dbutils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：一个会话（与一个对方的全部聊天）
 * <p>
 * conversationId is the own display id, File.separator and the other side's display id, for
 * example "100/200". The other side is described by nickName, avatar, displayId and userId (its
 * account id). lastTime is the time of the last message in milliseconds, as text, and
 * talkContent that message's summary. isNeedStatisticsID is the account id of the anchor whose
 * message still waits for the user's first reply, or 0.
 */
public class ConversationBean {

    private String conversationId;
    private String nickName;
    private String avatar;
    private String displayId;
    private String userId;
    /**
     * readConversation writes "0" when the stored time is empty, so a bean read from the database
     * never has an empty lastTime.
     */
    private String lastTime;
    private String talkContent;
    /**
     * Parsed from a text column; a blank or non-numeric value becomes 0.
     */
    private int unreadCount;
    private int isNeedStatisticsID;
    /**
     * Starts as an empty list, so getTalkMessageList returns null only after
     * setTalkMessageList(null).
     */
    private List<TolkMessageBean> talkMessageList = new ArrayList<>();

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getTalkContent() {
        return talkContent;
    }

    public void setTalkContent(String talkContent) {
        this.talkContent = talkContent;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getIsNeedStatisticsID() {
        return isNeedStatisticsID;
    }

    public void setIsNeedStatisticsID(int isNeedStatisticsID) {
        this.isNeedStatisticsID = isNeedStatisticsID;
    }

    /**
     * Oldest message first. Filled only by DBUtils.getConversationBeanById; the list from
     * getAllConversationBeanByBelone leaves it empty.
     */
    public List<TolkMessageBean> getTalkMessageList() {
        return talkMessageList;
    }

    public void setTalkMessageList(List<TolkMessageBean> talkMessageList) {
        // Swaps the reference itself; getConversationBeanById passes the new list built by
        // queryMessages.
        this.talkMessageList = talkMessageList;
    }
}
