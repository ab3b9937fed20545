// Stand-in for the LeanCloud IM SDK 4.x (not served on Maven Central): a message carrying a file.
// On send the file goes to the server stand-in, whose URL for it becomes "_lcfile.url" (the local
// path when the relay runs in process). The sender keeps the local path; a received copy only has
// the URL.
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
     * On send the file is uploaded and its URL kept; without a file server the local path is the
     * URL.
     */
    @Override
    protected void beforeSend() {
        if (fileUrl == null && localFilePath != null) {
            try {
                String url = upload(localFilePath);
                fileUrl = url != null ? url : localFilePath;
            } catch (IOException e) {
                throw new IllegalStateException("upload of " + localFilePath + " failed: " + e, e);
            }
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
