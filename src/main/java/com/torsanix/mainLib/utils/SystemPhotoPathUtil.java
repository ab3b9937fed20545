/*
 * Resolves an image Uri to a readable local file path in three stages. Plain file Uris give their
 * path directly. Storage Access Framework document Uris are split by provider authority and mapped
 * to a storage path or to a MediaStore query. Other content Uris query the DATA column. When none
 * of these yields a path to an existing file, the stream behind the Uri is copied into the app's
 * cache, and the copy's path is returned instead.
 */
package com.torsanix.mainLib.utils;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the Uri of a picture picked from the album, taken with the camera or returned by the crop
 * screen into a file path that can be compressed and uploaded.
 */
public class SystemPhotoPathUtil {

    /**
     * The file path behind uri, or null when there is none. A content Uri with no file of its own
     * (a cloud or provider-only document) is copied into the app's cache and that copy's path is
     * returned.
     */
    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        String scheme = uri.getScheme();
        // A Uri with no scheme is taken to be a bare file path.
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        String path = null;
        // Document Uris only exist from KitKat on, so older devices always take the plain content
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            path = getDocumentPath(context, uri);
        } else if ("content".equalsIgnoreCase(scheme)) {
            path = getDataColumn(context, uri, null, null);
        }
        // Covers a null path, an empty path, and a path that the provider reports but that does
        // not exist on disk. In each case the bytes are fetched through the resolver. If the copy
        // also fails, the unusable path, possibly null, is returned as is.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            String copy = copyToCache(context, uri);
            if (copy != null) {
                path = copy;
            }
        }
        return path;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String getDocumentPath(Context context, Uri uri) {
        String authority = uri.getAuthority();
        String docId = DocumentsContract.getDocumentId(uri);
        // External storage document ids look like "volume:relative/path". For example,
        // "primary:DCIM/a.jpg" becomes the external storage directory plus "/DCIM/a.jpg". Other
        // volumes fall through to null, and getPath then copies the file.
        if ("com.android.externalstorage.documents".equals(authority)) {
            String[] split = docId.split(":");
            if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        } else if ("com.android.providers.downloads.documents".equals(authority)) {
            // A "raw:" id already holds the absolute path, so the four prefix characters are cut
            // off.
            if (docId.startsWith("raw:")) {
                return docId.substring(4);
            }
            try {
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                return getDataColumn(context, contentUri, null, null);
            } catch (NumberFormatException e) {
                return null;
            }
        } else if ("com.android.providers.media.documents".equals(authority)) {
            // Media ids have the form "type:rowId". For example, "image:42" queries the image
            // table with _id=42. Unknown types, or ids without a colon, give null.
            String[] split = docId.split(":");
            Uri contentUri = null;
            if ("image".equals(split[0])) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(split[0])) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(split[0])) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }
            if (contentUri != null && split.length > 1) {
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        }
        return null;
    }

    /**
     * Reads the DATA column of the first matching row. It returns null when the query fails,
     * returns no rows, or lacks the column, so callers only test for null. The cursor is closed on
     * every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex returns -1 for a missing column, and reading index -1 would
                // throw.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            LogUtil.log(true, "getDataColumn: " + e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Streams the content behind uri into cache/picked under a millisecond-stamped name. It always
     * uses a .jpg suffix, whatever the content type. It returns the absolute path, or null when
     * the folder cannot be created, the resolver gives no stream, or reading or writing throws.
     */
    private static String copyToCache(Context context, Uri uri) {
        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.exists() && !dir.mkdirs()) return null;
        File out = new File(dir, "picked_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream os = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) return null;
            os = new FileOutputStream(out);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1, writing only the len bytes actually
            // read in each pass.
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            LogUtil.log(true, "copyToCache: " + e.toString());
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (os != null) os.close();
            } catch (Exception ignored) {
            }
        }
    }
}
