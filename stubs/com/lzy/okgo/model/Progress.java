// Stand-in for OkGo 3.x (com.lzy.okgo, not served on Maven Central): download progress of a file
// request.
package com.lzy.okgo.model;

public class Progress {

    public String url;
    public String filePath;
    public String fileName;
    /** Share done, 0 to 1 (0 while the total size is unknown). */
    public float fraction;
    /** Total size in bytes, or -1 when the server sends no length. */
    public long totalSize;
    public long currentSize;

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", totalSize=" + totalSize + ", currentSize=" + currentSize
                + ", filePath=" + filePath + ", url=" + url + "}";
    }
}
