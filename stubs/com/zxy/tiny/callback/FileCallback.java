// Stand-in for Tiny 0.x (com.zxy.tiny, not served on Maven Central): result of a file
// compression, called on the main thread.
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile);
}
