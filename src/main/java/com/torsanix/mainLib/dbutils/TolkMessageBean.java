/*
 * Carries one chat message between the LeanCloud client, the local database and the screens. The
 * AVIMMessage constructor reads the type, text and the sender and target attributes. For the
 * user's own messages it fills missing sender details from AccountConst, then derives the file
 * path, duration, played flag and notification text from the type. DBUtils.readMessage instead
 * uses the empty constructor and setters to rebuild a stored row. DBUtils.addMessage uses
 * disPlayID and the target fields to choose the conversation.
 */
package com.torsanix.mainLib.dbutils;

import android.text.TextUtils;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.messages.AVIMFileMessage;
import com.torsanix.mainLib.constant.AccountConst;

import java.io.Serializable;
import java.util.Map;

/**
 * 描述：一条聊天消息（本地数据库中的一行）
 * <p>
 * msgType follows the LeanCloud message types: -1 text, -2 image, -3 voice. fromtype is
 * MYSELFMESSAGE (0) for rows the user sent and OTHERMESSAGE (1) for received rows; the chat screen
 * writes the same value into AVIMMessage.setFrom. The sender fields (name, disPlayID, avatar,
 * accountId) describe who wrote the message, the target fields whom it was written to.
 * <p>
 * Serializable because it travels in a broadcast bundle and in a voice message's attributes.
 */
public class TolkMessageBean implements Serializable {

    public static final int MYSELFMESSAGE = 0;
    public static final int OTHERMESSAGE = 1;

    /**
     * These are the same values that DBUtils checks when storing and reading rows.
     */
    private static final int TYPE_TEXT = -1;
    private static final int TYPE_IMAGE = -2;
    private static final int TYPE_VOICE = -3;

    /**
     * 发送者昵称，通知标题
     */
    public String name;
    /**
     * 发送者的displayId
     */
    public String disPlayID;
    /**
     * 通知内容：文字消息为原文，图片为"[Picture]"，语音为"[Voice]"
     */
    public String talkTilte;
    /**
     * 图片地址，本地路径优先（自己发的）或网络地址（收到的）
     */
    public String MessageImgURl;
    /**
     * 语音时长（秒）
     */
    public int duration;
    /**
     * Despite the name, true means the voice message has been listened to (own messages start
     * true, received ones false).
     */
    public boolean isUnRead;

    private String avatar;
    private String accountId;
    private String targetDisplayID;
    private String targetNickName;
    private String targetAvatar;
    private String targetAccountId;
    private String talkContent;
    private String talkTime;
    private String messageVideoUrl;
    /**
     * Text is the default, and an untyped AVIMMessage keeps it.
     */
    private int msgType = TYPE_TEXT;
    /**
     * It defaults to 0, which is MYSELFMESSAGE, for beans built with the empty constructor until
     * setFromtype is called.
     */
    private int fromtype;
    /**
     * DBUtils stores this as bit 2 of talkStatus.
     */
    private boolean downSuccess;

    public TolkMessageBean() {
    }

    /**
     * @param message  the LeanCloud message
     * @param talkTime the message time in milliseconds, as text
     * @param fromtype MYSELFMESSAGE or OTHERMESSAGE
     */
    public TolkMessageBean(AVIMMessage message, String talkTime, int fromtype) {
        this.talkTime = talkTime;
        this.fromtype = fromtype;
        Map<String, Object> attrs = null;
        // Only typed messages carry a type and attributes. For any other message, every sender and
        // target field stays null, except those filled in below for own messages.
        if (message instanceof AVIMTypedMessage) {
            AVIMTypedMessage typedMessage = (AVIMTypedMessage) message;
            msgType = typedMessage.getMessageType();
            attrs = typedMessage.getAttrs();
            talkContent = typedMessage.getText();
        } else {
            talkContent = message.getContent();
        }

        disPlayID = attr(attrs, "userId");
        name = attr(attrs, "nickName");
        avatar = attr(attrs, "headUrl");
        accountId = attr(attrs, "accountId");
        targetDisplayID = attr(attrs, "targetUserId");
        targetNickName = attr(attrs, "targetNickName");
        targetAvatar = attr(attrs, "targetAvatar");
        targetAccountId = attr(attrs, "targetAccountId");
        // A message built on this device (a placeholder being re-sent) may carry no sender
        // attributes; the sender is then the logged-in user.
        if (fromtype == MYSELFMESSAGE) {
            if (TextUtils.isEmpty(disPlayID)) disPlayID = AccountConst.USERDISPLAYID;
            if (TextUtils.isEmpty(name)) name = AccountConst.USERNICKNAME;
            if (TextUtils.isEmpty(avatar)) avatar = AccountConst.USERAVATARURL;
            // The account id is turned into text, the same form an attribute value takes.
            if (TextUtils.isEmpty(accountId)) accountId = String.valueOf(AccountConst.USERACCOUTID);
        }

        if (msgType == TYPE_IMAGE) {
            MessageImgURl = fileUrl(message);
            talkTilte = "[Picture]";
        } else if (msgType == TYPE_VOICE) {
            messageVideoUrl = fileUrl(message);
            // A numeric attribute is truncated, so 12.7 gives 12. Text is parsed the same way, so
            // "8.0" gives 8. Unparsable text gives 0, and a missing attribute leaves duration at
            // 0.
            Object d = attrs == null ? null : attrs.get("duration");
            if (d instanceof Number) {
                duration = ((Number) d).intValue();
            } else if (d != null) {
                try {
                    duration = (int) Double.parseDouble(d.toString());
                } catch (NumberFormatException e) {
                    duration = 0;
                }
            }
            // Own voice messages count as already played.
            isUnRead = fromtype == MYSELFMESSAGE;
            talkTilte = "[Voice]";
        } else {
            // For text messages the notification shows the text itself, which is null when the
            // message had no content.
            talkTilte = talkContent;
        }
    }

    private static String attr(Map<String, Object> attrs, String key) {
        if (attrs == null) return null;
        Object value = attrs.get(key);
        // Values that are not strings become text, for example the Integer 42 becomes "42".
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Own files are read from the local path first, received ones from the server URL first; the
     * text is the last resort (rows rebuilt from the database keep the path there).
     */
    private String fileUrl(AVIMMessage message) {
        String text = message instanceof AVIMTypedMessage ? ((AVIMTypedMessage) message).getText() : null;
        if (!(message instanceof AVIMFileMessage)) {
            return text;
        }
        AVIMFileMessage fileMessage = (AVIMFileMessage) message;
        // For a received file with an empty server URL and the text "x", the result is "x". The
        // local path is used only when both the URL and the text are empty.
        String first = fromtype == MYSELFMESSAGE ? fileMessage.getLocalFilePath() : fileMessage.getFileUrl();
        String second = fromtype == MYSELFMESSAGE ? fileMessage.getFileUrl() : fileMessage.getLocalFilePath();
        if (!TextUtils.isEmpty(first)) return first;
        if (!TextUtils.isEmpty(text)) return text;
        return second;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisPlayID() {
        return disPlayID;
    }

    public void setDisPlayID(String disPlayID) {
        this.disPlayID = disPlayID;
    }

    public String getTalkTilte() {
        return talkTilte;
    }

    public void setTalkTilte(String talkTilte) {
        this.talkTilte = talkTilte;
    }

    public String getMessageImgURl() {
        return MessageImgURl;
    }

    public void setMessageImgURl(String messageImgURl) {
        MessageImgURl = messageImgURl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isUnRead() {
        return isUnRead;
    }

    public void setUnRead(boolean unRead) {
        isUnRead = unRead;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getTargetDisplayID() {
        return targetDisplayID;
    }

    public String getTargetNickName() {
        return targetNickName;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public String getTargetAccountId() {
        return targetAccountId;
    }

    public String getTalkContent() {
        return talkContent;
    }

    public void setTalkContent(String talkContent) {
        this.talkContent = talkContent;
    }

    public String getTalkTime() {
        return talkTime;
    }

    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
    }

    public String getMessageVideoUrl() {
        return messageVideoUrl;
    }

    public void setMessageVideoUrl(String messageVideoUrl) {
        this.messageVideoUrl = messageVideoUrl;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getFromtype() {
        return fromtype;
    }

    public void setFromtype(int fromtype) {
        this.fromtype = fromtype;
    }

    public boolean isDownSuccess() {
        return downSuccess;
    }

    public void setDownSuccess(boolean downSuccess) {
        this.downSuccess = downSuccess;
    }

    @Override
    public String toString() {
        // DBUtils prints this when a message has no conversation to go to. It leaves out the
        // target nickname, avatar and account id.
        return "TolkMessageBean{" +
                "name='" + name + '\'' +
                ", disPlayID='" + disPlayID + '\'' +
                ", talkTilte='" + talkTilte + '\'' +
                ", MessageImgURl='" + MessageImgURl + '\'' +
                ", duration=" + duration +
                ", isUnRead=" + isUnRead +
                ", avatar='" + avatar + '\'' +
                ", accountId='" + accountId + '\'' +
                ", targetDisplayID='" + targetDisplayID + '\'' +
                ", talkContent='" + talkContent + '\'' +
                ", talkTime='" + talkTime + '\'' +
                ", messageVideoUrl='" + messageVideoUrl + '\'' +
                ", msgType=" + msgType +
                ", fromtype=" + fromtype +
                ", downSuccess=" + downSuccess +
                '}';
    }
}
