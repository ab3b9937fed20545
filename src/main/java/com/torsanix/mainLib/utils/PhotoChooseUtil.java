/*
 * Shows bottom popups for photo actions, and launches the camera to write its picture into a new
 * file in the public DCIM folder. The three popup methods differ only in layout: each wires three
 * options to the caller's listener, dims the activity to half opacity and restores it on dismiss.
 * takeCamera creates the target file through createImageFile, which records its path and a file
 * Uri in static fields. getImagePath and getImageUri read those fields after the camera returns,
 * so they describe the most recent file created, not a particular request.
 */
package com.torsanix.mainLib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.DataConst;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoChooseUtil {

    /**
     * Passed to LogUtil.log, with titleLog as prefix, for the error log in createImageFile.
     */
    private static final boolean isDebug = true;
    private static final String titleLog = "PhotoChooseUtil----------";
    /**
     * Absolute path of the last file made by createImageFile; null until the first successful
     * call.
     */
    private static String mCurrentPhotoPath;
    /**
     * A file: Uri of that same file, set even on Android N and above, where the camera is handed a
     * FileProvider Uri instead.
     */
    private static Uri uri;

    /**
     * The caller's listener receives clicks on the pop_delete, pop_ascover and pop_cancel_d views
     * and must dismiss the returned popup itself.
     */
    public static PopupWindow showPopupWindowForDeleteOrAsCover(Activity activity, View.OnClickListener onClickListener) {
        View view = View.inflate(activity, R.layout.popupwindow_deleteorascover, null);
        TextView pop_blank = (TextView) view.findViewById(R.id.pop_delete);
        TextView pop_report = (TextView) view.findViewById(R.id.pop_ascover);
        TextView pop_cancel = (TextView) view.findViewById(R.id.pop_cancel_d);
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        //点击外部关闭
        popupWindow.setFocusable(true);
        // With focusable set, a touch outside the popup dismisses it and restores the window
        // opacity.
        popupWindow.setOutsideTouchable(true);
        pop_blank.setOnClickListener(onClickListener);
        pop_report.setOnClickListener(onClickListener);
        pop_cancel.setOnClickListener(onClickListener);
        // Restores full opacity however the popup closes, because the 0.5 alpha is set on the
        // activity window itself.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        //调整透明度
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        View rootView = popupWindow.getContentView();
        //+++++++底部显示的位置++++++++
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    /**
     * Same pattern as above, wired to the pop_blank, pop_report and pop_cancel views.
     */
    public static PopupWindow showPopupWindowBlankAndReport(Activity activity, View.OnClickListener onClickListener) {
        View view = View.inflate(activity, R.layout.popupwindow_blank_report, null);
        TextView pop_blank = (TextView) view.findViewById(R.id.pop_blank);
        TextView pop_report = (TextView) view.findViewById(R.id.pop_report);
        TextView pop_cancel = (TextView) view.findViewById(R.id.pop_cancel);
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        //点击外部关闭
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        pop_blank.setOnClickListener(onClickListener);
        pop_report.setOnClickListener(onClickListener);
        pop_cancel.setOnClickListener(onClickListener);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        //调整透明度
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        View rootView = popupWindow.getContentView();
        //+++++++底部显示的位置++++++++
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    /**
     * Same pattern for the album and camera chooser; it takes an AppCompatActivity, matching
     * takeCamera's signature.
     */
    public static PopupWindow showPopupWindow(AppCompatActivity activity, View.OnClickListener onClickListener) {
        View view = View.inflate(activity, R.layout.instant_msg_photo_choose_popupwindow_layout, null);
        TextView choose_album = (TextView) view.findViewById(R.id.btn_pop_album);
        TextView take_camera = (TextView) view.findViewById(R.id.btn_pop_camera);
        TextView cancel = (TextView) view.findViewById(R.id.btn_pop_cancel);
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        //点击外部关闭
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        choose_album.setOnClickListener(onClickListener);
        take_camera.setOnClickListener(onClickListener);
        cancel.setOnClickListener(onClickListener);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        //调整透明度
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        View rootView = popupWindow.getContentView();
        //+++++++底部显示的位置++++++++
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    /**
     * Pass either an activity or a fragment. A null activity makes the fragment both the context
     * and the receiver of the result, so both being null throws. The request code comes back
     * unchanged in onActivityResult.
     */
    public static void takeCamera(AppCompatActivity activity, Fragment fragment
            , int CAMERA_REQUEST_CODE_H) {
        String state = Environment.getExternalStorageState();
        Context context;
        if (activity == null) {
            context = fragment.getContext();
        } else {
            context = activity;
        }
        // Storage must report a state ending in MEDIA_MOUNTED; a null context ends the method with
        // no message.
        if (context != null
                && state.endsWith(Environment.MEDIA_MOUNTED)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no app can handle the capture intent, nothing is launched and no message is
            // shown.
            if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
                File file = createImageFile();
                // A null file means createImageFile failed and logged the error, and the camera is
                // not started.
                if (file != null) {
                    Uri uri;
                    // From N on, another app cannot be handed a file: Uri, so a FileProvider
                    // content Uri is used. Its authority, the package name plus ".fileProvider",
                    // has to match the provider declared in the manifest.
                    if (DataConst.SDKNUMBER >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    if (activity == null) {
                        fragment.startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE_H);
                    } else {
                        activity.startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE_H);
                    }

                }
            }
        } else if (context != null) {
            Toast.makeText(context, "SD Card not exist!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     *  创建空的文件用来存放拍照所得到的图片
     */

    private static File createImageFile() {
        // Stays null when createTempFile throws, which takeCamera treats as failure.
        File createfile=null;

        /***将创建好的文件实例给File型变量storageFolder作为存放路径*/
        File storageFolder = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM);//DIRECTORY_DCIM 代表文件夹路径Fire Storage:/DCIM/

        // createTempFile builds the name from the prefix, random digits and ".jpg", and creates
        // the empty file at once so the name is reserved.
        try {
            /***在SD上创建临时文件路径*/
             createfile = File.createTempFile(
                    generateFileName(),  /* prefix */
                    ".jpg",              /* suffix */
                    storageFolder        /* directory */
            );
            /***提供给全局变量mCurrentPhotoPath使用*/
             mCurrentPhotoPath = createfile.getAbsolutePath();
            /***在File.createTempFile(）调用后，图片路径以记录于mCurrentPhotoPath变量里*/
             uri = Uri.fromFile(createfile);
        } catch (IOException e) {
            LogUtil.log(isDebug, titleLog + "createImageFile :" + e.toString());
        }
        return createfile;
    }

    /**
     * 为文件夹生命时间命名，通过SimpleDateForma用来定义照片名前半部的识别区分
     */
    private static String generateFileName() {
        // The prefix is "22m_" plus the time at second precision and a trailing underscore.
        // createTempFile's random digits keep names made within the same second apart.
        String imageFileName = "22m_";
        String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
        imageFileName += (timeStamp + "_");
        return imageFileName;
    }

    /**
     * Meaningful only after takeCamera has created a file: null before, then the latest path.
     */
    public static String getImagePath() {
        return mCurrentPhotoPath;
    }

    public static Uri getImageUri() {
        return uri;
    }
}
