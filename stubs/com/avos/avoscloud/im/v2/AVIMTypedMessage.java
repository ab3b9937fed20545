// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): base of the typed messages.
// Their content is the JSON the real protocol uses: "_lctype", "_lctext", "_lcattrs" (and
// "_lcfile" for file messages).
package com.avos.avoscloud.im.v2;

import android.os.Parcel;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public abstract class AVIMTypedMessage extends AVIMMessage {

    public static final int TEXT_MESSAGE_TYPE = -1;
    public static final int IMAGE_MESSAGE_TYPE = -2;
    public static final int AUDIO_MESSAGE_TYPE = -3;

    private String text;
    private Map<String, Object> attrs;

    public abstract int getMessageType();

    /** Uploads a file message's file; its URL at the server, or null when there is no file server. */
    protected static String upload(String localPath) throws IOException {
        return IMRelay.get().upload(localPath);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, Object> attrs) {
        this.attrs = attrs;
    }

    @Override
    public String getContent() {
        JSONObject json = new JSONObject();
        try {
            writeContent(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /**
     * Writes the content fields. Attribute values that have no JSON form are left out, as the
     * real SDK's serializer would fail on them.
     */
    protected void writeContent(JSONObject json) throws JSONException {
        json.put("_lctype", getMessageType());
        if (text != null) {
            json.put("_lctext", text);
        }
        if (attrs != null) {
            JSONObject attrsJson = new JSONObject();
            for (Map.Entry<String, Object> entry : attrs.entrySet()) {
                Object wrapped = JSONObject.wrap(entry.getValue());
                if (wrapped != null) {
                    attrsJson.put(entry.getKey(), wrapped);
                }
            }
            json.put("_lcattrs", attrsJson);
        }
    }

    protected void readContent(JSONObject json) throws JSONException {
        text = json.has("_lctext") ? json.getString("_lctext") : null;
        JSONObject attrsJson = json.optJSONObject("_lcattrs");
        attrs = attrsJson == null ? null : toMap(attrsJson);
    }

    /** The attributes go into the parcel as a map too, so values without a JSON form survive. */
    @Override
    protected void writeLocalState(Parcel dest) {
        dest.writeInt(attrs == null ? 0 : 1);
        if (attrs != null) {
            dest.writeMap(attrs);
        }
    }

    @Override
    protected void readLocalState(Parcel in) {
        if (in.readInt() == 1) {
            Map<String, Object> map = new HashMap<>();
            in.readMap(map, getClass().getClassLoader());
            attrs = map;
        }
    }
}
