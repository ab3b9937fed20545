/*
 * Conversation list row for data binding, built once from a conversation's fields. Only the unread
 * count changes afterwards. setUnReadTalkCount raises BR.unReadTalkCount, so a bound row redraws
 * its badge without rebuilding the list. Avatar, display id and user id are not @Bindable and
 * raise no change events.
 */
package com.torsanix.mainLib.corepart.messageitem.pojo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.torsanix.mainLib.BR;

/**
 * One row of the conversation list. talkTime is already formatted for display, and
 * unReadTalkCount is text because the row layouts compare it with "0".
 */
public class MessagesRecordBean extends BaseObservable {

    private String name;
    private String avatar;
    private String talkContent;
    private String talkTime;
    private String displayId;
    private String unReadTalkCount;
    private String userId;

    /**
     * @param userId the other side's account id
     */
    public MessagesRecordBean(String name, String avatar, String talkContent, String talkTime,
                              String displayId, int unReadTalkCount, String userId) {
        this.name = name;
        this.avatar = avatar;
        this.talkContent = talkContent;
        this.talkTime = talkTime;
        this.displayId = displayId;
        // The int becomes its decimal text here, for example 3 becomes "3". Callers of
        // setUnReadTalkCount must pass the same form, with "0" for none, because the layouts
        // compare the value as text.
        this.unReadTalkCount = String.valueOf(unReadTalkCount);
        this.userId = userId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    @Bindable
    public String getTalkContent() {
        return talkContent;
    }

    @Bindable
    public String getTalkTime() {
        return talkTime;
    }

    public String getDisplayId() {
        return displayId;
    }

    @Bindable
    public String getUnReadTalkCount() {
        return unReadTalkCount;
    }

    public void setUnReadTalkCount(String unReadTalkCount) {
        this.unReadTalkCount = unReadTalkCount;
        notifyPropertyChanged(BR.unReadTalkCount);
    }

    public String getUserId() {
        return userId;
    }
}
