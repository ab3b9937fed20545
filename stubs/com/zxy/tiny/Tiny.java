// Stand-in for Tiny 0.x (com.zxy.tiny, not served on Maven Central; the library's own native
// libjpeg build cannot load on a desktop JVM). Compresses an image file for real with the platform
// codecs: BitmapFactory decodes the source, Bitmap.compress writes it as JPEG at the given quality
// into the outfile. Runs on a worker thread; the callback comes on the main thread.
package com.zxy.tiny;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Tiny {

    /** Largest side a source is decoded at; bigger images are subsampled on decode. */
    private static final int MAX_DECODE_SIDE = 4096;

    private static final Tiny INSTANCE = new Tiny();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "tiny-compress");
            thread.setDaemon(true);
            return thread;
        }
    });
    private Application application;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public FileSource source(String path) {
        return new FileSource(path);
    }

    /**
     * The library's options also accept a target size in KB and a switch to overwrite the source.
     * This stub has neither, so the output size is bounded only by quality and by the 4096-pixel
     * decode limit.
     */
    public static class FileCompressOptions {
        /** JPEG quality, 0 to 100. */
        public int quality = 76;
        /** When true and the result is larger than the source, the source is kept as the result. */
        public boolean isKeepSampling = false;
        /** Output file; when null a file in the application's cache folder is used. */
        public String outfile;
    }

    public class FileSource {
        private final String path;

        FileSource(String path) {
            this.path = path;
        }

        public FileCompressor asFile() {
            return new FileCompressor(path);
        }
    }

    public class FileCompressor {
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressor(String path) {
            this.path = path;
        }

        public FileCompressor withOptions(FileCompressOptions options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public void compress(final FileCallback callback) {
            final FileCompressOptions opts = options;
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    String out = null;
                    boolean ok;
                    try {
                        out = outfileFor(opts);
                        ok = compressFile(path, out, opts);
                    } catch (IOException | RuntimeException e) {
                        ok = false;
                    }
                    final boolean success = ok;
                    final String result = ok ? out : null;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.callback(success, result);
                            }
                        }
                    });
                }
            });
        }
    }

    private String outfileFor(FileCompressOptions options) {
        if (options.outfile != null) {
            return options.outfile;
        }
        File dir = new File(application != null ? application.getCacheDir() : new File(System.getProperty("java.io.tmpdir")), "tiny");
        dir.mkdirs();
        return new File(dir, "tiny-" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    private static boolean compressFile(String source, String outfile, FileCompressOptions options) throws IOException {
        if (source == null || !new File(source).isFile()) {
            return false;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(source, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return false;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > MAX_DECODE_SIDE) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(source, decode);
        if (bitmap == null) {
            return false;
        }
        File out = new File(outfile);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        boolean written;
        try (OutputStream stream = new FileOutputStream(out)) {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(0, Math.min(100, options.quality)), stream);
        } finally {
            bitmap.recycle();
        }
        // In the library, isKeepSampling keeps the source's width and height. Here it does
        // something else: when the JPEG comes out no smaller than the source, the output is
        // overwritten with a byte copy of the source. The copy step is skipped when outfile and
        // source resolve to the same file.
        if (written && options.isKeepSampling && out.length() >= new File(source).length()) {
            copy(new File(source), out);
        }
        return written;
    }

    /** Decodes from a stream (decodeFile would need the file descriptor's internals). */
    private static Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private static void copy(File from, File to) throws IOException {
        if (from.getCanonicalPath().equals(to.getCanonicalPath())) {
            return;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
