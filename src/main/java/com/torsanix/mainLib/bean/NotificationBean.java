/*
 * Carries a delayed notification's data until it is shown again.
 */
package com.torsanix.mainLib.bean;

/**
 * 描述：延迟重发的通知内容
 * <p>
 * The id is the sender's display id, which also names the notification.
 */
public class NotificationBean {

    /**
     * Fields are set only in the constructor; there are no setters, so a bean never changes after
     * creation.
     */
    private String ID;
    private String title;
    private String content;

    public NotificationBean(String ID, String title, String content) {
        this.ID = ID;
        this.title = title;
        this.content = content;
    }

    public String getID() {
        return ID;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
