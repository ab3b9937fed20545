// Stand-in for OkGo 3.x (com.lzy.okgo, not served on Maven Central): saves the body as a file in
// the given folder under the given name (or the URL's last path segment), reporting the progress
// at most every 300 ms and once at the end.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private static final long PROGRESS_INTERVAL_MS = 300;

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String url = response.request().url().toString();
        String fileName = destFileName;
        // Unlike OkGo, which first takes the name from the Content-Disposition header, the name
        // here comes only from the URL's last path segment, or download when the path has none.
        if (fileName == null || fileName.isEmpty()) {
            List<String> segments = response.request().url().pathSegments();
            fileName = segments.isEmpty() ? "download" : segments.get(segments.size() - 1);
        }
        // A null folder makes this throw, whereas OkGo falls back to a download folder on external
        // storage.
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + destFileDir);
        }
        File file = new File(dir, fileName);
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body");
        }
        final Progress progress = new Progress();
        progress.url = url;
        progress.filePath = file.getAbsolutePath();
        progress.fileName = fileName;
        progress.totalSize = body.contentLength();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        long lastReport = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress.currentSize += read;
                long now = SystemClock.uptimeMillis();
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    postProgress(mainHandler, progress);
                }
            }
        }
        postProgress(mainHandler, progress);
        return file;
    }

    private void postProgress(Handler mainHandler, Progress progress) {
        final Progress snapshot = new Progress();
        snapshot.url = progress.url;
        snapshot.filePath = progress.filePath;
        snapshot.fileName = progress.fileName;
        snapshot.totalSize = progress.totalSize;
        snapshot.currentSize = progress.currentSize;
        snapshot.fraction = progress.totalSize > 0 ? progress.currentSize * 1f / progress.totalSize : 0f;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(snapshot);
            }
        });
    }
}
