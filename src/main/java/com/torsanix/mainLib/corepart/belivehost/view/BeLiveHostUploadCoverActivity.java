/*
 * Lets the user choose a cover image from the album or camera, crop it, and hand it on for upload
 * before moving to the email step. pickCover shows a popup, and onClick handles its album and
 * camera button ids by asking the generated permission dispatcher to run goToPhotoAlbum or
 * goToCameraTakePhoto, which start activities with request codes 1994 and 1020. onActivityResult
 * sends those results to crop and the cropper's result to afterCrop, which stores coverPath and
 * passes it to the view model. upLoadSuccess and upLoadFailed report the outcome, and nextStep
 * opens the email screen.
 */
package com.torsanix.mainLib.corepart.belivehost.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.base.BaseActivity;
import com.torsanix.mainLib.corepart.belivehost.viewmodel.BeLiveHostUploadCoverVM;
import com.torsanix.mainLib.corepart.belivehost.viewmodel.BeLiveHostUploadCoverVMImpl;
import com.torsanix.mainLib.databinding.BelivehostActivityLayoutBinding;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.PermissionUtil;
import com.torsanix.mainLib.utils.PhotoChooseUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.theartofdev.edmodo.cropper.CropImage;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class BeLiveHostUploadCoverActivity extends BaseActivity implements BeLiveHostUploadCoverV {
    private BeLiveHostUploadCoverVM beLiveHostUploadCoverVM;
    private PopupWindow popupWindow;
    private BelivehostActivityLayoutBinding layout;
    /**
     * Set in afterCrop just before upLoadCover and read back in upLoadSuccess to show the image,
     * so the crop result must arrive before success is reported.
     */
    private String coverPath;
    @Override
    protected int setLayoutID() {
        return R.layout.belivehost_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout=(BelivehostActivityLayoutBinding)viewDataBinding;
    }
    @Override
    protected void initial() {
        beLiveHostUploadCoverVM=new BeLiveHostUploadCoverVMImpl(this,this);
        layout.setBeLiveHostUploadCoverV(this);
    }

    @Override
    protected void otherOperate() {

    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void upLoadCover(String coverPath) {
        beLiveHostUploadCoverVM.upLoadCover(coverPath);
    }

    @Override
    public void pickCover() {
        // Kept so onClick can dismiss it; onClick therefore needs pickCover to have run first.
        popupWindow=PhotoChooseUtil.showPopupWindow(this,this);
    }


    @Override
    public void upLoadFailed() {
        Toast.makeText(this,"上传失败！",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void upLoadSuccess() {
        // Shows the image at coverPath, then enables continue and hides the upload icon so the
        // user can go on to the next step.
        layout.coverIv.loadImage(coverPath,R.drawable.ic_default_header);
        layout.continueTv.setEnabled(true);
        layout.uploadIv.setVisibility(View.GONE);
        Toast.makeText(this,"上传封面成功！",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void nextStep() {
        // Finishing here means going back from the email screen does not return to the cover
        // picker.
        startActivity(new Intent(this,BeLiveHostUpEmailActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        // Album and camera buttons each go through the generated permission dispatcher, which
        // calls goToPhotoAlbum or goToCameraTakePhoto once the listed permissions are granted; the
        // popup is closed and released whichever button was tapped.
        int id = view.getId();
        if (id == R.id.btn_pop_album) {
            BeLiveHostUploadCoverActivityPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
        } else if (id == R.id.btn_pop_camera) {
            BeLiveHostUploadCoverActivityPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
        }
        popupWindow.dismiss();
        popupWindow=null;
    }

    private void crop(int requestCode,int resultCode,Intent data){
        // The Uri is null when an album result arrives without data; the cropper's answer comes
        // back through onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        Uri phonePicUri = beLiveHostUploadCoverVM.getPhonePicUri(requestCode, data);
        CropImage.activity(phonePicUri)
                .setAllowRotation(true)
                .setAutoZoomEnabled(true)
                .setCropMenuCropButtonTitle("Crop")
                .start(this);
    }

    private void afterCrop(int requestCode,int resultCode,Intent data){
        // Read before the result code is checked because both the success and the error branch use
        // it; a cancelled crop matches neither branch and is ignored.
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == RESULT_OK) {
            layout.coverIv.setVisibility(View.VISIBLE);
            coverPath = result.getUri().toString();
            upLoadCover(coverPath);
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            LogUtil.log(true, "onActivityResult : 裁剪异常 ： "+result.getError().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1994: album pick, 1020: camera photo
        if(resultCode==RESULT_OK && (requestCode == 1994 || requestCode==1020)){
            crop(requestCode,resultCode,data);
        }else if(requestCode==CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            afterCrop(requestCode,resultCode,data);
        }
    }

    /**
     * Runs only after the dispatcher holds the storage permissions; if no app can handle the pick
     * Intent, startActivityForResult throws, and the exception is caught and shown as the
     * not-supported message.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goToPhotoAlbum(){
        Intent intent = new Intent (Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(intent, 1994);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage(getString(R.string.notsupport));
        }
    }
    /**
     * Reached after storage and camera permissions are granted; PhotoChooseUtil is handed request
     * code 1020, the code that onActivityResult and getPhonePicUri treat as a camera result.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto(){
        PhotoChooseUtil.takeCamera(this,null,1020);
    }
    /**
     * Shown before the storage request is repeated: Yes proceeds to the system prompt, No cancels
     * the request, and dismissing the dialog only shows a toast without resolving it.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("Yes", (dialog, button) -> request.proceed())
                .setNegativeButton("No", (dialog, button) -> request.cancel())
                .setOnCancelListener(dialog -> Toast.makeText(this, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("为了正常使用app,请给予读内存权限")
                .setTitle("Warning")
                .create()
                .show();
    }
    /**
     * Called when storage access is refused; the positive button, labelled No, only shows a toast,
     * while the negative one opens the app's permission settings through PermissionUtil.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {
        new AlertDialog.Builder(this)
                .setPositiveButton("No", (dialog, button) -> Toast.makeText(this, "你已经拒绝了读内存权限请求，可能此功能无法使用", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go to setting", (dialog, button) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialog -> Toast.makeText(this, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了读内存权限请求，可能此功能无法使用,要去给权限吗？")
                .setTitle("Warning")
                .create()
                .show();
    }
    /**
     * The system will no longer prompt, so the settings screen is the only way to grant access;
     * here too the negative button is the one that opens it.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {
            new AlertDialog.Builder(this)
            .setPositiveButton("Not go", (dialog, button) -> Toast.makeText(this, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
            .setNegativeButton("Go", (dialog, button) -> PermissionUtil.goToPermissionSettings(this))
            .setOnCancelListener(dialog -> Toast.makeText(this, "你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
            .setMessage("你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下")
            .setTitle("Warning")
            .create()
            .show();
    }
    /**
     * Same rationale flow as the album case, for the camera plus storage set.
     */
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("Yes", (dialog, button) -> request.proceed())
                .setNegativeButton("No", (dialog, button) -> request.cancel())
                .setOnCancelListener(dialog -> Toast.makeText(this, "此功能需要相机和读写内存权限请求，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("为了正常使用app,请给予相机和读写内存权限")
                .setTitle("Warning")
                .create()
                .show();
    }
    /**
     * Mirrors the storage denial dialog for the camera set, with the settings route again on the
     * negative button.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        new AlertDialog.Builder(this)
                .setPositiveButton("No", (dialog, button) -> Toast.makeText(this, "你已经拒绝了相机或者读写内存存权限请求，可能此功能无法使用", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go to setting", (dialog, button) -> PermissionUtil.goToPermissionSettings(this))
                .setOnCancelListener(dialog -> Toast.makeText(this, "你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用,要去给权限吗？")
                .setTitle("Warning")
                .create()
                .show();
    }
    /**
     * Final fallback for the camera set once the system stops prompting; Go opens settings, while
     * Not go and dismissing only show a toast.
     */
    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
            new AlertDialog.Builder(this)
            .setPositiveButton("Not go", (dialog, button) -> Toast.makeText(this, "你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
            .setNegativeButton("Go", (dialog, button) -> PermissionUtil.goToPermissionSettings(this))
            .setOnCancelListener(dialog -> Toast.makeText(this, "你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
            .setMessage("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下")
            .setTitle("Warning")
            .create()
            .show();
    }
}
