package com.torsanix.mainLib.persistence.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

/**
 * This index is not unique, unlike Conversation's, because one pair holds many messages.
 */
@Entity(indices = {@Index({"userDisplayId", "otherDisplayId"})})
public class Message {
    @Ignore
    public static final int MESSAGE_TYPE_IMAGE = 1;
    @Ignore
    public static final int MESSAGE_TYPE_TEXT = 2;

    // Left at 0 before insert so that Room assigns the next id itself.
    @PrimaryKey(autoGenerate = true)
    private int _id;

    private int userDisplayId;

    private int otherDisplayId;
    private int otherAccountId;

    /**
     * 对方的头像
     */
    private String otherAvatar;

    /**
     * 对方昵称
     */
    private String otherNickName;

    /**
     * 消息时间
     */
    private long timestamp;

    /**
     * 是否已读
     */
    private boolean isRead;

    // 1:image 2:text
    private int msgType;

    /**
     * 进还是出站消息
     * 1:in
     * 2:out
     */
    @Ignore
    public static final int IO_TYPE_IN = 1;
    @Ignore
    public static final int IO_TYPE_OUT = 2;

    // Meant to hold IO_TYPE_IN (1) or IO_TYPE_OUT (2); no setter here checks the value, and a new
    // object holds 0.
    private int ioType;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getOtherDisplayId() {
        return otherDisplayId;
    }

    public int getUserDisplayId() {
        return userDisplayId;
    }

    public void setOtherDisplayId(int otherDisplayId) {
        this.otherDisplayId = otherDisplayId;
    }

    public void setUserDisplayId(int userDisplayId) {
        this.userDisplayId = userDisplayId;
    }

    public int getOtherAccountId() {
        return otherAccountId;
    }

    public void setOtherAccountId(int otherAccountId) {
        this.otherAccountId = otherAccountId;
    }

    public String getOtherAvatar() {
        return otherAvatar;
    }

    public void setOtherAvatar(String otherAvatar) {
        this.otherAvatar = otherAvatar;
    }

    public String getOtherNickName() {
        return otherNickName;
    }

    public void setOtherNickName(String otherNickName) {
        this.otherNickName = otherNickName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    // Matches MESSAGE_TYPE_IMAGE (1) or MESSAGE_TYPE_TEXT (2) when set from those constants; a
    // message never given a type returns 0.
    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getIoType() {
        return ioType;
    }

    public void setIoType(int ioType) {
        this.ioType = ioType;
    }
}
