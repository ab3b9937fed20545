// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): a message carrying a file.
// There is no file server here: on send the file's local path becomes its URL ("_lcfile.url").
// The sender keeps the local path; a received copy only has the URL.
package com.avos.avoscloud.im.v2.messages;

import android.os.Parcel;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class AVIMFileMessage extends AVIMTypedMessage {

    private String localFilePath;
    private String fileUrl;
    private long size;

    protected AVIMFileMessage() {
    }

    protected AVIMFileMessage(String localPath) throws IOException {
        File file = new File(localPath);
        if (!file.isFile()) {
            throw new FileNotFoundException(localPath);
        }
        localFilePath = localPath;
        size = file.length();
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    @Override
    protected void writeContent(JSONObject json) throws JSONException {
        super.writeContent(json);
        String url = fileUrl != null ? fileUrl : localFilePath;
        if (url != null) {
            JSONObject file = new JSONObject();
            file.put("url", url);
            JSONObject metaData = new JSONObject();
            metaData.put("size", size);
            int dot = url.lastIndexOf('.');
            metaData.put("format", dot >= 0 ? url.substring(dot + 1) : "");
            file.put("metaData", metaData);
            json.put("_lcfile", file);
        }
    }

    @Override
    protected void readContent(JSONObject json) throws JSONException {
        super.readContent(json);
        JSONObject file = json.optJSONObject("_lcfile");
        if (file != null) {
            fileUrl = file.optString("url", null);
            JSONObject metaData = file.optJSONObject("metaData");
            size = metaData == null ? 0 : metaData.optLong("size");
        }
    }

    /**
     * The "upload" on send keeps the local path as the file's URL.
     */
    @Override
    protected void beforeSend() {
        if (fileUrl == null) {
            fileUrl = localFilePath;
        }
    }

    @Override
    protected void writeLocalState(Parcel dest) {
        super.writeLocalState(dest);
        dest.writeString(localFilePath);
    }

    @Override
    protected void readLocalState(Parcel in) {
        super.readLocalState(in);
        localFilePath = in.readString();
    }
}
