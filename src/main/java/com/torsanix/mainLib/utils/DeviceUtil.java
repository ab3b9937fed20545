/*
 * Derives a device identifier string, reads screen, locale and status bar metrics, and copies a
 * file on a worker thread. getUUID packs a digit prefix built from Build field lengths, together
 * with a hash of the serial, into a UUID. The two screen size methods share one static Point.
 * copyFile reports only through CopyFileListener callbacks, which run on the new thread.
 */
package com.torsanix.mainLib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.amazonaws.util.Md5Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.Locale;
import java.util.UUID;

public class DeviceUtil {

    /**
     * Filled by whichever screen size method runs first; after that, both methods return this
     * stored size without querying the display again.
     */
    static Point point;

    public static String getUUID(Context context) {

        StringBuilder builder = new StringBuilder();
        builder.append("35");
        // Each digit is a field length mod 10, so the prefix is "35" plus seven digits; lengths
        // 11, 6, 9, 7, 4, 8, 7 give "351697487".
        builder.append(Build.BOARD.length() % 10).append(Build.BRAND.length() % 10).append(Build.CPU_ABI.length() % 10).append(Build.DEVICE.length() % 10).append(Build.MANUFACTURER.length() % 10).append(Build.MODEL.length() % 10).append(Build.PRODUCT.length() % 10);

        String serial = "serial";
        try {
            // If SERIAL cannot be read by reflection, the literal "serial" stays as input, so all
            // such devices share one suffix.
            serial = Build.class.getField("SERIAL").get(null).toString();
        } catch (Exception e) {
        }

        //由设备构建信息拼接的前缀
        String pre_UUID_ANDROID_ID = builder.toString();
        //THE SERIAL SUFFIX  手机设备编码的md5值
        String serial_value = serial;
        //获取md5 的值
        try {
            byte[] md5HashResult = Md5Utils.computeMD5Hash(serial_value.getBytes("UTF-8"));
            //返回一个 大整型
            BigInteger bigInteger = new BigInteger(md5HashResult);
            // BigInteger reads the MD5 bytes as a signed number, so this string may start with a
            // minus sign; if hashing throws, the raw serial is kept.
            serial_value = bigInteger.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //UUID PREFIX
        String perfix = pre_UUID_ANDROID_ID;
        //随便给一默认值
        int prifixInt = pre_UUID_ANDROID_ID.hashCode();
        try {
            // A nine-digit value of at most 359999999 always fits an int, so the hashCode default
            // only matters if parsing throws.
            prifixInt = Integer.parseInt(perfix);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //suffix
        int serialInt = serial_value.hashCode();
        //UUID
        UUID uuid = new UUID(prifixInt, serialInt);
        //string
        String device_id = uuid.toString();
        return device_id;
    }

    public static String getCountryCode(Context ctx) {
        Locale locale = ctx.getResources().getConfiguration().locale;
        return locale.getCountry();
    }

    public static int getPhoneWidthPixels(Context context) {
        if (point != null) {
            return point.x;
        } else {
            point = new Point();
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getSize(point);
            return point.x;
        }

    }

    public static int getPhoneHeightPixels(Context context) {
        if (point != null) {
            return point.y;
        } else {
            point = new Point();
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getSize(point);
            return point.y;
        }
    }

    public static interface CopyFileListener {
        void success(String newFilePath);

        void failed(Exception e);
    }

    /**
     * 在后台线程复制单个文件到目标文件夹
     *
     * @param oldFilePath String 原文件路径
     * @param newFolderPath String 目标文件夹路径
     */
    public static void copyFile(final String oldFilePath, final String newFolderPath, final CopyFileListener copyFileListener) {
        // The copy runs off the caller's thread, so UI work inside the callbacks must be posted
        // back to the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    File oldfile = new File(oldFilePath);
                    String newFilePath = newFolderPath + File.separator + oldfile.getName();
                    File tempFile = new File(newFolderPath);
                    if (!tempFile.exists()) {
                        tempFile.mkdirs();
                    }
                    // A missing source copies nothing, yet success is still reported with the
                    // computed target path.
                    if (oldfile.exists()) {
                        // 文件存在时
                        InputStream inStream = new FileInputStream(oldFilePath); // 读入原文件
                        FileOutputStream fs = new FileOutputStream(newFilePath);
                        byte[] buffer = new byte[1024];
                        int byteread = 0; // 读取的字节数
                        // Writes only the byteread bytes that each read returned, so the last
                        // partial 1 KB chunk is not padded.
                        while ((byteread = inStream.read(buffer)) != -1) {
                            fs.write(buffer, 0, byteread);
                        }
                        inStream.close();
                        fs.close();
                    }
                    copyFileListener.success(newFilePath);
                } catch (Exception e) {
                    copyFileListener.failed(e);
                }

            }
        }.start();
    }

    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            // Reads the internal dimen id by reflection and converts it to pixels; any failure
            // along the way leaves the result at 0.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);

        } catch (Exception e1) {
        }
        return statusBarHeight;
    }

    public static int dp2px(Activity activity, int dpValue) {
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Adding 0.5 before the int cast rounds to the nearest pixel: density 2.75 and 10 dp give
        // 27.5 + 0.5 = 28.
        return (int) (dm.density * dpValue + 0.5f);
    }
}
