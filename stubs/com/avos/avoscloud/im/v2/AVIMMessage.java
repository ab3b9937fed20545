// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): one IM message. Parcelable,
// since the app passes messages through Intents; typed messages (text, image, audio) travel as
// their JSON content, as in the real protocol, and are rebuilt from it on the receiving side.
package com.avos.avoscloud.im.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AVIMMessage implements Parcelable {

    public enum AVIMMessageStatus {
        AVIMMessageStatusNone,
        AVIMMessageStatusSending,
        AVIMMessageStatusSent,
        AVIMMessageStatusFailed
    }

    protected String content;
    protected String conversationId;
    protected String messageId;
    protected String from;
    protected long timestamp;
    protected AVIMMessageStatus status = AVIMMessageStatus.AVIMMessageStatusNone;

    public AVIMMessage() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public AVIMMessageStatus getMessageStatus() {
        return status;
    }

    public void setMessageStatus(AVIMMessageStatus status) {
        this.status = status;
    }

    /**
     * Rebuilds a message from its content: a typed message (by its "_lctype") when the content
     * is the JSON of one, otherwise a plain AVIMMessage.
     */
    static AVIMMessage fromContent(String content) {
        AVIMMessage message = null;
        try {
            JSONObject json = new JSONObject(content);
            // Only the text, image and audio types are rebuilt here; any other "_lctype" falls
            // through to a plain AVIMMessage that holds the raw JSON. The SDK also rebuilds its
            // other typed messages, such as video and location.
            switch (json.optInt("_lctype", 0)) {
                case AVIMTypedMessage.TEXT_MESSAGE_TYPE:
                    message = new AVIMTextMessage();
                    break;
                case AVIMTypedMessage.IMAGE_MESSAGE_TYPE:
                    message = new AVIMImageMessage();
                    break;
                case AVIMTypedMessage.AUDIO_MESSAGE_TYPE:
                    message = new AVIMAudioMessage();
                    break;
                default:
                    break;
            }
            if (message != null) {
                ((AVIMTypedMessage) message).readContent(json);
            }
        } catch (JSONException e) {
            message = null;
        }
        if (message == null) {
            message = new AVIMMessage();
            message.content = content;
        }
        return message;
    }

    /** Copies the envelope fields (not the content) onto another message. */
    void copyEnvelopeTo(AVIMMessage target) {
        target.conversationId = conversationId;
        target.messageId = messageId;
        target.from = from;
        target.timestamp = timestamp;
        target.status = status;
    }

    /** Called just before the message is handed to the relay (file messages "upload" here). */
    protected void beforeSend() {
    }

    /** Local state that is not part of the content (attrs holding non-JSON values, a local path). */
    protected void writeLocalState(Parcel dest) {
    }

    protected void readLocalState(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getContent());
        dest.writeString(conversationId);
        dest.writeString(messageId);
        dest.writeString(from);
        dest.writeLong(timestamp);
        dest.writeInt(status.ordinal());
        writeLocalState(dest);
    }

    public static final Creator<AVIMMessage> CREATOR = new Creator<AVIMMessage>() {
        @Override
        public AVIMMessage createFromParcel(Parcel in) {
            String content = in.readString();
            AVIMMessage message = content == null ? new AVIMMessage() : fromContent(content);
            message.conversationId = in.readString();
            message.messageId = in.readString();
            message.from = in.readString();
            message.timestamp = in.readLong();
            message.status = AVIMMessageStatus.values()[in.readInt()];
            message.readLocalState(in);
            return message;
        }

        @Override
        public AVIMMessage[] newArray(int size) {
            return new AVIMMessage[size];
        }
    };

    /** Converts a JSON object of attributes back to a map (nested objects become maps too). */
    static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value == JSONObject.NULL) {
                value = null;
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }
}
