/*
 * Runs the avatar step of an application that arrives with an email in the intent: the user picks
 * a photo from the album or the camera through a popup, crops it with CropImage, compresses it
 * with Tiny and uploads it through AWSUploadUtil. The uploaded path is handed to
 * AvatarUploadViewModel, and the send button asks that view model to apply, which answers through
 * onEmailSend. Album and camera access go through AvatarUploadActivityPermissionsDispatcher, which
 * calls back into the annotated permission methods here. The loading state is switched on when
 * sending or compressing starts, and switched off when the matching result or failure comes back.
 */
package com.torsanix.mainLib.corepart.behost.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.behost.viewmodel.AvatarUploadViewModel;
import com.torsanix.mainLib.databinding.ActivityAvatarUploadBinding;
import com.torsanix.mainLib.utils.AWSUploadUtil;
import com.torsanix.mainLib.utils.LoadingUtil;
import com.torsanix.mainLib.utils.LoadingUtil2;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.PermissionUtil;
import com.torsanix.mainLib.utils.PhotoChooseUtil;
import com.torsanix.mainLib.utils.SystemPhotoPathUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class AvatarUploadActivity extends BaseActivity implements View.OnClickListener ,
        AvatarUploadViewModel.ViewModelListener{


    /**
     * Required intent extra; initial() finishes the activity when it is missing.
     */
    public static final String EXTRA_EMAIL = "email";

    private ActivityAvatarUploadBinding binding;

    private AvatarUploadViewModel viewModel;

    /**
     * Set by selectImg(); the album, camera and cancel buttons live inside this popup, so it has
     * been created by the time their clicks reach onClick.
     */
    private PopupWindow popupWindow;

    private LoadingUtil2 loadingUtil;

    /**
     * First holds the local path of the cropped image, then is replaced by the path of the
     * compressed copy that gets uploaded.
     */
    private String avatarPath;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_avatar_upload;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivityAvatarUploadBinding) viewDataBinding;
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {

    }



    @Override
    protected void initial() {
        // The view model, loading helper and binding are set up only when the email extra is
        // present.
        if (getIntent().hasExtra(EXTRA_EMAIL)){
            viewModel = new AvatarUploadViewModel(getIntent().getStringExtra(EXTRA_EMAIL));
            loadingUtil = LoadingUtil2.newInstance(binding.loadingImg);
            viewModel.setListener(this);
            binding.setViewModel(viewModel);
        }else{
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if ( id == R.id.back_btn){
            finish();
        }else if ( id == R.id.avatar_img){
            selectImg();
        }else if ( id == R.id.send_btn){
            // The outcome arrives later through onEmailSend, which undoes this loading state.
            viewModel.applyAnchor();
            showLoading();
        }else if (id == R.id.btn_pop_album){
            // Dismissed right away whether the dispatcher opens the album at once or first shows a
            // permission dialog.
            AvatarUploadActivityPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
            popupWindow.dismiss();
        }else if (id == R.id.btn_pop_camera){
            AvatarUploadActivityPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
            popupWindow.dismiss();
        }else if (id == R.id.btn_pop_cancel){
            popupWindow.dismiss();
        }
    }


    /**
     * 选择图片
     */
    private void selectImg() {
        popupWindow = PhotoChooseUtil.showPopupWindow(this,this);
    }


    /**
     * Disables the avatar image and hides the send button, so no new pick or send can start while
     * one is in progress; INVISIBLE keeps their layout space.
     */
    private void showLoading() {
        loadingUtil.start();
        binding.avatarImg.setEnabled(false);
        binding.sendBtn.setVisibility(View.INVISIBLE);
    }


    private void hideLoading() {
        loadingUtil.stop();
        binding.avatarImg.setEnabled(true);
        binding.sendBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingUtil != null) {
            loadingUtil.clear();
        }
    }

    /**
     * An errorCode of 0 counts as success and moves on to TobeHostEmailSuccessActivity; any other
     * code is shown via ToastUtil and the user stays here to retry.
     */
    @Override
    public void onEmailSend(short errorCode) {
        hideLoading();
        if (errorCode == 0 ){
            startActivity(new Intent(this, TobeHostEmailSuccessActivity.class));
            finish();
        }else{
            ToastUtil.showErrorInfo(this , errorCode);
        }
    }


    /**
     * Album and camera results go to crop only on RESULT_OK, using the request codes passed by
     * goToPhotoAlbum and goToCameraTakePhoto; crop results are passed on for every result code,
     * and afterCrop sorts them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //点击相册或者拍照的回调
        if (resultCode == RESULT_OK && (requestCode == 1994 ||
                requestCode == 1020)) {
            crop(requestCode, resultCode, data);
        }
        //点击裁剪的回调
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            afterCrop(requestCode, resultCode, data);
        }
    }


    /**
     * 裁剪调用
     */
    private void crop(int requestCode, int resultCode, Intent data) {
        // For the album the URI comes from the returned intent; for the camera it comes from
        // PhotoChooseUtil.
        Uri phonePicUri = getPhonePicUri(requestCode, data);
        // Starts the cropper; its result comes back to onActivityResult under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(phonePicUri)
                .setAllowRotation(true)
                .setAutoZoomEnabled(true)
                .setCropMenuCropButtonTitle("Crop")
                .start(this);
    }


    /**
     * 裁剪后调用
     */
    private void afterCrop(int requestCode, int resultCode, Intent data) {
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        // Only success and the cropper's error code are handled; any other result code, such as
        // the user backing out, does nothing.
        if (resultCode == RESULT_OK) {
            // The cropped URI is turned into a file path, because Tiny is given a path as its
            // source.
            avatarPath = SystemPhotoPathUtil.getPath(this,result.getUri());
            LogUtil.log(true , "裁剪后的 path: "+avatarPath);
            compression(avatarPath);
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Exception error = result.getError();
            Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            LogUtil.log(true ,"onActivityResult : 裁剪异常 ： "+error.toString());
        }
    }

    /**
     * 拿到选择图片的uri
     */
    private Uri getPhonePicUri(int requestCode, Intent data) {
        // Stays null for the album code when no intent data came back, and for any request code
        // other than the two handled.
        Uri result = null ;
        if (requestCode == 1994 && data != null) {
            // 相册   ---- content
            result = data.getData();
            LogUtil.log(false , "  getPhonePicUri path : "+SystemPhotoPathUtil.getPath(this,result));
        }else  if (requestCode == 1020) {
            // 拍照
            Uri imgUri = PhotoChooseUtil.getImageUri();
            // The camera result is read back from PhotoChooseUtil rather than from the returned
            // intent.
            result = imgUri;
        }
        return result;
    }

    //===========================================  压缩  ==============================================


    /**
     * 压缩方法
     */
    private void compression(String path) {

        // Loading stays on through compression and upload; CompressionCallBack or the upload
        // listener turns it off.
        showLoading();

        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        File compressionImageDir = new File(DataConst.COMPRESSIONIMAGEPATH);
        // Every compression writes to this same output path.
        options.outfile = DataConst.COMPRESSIONIMAGEPATH + "/22m_compression.jpg";
        options.quality = 20 ;
        if (!compressionImageDir.exists()){
            // A failure to create the folder is only logged; compression is still attempted.
            if (!compressionImageDir.mkdirs()){
                LogUtil.log(true,"创建压缩文件夹失败"+" path: "+compressionImageDir.getAbsolutePath());
            }
        }
        options.isKeepSampling = false ;

        Tiny.getInstance()
                .source(path)
                .asFile()
                .withOptions(options)
                .compress(new CompressionCallBack());

    }

    /**
     * Does nothing once the activity is destroyed. On success it chains straight into the upload
     * and leaves the loading state on; on failure it ends loading and asks the user to try again.
     */
    private class CompressionCallBack implements FileCallback {
        @Override
        public void callback(boolean hasCompress, String path) {
            if (!isDestroyed()){  //acivity 被干掉了，不用执行了
                if (hasCompress){
                    avatarPath = path;
                    upLoadS3Avatar(avatarPath);
                    LogUtil.log(true, "CompressionCallBack: compression  success  path: " +path);
                }else {
                    LoadingUtil.stop();
                    hideLoading();
                    Toast.makeText(AvatarUploadActivity.this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    LogUtil.log(true, "CompressionCallBack: compression not  success ");
                }
            }
        }
    }



    //===========================================  权限处理  ==============================================

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher matches the request codes against its own constants and calls the
        // matching grant, denial or never-ask-again method below.
        AvatarUploadActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The permission set here must match PERMISSION_GOTOPHOTOALBUM and the album annotations
     * below, or the dispatcher and these callbacks would disagree.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goToPhotoAlbum(){
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // startActivityForResult throws when no installed app handles ACTION_PICK for images; that
        // case becomes a "not supported" message.
        try {
            startActivityForResult(intent, 1994);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage(getString(R.string.notsupport));
        }
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto(){
        // The result comes back to onActivityResult with the same request code that is checked
        // there for the camera.
        PhotoChooseUtil.takeCamera(this , null ,1020 );
    }


    ///// readExternalStorage
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE , Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton(getString(R.string.yes),(dialog, which) -> {
                    request.proceed();
                }).setNegativeButton(getString(R.string.no), (dialog, which) -> {
            request.cancel();
        }).setOnCancelListener(dialog -> {
            Toast.makeText(this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show();
        }).setMessage(getString(R.string.warning_read_request))
                .setTitle(getString(R.string.warning)).create().show();

    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {
        new AlertDialog.Builder(this)
                .setPositiveButton(getString(R.string.no), (dialog, which) -> {
                    Toast.makeText(this, getString(R.string.warning_read_denied), Toast.LENGTH_LONG).show();
                }).setNegativeButton(getString(R.string.go_to_setting), (dialog, which) -> {
            PermissionUtil.goToPermissionSettings(this);
        }).setOnCancelListener(dialog -> {
            Toast.makeText(this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show();
        }).setMessage(getString(R.string.warning_read_request_again))
                .setTitle(getString(R.string.warning)).create().show();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {
        new AlertDialog.Builder(this).setPositiveButton(
                getString(R.string.no),(dialog, which) -> {
                    Toast.makeText(this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show();
                })
                .setNegativeButton(getString(R.string.go), (dialog, which) -> {
                    PermissionUtil.goToPermissionSettings(this);
                }).setOnCancelListener(dialog -> {
            Toast.makeText(this, getString(R.string.warning_read_permission), Toast.LENGTH_LONG).show();
        }).setMessage(getString(R.string.warning_read_permission))
                .setTitle(getString(R.string.warning)).create().show();
    }




    ///// WRITE_EXTERNAL_STORAGE  CAMERA READ_EXTERNAL_STORAGE
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton(getString(R.string.yes),(dialog, which) -> {
                    request.proceed();
                }).setNegativeButton(getString(R.string.no), (dialog, which) -> {
            request.cancel();
        }).setOnCancelListener(dialog -> {
            Toast.makeText(this, getString(R.string.warning_camera_permission_info), Toast.LENGTH_LONG).show();
        }).setMessage(getString(R.string.warning_camera_request))
                .setTitle(getString(R.string.warning)).create().show();

    }


    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        new AlertDialog.Builder(this).setPositiveButton(
                getString(R.string.no),(dialog, which) -> {
                    Toast.makeText(this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show();
                })
                .setNegativeButton(getString(R.string.go_to_setting), (dialog, which) -> {
                    PermissionUtil.goToPermissionSettings(this);
                }).setOnCancelListener(dialog -> {
            Toast.makeText(this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show();
        }).setMessage(getString(R.string.warning_camera_request_again))
                .setTitle(getString(R.string.warning)).create().show();
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
        new AlertDialog.Builder(this).setPositiveButton(
                getString(R.string.no),(dialog, which) -> {
                    Toast.makeText(this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show();
                })
                .setNegativeButton(getString(R.string.go), (dialog, which) -> {
                    PermissionUtil.goToPermissionSettings(this);
                }).setOnCancelListener(dialog -> {
            Toast.makeText(this, getString(R.string.warning_camera_permission), Toast.LENGTH_LONG).show();
        }).setMessage(getString(R.string.warning_camera_permission))
                .setTitle(getString(R.string.warning)).create().show();
    }




    //=========================================  上传头像  ================================================

    /**
     * 上传头像
     */
    public void upLoadS3Avatar(String avatarPath) {

        // The listener may be called off the main thread, so each branch moves its UI work through
        // runOnUiThread.
        AWSUploadUtil.upLoadFile("avatar" , avatarPath, new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(String path) {

                runOnUiThread(() -> {
                    if (!isDestroyed()){
                        // The path returned by the upload, not the local file path, is what the
                        // view model stores.
                        viewModel.setAvatar(path);
                        LogUtil.log(true, "upload s3 success  path : "+path);
                    }else{
                        Toast.makeText(AvatarUploadActivity.this , getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                        LogUtil.log(true ,"这个activity已经被干掉了。。");
                    }
                    // Runs on both branches, so the loading state always ends when an upload
                    // succeeds.
                    hideLoading();
                });

            }

            @Override
            public void failed(Exception e) {

                runOnUiThread(() -> {
                    if (!isDestroyed()){
                        Toast.makeText(AvatarUploadActivity.this , getString(R.string.try_again) , Toast.LENGTH_SHORT).show();
                        LogUtil.log(true , e.toString());
                    }
                    // Ends the loading state whether or not the failure was shown to the user.
                    hideLoading();
                });

            }
        });

    }

}
