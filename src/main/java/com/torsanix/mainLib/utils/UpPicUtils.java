/*
 * Handles a picture change from pick to upload. A gallery or camera result goes to the CropImage
 * cropper, the cropped file is compressed with Tiny, the compressed file is uploaded through
 * AWSUploadUtil, and the returned path is passed to NetManager or a listener. The host activity
 * must forward its results to crop and then to afterCrop. doWhat must be set beforehand to choose
 * where the uploaded path goes. A loading dialog is shown when compression starts and is dismissed
 * on compression failure or, while the activity lives, on upload failure.
 */
package com.torsanix.mainLib.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.ui_taq.MyBaseActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.Date;

/**
 * Des:  修改头像的 逻辑处理，包括从相机或者相册拿照片，裁剪，压缩，s3上传
 */
public class UpPicUtils {
    private MyBaseActivity activity;
    private GetPath getPath;
    public String avatarPath;
    /**
     * Upload target: 1 avatar, 2 cover, 3 photo, 4 the GetPath listener. The default -1 matches
     * none, so the uploaded path is only logged.
     */
    private int doWhat = -1;
    /**
     * Millisecond timestamp that gives each compressed file its own name.
     */
    private long timeStr;


    public UpPicUtils(MyBaseActivity activity) {
        this.activity = activity;
    }

    public void setDoWhat(int doWhat) {
        this.doWhat = doWhat;
    }

    /**
     * 裁剪
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void crop(int requestCode, int resultCode, Intent data) {
        // Resolves the source image from the picker result and opens the cropper on the activity;
        // the crop result comes back through afterCrop.
        Uri uri = getPhonePicUri(requestCode, data);

        CropImage.activity(uri).
                setAllowRotation(true).
                setAutoZoomEnabled(true)
                .setCropMenuCropButtonTitle(activity.getString(R.string.CROP))
                .start(activity);
    }

    /**
     * 获取 手机返回数据中的 图片路径
     *
     * @param requestCode 1994 相册，1020 相机
     * @param data
     * @return
     */
    public Uri getPhonePicUri(int requestCode, Intent data) {
        Uri uri = null;
        // Request code 1994 reads the URI from the returned intent, and 1020 uses the URI
        // PhotoChooseUtil holds for the camera output. Any other code, or a null intent with 1994,
        // yields null.
        if (requestCode == 1994) {
            if (null != data) {
                uri = data.getData();
            }
        } else if (requestCode == 1020) {
            uri = PhotoChooseUtil.getImageUri();
        }
        return uri;
    }

    /**
     * 裁剪后返回的  onActivite  使用
     * doWhat  ：  1 是拍摄作为头像   2 是拍摄作为封面
     */
    public void afterCrop(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK continues to compression. The cropper's error code shows a retry toast,
        // and any other result, such as a cancel, does nothing.
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == Activity.RESULT_OK) {
            Uri resultUri = result.getUri();
            // Turns the cropped URI into a file path, because compression reads its source from a
            // path; avatarPath holds it until an upload replaces it.
            avatarPath = SystemPhotoPathUtil.getPath(activity, resultUri);
            LogUtil.log(true, "裁剪后的 path: " + avatarPath);
            compression(avatarPath);
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Exception error = result.getError();
            ToastUtil.showMessage(activity.getString(R.string.Errorpleasetryagin));
            LogUtil.log(true, "onActivityResult : 裁剪异常 ： " + error.toString());
        }

    }

    /**
     * 压缩 图片 并 上传s3
     *
     * @param avatarPath 裁剪后的图片地址
     */
    private void compression(String avatarPath) {
        activity.showLoadingDialog();
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        // The output directory is created if missing; if mkdirs fails that is only logged and
        // compression still runs.
        File file = new File(DataConst.COMPRESSIONIMAGEPATH);

        Date c = new Date();
        timeStr = c.getTime();
        // For example, timeStr 123456 gives COMPRESSIONIMAGEPATH/123456m_compression.jpg.
        options.outfile = DataConst.COMPRESSIONIMAGEPATH + "/" + timeStr + "m_compression.jpg";
        options.quality = 50;
        if (!file.exists()) {
            if (!file.mkdirs()) {
                LogUtil.log(true, "创建压缩文件夹失败 path: " + file.getAbsolutePath());
            }
        }
        options.isKeepSampling = false;
        // The result is reported through CompressionCallBack, which starts the upload on success.
        Tiny.getInstance().source(avatarPath).asFile().withOptions(options).compress(new CompressionCallBack());

    }

    /**
     * s3 上传图片
     *
     * @param path
     */
    public void upLoadS3Avatar(String path) {
        LogUtil.log(true, "upLoadSpath " + path);
        // Both callbacks post their UI work with runOnUiThread, and each checks whether the
        // activity is destroyed first.
        AWSUploadUtil.upLoadFile("avatar", path, new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(String path) {
                if (activity.isDestroyed() == false) {
                    activity.runOnUiThread(() -> {
                        if (doWhat == 1) {
                            upLoadAvatar(path);//上传到服务器
                        } else if (doWhat == 2) {
                            upLoadCorver(path);
                        } else if (doWhat == 3) {
                            upLoadPhoto(path);
                        } else if (doWhat == 4) {
                            // With doWhat 4, getPath must have been set through setGetPath, or
                            // this call throws a NullPointerException.
                            getPath.finishupLoadS3Avatar(path);
                        }
                        LogUtil.log(true, "upload s3 success  path : " + path);
                    });
                } else {
                    // A destroyed activity gets a failure toast instead of a server upload;
                    // ToastUtil.showMessage uses the application instance rather than this
                    // activity.
                    activity.runOnUiThread(() -> {
                        ToastUtil.showMessage(activity.getString(R.string.uploadFailed2));
                        LogUtil.log(true, "这个activity已经被干掉了。。");
                    });

                }


            }

            @Override
            public void failed(Exception e) {
                // The dialog is dismissed only while the activity is alive; otherwise the failure
                // is dropped.
                if (activity.isDestroyed() == false) {
                    activity.runOnUiThread(() -> {
                        activity.dissmisLoadingDialog();
                        LogUtil.log(true, e.toString());
                    });

                }
            }
        });
    }

    /**
     * 上传线路上传封面
     *
     * @param path
     */
    private void upLoadCorver(String path) {
        // Passes the path with 710 and 710 as extra arguments, then records it as avatarPath like
        // the other upload methods.
        NetManager.getInstance().uploadCorver(path, 710, 710);
        avatarPath = path;
    }

    /**
     * 上传线路上传照片
     *
     * @param path
     */
    private void upLoadPhoto(String path) {
        NetManager.getInstance().uploadPhoto(path);
        avatarPath = path;
    }

    /**
     * 上传线路上传头像
     *
     * @param path
     */
    private void upLoadAvatar(String path) {
        NetManager.getInstance().uploadAvatar(path);
        avatarPath = path;
    }


    public GetPath getGetPath() {
        return getPath;
    }

    public void setGetPath(GetPath getPath) {
        this.getPath = getPath;
    }

    /**
     * Listener for doWhat 4, which receives the uploaded path in place of a server call.
     */
    public interface GetPath {
        void finishupLoadS3Avatar(String uploadS3Path);

    }

    private class CompressionCallBack implements FileCallback {
        @Override
        public void callback(boolean isSuccess, String outfile) {
            // Results that arrive after the activity is destroyed are ignored. On failure the
            // dialog is dismissed and a retry toast is shown.
            if (activity.isDestroyed() == false) {
                if (isSuccess) {
                    upLoadS3Avatar(outfile);
                    LogUtil.log(true, "CompressionCallBack: compression  success  path: " + outfile);
                } else {
                    activity.dissmisLoadingDialog();
                    ToastUtil.showMessage(activity.getString(R.string.Errorpleasetryagin));
                    LogUtil.log(true, "CompressionCallBack: compression not  success ");
                }
            }

        }
    }
}
